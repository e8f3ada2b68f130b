/*
 * Builds requests for the person-record web service. Each static method serializes its arguments
 * as a json-simple JSONObject and posts the text to Tools.baseURL plus url through an asynchronous
 * caller, and the WSCallback receives the outcome. Insert, count, grid, find and log calls forward
 * cacheSeconds and offline, whereas update, delete and the file methods do not. Grid exports and
 * single-file fetches use WSAsyncFileDownloadCaller, which needs a Context and a target file name.
 * Apart from the static url path no state is shared.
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

public class ARA_Coding_BIZ_Coding_Person {

    /**
     * Relative path appended to Tools.baseURL by every method here. It is package-visible and not
     * final.
     */
    static String url = "ReZo/ARA.Coding/_Coding_Person/";

    // -------------------------------- Bussiness Methods -------------------------------- //

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The record goes as one caller-built value under key g.
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void update(Integer prsVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        // prsVCodeInt picks the record and g carries its new values.
        list.put("prsVCodeInt", prsVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void delete(Long[] prsVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // Ids are wrapped in an org.json JSONArray, and the checked JSONException is rethrown
            // as a RuntimeException. No cache or offline values are passed.
            list.put("prsVCodeInt", new JSONArray(prsVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGrid(Integer prsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Sends one id, the filter object, the paging pair and the raw sort text. A null Integer
        // serializes as a JSON null, with no checks here.
        list.put("prsVCodeInt", prsVCodeInt);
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
        // The export shares its body with FillGrid_PDF. Only the saved file name, ara.xlsx,
        // differs.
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

    public static void Find(Integer prsVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGridLog(Integer gdsVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The log is requested by key gdsVCodeInt rather than prsVCodeInt.
        list.put("gdsVCodeInt", gdsVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    // -------------------------------- File Methods -------------------------------- //

    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        // The id is sent as a string, so 42 becomes "42" in the JSON.
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Both ids go out as strings, so 7 and 42 become "7" and "42".
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords", fileKeywords);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // A null array is written as a JSON null rather than passed to the JSONArray
            // constructor.
            list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("VCodeInt", String.valueOf(VCodeInt));
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * The body is just the id as text, not a JSON object, and fileName names the saved file.
     */
    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context, fileName)).execute();
    }

    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Both ids go out as strings. A single file id is sent here, where File_Delete sends an
        // array.
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }
}
