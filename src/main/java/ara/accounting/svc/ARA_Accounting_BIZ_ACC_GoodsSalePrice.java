/*
 * Builds and starts requests for goods sale prices. Each method wraps its arguments in a
 * json-simple JSONObject and hands the text and callback to WSAsyncCaller at Tools.baseURL plus
 * the shared path. insert, FillGrid, Find and ComboBoxValues pass a timeout and show flag; update
 * and delete use the shorter constructor.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_GoodsSalePrice {

    static String url = "ReZo/ARA.Accounting/_ACC_GoodsSalePrice/";

    public static void insert(Object g, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void update(Integer gspVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("gspVCodeInt", gspVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void delete(Long[] gspVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // JSONArray's constructor declares JSONException, so it is rethrown unchecked; ids {5,
            // 9} go out as "gspVCodeInt":[5,9].
            list.put("gspVCodeInt", new JSONArray(gspVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Sends both the price id and the goods id; either may be null, which json-simple writes as
     * JSON null.
     */
    public static void FillGrid(Integer gspVCodeInt, Integer gdsVCodeInt, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("gspVCodeInt", gspVCodeInt);
        list.put("gdsVCodeInt", gdsVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void Find(Integer gspVCodeInt, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("gspVCodeInt", gspVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * Takes no arguments, so the body is the empty object {}.
     */
    public static void ComboBoxValues(WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }
}
