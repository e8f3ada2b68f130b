/*
 * Sends requests for daily usage detail rows and usage totals: each static method puts its
 * arguments into a json-simple JSONObject under their parameter names and hands the serialized
 * text, Tools.baseURL plus url, and the WSCallback to WSAsyncCaller.execute. The edit-usage calls
 * form a group, keyed by cycle number and cost-type id, for inserting, totalling and deleting
 * corrections. The remaining lookups select usage by date, cycle, day or cost type.
 * InsertEditUsage, Delete and DeleteEditUsage use the caller without cache and offline arguments,
 * and everything else forwards them. No state is shared apart from the url path.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_DailyUsageDetailsBLL {
    
    /**
     * This path is joined to Tools.baseURL on every call in this class.
     */
    static String url = "ReZo/IGS.Chicken/_DailyUsageDetailsBLL/";
                                        
        
    /**
     * Insert
     *<br />Acceptance of particular value: object g,callback,cacheSeconds,offline<br />
     */
    public static void Insert(Object g ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                 
            // The whole object g goes under the single key g and is serialized by json-simple when
            // toString runs.
            list.put("g", g);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * InsertEditUsage
     *<br />Acceptance of particular value: object dto,callback<br />
     */
    public static void InsertEditUsage(Object dto ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
                 
            // This is a write, so it uses the caller form without cacheSeconds and offline, unlike
            // Insert above.
            list.put("dto", dto);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * Delete
     *<br />Acceptance of Long arrays: Long[] dudVCodeInt,callback<br />
     */
    public static void Delete(Long[] dudVCodeInt ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
            try {
                // The ids are wrapped in an org.json JSONArray, for example {4L, 8L} gives
                // {"dudVCodeInt":[4,8]}. A JSONException is rethrown unchecked before anything is
                // sent.
                list.put("dudVCodeInt", new JSONArray(dudVCodeInt));  
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * FillGrid
     *<br />Acceptance of integer set readily: Integer dudVCodeInt, Integer duddluVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void FillGrid(Integer dudVCodeInt, Integer duddluVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // Both ids are sent and there are no paging fields. A null id appears as JSON null.
            list.put("dudVCodeInt", dudVCodeInt);
            list.put("duddluVCodeInt", duddluVCodeInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * FillGridByDate
     *<br />Acceptance of String set readily: string dluDateStr,callback,cacheSeconds,offline<br />
     */
    public static void FillGridByDate(String dluDateStr ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // FillGridByDate and GetLastPeriodInDay build the same body from a date string, which
            // is passed through without parsing.
            list.put("dluDateStr", dluDateStr);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetLastDailyUsageyDate
     *<br />Acceptance of no arguments: callback,cacheSeconds,offline<br />
     */
    public static void GetLastDailyUsageyDate(WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                     
            // There are no arguments, so the body is {}. Caching and offline handling still come
            // from the caller's arguments.
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetLastDailyUsageyDay
     *<br />Acceptance of integer set readily: Integer cycNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetLastDailyUsageyDay(Integer cycNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // This sends only the cycle number, for example {"cycNumberInt":6}.
            list.put("cycNumberInt", cycNumberInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetLastPeriodInDay
     *<br />Acceptance of String set readily: string dluDateStr,callback,cacheSeconds,offline<br />
     */
    public static void GetLastPeriodInDay(String dluDateStr ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            list.put("dluDateStr", dluDateStr);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetTotalUsageInCycle
     *<br />Acceptance of integer set readily: Integer CycleNumber, Integer CycleDayInt,callback,cacheSeconds,offline<br />
     */
    public static void GetTotalUsageInCycle(Integer CycleNumber, Integer CycleDayInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The keys are capitalised CycleNumber and CycleDayInt, which differ from the
            // cycNumberInt spelling used elsewhere. JSON keys are case-sensitive.
            list.put("CycleNumber", CycleNumber);           
            list.put("CycleDayInt", CycleDayInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetUsageForCost
     *<br />Acceptance of integer set readily: Integer CycleNumber, Integer cttVCodeInt, Integer EndDay,callback,cacheSeconds,offline<br />
     */
    public static void GetUsageForCost(Integer CycleNumber, Integer cttVCodeInt, Integer EndDay ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // For example, cycle 6, cost type 2 and EndDay 40 give
            // {"CycleNumber":6,"cttVCodeInt":2,"EndDay":40}.
            list.put("CycleNumber", CycleNumber);           
            list.put("cttVCodeInt", cttVCodeInt);
            list.put("EndDay", EndDay);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetTotalUsageBeforCycle
     *<br />Acceptance of integer set readily: Integer cycleNumberInt, Integer dudcttVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void GetTotalUsageBeforCycle(Integer cycleNumberInt, Integer dudcttVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The cost type is sent under dudcttVCodeInt here, not under cttVCodeInt as in the two
            // usage-for-cost lookups.
            list.put("cycleNumberInt", cycleNumberInt);           
            list.put("dudcttVCodeInt", dudcttVCodeInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetUsageForCostInDay
     *<br />Acceptance of integer set readily: Integer CycleNumber, Integer cttVCodeInt, Integer Day,callback,cacheSeconds,offline<br />
     */
    public static void GetUsageForCostInDay(Integer CycleNumber, Integer cttVCodeInt, Integer Day ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // This has the same shape as GetUsageForCost except that the third key is Day instead
            // of EndDay.
            list.put("CycleNumber", CycleNumber);           
            list.put("cttVCodeInt", cttVCodeInt);
            list.put("Day", Day);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetdluVCodeInt
     *<br />Acceptance of integer set readily: Integer dlucycNumberInt, Integer dluCycleDayInt, Integer dudcttVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void GetdluVCodeInt(Integer dlucycNumberInt, Integer dluCycleDayInt, Integer dudcttVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The cycle number, the day within the cycle and the cost-type id are sent together.
            // For example, 6, 12 and 2 give
            // {"dlucycNumberInt":6,"dluCycleDayInt":12,"dudcttVCodeInt":2}.
            list.put("dlucycNumberInt", dlucycNumberInt);           
            list.put("dluCycleDayInt", dluCycleDayInt);
            list.put("dudcttVCodeInt", dudcttVCodeInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetLastPeriodInDayForEditUsage
     *<br />Acceptance of integer set readily: Integer duddluVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void GetLastPeriodInDayForEditUsage(Integer duddluVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // This sends one id under duddluVCodeInt, the same key FillGrid uses as its second
            // filter.
            list.put("duddluVCodeInt", duddluVCodeInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetTotalEditUsage
     *<br />Acceptance of integer set readily: Integer dlucycNumberInt, Integer dudcttVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void GetTotalEditUsage(Integer dlucycNumberInt, Integer dudcttVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // This uses the same two keys as DeleteEditUsage, so both address one cycle and
            // cost-type combination.
            list.put("dlucycNumberInt", dlucycNumberInt);           
            list.put("dudcttVCodeInt", dudcttVCodeInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * DeleteEditUsage
     *<br />Acceptance of integer set readily: Integer dlucycNumberInt, Integer dudcttVCodeInt,callback<br />
     */
    public static void DeleteEditUsage(Integer dlucycNumberInt, Integer dudcttVCodeInt ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
     
            // This mirrors GetTotalEditUsage's body but is a write, so no cache or offline
            // arguments are passed.
            list.put("dlucycNumberInt", dlucycNumberInt);           
            list.put("dudcttVCodeInt", dudcttVCodeInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
}
