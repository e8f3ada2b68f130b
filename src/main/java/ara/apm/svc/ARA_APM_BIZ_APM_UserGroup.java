/*
 * Starts asynchronous requests against a second path using the same pattern. Each static method
 * puts its arguments into a json-simple JSONObject, turns it into text, and passes it with
 * Tools.baseURL plus url to WSAsyncCaller; the outcome arrives only through the WSCallback. There
 * are insert and delete but no update. The three FillGrid methods each select by a single value
 * (group id, user id or RoleCode), sent alongside mnlVCodeInt.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_UserGroup
{
    static String url="ReZo/ARA.APM/_APM_UserGroup/";

    /**
     * g is sent unchanged, and period and notFill are forwarded without being read here.
     */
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
     * The ids travel as an org.json JSONArray embedded in the body. A JSONException is rethrown
     * unchecked before any request starts. This write uses the three-argument caller.
     */
    public static void delete(
        Integer mnlVCodeInt ,
        Long[] ugrVCodeInt ,
        WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        try {
            list.put("ugrVCodeInt" ,new JSONArray(ugrVCodeInt) );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * Keyed by grpVCodeInt; FillGridByUser below builds the same shape keyed by usrVCodeInt.
     */
    public static void FillGridByGroup(
        Integer mnlVCodeInt ,
        Integer grpVCodeInt ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("grpVCodeInt" ,grpVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    public static void FillGridByUser(
        Integer mnlVCodeInt ,
        Integer usrVCodeInt ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    public static void FillGridByAccess(
        Integer mnlVCodeInt ,
        Integer RoleCode ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("RoleCode" ,RoleCode );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
}
