package ara.coding.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

/**
 * Static wrappers over one service path. Each method builds a JSON payload and hands it to an
 * async caller. Every method is void, so results reach the caller only through OnReceived.
 */
public class ARA_Coding_BIZ_Coding_InstType {
    /**
     * This relative path is shared by every request in this class, ComboBoxValues included. Each
     * call prefixes it with Tools.baseURL when the request is made.
     */
    static String url = "ReZo/ARA.Coding/_Coding_InstType/";

    
    /** 
     * Add a new record to the table
     * 
     * @param _g BO to store values in new record    
     * @param OnReceived when a return message arrives from the server
     */
    public static void insert(Object _g, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {
        // json-simple writes _g as JSON only when it is a Map, List, JSONAware, string, number or
        // boolean. Any other object is written through its toString().
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("g", _g); 

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived, CacheTimeInSeconds, AllowForBackup).execute();
    }
    
    /** update an existing record 
     * 
     * @param _g BO containing values to store
     * @param OnReceived when a return message arrives from the server
     */
    public static void update(Integer _intVCodeInt, Object _g, WSCallback OnReceived) {

        // The key and the record travel together. No cache time or backup flag is passed, unlike
        // insert and the read calls.
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("intVCodeInt", _intVCodeInt); 
        _jsonPostString.put("g", _g); 

         new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }
    
    /** delete the record/records from the table 
     * 
     * @param _intVCodeInt primary keys of records to be deleted
     * @param OnReceived when a return message arrives from the server
     */
    public static void delete(Long[] _intVCodeInt, WSCallback OnReceived) {

        JSONObject _jsonPostString = new JSONObject();
        try {
            // org.json's JSONArray is written into this json-simple object through its toString(),
            // so the ids go out as one JSON array. An empty array is still sent as [].
            _jsonPostString.put("intVCodeInt", new JSONArray(_intVCodeInt)); 
        } catch (JSONException e) {
            // new JSONArray throws the checked JSONException when its argument is not an array. It
            // is rethrown unchecked so the method declares nothing.
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }

    /** Returning records count 
     * 
     * @param _p Condition filter
     * @param OnReceived when a return message arrives from the server
     */
    public static void GetCount(Object _p, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {
        JSONObject _jsonPostString = new JSONObject();
        // The filter goes under key "p". FillGrid and both exports send theirs under "args".
        _jsonPostString.put("p", _p);
        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived, CacheTimeInSeconds, AllowForBackup).execute();
    }

    /** Returns all data of the table using paging and sorting
     * 
     * @param _args Condition filter
     * @param _startIndex First record to display
     * @param _pageSize Page size quantity
     * @param _sort sort order
     * @param OnReceived when a return message arrives from the server
     */
    public static void FillGrid(Integer _intVCodeInt, Object _args, Integer _startIndex, Integer _pageSize, String _sort, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {

        // Null arguments are written as JSON null, not left out. startIndex and pageSize are sent
        // as given, with no range check here.
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("intVCodeInt", _intVCodeInt); 
        _jsonPostString.put("args", _args); 
        _jsonPostString.put("startIndex", _startIndex); 
        _jsonPostString.put("pageSize", _pageSize); 
        _jsonPostString.put("sort", _sort); 

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived, CacheTimeInSeconds, AllowForBackup).execute();
    }    

 
    /** fill grid and return all records into excel file
     * 
     * @param _args Condition filter
     * @param _orderBy sort order
     * @param OnReceived when a return message arrives from the server
     */
    public static void FillGrid_Excel(Object _args, String _orderBy, Object _colname_width_caption, WSCallback OnReceived, Context context) {

        // Same filter as FillGrid but with no paging values, so the export is not limited to one
        // page. The file is saved under the fixed name ara.xlsx.
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("args", _args); 
        _jsonPostString.put("orderBy", _orderBy); 
        _jsonPostString.put("colname_width_caption", _colname_width_caption); 

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, _jsonPostString.toString(), OnReceived, context, "ara.xlsx").execute();
    }

    
    /** fill grid and return all records into pdf file
     * 
     * @param _args Condition filter
     * @param _orderBy sort order
     * @param OnReceived when a return message arrives from the server
     */
    public static void FillGrid_PDF(Object _args, String _orderBy, Object _colname_width_caption, WSCallback OnReceived, Context context) {
        // Same payload as FillGrid_Excel; only the saved file name differs (ara.pdf).
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("args", _args); 
        _jsonPostString.put("orderBy", _orderBy); 
        _jsonPostString.put("colname_width_caption", _colname_width_caption); 

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, _jsonPostString.toString(), OnReceived, context, "ara.pdf").execute();
    }

    /**
     * Looks up by intVCodeInt, passing cache time and backup flag through like the other read
     * calls.
     */
    public static void Find(Integer intVCodeInt, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {

        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("intVCodeInt", intVCodeInt); 

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived, CacheTimeInSeconds, AllowForBackup).execute();
    }


    /**
     * Drop-down source. FormView is a LinkedHashMap, so columns show in insertion order:
     * intVCodeInt (width 50), then nameStr (width 250).
     */
    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();            
            FormView.put("intVCodeInt", new AraFieldView(50, "کد"));            
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int MasterValue, WSCallback OnReceived) {
            JSONObject _jsonPostString = new JSONObject();
            // MasterValue is ignored and an empty object, {}, is sent. The operation name
            // "ComboBoxValues" is passed separately, with 0 and true in the cache-time and backup
            // positions.
            new WSAsyncCaller(Tools.baseURL + ARA_Coding_BIZ_Coding_InstType.url, "ComboBoxValues", _jsonPostString.toString(), OnReceived, 0, true).execute();
        }    
    };}
