/*
 * Sends insert, update, delete and list requests for employment education entries by putting the
 * arguments into a JSONObject and handing its string form to WSAsyncCaller at Tools.baseURL plus
 * url. The only state is the static path, so calls are independent.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_EmploymentEducation {

    static String url = "ReZo/ARA.HR/_HR_EmploymentEducation/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer eedVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("eedVCodeInt", eedVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Long eedVCodeInt, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("eedVCodeInt", eedVCodeInt);
        // Delete sends only the id, as a number, with no cache arguments.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    // FillGrid
    public static void FillGrid(Integer eedVCodeInt, Integer empVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        // Both ids are sent even when null, so a null eedVCodeInt with empVCodeInt 7 gives
        // "eedVCodeInt":null,"empVCodeInt":7.
        list.put("eedVCodeInt", eedVCodeInt);
        list.put("empVCodeInt", empVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
