/*
 * Sends training-course entries of an employment record to the server: each method puts its
 * arguments into a new JSONObject and passes its string form and the callback to WSAsyncCaller at
 * Tools.baseURL plus url.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_EmploymentTrainingCourse {

    static String url = "ReZo/ARA.HR/_HR_EmploymentTrainingCourse/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer etcVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("etcVCodeInt", etcVCodeInt);
        list.put("g", g);
        // Update sends the id and the record g together in one body and passes no cache settings.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Long etcVCodeInt, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("etcVCodeInt", etcVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    // FillGrid
    public static void FillGrid(Integer etcVCodeInt, Integer empVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("etcVCodeInt", etcVCodeInt);
        list.put("empVCodeInt", empVCodeInt);
        // Null ids are written as JSON null, not left out of the body.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
