/*
 * Sends work-history entries of an employment record to the server by putting the arguments under
 * fixed JSON keys and passing the string, with the callback, to WSAsyncCaller at Tools.baseURL
 * plus url. The static path is the only shared state.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_EmploymentWorkHistory {

    static String url = "ReZo/ARA.HR/_HR_EmploymentWorkHistory/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer ewhVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("ewhVCodeInt", ewhVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Integer ewhVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("ewhVCodeInt", ewhVCodeInt);
        // Delete takes an Integer id and passes the cache settings through, which update does not.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGrid
    public static void FillGrid(Integer ewhVCodeInt, Integer empVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("ewhVCodeInt", ewhVCodeInt);
        list.put("empVCodeInt", empVCodeInt);
        // With ewhVCodeInt null and empVCodeInt 3 the body is "ewhVCodeInt":null,"empVCodeInt":3,
        // in no fixed key order.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
