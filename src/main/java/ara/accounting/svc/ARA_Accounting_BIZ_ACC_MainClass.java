/*
 * Starts general accounting requests for permissions, sample data creation and dashboard figures.
 * Each method serialises a json-simple JSONObject and passes it with the callback to WSAsyncCaller
 * at Tools.baseURL plus the shared path. The class keeps no other state.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_MainClass {
    static String url = "ReZo/ARA.Accounting/_ACC_MainClass/";

    /**
     * perms is stored unchanged under the "perms" key, and json-simple decides how it is written.
     */
    public static void GetPermissions(Object perms, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("perms", perms);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * Uses the constructor without timeout or show flag, unlike the other methods here.
     */
    public static void CreateSample_Accounting(Integer mnlVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt", mnlVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Each dashboard method sends the same empty body {} with the caller's timeout and show flag,
     * so the bodies of these requests do not differ.
     */
    public static void GetDashboard_GoodsCount(WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void GetDashboard_WageCount(WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void GetDashboard_Last24HourTransactions(WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void GetDashboard_Last5Loges(WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void GetDashboard_DailyInterest(WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }
}
