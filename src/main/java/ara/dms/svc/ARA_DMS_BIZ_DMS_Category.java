/*
 * Builds JSON request bodies for category records and starts them as asynchronous web-service
 * calls. Each method packs its arguments into a json.simple object under fixed keys, serializes
 * it, and passes the text and the callback to a WS caller rooted at Tools.baseURL plus the shared
 * path, then calls execute(). Nothing is returned, so any result can only reach the caller through
 * the callback. Reads and insert forward a cache time and a restart flag, while update, delete and
 * UpdateSpeechText do not. The nested selector class supplies columns and rows for a category
 * picker.
 */
package ara.dms.svc;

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

public class ARA_DMS_BIZ_DMS_Category {

    /**
     * Path segment shared by every method here, including the nested selector. It is appended
     * straight after Tools.baseURL with no separator added, so any slash needed between them must
     * already end the base.
     */
    static String url = "ReZo/ARA.DMS/_DMS_Category/";

    /**
     * The record goes out unchanged under key g, so its JSON form is whatever json.simple makes of
     * the object passed in. TimeStateInSeconds and ForceRestart are handed to the caller
     * unchanged.
     */
    public static void insert(Object g, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("g", g);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Uses the three-argument caller, so no cache time or restart flag is given for this write.
     * The id and record travel as sibling keys, e.g. {"catVCodeInt":7,"g":{...}}. Key order is not
     * fixed, because the json.simple object is a hash map.
     */
    public static void update(Integer catVCodeInt, Object g, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        list.put("catVCodeInt", catVCodeInt);
        list.put("g", g);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    public static void delete(Long[] catVCodeInt, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        // The org.json JSONArray constructor declares JSONException, so it is rethrown unchecked.
        // Any failure therefore surfaces on the calling thread before a request is created.
        try {
            // Several ids go in one request as an array nested inside the json.simple object; for
            // example, {3,9} becomes [3,9] under catVCodeInt.
            list.put("catVCodeInt", new JSONArray(catVCodeInt));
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
     * The paging window is sent as given, with no range checks. For example, startIndex 40,
     * pageSize 20 and sort "catNameStr" go out as three keys beside strVCodeInt and args. A null
     * Integer is written as JSON null.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * The download caller takes the base and the path separately, plus a Context and a target file
     * name, and gets no cache arguments. The PDF export below builds the same body and differs
     * only in the name: ara.pdf instead of ara.xlsx.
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

    public static void Find(Integer catVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("catVCodeInt", catVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Follows the same write pattern as update: the short caller, the id and the new text, and no
     * cache arguments.
     */
    public static void UpdateSpeechText(Integer catVCodeInt, String SpeechText, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        list.put("catVCodeInt", catVCodeInt);
        list.put("SpeechText", SpeechText);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }
    
    /**
     * Picker source for categories: the constructor fixes the visible columns and GetAllRecords
     * requests the rows.
     */
    public static class ComboBoxValues extends AraSelect
    {
        public ComboBoxValues()
        {
            // A LinkedHashMap keeps insertion order, so the code column (width 50) stays ahead of
            // the name column (width 150) whenever the map is iterated.
            FormView = new LinkedHashMap<>();
            FormView.put("catVCodeInt", new AraFieldView(50 , "کد"));
            FormView.put("catNameStr", new AraFieldView(150 , "عنوان"));
        }
        @Override
        public void GetAllRecords(int Master_id, ara.utils.ws.WSCallback callback)
        {
            org.json.simple.JSONObject list = new org.json.simple.JSONObject();
            // Here the endpoint name is passed as its own argument beside the shared path. The
            // body is an empty {}, and the last two arguments are fixed at 0 and true. Master_id
            // does not enter the request.
            WSAsyncCaller mAsyncCallerPost = new WSAsyncCaller(Tools.baseURL + url , "ComboBoxValues", list.toString(),callback, 0, true);
                    mAsyncCallerPost.execute();
        }
    }
}
