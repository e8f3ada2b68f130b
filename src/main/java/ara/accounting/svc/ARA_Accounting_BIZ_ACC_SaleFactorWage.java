/*
 * Client wrapper for the endpoints that handle wage or service lines of a sale invoice, including
 * returns. Each method puts its arguments under fixed keys in a json-simple object and starts an
 * asynchronous call to a single relative path, with the result delivered through the callback.
 * Reads and inserts carry the cache settings, and changes do not. A separate return update sends
 * only the returned amount and its date.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_SaleFactorWage {

    static String url = "ReZo/ARA.Accounting/_ACC_SaleFactorWage/";

    public static void insert(Object g, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    /**
     * Replaces the line with payload g keyed by its id; the body carries no cache options.
     */
    public static void update(Integer fawVCodeInt, Object g, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("fawVCodeInt", fawVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Sends just the returned amount and the date text for one wage line, leaving the rest of the
     * line out of the body.
     */
    public static void updateReturn(Integer fawVCodeInt, Double fawReturnValueFlt, String fawReturnDateStr,WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("fawVCodeInt", fawVCodeInt);
        list.put("fawReturnValueFlt", fawReturnValueFlt);
        list.put("fawReturnDateStr", fawReturnDateStr);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Ids become a JSON array, for example {7} gives [7]; the checked JSONException is converted
     * to a RuntimeException.
     */
    public static void delete(Long[] fawVCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        try {
            list.put("fawVCodeInt", new JSONArray(fawVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Line id and invoice id are both sent, so a caller can list one line or every wage line of an
     * invoice.
     */
    public static void FillGrid(Integer fawVCodeInt, Integer facVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fawVCodeInt", fawVCodeInt);
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

    /**
     * Single-key lookup body {"fawVCodeInt": id}, sent with the caller's cache lifetime and
     * switch.
     */
    public static void Find(Integer fawVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fawVCodeInt", fawVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

}
