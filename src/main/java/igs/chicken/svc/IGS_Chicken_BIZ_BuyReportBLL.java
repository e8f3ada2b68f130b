/*
 * Asks the buy report service for chart series, one for price and one for weight or count. Both
 * calls send the same four keys: a cycle range, a TotalSum flag and a cttVCodeInts string. Cache
 * and offline options are passed on.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_BuyReportBLL {

    static String url = "ReZo/IGS.Chicken/_BuyReportBLL/";

    public
    static void GetSeriesForReportPrice(Integer StartCycleNumber,Integer EndCycleNumber,Boolean TotalSum,String cttVCodeInts,WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("StartCycleNumber", StartCycleNumber);
        list.put("EndCycleNumber", EndCycleNumber);
        list.put("TotalSum", TotalSum);
        list.put("cttVCodeInts", cttVCodeInts);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetSeriesForReportWeightOrCount(Integer StartCycleNumber,Integer EndCycleNumber,Boolean TotalSum,String cttVCodeInts,WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("StartCycleNumber", StartCycleNumber);
        list.put("EndCycleNumber", EndCycleNumber);
        list.put("TotalSum", TotalSum);
        list.put("cttVCodeInts", cttVCodeInts);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

}
