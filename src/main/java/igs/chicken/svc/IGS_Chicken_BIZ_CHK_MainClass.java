/*
 * Wraps the main service calls: reading permissions, reading and setting the current cycle and
 * salon count, and sending sensor readings. Reads forward cache and offline options, while the two
 * sending calls use the short WSAsyncCaller constructor.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_CHK_MainClass {

    static String url = "ReZo/IGS.Chicken/_CHK_MainClass/";

    public
    static void GetPermissions(Object perms, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("perms", perms);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void SetCurrentSetting(Integer CurrentCycle, Integer SalonCount, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("CurrentCycle", CurrentCycle);
        list.put("SalonCount", SalonCount);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void GetCurrentSetting(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void SendSensorInfo(String DeviceCode, Long EpochEventTime, Object Values, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("DeviceCode", DeviceCode);
        list.put("EpochEventTime", EpochEventTime);

        try {
            // Values must be an array. Anything else makes the JSONArray constructor throw
            // JSONException, which surfaces here as a RuntimeException before any request starts.
            list.put("Values", new JSONArray(Values));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

}
