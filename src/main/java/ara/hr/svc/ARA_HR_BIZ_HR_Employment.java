/*
 * Builds JSON request bodies for employment records and passes each one, with the caller's
 * WSCallback, to a web-service caller. Each method fills a new JSONObject with its arguments under
 * fixed keys and sends list.toString() to Tools.baseURL plus url. The Excel and PDF exports use
 * the file-download caller instead. The only shared state is the static path, so the calls need no
 * particular order.
 */
package ara.hr.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_Employment {

    /**
     * Relative path shared by every method here, so all requests go to the same address and differ
     * only in their JSON keys.
     */
    static String url = "ReZo/ARA.HR/_HR_Employment/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        // json-simple writes maps, lists, strings, numbers and booleans as JSON and any other
        // object as its toString(), unquoted, so g should be one of those types.
        JSONObject list = new JSONObject();
        list.put("g", g);
        // Insert passes the cache settings through, while update and delete use the constructor
        // without them.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer empVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("empVCodeInt", empVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Long empVCodeInt, WSCallback _callback) {
        JSONObject list = new JSONObject();
        // A Long id is written exactly like an Integer, so 42L goes out as 42.
        list.put("empVCodeInt", empVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }


    // GetCount
    public static void GetCount(Object args, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGrid
    public static void FillGrid(Integer empVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        // Null arguments are kept as JSON null: startIndex 0, pageSize 10 and sort null give
        // "startIndex":0,"pageSize":10,"sort":null, with no fixed key order.
        JSONObject list = new JSONObject();
        list.put("empVCodeInt", empVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //FillGrid_Excel
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback _callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        // The base URL and path are passed separately here, together with the context and the
        // output name ara.xlsx.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), _callback, context, "ara.xlsx").execute();
    }

    //FillGrid_PDF
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback _callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), _callback, context, "ara.pdf").execute();
    }

    // GetComboboxValues
    public static void GetComboboxValues(WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        // No keys are added, so the body sent is {}.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }


}
