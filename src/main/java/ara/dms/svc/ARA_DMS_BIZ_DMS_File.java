/*
 * Sends requests for stored file records: create, change, remove, count, paged listing, Excel and
 * PDF exports, single lookup, picker values and file retrieval. Each method packs its arguments
 * into a json.simple object, serializes it, and starts an asynchronous caller on the shared path;
 * nothing is returned, so results arrive only via the callback. Ordinary calls go through
 * WSAsyncCaller. The two exports use WSAsyncFileDownloadCaller, which also takes a Context and a
 * target file name. Reads and insert forward the cache time and restart flag; update and delete
 * use the short constructor.
 */
package ara.dms.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_DMS_BIZ_DMS_File {

    /**
     * Path segment used by every method here. It is concatenated to Tools.baseURL for ordinary
     * calls and passed separately to the download caller.
     */
    static String url = "ReZo/ARA.DMS/_DMS_File/";

    /**
     * Unlike the sibling classes, insert sends separate fields rather than one g object: the
     * category id, document id, file name and keywords, each under its own key.
     */
    public static void insert(Integer dflcatVCodeInt, String fileDocID, String fileName, String fileKeywords, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("dflcatVCodeInt", dflcatVCodeInt);
        list.put("fileDocID", fileDocID);
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Sends no fileName key, so only the category id, document id and keywords travel with the row
     * id. It uses the short caller, with no cache arguments.
     */
    public static void update(Integer dflVCodeInt, Integer dflcatVCodeInt, String fileDocID, String fileKeywords, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        list.put("dflVCodeInt", dflVCodeInt);
        list.put("dflcatVCodeInt", dflcatVCodeInt);
        list.put("fileDocID", fileDocID);
        list.put("fileKeywords", fileKeywords);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    public static void delete(Long[] dflVCodeInt, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        // The org.json constructor can throw a checked JSONException, which is wrapped and thrown
        // before any request is created.
        try {
            // Several file ids are removed in one request; for example, {10,11} goes out as
            // [10,11] under dflVCodeInt.
            list.put("dflVCodeInt", new JSONArray(dflVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    public static void GetCount(Object args, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Paging values are forwarded unchecked. For example, dflVCodeInt null, startIndex 0, pageSize
     * 25 and sort "fileName" yield those keys plus args, with the null written as JSON null.
     */
    public static void FillGrid(Integer dflVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("dflVCodeInt", dflVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Both exports build the same body of args, orderBy and column layout, and get no cache
     * arguments. They differ only in the file name handed to the download caller: ara.xlsx here
     * and ara.pdf below.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        WSAsyncFileDownloadCaller mAsyncCaller = new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx");
                mAsyncCaller.execute();
    }
    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        WSAsyncFileDownloadCaller mAsyncCaller = new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf");
                mAsyncCaller.execute();
    }

    public static void Find(Integer dflVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("dflVCodeInt", dflVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Empty {} body: the payload carries no filter, only the cache arguments.
     */
    public static void ComboBoxValues(WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Builds the same body as Find, {"dflVCodeInt":n}, on the same path with the same cache
     * arguments. Nothing in the payload distinguishes the two calls.
     */
    public static void GetFile(Integer dflVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("dflVCodeInt", dflVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }
}
