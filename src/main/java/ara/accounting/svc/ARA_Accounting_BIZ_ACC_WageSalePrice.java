/*
 * Sends insert, update, delete, grid, lookup and option requests for wage sale price records to
 * the url path. Each one is a JSON body handed to WSAsyncCaller and answered through the
 * WSCallback. insert, FillGrid, Find and ComboBoxValues forward cache seconds and an offline flag,
 * while update and delete use the shorter constructor, which takes neither.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_WageSalePrice {
    static String url = "ReZo/ARA.Accounting/_ACC_WageSalePrice/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void update(Integer wspVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wspVCodeInt", wspVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void delete(Long[] wspVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // org.json's JSONArray turns the Long array into a JSON array, and that array is then
            // stored inside a json-simple JSONObject. Its checked JSONException is rethrown
            // unchecked, so a failure here ends the call before any request is sent.
            list.put("wspVCodeInt", new JSONArray(wspVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void FillGrid(Integer wspVCodeInt, Integer wagVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Both ids are boxed Integers, so a null for either one is written as JSON null.
        list.put("wspVCodeInt", wspVCodeInt);
        list.put("wagVCodeInt", wagVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void Find(Integer wspVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("wspVCodeInt", wspVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void ComboBoxValues(WSCallback callback, int cacheSeconds, Boolean offline) {
        // The body is an empty object, {}, so only the path and the cache arguments distinguish
        // this request.
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }
}
