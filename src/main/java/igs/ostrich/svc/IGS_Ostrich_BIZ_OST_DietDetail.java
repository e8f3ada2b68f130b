/*
 * Wraps the remote diet-detail service. Each static method puts its arguments into a json-simple
 * JSONObject under fixed keys, turns it into text, and passes that text with Tools.baseURL plus
 * url to a new WSAsyncCaller, whose execute() starts the request. Nothing is returned, so results
 * come back only through the WSCallback.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_DietDetail {
    /**
     * Relative path that every method appends to Tools.baseURL; it is static and not final, so
     * assigning it redirects every call in this class.
     */
    static String url = "ReZo/IGS.Ostrich/_OST_DietDetail/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Writes use the shorter WSAsyncCaller constructor, so they pass no cacheSeconds or offline
     * setting, unlike insert and the read calls.
     */
    public static void update(Integer ddlVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("ddlVCodeInt", ddlVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * The Long ids are wrapped in an org.json JSONArray so they go out as one array value; a
     * JSONException is rethrown unchecked, before any request is built.
     */
    public static void delete( Long[] ddlVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("ddlVCodeInt", new JSONArray(ddlVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

   /**
    * Both ids are sent even when null, because json-simple writes a null value as JSON null.
    */
   public static void FillGrid(Integer ddlVCodeInt, Integer ditVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("ddlVCodeInt", ddlVCodeInt);
        list.put("ditVCodeInt", ditVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void Find(Integer ddlVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("ddlVCodeInt", ddlVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }
}
