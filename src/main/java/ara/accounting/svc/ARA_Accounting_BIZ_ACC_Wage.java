/*
 * Builds JSON request bodies for a wage record service and sends each one through an asynchronous
 * web-service caller aimed at Tools.baseURL joined with the shared url path. Every static method
 * fills a json-simple JSONObject from its arguments, serializes it with toString and starts the
 * call with execute, so results reach the app only through the WSCallback. The two grid exports
 * and the file fetch use WSAsyncFileDownloadCaller instead, which takes the base URL and path
 * separately, plus a Context and a target file name. Two nested AraSelectPaging subclasses supply
 * a column layout and the count and page requests for a searchable picker.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_Wage {
    /**
     * Relative service path shared by every method and both nested classes, so changing it
     * redirects all of them at once. It is appended directly to Tools.baseURL with no separator
     * added, so any slash between the two must come from the strings themselves.
     */
    static String url = "ReZo/ARA.Accounting/_ACC_Wage/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The record object g goes in unchanged under the single key g, so how it is written
        // depends on its type under json-simple's serialization rules. cacheSeconds and offline
        // are passed straight through to WSAsyncCaller.
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void FillGrid(Integer wagVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Integer arguments are stored boxed, so a null wagVCodeInt or pageSize is written as JSON
        // null rather than being dropped. startIndex and pageSize choose the slice to return, and
        // sort is passed as plain text.
        list.put("wagVCodeInt", wagVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        // Unlike FillGrid, this sends no paging fields, only the filter args, the orderBy text and
        // the width_caption object. It takes a Context for the download caller instead of cache
        // settings, and the result is saved as ara.xlsx.
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        // This body is identical to FillGrid_Excel's and only the saved file name differs, so a
        // change to the export fields has to be made in both methods.
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
    }

    public static void Find(Integer wagVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The body holds only the key, and an Integer is written as a JSON number, so 7 becomes
        // {"wagVCodeInt":7}.
        list.put("wagVCodeInt", wagVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void ComboBoxValues_Count(String searchText, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("searchText", searchText);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static class ComboBoxValues_Paging extends AraSelectPaging {
        /**
         * FormView is a LinkedHashMap, so the picker columns keep the order they are put in:
         * widths 50 and 390, which total 440.
         */
        public ComboBoxValues_Paging() {
            FormView = new LinkedHashMap<>();
            FormView.put("wagVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(390, "عنوان"));
        }

        @Override
        public void GetCount(int masterValue, String searchText, WSCallback callback) {
            // Unlike the outer ComboBoxValues_Count, this passes the operation name as its own
            // argument and fixes the cache seconds at 0 and the offline flag at true. masterValue
            // is not placed in the body, so the count depends only on searchText.
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count", list.toString(), callback, 0, true).execute();
        }

        @Override
        public void GetFillGridPaging(int masterValue, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            // The page request carries the same searchText as GetCount, along with startIndex,
            // pageSize and sort, so the count and the pages are drawn from one filter. masterValue
            // is again not sent.
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging", list.toString(), callback, 0, true).execute();
        }
    }

    public static class ComboBoxValues_Paging_WithSalePrice extends AraSelectPaging {
        /**
         * This picker adds two price columns and narrows the title column from 390 to 320, so the
         * four widths total 50 + 320 + 70 + 70 = 510. Its count request is identical to the plain
         * picker's, while its page request names its own operation.
         */
        public ComboBoxValues_Paging_WithSalePrice() {
            FormView = new LinkedHashMap<>();
            FormView.put("wagVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(320, "عنوان"));
            FormView.put("UnitPrice", new AraFieldView(70, "قیمت فروش"));
            FormView.put("UnitPriceDiscount", new AraFieldView(70, "تخفیف مجاز"));
        }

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

    public static void FillGridLog(Integer wagVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // The body has the same single-key shape as Find.
        list.put("wagVCodeInt", wagVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }
    ///////////////////////////////////////////   File_   /////////////////////////////////////////
    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        // The id is converted with String.valueOf, so it is sent as a JSON string rather than a
        // number: 42 becomes "42". The file methods use the three-argument WSAsyncCaller, which
        // takes no cache or offline values.
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
        JSONObject list = new JSONObject();
        // As in File_Insert, both ids are written as quoted strings.
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        // The id array is wrapped as a List, so json-simple writes it as a JSON array of numbers,
        // unlike the single ids nearby, which are strings. An empty array gives [], and a null
        // array makes Arrays.asList throw NullPointerException before any request is started.
        list.put("filVCodeLng", Arrays.asList(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void File_GetFile(long filVCodeLng, WSCallback callback, Context context, String fileName) {
        // No JSON is built here. The request body is just the id as text, so 17 is sent as 17, and
        // the download is saved under the fileName the caller gives.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context, fileName).execute();
    }

    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        // Both ids are sent as strings, matching the other file operations.
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }
}
