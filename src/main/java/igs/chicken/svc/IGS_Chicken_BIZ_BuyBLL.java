/*
 * Wraps the buy service with insert, update, delete, count and paged grid calls. Each one builds a
 * JSON body from its arguments and starts an asynchronous request to Tools.baseURL plus url.
 * Insert and the reads pass cache and offline options through. Update and Delete do not.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_BuyBLL {

    static String url = "ReZo/IGS.Chicken/_BuyBLL/";

    public
    static void Insert(Object buyDTO, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("buyDTO", buyDTO);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void Update(Integer buyVCodeInt, Object buyDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("buyVCodeInt", buyVCodeInt);
        list.put("buyDTO", buyDTO);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void Delete(Long[] buyVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();

        // Passing several codes deletes them in one request. An empty array still sends an empty
        // JSON array.
        try {
            list.put("buyVCodeInt", new JSONArray(buyVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void GetCount(Object p, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("p", p);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void FillGrid(Integer buyVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("buyVCodeInt", buyVCodeInt);
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

}
