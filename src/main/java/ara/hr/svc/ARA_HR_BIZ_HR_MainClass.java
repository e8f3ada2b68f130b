/*
 * Static helpers that each build a JSON request body and start a WSAsyncCaller on Tools.baseURL
 * joined with this class's url, passing along the caller's WSCallback and cache settings. Every
 * method returns at once, and whatever comes back is left to the callback. No state is shared
 * beyond the url field.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_MainClass {
    /**
     * Appended to Tools.baseURL by plain string concatenation with no separator added, so the base
     * value must end where this path can follow directly.
     */
    static String url = "ReZo/ARA.HR/_HR_MainClass/";

    /**
     * perms is written under key "perms" unchanged: json-simple turns a Map or List into nested
     * JSON, null into null, and any other object into its toString() text.
     */
    public static void GetPermissions(Object perms, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("perms", perms);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * Sends an empty JSON object, {}, as the body; the other three dashboard counters below build
     * exactly the same body for the same url.
     */
    public static void GetDashboard_Count_PersonData(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void GetDashboard_Count_Employment(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void GetDashboard_Count_JobAds(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void GetDashboard_Count_OrgChart(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

}
