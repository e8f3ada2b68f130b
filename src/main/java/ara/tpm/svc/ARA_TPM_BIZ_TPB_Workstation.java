/*
 * Encodes workstation operations as JSON bodies and starts one asynchronous call per method.
 * insert, FillGrid, GetCount and Find pass the caller's cache time and offline flag, update and
 * delete use the shorter WSAsyncCaller constructor, and the two exports use
 * WSAsyncFileDownloadCaller with a fixed file name. All requests target Tools.baseURL plus the
 * static url, and every method builds a new json-simple object. The nested selector lists two
 * fields and requests its rows with the operation name ComboBoxValues.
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

public class ARA_TPM_BIZ_TPB_Workstation {

    /**
     * One path for every workstation request; each call reads it together with Tools.baseURL when
     * it runs.
     */
    static String url = "ReZo/ARA.TPM/_TPB_Workstation/";

    public static void insert( Object g, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * The record goes under g next to its id; no cache time or offline flag is given to the
     * caller.
     */
    public static void update( Integer wksVCodeInt, Object g, WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("wksVCodeInt", wksVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Takes no cache or offline arguments, unlike insert in this class.
     */
    public static void delete( Long[] wksVCodeInt, WSCallback callback){
        JSONObject list = new JSONObject();
        try {
            // The id array becomes a JSON list, e.g. {4L, 9L} gives "wksVCodeInt":[4,9]; a
            // JSONException surfaces as RuntimeException.
            list.put("wksVCodeInt", new JSONArray(wksVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Uses key p for the filter, the same key FillGrid sends.
     */
    public static void GetCount( Object p, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("p", p);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * The five values are put as given; with startIndex 0 and pageSize 25 the body holds
     * "startIndex":0 and "pageSize":25 next to wksVCodeInt, p and sort.
     */
    public static void FillGrid( Integer wksVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("wksVCodeInt", wksVCodeInt);
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Export bodies carry args, orderBy and colname_width_caption, not the p key of the grid
     * calls.
     */
    public static void FillGrid_Excel( Object args, String orderBy, Object colname_width_caption, WSCallback callback,  Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // The download caller takes the base address and the path apart and is always given the
        // name ara.xlsx here.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();
    }

    public static void FillGrid_PDF( Object args, String orderBy, Object colname_width_caption ,WSCallback callback,  Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // Same request as the Excel export except for the file name ara.pdf.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context ,"ara.pdf").execute();
    }

    public static void Find( Integer wksVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("wksVCodeInt", wksVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();

            // Kept in insertion order by LinkedHashMap: wksVCodeInt, then wksName.
            FormView.put("wksVCodeInt", new AraFieldView(50, "کد"));

            FormView.put("wksName", new AraFieldView(250, "عنوان"));

        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            // masterValue is ignored; an empty body goes out with cache time 0 and offline true.
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();
        }

    }

}
