/*
 * Sends an estimate request: GetEstimatedBuy packs its ten inputs into a json-simple JSONObject
 * under their parameter names and hands the serialized text, with Tools.baseURL plus url and the
 * WSCallback, to WSAsyncCaller.execute. GetCount sends a single filter object the same way. Both
 * forward cacheSeconds and offline, and results come back only through the callback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_EstimatedBLL {
    
    /**
     * This is the relative path for both calls, appended to Tools.baseURL each time.
     */
    static String url = "ReZo/IGS.Chicken/_EstimatedBLL/";
                                        
        
    /**
     * GetCount
     *<br />Acceptance of particular value: object p,callback,cacheSeconds,offline<br />
     */
    public static void GetCount(Object p ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                 
            // The filter object goes under the key p without being checked. A null p becomes JSON
            // null.
            list.put("p", p);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetEstimatedBuy
     *<br />Acceptance of integer set readily: Integer FromCycleNumber, Integer ToCycleNumber, Integer EndDay, Integer ChickenCount, Boolean StandardUsage, Boolean LastPrice, Integer JirehVCodeInt, Long ChickenPrice, Long CostInsurance, Long SellerCommission,callback,cacheSeconds,offline<br />
     */
    public static void GetEstimatedBuy(Integer FromCycleNumber, Integer ToCycleNumber, Integer EndDay, Integer ChickenCount, Boolean StandardUsage, Boolean LastPrice, Integer JirehVCodeInt, Long ChickenPrice, Long CostInsurance, Long SellerCommission ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The cycle range, end day and chicken count go in as Integer. The prices go in as
            // Long, and the StandardUsage and LastPrice flags as Boolean. Any null is sent as JSON
            // null, and nothing here checks that FromCycleNumber is not greater than
            // ToCycleNumber.
            list.put("FromCycleNumber", FromCycleNumber);           
            list.put("ToCycleNumber", ToCycleNumber);
            list.put("EndDay", EndDay);
            list.put("ChickenCount", ChickenCount);
            list.put("StandardUsage", StandardUsage);
            list.put("LastPrice", LastPrice);
            list.put("JirehVCodeInt", JirehVCodeInt);
            list.put("ChickenPrice", ChickenPrice);
            list.put("CostInsurance", CostInsurance);
            list.put("SellerCommission", SellerCommission);
            // All ten fields travel in one request, so the service receives the whole estimate
            // input at once.
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
}
