/*
 * Wraps the dashboard service. Most calls have no arguments and send the empty object {}, leaving
 * the reply to depend on the server's own state. A few add a flag, a cycle number, a date range or
 * a device code. Every read passes cacheSeconds and useOfflineData on to WSAsyncCaller.
 * CalcAndUpdateConversionFactor is the only call without them.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_CHK_Dashboard {

    static String url = "ReZo/IGS.Chicken/_CHK_Dashboard/";

    public
    static void GetDashboard_Last5Loges(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void Fatality_Count_Current(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void Fatality_Percent_Avg(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetCycleFatalityByDate(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetFatalityBySalon_Count(Boolean current, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("current", current);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetFatalityByCycle_Count(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetFatalityByCycle_Percent(WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetFatalityByCyclePercent(Boolean max, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("max", max);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetSensorValues(Integer pdsVCodeInt, String FromDate, String ToDate, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("pdsVCodeInt", pdsVCodeInt);
        list.put("FromDate", FromDate);
        list.put("ToDate", ToDate);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetFatalityPercent(Integer cycNumberInt, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("cycNumberInt", cycNumberInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void FillGridStartDashbordCurrent(Integer EndDay, Boolean AveragePrice, Boolean AverageUsage, Boolean BuyNotEvacuation, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("EndDay", EndDay);
        list.put("AveragePrice", AveragePrice);
        list.put("AverageUsage", AverageUsage);
        list.put("BuyNotEvacuation", BuyNotEvacuation);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void FillGridStartDashbordTotal(Integer CycleNumberInt, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("CycleNumberInt", CycleNumberInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void CalcAndUpdateConversionFactor(WSCallback callback) {
        JSONObject list = new JSONObject();
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

}
