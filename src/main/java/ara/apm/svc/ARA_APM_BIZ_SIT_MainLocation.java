/*
 * Starts asynchronous requests for a fourth path, following the same build-then-execute pattern
 * with results delivered through the WSCallback. Insert sends only a name, while Update and Delete
 * use the three-argument caller. GetCount and FillGrid carry a filter object, and FillGrid adds
 * paging and a sort key.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_APM_BIZ_SIT_MainLocation
{
    static String url="ReZo/ARA.APM/_SIT_MainLocation/";

    /**
     * Only the name is sent; no id key is included in this body.
     */
    public static void Insert(
        String mnlNameStr ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlNameStr" ,mnlNameStr );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    public static void Update(
        Integer mnlVCodeInt ,
        String mnlNameStr ,
        WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("mnlNameStr" ,mnlNameStr );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * The ids array itself is placed under the key mnlVCodeInt, and no separate scalar id is sent.
     * A JSONException is rethrown unchecked.
     */
    public static void Delete(
        Long[] mnlVCodeInt ,
        WSCallback callback){
        JSONObject list = new JSONObject();
        try {
            list.put("mnlVCodeInt" ,new JSONArray(mnlVCodeInt) );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    public static void GetCount(
        Object args ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("args" ,args );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * The sort text goes under sort, not orderBy, and paging values are sent with no range checks
     * here.
     */
    public static void FillGrid(
        Integer mnlVCodeInt ,
        Object args ,
        Integer startIndex ,
        Integer pageSize ,
        String sort ,
        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("args" ,args );
        list.put("startIndex" ,startIndex );
        list.put("pageSize" ,pageSize );
        list.put("sort" ,sort );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
}
