/*
 * Sends requests for daily usage records: each static method fills a json-simple JSONObject with
 * its arguments and passes the serialized text, Tools.baseURL plus url, and the callback to
 * WSAsyncCaller.execute. Insert groups a date with its detail rows in a single request.
 * InsertByJireh sends one value for a date and period. Update and Delete omit the cache and
 * offline arguments, while the inserts and queries forward them. The only shared state is the url
 * path.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_DailyUsageBLL {
    
    /**
     * This is the relative path for every call here, joined to Tools.baseURL each time.
     */
    static String url = "ReZo/IGS.Chicken/_DailyUsageBLL/";
                                        
        
    /**
     * Insert
     *<br />Acceptance of string set readily: string Date, object details,callback,cacheSeconds,offline<br />
     */
    public static void Insert(String Date, Object details ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            list.put("Date", Date);           
            try {
                // details is typed only as Object, so the JSONArray constructor decides at runtime
                // whether it can become an array. If it cannot, the JSONException surfaces as a
                // RuntimeException and no request is made.
                list.put("details", new JSONArray(details));  
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * Update
     *<br />Acceptance of integer set readily: Integer dudVCodeInt, object dailyUsageDTO,callback<br />
     */
    public static void Update(Integer dudVCodeInt, Object dailyUsageDTO ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
     
            // Update keys the record by dudVCodeInt, while Delete below sends its ids under
            // dluVCodeInt. Each key reaches the service exactly as written.
            list.put("dudVCodeInt", dudVCodeInt);           
            list.put("dailyUsageDTO", dailyUsageDTO);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * Delete
     *<br />Acceptance of Long arrays: Long[] dluVCodeInt,callback<br />
     */
    public static void Delete(Long[] dluVCodeInt ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
            try {
                // For example, {3L} becomes {"dluVCodeInt":[3]}. The array wrap runs before the
                // caller is created, so a failure here sends nothing.
                list.put("dluVCodeInt", new JSONArray(dluVCodeInt));  
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * GetCount
     *<br />Acceptance of particular value: object p,callback,cacheSeconds,offline<br />
     */
    public static void GetCount(Object p ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                 
            list.put("p", p);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * FillGrid
     *<br />Acceptance of integer set readily: Integer actVCodeInt, object p, Integer startIndex, Integer pageSize, string sort,callback,cacheSeconds,offline<br />
     */
    public static void FillGrid(Integer actVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The grid sends actVCodeInt plus the filter object p, the start index, the page size
            // and the sort string. Null entries are written as JSON null.
            list.put("actVCodeInt", actVCodeInt);
            list.put("p", p);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * InsertByJireh
     *<br />Acceptance of string set readily: string Date, Integer PeriodInDay, Integer jirVCodeInt, Double value,callback,cacheSeconds,offline<br />
     */
    public static void InsertByJireh(String Date, Integer PeriodInDay, Integer jirVCodeInt, Double value ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The four scalar fields go out side by side, for example Date, PeriodInDay 2,
            // jirVCodeInt 5 and value 12.5. Like Insert, this write forwards cacheSeconds and
            // offline.
            list.put("Date", Date);           
            list.put("PeriodInDay", PeriodInDay);
            list.put("jirVCodeInt", jirVCodeInt);
            list.put("value", value);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
}
