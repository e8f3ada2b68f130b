/*
 * Client wrapper for the sale-invoice endpoints, covering record changes, listing, export, print
 * layout, history and attached files. Each method builds a small json-simple body keyed by the
 * invoice or file id, then starts an asynchronous call to the same relative path; results come
 * back only through the callback. Calls that produce documents go through the file-download
 * caller, which needs an Android Context and an output file name. The attachment methods send
 * numeric ids as strings, and File_GetFile sends a bare id, not a JSON object. Callers must match
 * the key shape the server expects for each call.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_SaleFactor {

    static String url = "ReZo/ARA.Accounting/_ACC_SaleFactor/";

    public static void insert(Object g, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void update(Integer facVCodeInt, Object g, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void delete(Long[] facVCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        // Builds a real JSON array from the ids, so {1,2} goes out as [1,2]; compare File_Delete,
        // which sends a string.
        try {
            list.put("facVCodeInt", new JSONArray(facVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void GetCount(Object args, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("args", args);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    /**
     * The invoice id goes in next to the filter and the paging values; every argument is forwarded
     * as given.
     */
    public static void FillGrid(Integer facVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {

        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        // The export gets a fixed saved-file name, so repeated exports of either format reuse the
        // same name.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context,"exit.xlsx").execute();

    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {

        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context,"exit.pdf").execute();

    }

    /**
     * Find, FillGridExits, GetFactorPrintLayoutPage, GetFactorPrintLayoutRole and FillGridLog all
     * send the identical body {"facVCodeInt": id} to the same address.
     */
    public static void Find(Integer facVCodeInt,  WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }


    public static void FillGridExits(Integer facVCodeInt, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void GetFList_Storage(Integer facVCodeInt,  WSCallback callback, Context context) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);

        // Downloads a printable invoice document for one id and stores it under a fixed Persian
        // file name.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"فاکتور فروش.pdf").execute();

    }

    public static void GetFactorPrintLayoutPage(Integer facVCodeInt,  WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void GetFactorPrintLayoutRole(Integer facVCodeInt,  WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void FillGridLog(Integer facVCodeInt,  WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("facVCodeInt", facVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheExpireSeconds,cacheEnabled).execute();

    }

    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords,  WSCallback callback) {

        JSONObject list = new JSONObject();
        // String.valueOf turns an id of 42 into "42", so the id is sent as a quoted JSON string
        // rather than a number.
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords,  WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords", fileKeywords);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        // Arrays.toString gives text such as "[5, 9]", sent as one quoted string; a null array
        // becomes the text "null".
        list.put("filVCodeLng", Arrays.toString(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {

        // The body is the id text alone, for example "42", with no surrounding JSON object; the
        // file is saved under the name the caller passes.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context,fileName).execute();

    }

    /**
     * Both ids are sent as strings, matching the key format used by the other attachment calls.
     */
    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

}
