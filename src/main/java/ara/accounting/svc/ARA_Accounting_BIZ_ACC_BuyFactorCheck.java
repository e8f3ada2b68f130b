/*
 * Wraps the buy-factor check endpoint. Each static method builds a small json-simple object,
 * serialises it and starts an asynchronous WSAsyncCaller request to Tools.baseURL plus url, with
 * the reply arriving through the WSCallback. insert, FillGrid, Find and ComboBoxValues forward
 * Time and onlyIfInternetIsDown, while update and delete use the shorter constructor.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_BuyFactorCheck {
    /**
     * Path shared by every call in this class.
     */
    static String url="ReZo/ARA.Accounting/_ACC_BuyFactorCheck/";
    public static void insert(Object g, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("g", g);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    public static void update(Integer fchVCodeInt, Object g, WSCallback wsCallback) {
        JSONObject list=new JSONObject();
                list.put("fchVCodeInt",fchVCodeInt);
                list.put("g", g);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void delete(Long[] fchVCodeInt, WSCallback wsCallback) {
        JSONObject list=new JSONObject();
                try {
                    // The ids are nested as an org.json JSONArray. Its checked JSONException is
                    // rethrown unchecked before any request is made.
                    list.put("fchVCodeInt", new JSONArray(fchVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    /**
     * Both codes are always sent. A null Integer is written as JSON null rather than being left
     * out.
     */
    public static void FillGrid(Integer fchVCodeInt, Integer facVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("fchVCodeInt", fchVCodeInt);
                list.put("facVCodeInt", facVCodeInt);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    public static void Find(Integer fchVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list=new JSONObject();
                list.put("fchVCodeInt",fchVCodeInt);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    public static void ComboBoxValues(WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        // No parameters are put, so the body is the empty object {}.
        JSONObject list = new JSONObject();
                new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
}
