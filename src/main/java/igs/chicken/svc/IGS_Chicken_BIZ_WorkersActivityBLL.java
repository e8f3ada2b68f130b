/*
 * Sends requests about workers' activity records to a remote web service. Each method puts its
 * arguments into a json-simple JSONObject and gives its text, with the callback, to a new
 * WSAsyncCaller for Tools.baseURL plus url, then executes it. Besides the usual create, update,
 * delete, count and paged-list calls, one method filters by a date string for printing and one
 * sends no arguments at all. No state is shared apart from the path field.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_WorkersActivityBLL {
    /**
     * Fixed relative path for this service, joined to Tools.baseURL in every method.
     */
    static String url = "ReZo/IGS.Chicken/_WorkersActivityBLL/";

    public static void Insert(Object workersActivityDTO, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("workersActivityDTO", workersActivityDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * Update pairs the record id with the DTO. It sends no cache time or offline flag, as the
     * three-argument constructor takes neither.
     */
    public static void Update(Integer wacVCodeInt, Object workersActivityDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wacVCodeInt", wacVCodeInt);
        list.put("workersActivityDTO", workersActivityDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void Delete(Long[] wacVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // Wrapping the checked JSONException keeps Delete free of a throws clause; a failure
            // here stops the call before any request is built.
            list.put("wacVCodeInt", new JSONArray(wacVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void GetCount(Object p, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("p", p);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void FillGrid(Integer actVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The id goes under the key actVCodeInt, not the class's wacVCodeInt key used by Update
        // and Delete; the strings decide what the service receives.
        list.put("actVCodeInt", actVCodeInt);
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void FillGridForPrintWorkersActivity(String date, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The date is sent as a plain string exactly as given; no format is checked or converted
        // here.
        list.put("date", date);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void GetLastWorkersActivity(WSCallback callback, int cacheSeconds, Boolean offline) {
        // The body is an empty JSON object, so the request carries no parameters and depends only
        // on the path and the callback.
        JSONObject list = new JSONObject();
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    
}
