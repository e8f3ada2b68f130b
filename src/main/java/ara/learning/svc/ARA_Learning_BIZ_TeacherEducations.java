/*
 * Sends teacher-education requests to a remote web service through static methods that share only
 * the relative path in url. Each method puts its arguments into a JSONObject and starts an
 * asynchronous WSAsyncCaller, so replies arrive only through the WSCallback.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_TeacherEducations {
    /**
     * Appended to Tools.baseURL by every method; changing it redirects all of them.
     */
    static String url = "ReZo/ARA.Learning/_TeacherEducations/";


    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * tedVCodeInt picks the record and g holds the new values.
     */
    public static void update(Integer tedVCodeInt, Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("tedVCodeInt", tedVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * Takes a Long id and omits cacheSeconds and offline.
     */
    public static void delete(Long tedVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("tedVCodeInt", tedVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }


    /**
     * Only TCode is sent; the body carries no paging or sort values.
     */
    public static void FillGrid(Integer TCode, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("TCode", TCode);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    public static void ComboBoxValues(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }



}
