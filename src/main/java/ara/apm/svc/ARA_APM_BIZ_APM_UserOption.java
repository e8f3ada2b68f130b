/*
 * Starts asynchronous requests for a third path. Each method puts its arguments into a json-simple
 * JSONObject and hands the text to WSAsyncCaller with Tools.baseURL plus url, with results
 * arriving through the WSCallback. Unlike the other request classes here, every method, including
 * update and delete, takes and forwards period and notFill.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_UserOption
{
    static String url="ReZo/ARA.APM/_APM_UserOption/";

    public static void insert(
        Integer mnlVCodeInt ,
        Object g ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("g" ,g );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * uopVCodeInt picks the record and g carries its new values, both sent unchanged.
     */
    public static void update(
        Integer mnlVCodeInt ,
        Integer uopVCodeInt ,
        Object g ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("uopVCodeInt" ,uopVCodeInt );
        list.put("g" ,g );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * The ids go out as an embedded org.json JSONArray. A JSONException is rethrown unchecked, so
     * no request starts when the array cannot be built.
     */
    public static void delete(
        Integer mnlVCodeInt ,
        Long[] uopVCodeInt ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        try {
            list.put("uopVCodeInt" ,new JSONArray(uopVCodeInt) );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * FillGrid and ComboBoxValues build identical bodies that contain only mnlVCodeInt.
     */
    public static void FillGrid(
        Integer mnlVCodeInt ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    public static void ComboBoxValues(
        Integer mnlVCodeInt ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
}
