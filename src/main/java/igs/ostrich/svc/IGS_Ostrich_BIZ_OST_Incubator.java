/*
 * Client-side gateway to the remote incubator service. Each static method puts its arguments into
 * a json-simple JSONObject, converts it to text, and starts an asynchronous WSAsyncCaller, or a
 * WSAsyncFileDownloadCaller for the Excel and PDF exports, against Tools.baseURL plus url. Results
 * reach the caller only through the WSCallback. ComboBoxValues reuses the same path to feed an
 * AraSelect picker, so changing url moves both.
 */
package igs.ostrich.svc;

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

public class IGS_Ostrich_BIZ_OST_Incubator {
    /**
     * Static and not final; read by every method and by ComboBoxValues.
     */
    static String url = "ReZo/IGS.Ostrich/_OST_Incubator/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Writes use the constructor without cacheSeconds and offline; insert and the reads pass both.
     */
    public static void update(Integer incVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("incVCodeInt", incVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * Wraps the ids in an org.json JSONArray so several incubators go in one request; a
     * JSONException is rethrown unchecked, so no request is started.
     */
    public static void delete(Long[] incVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("incVCodeInt", new JSONArray(incVCodeInt));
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


    /**
     * startIndex, pageSize and sort are sent unchanged, so paging is worked out by the caller and
     * matched against GetCount for the same args.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Downloads through WSAsyncFileDownloadCaller, which needs a Context, under the fixed name
     * "ara.xlsx"; no cache or offline setting is passed.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx")).execute();
    }

    /**
     * Same payload as the Excel export, saved as "ara.pdf".
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf")).execute();
    }

    public static void Find(Integer incVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("incVCodeInt", incVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Sends only the incubator id, the same payload as Find.
     */
    public static void FillGridLog(Integer incVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("incVCodeInt", incVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    //region ComboBoxValues
    public static class ComboBoxValues extends AraSelect {
        /**
         * FormView is a LinkedHashMap, so fields stay in insertion order: the incVCodeInt column
         * first, then incNameStr.
         */
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();
            FormView.put("incVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("incNameStr", new AraFieldView(150, "عنوان"));
        }

        /**
         * Sends an empty JSON object, passing the extra string "ComboBoxValues" to WSAsyncCaller
         * beside the URL, with cache seconds 0 and offline true; masterValue is not included in
         * the payload.
         */
        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            (new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true)).execute();
        }
    }
    //endregion
}
