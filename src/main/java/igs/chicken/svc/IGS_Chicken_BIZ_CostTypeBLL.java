/*
 * Builds JSON requests for cost-type operations and hands each one to WSAsyncCaller, addressed to
 * Tools.baseURL plus the shared url path, with the outcome going to the supplied WSCallback. Each
 * static method follows the same path: it puts its arguments into a json-simple JSONObject under
 * their parameter names, serializes the object with toString, and calls execute. The methods
 * return nothing and keep no state besides the url field. The nested GetComboboxValues selector
 * reuses that url to fill a combobox with code and name columns.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_CostTypeBLL {
    
    /**
     * This relative path is shared by every call in the class. It is concatenated with
     * Tools.baseURL on each call, so a new baseURL applies from the next request onward.
     */
    static String url = "ReZo/IGS.Chicken/_CostTypeBLL/";
                                        
        
    /**
     * Insert
     *<br />Acceptance of particular value: object costTypeDTO,callback,cacheSeconds,offline<br />
     */
    public static void Insert(Object costTypeDTO ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
                 
            list.put("costTypeDTO", costTypeDTO);
            // Read-style calls use the caller form that also takes cacheSeconds and offline.
            // Update and Delete use the shorter form without them.
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        
    /**
     * Update
     *<br />Acceptance of integer set readily: Integer cttVCodeInt, object costTypeDTO,callback<br />
     */
    public static void Update(Integer cttVCodeInt, Object costTypeDTO ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
     
            list.put("cttVCodeInt", cttVCodeInt);           
            list.put("costTypeDTO", costTypeDTO);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback).execute();
        }
    }
        
    /**
     * Delete
     *<br />Acceptance of Long arrays: Long[] cttVCodeInt,callback<br />
     */
    public static void Delete(Long[] cttVCodeInt ,WSCallback callback){
                { 
            JSONObject list = new JSONObject() ;
            try {
                // The Long[] is wrapped in an org.json JSONArray so the ids go out as a single
                // JSON array. The checked JSONException is rethrown unchecked, and in that case
                // execute is never reached, so nothing is sent.
                list.put("cttVCodeInt", new JSONArray(cttVCodeInt));  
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
     *<br />Acceptance of integer set readily: Integer cttVCodeInt, object args, Integer startIndex, Integer pageSize, string sort,callback,cacheSeconds,offline<br />
     */
    public static void FillGrid(Integer cttVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort ,WSCallback callback,int cacheSeconds,Boolean offline){
                { 
            JSONObject list = new JSONObject() ;
     
            // Paging and sort values are sent exactly as given. A null is written as JSON null,
            // and nothing here checks that startIndex or pageSize are non-negative.
            list.put("cttVCodeInt", cttVCodeInt);
            list.put("args", args);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller (Tools.baseURL + url, list.toString(), callback ,cacheSeconds,offline).execute();
        }
    }
        

    /**
     * Selector listing cost types with code and nameStr columns.
     * A positive masterValue replaces ConversionFactorbit in the request.
     */
    public static class GetComboboxValues extends AraSelect {

        Object ConversionFactorbit;public GetComboboxValues(String relatedTo , Object ConversionFactorbit) {
            this.ConversionFactorbit = ConversionFactorbit;
            RelatedTo = relatedTo;
            // LinkedHashMap keeps insertion order, so the code column stays ahead of nameStr
            // wherever FormView is walked in order.
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("code",new AraFieldView(50, "کد"));
            FormView.put("nameStr",new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            // A positive masterValue overrides the stored filter. For example, masterValue 7 sends
            // {"ConversionFactorbit":7}, while 0 or -1 sends whatever was given to the
            // constructor, which may be null.
            if(masterValue > 0)
                list.put("ConversionFactorbit", masterValue);
            else
                list.put("ConversionFactorbit", ConversionFactorbit);
            // Unlike the static methods above, this call passes the operation name
            // "GetComboboxValues" explicitly, next to the request body.
            new WSAsyncCaller (Tools.baseURL + url, "GetComboboxValues",list.toString(),callback,0,true).execute();
        }
    }
        
}
