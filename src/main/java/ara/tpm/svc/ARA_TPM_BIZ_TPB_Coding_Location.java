/*
 * Wraps the _TPB_Coding_Location web service. It covers grid count and paging, Excel and PDF
 * export, lookup by id, fetching a location's user list and adding or removing one user, plus a
 * combo-box selector. Each method builds a json-simple body and starts an asynchronous
 * WSAsyncCaller or WSAsyncFileDownloadCaller request to Tools.baseURL plus url, and the reply goes
 * to the callback.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPB_Coding_Location {
    /**
     * Relative path that every request here appends to Tools.baseURL.
     */
    static String url = "ReZo/ARA.TPM/_TPB_Coding_Location/";
    //GetCount
    public static void GetCount(Object args,
                                WSCallback GetResult,
                                int cacheSeconds,
                                Boolean offline) {

        JSONObject jsonObj = new JSONObject();
        // Only the filter object is sent; the paging values belong to FillGrid.
        jsonObj.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //FillGrid
    public static void FillGrid(Integer locVCodeInt,
                                Object args,
                                Integer startIndex,
                                Integer pageSize,
                                String sort,
                                WSCallback GetResult,
                                int cacheSeconds,
                                Boolean offline) {

        // Null arguments are kept as JSON null entries rather than dropped.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("locVCodeInt", locVCodeInt);
        jsonObj.put("args", args);
        jsonObj.put("startIndex", startIndex);
        jsonObj.put("pageSize", pageSize);
        jsonObj.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //FillGrid_Excel
    public static void FillGrid_Excel(Object args,
                                      String orderBy,
                                      Object colname_width_caption,
                                      WSCallback GetResult, Context context) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        jsonObj.put("orderBy", orderBy);
        jsonObj.put("colname_width_caption", colname_width_caption);
        // Excel and PDF build identical bodies and differ only in the file name, ara.xlsx or
        // ara.pdf, given to the downloader.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, jsonObj.toString(), GetResult, context, "ara.xlsx").execute();
    }

    //FillGrid_PDF
    public static void FillGrid_PDF(Object args,
                                    String orderBy,
                                    Object colname_width_caption,
                                    WSCallback GetResult, Context context) {

        JSONObject jsonObj = new JSONObject();
        jsonObj.put("args", args);
        jsonObj.put("orderBy", orderBy);
        jsonObj.put("colname_width_caption", colname_width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, jsonObj.toString(), GetResult, context, "ara.pdf").execute();
    }

    //Find
    public static void Find(Integer locVCodeInt,
                            WSCallback GetResult,
                            int cacheSeconds,
                            Boolean offline) {
        JSONObject jsonObj = new JSONObject();
        // Find and GetUserList send the same one-key body; nothing built here tells the two apart.
        jsonObj.put("locVCodeInt", locVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //GetUserList
    public static void GetUserList(Integer locVCodeInt,
                                   WSCallback GetResult,
                                   int cacheSeconds,
                                   Boolean offline) {
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("locVCodeInt", locVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult, cacheSeconds, offline).execute();
    }

    //AddOrRemoveUserList
    public static void AddOrRemoveUserList(Integer locVCodeInt,
                                           Integer usrVCodeInt,
                                           Boolean add,
                                           WSCallback GetResult) {
        // Each call changes one user: add true sends "add":true, false sends "add":false, and a
        // null Boolean is sent as null. No cache time or offline flag is passed, unlike the read
        // calls.
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("locVCodeInt", locVCodeInt);
        jsonObj.put("usrVCodeInt", usrVCodeInt);
        jsonObj.put("add", add);
        new WSAsyncCaller(Tools.baseURL + url, jsonObj.toString(), GetResult).execute();
    }

    //ComboBoxValues
    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();
            // Columns appear in insertion order: code 50 wide, then title 250 wide.
            FormView.put("locVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback GetResult) {
            // The body is an empty object and masterValue is unused, so every call makes the same
            // request with fixed 0 and true.
            JSONObject jsonObj = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", jsonObj.toString(), GetResult, 0, true).execute();
        }
    }
}
