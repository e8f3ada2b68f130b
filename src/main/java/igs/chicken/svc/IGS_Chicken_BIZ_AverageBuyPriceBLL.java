/*
 * Asks the average buy price service for rows between StartCycleNumber and EndCycleNumber. The
 * cache and offline options go straight to WSAsyncCaller. Either bound may be null, and it is then
 * sent as JSON null.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_AverageBuyPriceBLL {

    static String url = "ReZo/IGS.Chicken/_AverageBuyPriceBLL/";

    public
    static void FillGrid(Integer StartCycleNumber,Integer EndCycleNumber, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("StartCycleNumber", StartCycleNumber);
        list.put("EndCycleNumber", EndCycleNumber);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

}
