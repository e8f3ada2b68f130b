/*
 * Sends requests to the coding module's main service: one carries a perms value, one an
 * mnlVCodeInt id, and six send an empty body. Each call posts JSON text to Tools.baseURL plus url
 * through WSAsyncCaller and delivers the result to the WSCallback. Only the static url path is
 * shared between calls.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Coding_BIZ_Coding_MainClass {

    static String url = "ReZo/ARA.Coding/_Coding_MainClass/";

    // -------------------------------- Bussiness Methods -------------------------------- //

    public static void GetPermissions(Object perms, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // perms is forwarded unchanged, and its structure is up to the caller.
        list.put("perms", perms);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void CreateSample_Coding(Integer mnlVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Uses the shorter caller constructor, so no cache or offline settings are passed.
        list.put("mnlVCodeInt", mnlVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void GetDashboard_Count_Goods(WSCallback callback, int cacheSeconds, Boolean offline) {
        // Each dashboard counter sends an empty object, serialized as {}, and forwards
        // cacheSeconds and offline as given.
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void GetDashboard_Count_Wage(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void GetDashboard_Count_Instrument(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void GetDashboard_Count_Location(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void GetDashboard_Count_Person(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void GetDashboard_Count_Contact(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }
}
