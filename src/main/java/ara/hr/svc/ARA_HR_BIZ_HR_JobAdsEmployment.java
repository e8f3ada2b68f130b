/*
 * Sends links between job ads and employment records to the server: each method puts its ids or
 * record under fixed JSON keys and passes the string with the callback to WSAsyncCaller at
 * Tools.baseURL plus url. The two list methods differ only in whether the second key is
 * empVCodeInt or jadVCodeInt.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_JobAdsEmployment {

    static String url = "ReZo/ARA.HR/_HR_JobAdsEmployment/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer jaeVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("jaeVCodeInt", jaeVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Integer jaeVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("jaeVCodeInt", jaeVCodeInt);
        // Delete takes an Integer id and passes the cache settings through, unlike update.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGridByEmp
    public static void FillGridByEmp(Integer jaeVCodeInt, Integer empVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("jaeVCodeInt", jaeVCodeInt);
        list.put("empVCodeInt", empVCodeInt);
        // The body carries empVCodeInt and no jadVCodeInt key, which sets it apart from
        // FillGridByJad.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGridByJad
    public static void FillGridByJad(Integer jaeVCodeInt, Integer jadVCodeInt, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("jaeVCodeInt", jaeVCodeInt);
        // jadVCodeInt replaces the empVCodeInt key of FillGridByEmp, and a null id is still sent
        // as JSON null.
        list.put("jadVCodeInt", jadVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
