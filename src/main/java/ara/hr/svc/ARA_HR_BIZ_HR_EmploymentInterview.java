/*
 * Wraps employment-interview operations as JSON bodies sent to Tools.baseURL plus url through
 * WSAsyncCaller, with results going to the supplied callback. Each call builds its own JSONObject,
 * so nothing is carried between calls.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_EmploymentInterview {

    static String url = "ReZo/ARA.HR/_HR_EmploymentInterview/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer einVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("einVCodeInt", einVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Integer einVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("einVCodeInt", einVCodeInt);
        // Unlike update, delete here takes an Integer id and passes cacheInSeconds and
        // overWriteCache on to the caller.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGrid
    public static void FillGrid(Integer einVCodeInt, Integer prsVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("einVCodeInt", einVCodeInt);
        // The list filter is sent as prsVCodeInt, not empVCodeInt as in the sibling employment
        // classes.
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
