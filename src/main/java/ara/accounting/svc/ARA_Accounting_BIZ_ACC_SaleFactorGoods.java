/*
 * Client wrapper for the endpoints that handle the goods lines of a sale invoice, including
 * recording returned quantities. Every method serialises its arguments under fixed keys into a
 * json-simple object and passes the text, along with the shared endpoint path, to an asynchronous
 * caller that reports through the callback. Reads and inserts pass caching options through, and
 * updates and deletes do not. Returns are sent by a separate method that carries only the return
 * figures and a date, not the whole line.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_SaleFactorGoods {

    static String url = "ReZo/ARA.Accounting/_ACC_SaleFactorGoods/";

    public static void insert(Object g, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

    /**
     * Sends the full line payload g under the line id; use updateReturn when only return figures
     * change.
     */
    public static void update(Integer fagVCodeInt, Object g, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("fagVCodeInt", fagVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Sends six quantity or cost figures plus a date string for one line; each Double goes out
     * through json-simple's number form, and any null argument becomes JSON null.
     */
    public static void updateReturn(Integer fagVCodeInt, Double fagReturnByCustomerValueOKFlt, Double fagReturnByCustomerValueCoruptFlt,
                                    Double fagReturnByWarrantyValueOKFlt, Double fagReturnByWarrantyValueCoruptFlt, Double fagReturnByWarrantyValueCostFlt, Double fagReturnByWarrantyCostFlt, String fagReturnDateStr,WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("fagVCodeInt", fagVCodeInt);
        list.put("fagReturnByCustomerValueOKFlt", fagReturnByCustomerValueOKFlt);
        list.put("fagReturnByCustomerValueCoruptFlt", fagReturnByCustomerValueCoruptFlt);
        list.put("fagReturnByWarrantyValueOKFlt", fagReturnByWarrantyValueOKFlt);
        list.put("fagReturnByWarrantyValueCoruptFlt", fagReturnByWarrantyValueCoruptFlt);
        list.put("fagReturnByWarrantyValueCostFlt", fagReturnByWarrantyValueCostFlt);
        list.put("fagReturnByWarrantyCostFlt", fagReturnByWarrantyCostFlt);
        list.put("fagReturnDateStr", fagReturnDateStr);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * A null array is not guarded here; non-null ids such as {10,11} go out as [10,11].
     */
    public static void delete(Long[] fagVCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        try {
            list.put("fagVCodeInt", new JSONArray(fagVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    /**
     * Sends both the line id and the invoice id so the server can list one line or all lines of an
     * invoice.
     */
    public static void FillGrid(Integer fagVCodeInt, Integer facVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fagVCodeInt", fagVCodeInt);
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

    /**
     * Same single-key body as used for lookup by line id; the cache arguments are forwarded
     * unchanged.
     */
    public static void Find(Integer fagVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("fagVCodeInt", fagVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }


}
