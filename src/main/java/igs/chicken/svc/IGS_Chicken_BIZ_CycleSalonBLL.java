/*
 * Sends requests about salons within cycles: each static method copies its arguments into a
 * json-simple JSONObject and hands the serialized text, with Tools.baseURL plus url and the
 * WSCallback, to WSAsyncCaller.execute. Update and Delete skip the cache and offline arguments,
 * and the insert and lookups pass them through. Lookups identify a salon either by record id or by
 * the pair of cycle number and salon number. No state is kept between calls apart from the url
 * path.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_CycleSalonBLL {
    
    /**
     * This path is shared by every method here and is appended to Tools.baseURL on each call.
     */
    static String url = "ReZo/IGS.Chicken/_CycleSalonBLL/";
                                        
        
    /**
     * Insert
     *<br />Acceptance of particular value: object cycleSalonDTO,callback,cacheSeconds,offline<br />
     */
    public static void Insert(Object cycleSalonDTO ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                 
            list.put("cycleSalonDTO", cycleSalonDTO);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * Update
     *<br />Acceptance of integer set readily: Integer csaVCodeInt, object cycleSalonDTO,callback<br />
     */
    public static void Update(Integer csaVCodeInt, Object cycleSalonDTO ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
     
            // The record id and the DTO go side by side in one object. The DTO is serialized by
            // json-simple only when toString runs.
            list.put("csaVCodeInt", csaVCodeInt);           
            list.put("cycleSalonDTO", cycleSalonDTO);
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
                // The ids go under the key cycVCodeInt, not csaVCodeInt as in Update and FillGrid,
                // and the service receives that key as written. A JSONException stops the call
                // before anything is sent.
                list.put("cycVCodeInt", new JSONArray(cycVCodeInt));  
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * FillGrid
     *<br />Acceptance of integer set readily: Integer csaVCodeInt, Integer csacycVCodeInt,callback,cacheSeconds,offline<br />
     */
    public static void FillGrid(Integer csaVCodeInt, Integer csacycVCodeInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // Both ids are sent with no paging or sort fields. Either id may be null and then
            // appears as JSON null.
            list.put("csaVCodeInt", csaVCodeInt);
            list.put("csacycVCodeInt", csacycVCodeInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetBeginDate
     *<br />Acceptance of integer set readily: Integer cycNumberInt, Integer csaSalonNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetBeginDate(Integer cycNumberInt, Integer csaSalonNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The cycle number and salon number together name one salon in one cycle, for example
            // {"cycNumberInt":2,"csaSalonNumberInt":4}.
            list.put("cycNumberInt", cycNumberInt);
            list.put("csaSalonNumberInt", csaSalonNumberInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetSalonDay
     *<br />Acceptance of String set readily: string fltDateStr, Integer cycNumberInt, Integer csaSalonNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetSalonDay(String fltDateStr, Integer cycNumberInt, Integer csaSalonNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // The date string is passed through unparsed, so its format is whatever the caller
            // supplies.
            list.put("fltDateStr", fltDateStr);
            list.put("cycNumberInt", cycNumberInt);
            list.put("csaSalonNumberInt", csaSalonNumberInt);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * GetSalonNumberInCycle
     *<br />Acceptance of integer set readily: Integer cycNumberInt,callback,cacheSeconds,offline<br />
     */
    public static void GetSalonNumberInCycle(Integer cycNumberInt ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // This sends only the cycle number, for example {"cycNumberInt":2}.
            list.put("cycNumberInt", cycNumberInt);           
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
}
