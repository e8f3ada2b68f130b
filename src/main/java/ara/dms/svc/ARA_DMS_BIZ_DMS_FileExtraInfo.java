/*
 * Sends create, change, remove and lookup requests for extra-info rows that belong to a file
 * record. Each method wraps its arguments in a json.simple object, serializes it, and starts a WS
 * caller on Tools.baseURL plus the shared path, with results delivered only through the callback.
 * Writes use the short caller constructor, while reads and insert pass the cache time and restart
 * flag.
 */
package ara.dms.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_DMS_BIZ_DMS_FileExtraInfo {

    /**
     * Shared by every method here and appended to Tools.baseURL with no separator, so changing it
     * redirects all of these calls.
     */
    static String url = "ReZo/ARA.DMS/_DMS_FileExtraInfo/";

    public static void insert(Object g, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("g", g);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Write call without cache arguments; the row id travels beside the g record.
     */
    public static void update(Integer feiVCodeInt, Object g, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        list.put("feiVCodeInt", feiVCodeInt);
        list.put("g", g);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    public static void delete(Long[] feiVCodeInt, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        // JSONException is checked, so a failure to build the array is rethrown unchecked before
        // any request starts.
        try {
            // Sends every id in one request; for example, {7,9} becomes [7,9] under feiVCodeInt.
            list.put("feiVCodeInt", new JSONArray(feiVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    /**
     * Sends the row id with its parent file id. A null row id with file id 30 gives
     * {"feiVCodeInt":null,"dflVCodeInt":30}.
     */
    public static void FillGrid(Integer feiVCodeInt, Integer dflVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("feiVCodeInt", feiVCodeInt);
        list.put("dflVCodeInt", dflVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    public static void Find(Integer feiVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("feiVCodeInt", feiVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Empty {} body: the payload carries no filter, only the cache arguments.
     */
    public static void ComboBoxValues(WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }
}
