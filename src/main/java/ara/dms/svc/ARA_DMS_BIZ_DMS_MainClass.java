/*
 * Starts permission and dashboard requests on one shared path. Each method serializes a
 * json.simple object, which is empty except in GetPermissions, and hands it, the callback and the
 * cache arguments to a WS caller before calling execute(); results arrive only through the
 * callback.
 */
package ara.dms.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_DMS_BIZ_DMS_MainClass {

    static String url = "ReZo/ARA.DMS/_DMS_MainClass/";

    /**
     * perms is nested unchanged under one key, so its JSON form is whatever json.simple makes of
     * the object passed in.
     */
    public static void GetPermissions(Object perms, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("perms", perms);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * The three dashboard methods build identical requests: the same path, an empty {} body and
     * the caller's cache arguments. No field in the payload tells them apart.
     */
    public static void GetDashboard_FileCount(WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    public static void GetDashboard_Last24HourTransactions(WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    public static void GetDashboard_Last5Loges(WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }
}
