/*
 * Client wrapper for the endpoints that handle cheques attached to sale invoices. Each method
 * writes its ids or payload into a json-simple object and starts an asynchronous call at one
 * shared relative path, and the callback receives the result. Reads and inserts forward the cache
 * arguments, while update and delete use the constructor without them.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_SaleFactorCheck {

    static String url = "ReZo/ARA.Accounting/_ACC_SaleFactorCheck/";

    public static void insert(Object g, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void update(Integer fchVCodeInt, Object g, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("fchVCodeInt", fchVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * The ids go out as a JSON array such as [3,4]; the checked JSONException from the array
     * constructor is rethrown unchecked.
     */
    public static void delete(Long[] fchVCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        try {
            list.put("fchVCodeInt", new JSONArray(fchVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Both the cheque id and the parent invoice id are sent, so either can narrow the listing;
     * null ones become JSON null.
     */
    public static void FillGrid(Integer fchVCodeInt, Integer facVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fchVCodeInt", fchVCodeInt);
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void Find(Integer fchVCodeInt,  WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fchVCodeInt", fchVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void ComboBoxValues(WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        // No filter is added, so the body is always the empty object {}.
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

}
