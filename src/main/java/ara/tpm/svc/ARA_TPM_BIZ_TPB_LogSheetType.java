/*
 * Turns log sheet type operations into JSON request bodies and starts an asynchronous web service
 * call for each. Record calls go through WSAsyncCaller with the shared url path, while the two
 * export methods give the base address and path separately to WSAsyncFileDownloadCaller together
 * with an Android Context and a fixed file name. Every method builds a new json-simple object, so
 * no state is kept between calls apart from the static path. The nested selector defines two
 * fields and loads its list through the same path.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPB_LogSheetType {

    /**
     * Shared by all requests below, the exports included; WSAsyncCaller gets it already joined to
     * Tools.baseURL, the download caller gets the two parts apart.
     */
    static String url = "ReZo/ARA.TPM/_TPB_LogSheetType/";

    public static void insert( Object g, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Passes only the id, the record and the callback, with no cache or offline arguments.
     */
    public static void update( Integer lstVCodeInt, Object g, WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("lstVCodeInt", lstVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void delete( Long[] lstVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        try {
            // A Long array such as {5L} becomes [5] under lstVCodeInt; JSONException is turned
            // into a RuntimeException so the method signature stays unchecked.
            list.put("lstVCodeInt", new JSONArray(lstVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * args is put as given, so its JSON form depends on the object's type.
     */
    public static void GetCount( Object args, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Passes paging and sort values through unchanged, e.g. startIndex 20, pageSize 10 and sort
     * null give "startIndex":20, "pageSize":10, "sort":null; json-simple keeps the nulls.
     */
    public static void FillGrid( Integer lstVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("lstVCodeInt", lstVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Shares its three keys with FillGrid_PDF; the two differ only in the file name given to the
     * download caller.
     */
    public static void FillGrid_Excel( Object args, String orderBy, Object colname_width_caption, WSCallback callback,  Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // The file name is fixed, so every Excel export of this class asks for ara.xlsx.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();
    }

    public static void FillGrid_PDF( Object args, String orderBy, Object colname_width_caption ,WSCallback callback,  Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // Same body as the Excel export, but the download caller is given ara.pdf.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context ,"ara.pdf").execute();
    }

    public static void Find( Integer lstVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("lstVCodeInt", lstVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();

            // Entries keep insertion order in the LinkedHashMap, lstVCodeInt first and nameStr
            // second.
            FormView.put("lstVCodeInt", new AraFieldView(50, "کد"));

            FormView.put("nameStr", new AraFieldView(250, "عنوان"));

        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            // Ignores masterValue and sends {} with the operation name ComboBoxValues, cache time
            // 0 and offline true.
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();
        }

    }

}
