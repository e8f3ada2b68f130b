/*
 * Sends teacher-activity requests to a remote web service through static methods that share only
 * the relative path in url. Each method builds a JSONObject from its arguments and starts an
 * asynchronous WSAsyncCaller, so results reach the caller only through the WSCallback.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_TeacherActivities {
    /**
     * Joined to Tools.baseURL on every call; reassigning it moves all methods of this class to
     * another path.
     */
    static String url = "ReZo/ARA.Learning/_TeacherActivities/";


    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * teaVCodeInt picks the record and g holds the new values.
     */
    public static void update(Integer teaVCodeInt, Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("teaVCodeInt", teaVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * Takes a Long id and calls the constructor that has no caching or offline arguments.
     */
    public static void delete(Long teaVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("teaVCodeInt", teaVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }


    /**
     * Filters only by ACode; no paging or sort keys are sent.
     */
    public static void FillGrid(Integer ACode, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("ACode", ACode);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    public static void ComboBoxValues(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }



}
