/*
 * Wraps the server operations for wage records and their attached files as static calls. Each call
 * builds a request body, starts an asynchronous web request and hands the reply to the caller's
 * WSCallback. Every method targets the same path formed from Tools.baseURL and url, so requests
 * differ only in the keys they send. Methods that take CachePeriodSec and NeedLogin pass them on
 * to WSAsyncCaller. The Excel, PDF and single-file calls instead use WSAsyncFileDownloadCaller,
 * which gets the base and path separately along with an Android Context and a file name.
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

public class ARA_Coding_BIZ_Coding_Wage {
    /**
     * Relative path appended to Tools.baseURL for every request in this class, so changing it
     * redirects all of these operations at once.
     */
    static String url = "ReZo/ARA.Coding/_Coding_Wage/";

    public static void insert(Object g, WSCallback callback, int CachePeriodSec, Boolean NeedLogin) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, CachePeriodSec, NeedLogin).execute();
    }

    /**
     * Sends the record key alongside the new values g and uses the short WSAsyncCaller
     * constructor, so no cache period or login flag is passed.
     */
    public static void update(Integer wagVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wagVCodeInt", wagVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * The keys go out as one JSON array, so several records are removed in one request; a
     * JSONException from building the array is rethrown unchecked, so callers see no checked
     * exception.
     */
    public static void delete(Long[] wagVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("wagVCodeInt", new JSONArray(wagVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int CachePeriodSec, Boolean NeedLogin) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, CachePeriodSec, NeedLogin).execute();
    }

    /**
     * The paging and sort values are sent unchanged with the filter args; nothing here checks them
     * for range or null.
     */
    public static void FillGrid(Integer wagVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int CachePeriodSec, Boolean NeedLogin) {
        JSONObject list = new JSONObject();
        list.put("wagVCodeInt", wagVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, CachePeriodSec, NeedLogin).execute();
    }

    /**
     * Same body as FillGrid_PDF except that the download is given the file name ara.xlsx;
     * width_caption is passed through unchanged.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
    }
    public static void Find(Integer wagVCodeInt, WSCallback callback, int CachePeriodSec, Boolean NeedLogin) {
        JSONObject list = new JSONObject();
        list.put("wagVCodeInt", wagVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, CachePeriodSec, NeedLogin).execute();
    }

    public static void FillGridLog(Integer wagVCodeInt, WSCallback callback, int CachePeriodSec, Boolean NeedLogin) {
        JSONObject list = new JSONObject();
        list.put("wagVCodeInt", wagVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, CachePeriodSec, NeedLogin).execute();
    }

    /**
     * Record keys are converted with String.valueOf, so they travel as JSON strings: VCodeInt 42
     * is sent as "VCodeInt":"42" rather than as a number, and the File_ methods below do the same.
     */
    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /*
     *  ویرایش کلیدواژه های یک فایل ضمیمه شده به یک رکورد
     */
    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /*
     *  حذف فایلهای ضمیمه شده به یک رکورد
     */
    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // A null array is sent as a null value instead of being wrapped, so the request still
            // goes out with filVCodeLng set to null.
            list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /*
     *  به دست آوردن یک فایل
     */
    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {
        // Unlike the other calls, the body is not JSON but the bare file key, so key 7 is sent as
        // the text 7.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context, fileName).execute();
    }

    /*
     *  دریافت فهرست فایلهای ضمیمه شده به یک رکورد
     */
    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }
}
