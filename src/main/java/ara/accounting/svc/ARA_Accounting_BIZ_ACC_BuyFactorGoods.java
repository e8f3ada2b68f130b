/*
 * Client calls for buy-factor goods rows. Each static method puts its values into a json-simple
 * JSONObject under the field names shown, then starts an asynchronous WSAsyncCaller request to
 * Tools.baseURL plus url and delivers the reply through the WSCallback. insert, FillGrid and Find
 * forward Time and onlyIfInternetIsDown, while update and delete do not.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_BuyFactorGoods {
    static String url="ReZo/ARA.Accounting/_ACC_BuyFactorGoods/";
    /**
     * A row is sent with its fagfacVCodeInt and faggdsVCodeInt codes, the Double fagValueFlt, the
     * Integer fagUnitPriceInt and the description, each as a separate JSON field.
     */
    public static void insert(Integer fagfacVCodeInt, Integer faggdsVCodeInt, Double fagValueFlt, Integer fagUnitPriceInt, String fagDescStr, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("fagfacVCodeInt", fagfacVCodeInt);
                list.put("faggdsVCodeInt", faggdsVCodeInt);
                list.put("fagValueFlt", fagValueFlt);
                list.put("fagUnitPriceInt", fagUnitPriceInt);
                list.put("fagDescStr", fagDescStr);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    /**
     * Only the row code goes with the value, unit price and description; no invoice or goods code
     * is included.
     */
    public static void update(Integer fagVCodeInt, Double fagValueFlt, Integer fagUnitPriceInt, String fagDescStr, WSCallback wsCallback) {
        JSONObject list=new JSONObject();
                list.put("fagVCodeInt",fagVCodeInt);
                list.put("fagValueFlt", fagValueFlt);
                list.put("fagUnitPriceInt", fagUnitPriceInt);
                list.put("fagDescStr", fagDescStr);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void delete(Long[] fagVCodeInt, WSCallback wsCallback) {
        JSONObject list=new JSONObject();
                try {
                    // The ids are nested as an org.json JSONArray. A JSONException is rethrown
                    // unchecked, so no request starts on failure.
                    list.put("fagVCodeInt", new JSONArray(fagVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    /**
     * Sends both the row code and the invoice code, and a null Integer is written as JSON null.
     */
    public static void FillGrid(Integer fagVCodeInt, Integer facVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("fagVCodeInt", fagVCodeInt);
                list.put("facVCodeInt", facVCodeInt);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    public static void Find(Integer fagVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list=new JSONObject();
                list.put("fagVCodeInt",fagVCodeInt);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
}
