package ara.coding.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

/**
 * Static wrappers over one service path, for records and their attached files. Every method is
 * void, so results reach the caller only through OnReceived.
 */
public class ARA_Coding_BIZ_Coding_Instrument {
    /**
     * This relative path is shared by every request in this class, including the File_ calls. Each
     * call prefixes it with Tools.baseURL when the request is made.
     */
    static String url = "ReZo/ARA.Coding/_Coding_Instrument/";

    
    /** 
     * Add a new record to the table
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
    public static void update(Integer _insVCodeInt, Object _g, WSCallback OnReceived) {

        // The key and the record travel together. No cache time or backup flag is passed, unlike
        // insert and the read calls.
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("insVCodeInt", _insVCodeInt); 
        _jsonPostString.put("g", _g); 

         new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }
    
    /** delete the record/records from the table 
     * 
     * @param _insVCodeInt primary keys of records to be deleted
     * @param OnReceived when a return message arrives from the server
     */
    public static void delete(Long[] _insVCodeInt, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {

        // This delete, unlike update, passes cache time and backup flag through to the caller.
        JSONObject _jsonPostString = new JSONObject();
        try {
            // org.json's JSONArray is written into this json-simple object through its toString(),
            // so the ids go out as one JSON array. An empty array is still sent as [].
            _jsonPostString.put("insVCodeInt", new JSONArray(_insVCodeInt)); 
        } catch (JSONException e) {
            // new JSONArray throws the checked JSONException when its argument is not an array. It
            // is rethrown unchecked so the method declares nothing.
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived, CacheTimeInSeconds, AllowForBackup).execute();
    }

    /** Returning records count 
     * 
     * @param _args Condition filter
     * @param OnReceived when a return message arrives from the server
     */
    public static void GetCount(Object _args, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {
        JSONObject _jsonPostString = new JSONObject();
        // The filter goes under key "args", the same key FillGrid and the exports use.
        _jsonPostString.put("args", _args);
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
    public static void FillGrid(Integer _insVCodeInt, Object _args, Integer _startIndex, Integer _pageSize, String _sort, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {

        // Null arguments are written as JSON null, not left out. startIndex and pageSize are sent
        // as given, with no range check here.
        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("insVCodeInt", _insVCodeInt); 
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
     * Only the record key is sent, with no filter, paging or sort.
     */
    public static void FillGridLog(Integer insVCodeInt, WSCallback OnReceived, int CacheTimeInSeconds, Boolean AllowForBackup) {

        JSONObject _jsonPostString = new JSONObject();
        _jsonPostString.put("insVCodeInt", insVCodeInt); 

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived, CacheTimeInSeconds, AllowForBackup).execute();
    }

    public static void File_Insert(long fileHolderID, String fileName, String description, WSCallback OnReceived) {

        JSONObject _jsonPostString = new JSONObject();
        // The File_ methods send ids as JSON strings, so fileHolderID 42 goes out as "42", not 42.
        // The description travels under fileKeywords.
        _jsonPostString.put("VCodeInt"      , String.valueOf(fileHolderID));
        _jsonPostString.put("fileName"       , fileName );
        _jsonPostString.put("fileKeywords"      , description );

        // No cache time or backup flag is passed for file writes.
        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }

    public static void File_Update(long fileID, long fileHolderID, String description, WSCallback OnReceived) {

        JSONObject _jsonPostString = new JSONObject();
        // Both ids are strings here too. For example, fileID 7 and fileHolderID 42 give "7" and
        // "42".
        _jsonPostString.put("filVCodeLng", String.valueOf(fileID));
        _jsonPostString.put("VCodeInt", String.valueOf(fileHolderID));
        _jsonPostString.put("fileKeywords" , description );

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }

    public static void File_Delete(Long[] fileIDs, long fileHolderID, WSCallback OnReceived) {

        JSONObject _jsonPostString = new JSONObject();
        try {
            // The file ids go out as a numeric JSON array, while the holder id below is a string.
            // An empty array is still sent as [].
            _jsonPostString.put("filVCodeLng"           , new JSONArray(fileIDs)); 
        } catch (JSONException e) {
            // new JSONArray throws the checked JSONException when its argument is not an array. It
            // is rethrown unchecked.
            throw new RuntimeException(e);
        }
        _jsonPostString.put("VCodeInt", String.valueOf(fileHolderID));

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }

    public static void File_GetFile(long fileID, WSCallback OnReceived, Context applicationContext, String saveFileAsName) {
        // The payload is the bare id text, not JSON, so fileID 7 is sent as 7. The download is
        // saved under saveFileAsName.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(fileID), OnReceived, applicationContext, saveFileAsName).execute();
    }

    public static void File_FillGrid(long fileID, long fileHolderID, WSCallback OnReceived) {
        JSONObject _jsonPostString = new JSONObject();
        // Both ids are sent as strings, matching the other File_ calls.
        _jsonPostString.put("filVCodeLng"           , String.valueOf(fileID)); 
        _jsonPostString.put("VCodeInt", String.valueOf(fileHolderID)); 

        new WSAsyncCaller(Tools.baseURL + url, _jsonPostString.toString(), OnReceived).execute();
    }

}
