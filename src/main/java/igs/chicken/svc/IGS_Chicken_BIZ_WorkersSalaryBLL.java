/*
 * Sends create, update, delete and list requests for workers' salary records to a remote web
 * service. Each method builds a json-simple JSONObject from its arguments and gives its text, with
 * the caller's callback, to a new WSAsyncCaller for Tools.baseURL plus url, then executes it.
 * Update and Delete send no cache time or offline flag; Insert and FillGrid pass both unchanged.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_WorkersSalaryBLL {
    static String url = "ReZo/IGS.Chicken/_WorkersSalaryBLL/";

    public static void Insert(Object dto, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("dto", dto);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * The record id and the DTO are sent side by side under wsaVCodeInt and dto.
     */
    public static void Update(Integer wsaVCodeInt, Object dto, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wsaVCodeInt", wsaVCodeInt);
        list.put("dto", dto);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void Delete(Long[] wsaVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // Turning the Long[] into a JSONArray may throw a checked JSONException, which is
            // rethrown unchecked before any request starts.
            list.put("wsaVCodeInt", new JSONArray(wsaVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    /**
     * Takes no paging or sort values, unlike the grid calls of the other services; it filters only
     * by salary id and worker id.
     */
    public static void FillGrid(Integer wsaVCodeInt, Integer wsaworVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("wsaVCodeInt", wsaVCodeInt);
        list.put("wsaworVCodeInt", wsaworVCodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    
}
