/*
 * Builds requests for the location-record web service. Each static method packs its arguments into
 * a json-simple JSONObject, serializes it, and hands the text to an asynchronous caller aimed at
 * Tools.baseURL plus the url path, and the WSCallback receives the outcome. Insert, delete, count,
 * grid, find and log calls also forward cacheSeconds and offline, while update, updateLocation and
 * the file methods use the shorter caller constructor. Grid exports and file fetches go through
 * WSAsyncFileDownloadCaller, which takes the base URL and path separately along with a Context and
 * a target file name. The static url path is the only shared state, so the methods can be called
 * in any order.
 */
package ara.coding.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Coding_BIZ_Coding_Location {

    /**
     * Relative service path appended to Tools.baseURL by every call in this class. It is
     * package-visible and not final, so changing it redirects all of them.
     */
    static String url = "ReZo/ARA.Coding/_Coding_Location/";

    // -------------------------------- Bussiness Methods -------------------------------- //

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        // The whole record travels as one opaque value under key g. Its shape is left to the
        // caller and serialized by the JSON library.
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void update(Integer locVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Key locVCodeInt picks the record and g carries its new values. No cache or offline
        // settings are passed.
        list.put("locVCodeInt", locVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void updateLocation(Integer locVCodeInt, Double locLatitudeFlt, Double locLongitudeFlt, String locGeoFenceStr, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Sends only the coordinates and the geofence text, not a g object. A null Double or
        // String is written as a JSON null.
        list.put("locVCodeInt", locVCodeInt);
        list.put("locLatitudeFlt", locLatitudeFlt);
        list.put("locLongitudeFlt", locLongitudeFlt);
        list.put("locGeoFenceStr", locGeoFenceStr);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void delete(Long[] locVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        try {
            // Wraps the id array in an org.json JSONArray. Its checked JSONException is rethrown
            // unchecked, so the method needs no throws clause.
            list.put("locVCodeInt", new JSONArray(locVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGrid(Integer locVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Paging and sort values are sent as given, with no checks here, so a null Integer goes
        // out as a JSON null.
        list.put("locVCodeInt", locVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        // Sends the same filter, order and column description as FillGrid_PDF. The downloader is
        // told to save the result as ara.xlsx, and that file name is the only difference between
        // the two exports.
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx")).execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf")).execute();
    }

    public static void Find(Integer locVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("locVCodeInt", locVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGridLog(Integer gdsVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The log is requested by key gdsVCodeInt, not locVCodeInt.
        list.put("gdsVCodeInt", gdsVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    // -------------------------------- File Methods -------------------------------- //

    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Record ids in the file methods are sent as strings, so 42 becomes "42" in the JSON,
        // unlike the numeric ids of the business methods.
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords", fileKeywords);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // A null array is stored as a JSON null instead of being passed to the JSONArray
            // constructor.
            list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("VCodeInt", String.valueOf(VCodeInt));
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * The body is the bare id text rather than a JSON object, so 42 is sent as the two characters
     * 42. fileName names the saved download.
     */
    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context, fileName)).execute();
    }

    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }
}
