/*
 * Builds request bodies for accounting document calls and starts them. Each method puts its
 * arguments into a json-simple JSONObject, serialises it and hands the text with the callback to
 * WSAsyncCaller. The Excel and PDF exports hand it to WSAsyncFileDownloadCaller instead. Every
 * call targets Tools.baseURL joined with the shared url path, and the class holds no state besides
 * that path.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_Document {

    /**
     * Relative path appended to Tools.baseURL by every method here; changing it redirects all of
     * them.
     */
    static String url = "ReZo/ARA.Accounting/_ACC_Document/";

    // region General
    public static void insert(Object g, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * Unlike insert, update and delete use the shorter WSAsyncCaller constructor and pass no
     * timeout or show flag.
     */
    public static void update(Integer accVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("accVCodeInt", accVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void delete(Long[] accVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // org.json's JSONArray constructor declares JSONException, so it is rethrown
            // unchecked. json-simple then writes the array through its toString, so ids {3, 7} go
            // out as "accVCodeInt":[3,7].
            list.put("accVCodeInt", new JSONArray(accVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * strVCodeInt, args, the page window (startIndex, pageSize) and the sort text are sent as one
     * flat object; a null Integer is written as JSON null.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        // Base URL and path are passed separately here, together with a fixed file name for the
        // downloaded workbook.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
    }
    // endregion
}
