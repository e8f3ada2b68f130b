/*
 * Wraps the per-chicken average usage service. Standard usage values are inserted, updated or
 * deleted by cycle day, the grid is read with caching options, and a recalculation is started. The
 * cycle day aucCycleDayInt is the key for each of the three writes, and the two calls without
 * arguments send an empty JSON object.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_AverageUsageForOneChickenBLL {

    static String url = "ReZo/IGS.Chicken/_AverageUsageForOneChickenBLL/";

    public
    static void InsertStandardUsage(Integer aucCycleDayInt, Double aucStandardUsageDbl, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("aucCycleDayInt", aucCycleDayInt);
        list.put("aucStandardUsageDbl", aucStandardUsageDbl);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void UpdateStandardUsage(Integer aucCycleDayInt, Double aucStandardUsageDbl, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("aucCycleDayInt", aucCycleDayInt);
        list.put("aucStandardUsageDbl", aucStandardUsageDbl);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void Delete(Integer aucCycleDayInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("aucCycleDayInt", aucCycleDayInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void FillGrid(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void CalcAverageUsageForOneChicken(WSCallback callback) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

}
