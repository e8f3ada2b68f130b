/*
 * Builds and starts web-service requests for goods records: create, update, delete, grid paging
 * and counts, exports, a PDF download, a log grid and attached files. Each static method packs its
 * arguments into a json-simple JSONObject and passes the text with the callback to WSAsyncCaller,
 * or to WSAsyncFileDownloadCaller for downloads, always against Tools.baseURL plus the shared url
 * path. The nested selector classes fill a FormView column map and supply the count, page or
 * all-records requests that AraSelectPaging or AraSelect call. Unlike the static methods, they
 * name the server operation explicitly as a separate argument.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_GoodsInfo {

    /**
     * Shared path read by every static method and by the nested selector classes, which reach it
     * as the enclosing class's static field.
     */
    static String url = "ReZo/ARA.Accounting/_ACC_GoodsInfo/";

    public static void insert(Object g, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * insertFull sends exactly the same {"g": g} body as insert.
     */
    public static void insertFull(Object g, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * Uses the WSAsyncCaller constructor without timeout or show flag, as do delete and the File_
     * methods that send JSON bodies.
     */
    public static void update(Integer gdiVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("gdiVCodeInt", gdiVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * JSONArray's constructor declares JSONException, hence the unchecked rethrow; ids {3, 7} are
     * sent as "gdiVCodeInt":[3,7].
     */
    public static void delete(Long[] gdiVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("gdiVCodeInt", new JSONArray(gdiVCodeInt));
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
     * The id key here is gdiVCodeInt, whereas Find, GetKartex_Storage and FillGridLog send
     * gdsVCodeInt.
     */
    public static void FillGrid(Integer gdiVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("gdiVCodeInt", gdiVCodeInt);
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
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
    }

    public static void Find(Integer gdsVCodeInt, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("gdsVCodeInt", gdsVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * Both combo-box count methods send only searchText, so their bodies are identical, e.g.
     * {"searchText":"ab"}.
     */
    public static void ComboBoxValues_Count(String searchText, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("searchText", searchText);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    public static void ComboBoxValuesNotExists_Count(String searchText, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("searchText", searchText);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * Sends only the goods id and saves the download as a PDF under a fixed file name.
     */
    public static void GetKartex_Storage(Integer gdsVCodeInt, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("gdsVCodeInt", gdsVCodeInt);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "کارتکس کالا.pdf").execute();
    }

    public static void FillGridLog(Integer gdsVCodeInt, WSCallback callback, int timeOutSeconds, Boolean show) {
        JSONObject list = new JSONObject();
        list.put("gdsVCodeInt", gdsVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, timeOutSeconds, show).execute();
    }

    /**
     * File ids go out as strings: VCodeInt 42 becomes "VCodeInt":"42", quoted, unlike the Integer
     * ids sent by the other methods.
     */
    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Unlike delete, the ids are joined by Arrays.toString into one string, so {1, 2} is sent as
     * "filVCodeLng":"[1, 2]" and a null array as "null".
     */
    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", Arrays.toString(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * The body is the bare id text, e.g. "15", not a JSON object, and fileName is the name given
     * to the saved download.
     */
    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context, fileName).execute();
    }

    /**
     * Both ids are sent as quoted strings, as in File_Update.
     */
    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Paged selector showing a code and a name column; LinkedHashMap keeps FormView in the order
     * the columns are put.
     */
    public static class ComboBoxValues_Paging extends AraSelectPaging {
        public ComboBoxValues_Paging() {
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("gdsVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(390, "عنوان"));
        }

        /**
         * masterValue is not sent. The operation name travels to WSAsyncCaller beside the body,
         * with timeout 0 and show true.
         */
        @Override
        public void GetCount(int masterValue, String searchText, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count", list.toString(), callback, 0, true).execute();
        }

        /**
         * Sends searchText with the page window and sort exactly as given; masterValue is ignored
         * here too.
         */
        @Override
        public void GetFillGridPaging(int masterValue, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging", list.toString(), callback, 0, true).execute();
        }
    }

    /**
     * Uses the same columns as ComboBoxValues_Paging; the count and paging calls name the
     * NotExists operations.
     */
    public static class ComboBoxValuesNotExists_Paging extends AraSelectPaging {
        public ComboBoxValuesNotExists_Paging() {
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("gdsVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(390, "عنوان"));
        }

        /**
         * The count uses the "ComboBoxValuesNotExists_Count" operation, matching the paging call.
         */
        @Override
        public void GetCount(int masterValue, String searchText, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesNotExists_Count", list.toString(), callback, 0, true).execute();
        }

        /**
         * Same body as the other paging classes; only the operation name differs.
         */
        @Override
        public void GetFillGridPaging(int masterValue, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesNotExists_Paging", list.toString(), callback, 0, true).execute();
        }
    }

    /**
     * Adds two price columns after the code and name columns.
     */
    public static class ComboBoxValues_Paging_WithSalePrice extends AraSelectPaging {
        public ComboBoxValues_Paging_WithSalePrice() {
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("gdsVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(320, "عنوان"));
            FormView.put("UnitPrice", new AraFieldView(70, "قیمت فروش"));
            FormView.put("UnitPriceDiscount", new AraFieldView(70, "تخفیف مجاز"));
        }

        /**
         * Shares the ComboBoxValues_Count operation with ComboBoxValues_Paging, while paging below
         * uses its own operation.
         */
        @Override
        public void GetCount(int masterValue, String searchText, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count", list.toString(), callback, 0, true).execute();
        }

        @Override
        public void GetFillGridPaging(int masterValue, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging_WithSalePrice", list.toString(), callback, 0, true).execute();
        }
    }

    /**
     * Unpaged selector: AraSelect gets all records at once through GetAllRecords.
     */
    public static class GroupComboBoxValues extends AraSelect {
        public GroupComboBoxValues() {
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("gotVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        /**
         * Sends the empty object {}; masterValue is not used.
         */
        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + url, "GroupComboBoxValues", list.toString(), callback, 0, true).execute();
        }
    }
}
