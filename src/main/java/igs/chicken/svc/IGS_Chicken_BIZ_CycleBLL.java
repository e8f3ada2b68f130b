/*
 * Sends requests for production cycles: each static method packs its arguments into a json-simple
 * JSONObject keyed by parameter name and passes the serialized text, Tools.baseURL plus url, and
 * the WSCallback to WSAsyncCaller.execute. The write calls Update, UpdateConversionFactor and
 * Delete use the caller form without cache and offline arguments, and the lookups forward
 * cacheSeconds and offline unchanged. Every method returns void, so any result reaches the caller
 * only through the callback. The only shared state is the url path, and no method depends on
 * another having been called first.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_CycleBLL {
    
    /**
     * Concatenated with Tools.baseURL on every call. All methods in this class target this one
     * path.
     */
    static String url = "ReZo/IGS.Chicken/_CycleBLL/";
                                        
        
    /**
     * Insert
     *<br />Acceptance of particular value: object cycleDTO,callback,cacheSeconds,offline<br />
     */
    public static void Insert(Object cycleDTO ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                 
            list.put("cycleDTO", cycleDTO);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * Update
     *<br />Acceptance of integer set readily: Integer cycVCodeInt, object cycleDTO,callback<br />
     */
    public static void Update(Integer cycVCodeInt, Object cycleDTO ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
     
            // The id and the DTO travel as sibling keys. The DTO object is stored as it is and
            // converted only when toString serializes the map.
            list.put("cycVCodeInt", cycVCodeInt);           
            list.put("cycleDTO", cycleDTO);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * UpdateConversionFactor
     *<br />Acceptance of no arguments: callback<br />
     */
    public static void UpdateConversionFactor(WSCallback callback){
                { 
            // The operation needs no arguments, so the body sent is the empty object {}.
            JSONObject list = new JSONObject() ;
                     
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * Delete
     *<br />Acceptance of Long arrays: Long[] cycVCodeInt,callback<br />
     */
    public static void Delete(Long[] cycVCodeInt ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
            try {
                // For example, ids {5L, 9L} produce {"cycVCodeInt":[5,9]}. If wrapping the array
                // fails, the RuntimeException is thrown before any request is created.
                list.put("cycVCodeInt", new JSONArray(cycVCodeInt));  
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
     *<br />Acceptance of integer set readily: Integer cycVCodeInt, object p, Integer startIndex, Integer pageSize, string sort,callback,cacheSeconds,offline<br />
     */
    public static void FillGrid(Integer cycVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The grid filter travels under the key p, whereas the cost-type grid uses args. The
            // keys reach the service exactly as spelled here.
            list.put("cycVCodeInt", cycVCodeInt);
            list.put("p", p);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetCycleNumberByVCodeInt
     *<br />Acceptance of integer set readily: Integer cycVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void GetCycleNumberByVCodeInt(Integer cycVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // This lookup is keyed by the record id cycVCodeInt. The end-date, average and
            // depreciation lookups below key by cycNumberInt instead.
            list.put("cycVCodeInt", cycVCodeInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * Get_ChickenCount_For_Before_Cycle
     *<br />Acceptance of integer set readily: Integer LastCycleNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void Get_ChickenCount_For_Before_Cycle(Integer LastCycleNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // JSON keys are case-sensitive, so the capitalised LastCycleNumberInt must match the
            // receiving side exactly.
            list.put("LastCycleNumberInt", LastCycleNumberInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetCycleList
     *<br />Acceptance of Boolean set readily: Boolean AddAllToList,callback,cacheSeconds,offline<br />
     */
    public static void GetCycleList(Boolean AddAllToList ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // A null AddAllToList is sent as JSON null, not as false.
            list.put("AddAllToList", AddAllToList);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetCycleEndDate
     *<br />Acceptance of integer set readily: Integer cycNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetCycleEndDate(Integer cycNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // GetCycleEndDate, GetAvrageCyclePerYear and GetDepreciationOfEquipment build
            // identical bodies for the same number. For example, cycle 3 gives {"cycNumberInt":3}
            // in all three.
            list.put("cycNumberInt", cycNumberInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetAvrageCyclePerYear
     *<br />Acceptance of integer set readily: Integer cycNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetAvrageCyclePerYear(Integer cycNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            list.put("cycNumberInt", cycNumberInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetDepreciationOfEquipment
     *<br />Acceptance of integer set readily: Integer cycNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetDepreciationOfEquipment(Integer cycNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            list.put("cycNumberInt", cycNumberInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetAvrageEndDay
     *<br />Acceptance of no arguments: callback,cacheSeconds,offline<br />
     */
    public static void GetAvrageEndDay(WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                     
            // This sends an empty body like UpdateConversionFactor, but it goes through the
            // caching and offline form of the caller.
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
}
