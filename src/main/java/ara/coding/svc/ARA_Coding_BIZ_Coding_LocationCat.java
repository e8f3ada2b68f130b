/*
 * Wraps the location-category web service. Each static method packs its arguments into a
 * JSONObject and starts a WSAsyncCaller or WSAsyncFileDownloadCaller aimed at Tools.baseURL plus
 * url, reporting back through the WSCallback. Here delete passes no cache or offline settings, and
 * GetCount sends its filter under key p. The nested ComboBoxValues supplies a selector: its
 * constructor defines the displayed fields, and GetAllRecords requests the rows for it.
 */
package ara.coding.svc;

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

public class ARA_Coding_BIZ_Coding_LocationCat {

    /**
     * Relative path shared by every call in this class, including the selector. It is
     * package-visible and not final.
     */
    static String url = "ReZo/ARA.Coding/_Coding_LocationCat/";

    // -------------------------------- Bussiness Methods -------------------------------- //

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void update(Integer lotVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("lotVCodeInt", lotVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void delete(Long[] lotVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // The checked JSONException from building the array is rethrown as a RuntimeException.
            // Unlike insert, no cache or offline values are passed.
            list.put("lotVCodeInt", new JSONArray(lotVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void GetCount(Object p, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The filter goes out under key p, not args, and the request carries that exact key.
        list.put("p", p);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGrid(Integer incVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The id goes out under key incVCodeInt, with the paging values and the raw sort text.
        // Nulls are sent as JSON null.
        list.put("incVCodeInt", incVCodeInt);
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
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx")).execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        // Identical to FillGrid_Excel except that the download is saved as ara.pdf.
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf")).execute();
    }

    public static void Find(Integer lotVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("lotVCodeInt", lotVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    // -------------------------------- Selector Methods -------------------------------- //

    public static class ComboBoxValues extends AraSelect {
        /**
         * A LinkedHashMap keeps insertion order, so the selector lists the lotVCodeInt field
         * before nameStr.
         */
        public ComboBoxValues() {
            FormView = new LinkedHashMap<String, AraFieldView>();

            // Each entry maps a record key to an AraFieldView built from a number and a Persian
            // caption.
            FormView.put("lotVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));

        }

        @Override
        public void GetAllRecords(int masterValue, final WSCallback callback) {
            // masterValue is ignored, and the body is always an empty object, {}. The extra
            // ComboBoxValues argument goes to this caller overload with 0 and true in the cache
            // and offline positions.
            JSONObject list = new JSONObject();
            (new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true)).execute();
        }
    }
}
