/*
 * Client wrapper for the endpoints that link payments to sale invoices. Each method packs ids or
 * amounts into a json-simple object and starts an asynchronous call at one relative path,
 * returning results through the callback. Inserts and listings forward cache options, while update
 * and delete calls do not.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_SaleFactorPayment {

    static String url = "ReZo/ARA.Accounting/_ACC_SaleFactorPayment/";

    public static void Insert(Object g, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    /**
     * Only the amount changes on update: for example id 5 with 150000 sends
     * {"fcpVCodeInt":5,"fcpValueBig":150000}.
     */
    public static void Update(Integer fcpVCodeInt, Long fcpValueBig, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("fcpVCodeInt", fcpVCodeInt);
        list.put("fcpValueBig", fcpValueBig);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * The checked exception from building the org.json array is wrapped, so a failure surfaces as
     * a RuntimeException in the calling thread.
     */
    public static void Delete(Long[] fcpVCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        try {
            list.put("fcpVCodeInt", new JSONArray(fcpVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Sends the payment-link id and the invoice id together; either may be null, and it is then
     * written as JSON null.
     */
    public static void FillGrid(Integer fcpVCodeInt, Integer facVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fcpVCodeInt", fcpVCodeInt);
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

}
