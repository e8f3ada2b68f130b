/*
 * Sends job-ad job entries to the server as JSON, passing each body and the callback to
 * WSAsyncCaller at Tools.baseURL plus url. Each call builds its own JSONObject, so only the static
 * path is shared.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_JobAdsJob {

    static String url = "ReZo/ARA.HR/_HR_JobAdsJob/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer jajVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("jajVCodeInt", jajVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Integer jajVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("jajVCodeInt", jajVCodeInt);
        // Delete takes an Integer id and passes the cache settings through, while update does not.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGrid
    public static void FillGrid(Integer jajVCodeInt, Integer jadVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("jajVCodeInt", jajVCodeInt);
        list.put("jadVCodeInt", jadVCodeInt);
        // A null jajVCodeInt with jadVCodeInt 4 gives "jajVCodeInt":null,"jadVCodeInt":4.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // GetComboboxValues
    public static void GetComboboxValues(WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        // No keys are added, so the body sent is {}.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
