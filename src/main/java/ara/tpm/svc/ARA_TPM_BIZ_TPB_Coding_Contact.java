/*
 * Client-side wrappers for the _TPB_Coding_Contact web service: each static method packs its
 * arguments into a json-simple JSONObject and starts an asynchronous request to Tools.baseURL plus
 * the url field, and the reply is delivered to the given WSCallback. Plain calls go through
 * WSAsyncCaller. The Excel, PDF and file fetches use WSAsyncFileDownloadCaller, which takes the
 * base and the path separately along with a file name. The nested ComboBoxValues_Paging selector
 * supplies a column layout and paged lookups, and it is the only code here that names its
 * operations explicitly. No state is kept between calls apart from the shared url.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPB_Coding_Contact {
    /**
     * Relative path shared by every request in this class; it ends in a slash and is appended to
     * Tools.baseURL.
     */
    static String url = "ReZo/ARA.TPM/_TPB_Coding_Contact/";

    //insert
    public static void insert(Object g,
                              WSCallback GetResult,
                              int cacheSeconds,
                              Boolean offline) {

        // json-simple's put is a plain map put with no checked exception, so no try block is
        // needed, and the key order in the sent text is not fixed.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //update
    public static void update(Integer cntVCodeInt,
                              Object g,
                              WSCallback GetResult) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("cntVCodeInt", cntVCodeInt);
        jsonObj.put("g", g);
        // Unlike insert, this call, delete and the File_ calls use the shorter WSAsyncCaller form
        // and pass no cache time or offline flag.
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();
    }

    //delete
    public static void delete(Long[] cntVCodeInt,
                              WSCallback GetResult) {

        JSONObject jsonObj = new JSONObject();
        try {
            // An org.json JSONArray is built from the Long array and embedded in the json-simple
            // object, which writes it out through its toString, so ids 4 and 9 give the body
            // {"cntVCodeInt":[4,9]}.
            jsonObj.put("cntVCodeInt", new JSONArray(cntVCodeInt));
        } catch (JSONException e) {
            // The checked JSONException is rethrown unchecked, so a bad array fails at once and no
            // request is sent.
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();
    }

    //GetCount
    public static void GetCount(Object args,
                                WSCallback GetResult,
                                int cacheSeconds,
                                Boolean offline) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //FillGrid
    public static void FillGrid(Integer cntVCodeInt,
                                Object args,
                                Integer startIndex,
                                Integer pageSize,
                                String sort,
                                WSCallback GetResult,
                                int cacheSeconds,
                                Boolean offline) {

        // Null arguments are stored as JSON null rather than left out, so a null sort arrives as
        // "sort":null.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("cntVCodeInt", cntVCodeInt);
        jsonObj.put("args", args);
        jsonObj.put("startIndex", startIndex);
        jsonObj.put("pageSize", pageSize);
        jsonObj.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //FillGrid_Excel
    public static void FillGrid_Excel(Object args,
                                      String orderBy,
                                      Object width_caption,
                                      WSCallback GetResult, Context context) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        jsonObj.put("orderBy", orderBy);
        jsonObj.put("width_caption", width_caption);
        // The body is the same as in FillGrid_PDF; the only difference is the file name handed to
        // the downloader, ara.xlsx here.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, jsonObj.toString(), GetResult, context, "ara.xlsx").execute();
    }

    //FillGrid_PDF
    public static void FillGrid_PDF(Object args,
                                    String orderBy,
                                    Object width_caption,
                                    WSCallback GetResult, Context context) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        jsonObj.put("orderBy", orderBy);
        jsonObj.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, jsonObj.toString(), GetResult, context, "ara.pdf").execute();
    }

    //ComboBoxValues_Count
    public static void ComboBoxValues_Count(String searchText,
                                            WSCallback GetResult,
                                            int cacheSeconds,
                                            Boolean offline) {

        JSONObject jsonObj = new JSONObject();
        // Sends the same body as ComboBoxValues_Paging.GetCount, but lets the caller set the last
        // two arguments and names no operation.
        jsonObj.put("searchText", searchText);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //ComboBoxValues_Paging
    public static class ComboBoxValues_Paging extends AraSelectPaging {
        public ComboBoxValues_Paging() {
            // FormView is a LinkedHashMap, so the three columns keep this insertion order: serial
            // 50 wide, title 200 wide, code 80 wide.
            FormView = new LinkedHashMap<>();
            FormView.put("cntVCodeInt", new AraFieldView(50, "سریال"));
            FormView.put("cntNameStr", new AraFieldView(200, "عنوان"));
            FormView.put("cntCodeStr", new AraFieldView(80, "کد"));
        }

        @Override
        public void GetCount(int masterValue, String searchText, WSCallback GetResult) {
            // masterValue is ignored and only the search text is sent; the operation name
            // ComboBoxValues_Count is passed explicitly, with fixed trailing 0 and true.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("searchText", searchText);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count", jsonObj.toString(), GetResult, 0, true).execute();

        }

        @Override
        public void GetFillGridPaging(int masterValue,
                                      String searchText,
                                      int startIndex,
                                      int pageSize,
                                      String sort,
                                      WSCallback GetResult) {
            // masterValue is ignored here too, so the same search, page and sort always produce
            // the same request.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("searchText", searchText);
            jsonObj.put("startIndex", startIndex);
            jsonObj.put("pageSize", pageSize);
            jsonObj.put("sort", sort);
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging", jsonObj.toString(), GetResult, 0, true).execute();
        }
    }

    //FillGridLog
    public static void FillGridLog(Integer cntVCodeInt,
                                   WSCallback GetResult,
                                   int cacheSeconds,
                                   Boolean offline) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("cntVCodeInt", cntVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }


    //File_Insert
    public static void File_Insert(long VCodeInt,
                                   String fileName,
                                   String fileKeywords,
                                   WSCallback GetResult) {
        JSONObject jsonObj = new JSONObject();
        // Ids in the File_ calls are sent as strings, so VCodeInt 42 goes out as "42" rather than
        // as the number form used for cntVCodeInt elsewhere.
        jsonObj.put("VCodeInt", String.valueOf(VCodeInt));
        jsonObj.put("fileName", fileName);
        jsonObj.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();
    }

    //File_Update
    public static void File_Update(long filVCodeLng,
                                   long VCodeInt,
                                   String fileKeywords,
                                   WSCallback GetResult) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("filVCodeLng", String.valueOf(filVCodeLng));
        jsonObj.put("VCodeInt", String.valueOf(VCodeInt));
        jsonObj.put("fileKeywords", fileKeywords);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();

    }

    //File_Delete
    public static void File_Delete(Long[] filVCodeLng,
                                   long VCodeInt,
                                   WSCallback GetResult) {
        JSONObject jsonObj = new JSONObject();
        try {
            // A null id array is sent as JSON null instead of failing; the delete method above has
            // no such check.
            jsonObj.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        jsonObj.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();
    }

    public static void File_GetFile(long filVCodeLng,
                                    WSCallback GetResult,
                                    Context context,
                                    String fileName) {
        // The body here is the bare id text, not JSON: filVCodeLng 15 is sent as 15, and the
        // caller chooses the file name to save under.
        new WSAsyncFileDownloadCaller(Tools.baseURL,
                url,
                String.valueOf(filVCodeLng),
                GetResult, context, fileName).execute();
    }

    //File_FillGrid
    public static void File_FillGrid(long filVCodeLng,
                                     long VCodeInt,
                                     WSCallback GetResult) {
        JSONObject jsonObj = new JSONObject();
        // Same body shape as File_Update without the keywords, with both ids sent as strings.
        jsonObj.put("filVCodeLng", String.valueOf(filVCodeLng));
        jsonObj.put("VCodeInt", String.valueOf(VCodeInt));
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();
    }
}
