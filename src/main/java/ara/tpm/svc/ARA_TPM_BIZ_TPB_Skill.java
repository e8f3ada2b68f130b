/*
 * Sends skill records and queries to the remote service as JSON text through asynchronous callers.
 * Each static method builds its own json-simple object from its arguments, then starts a
 * WSAsyncCaller, or a WSAsyncFileDownloadCaller for the Excel and PDF exports, with Tools.baseURL
 * and the static url. Answers arrive only through the WSCallback. Grid and count calls send their
 * filter under key p, while the exports use args. The nested selector defines two fields and loads
 * its entries with a named ComboBoxValues request.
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

public class ARA_TPM_BIZ_TPB_Skill {

    /**
     * Appended to Tools.baseURL on every call, the nested selector included, so all skill requests
     * share one path.
     */
    static String url = "ReZo/ARA.TPM/_TPB_Skill/";

    public static void insert( Object g, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Only caller here that sends both an id and a record; it passes no cache or offline values.
     */
    public static void update( Integer sklVCodeInt, Object g, WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("sklVCodeInt", sklVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Unlike insert, this uses the three-argument caller, so a delete passes no cache time or
     * offline flag.
     */
    public static void delete( Long[] sklVCodeInt, WSCallback callback){
        JSONObject list = new JSONObject();
        try {
            // Ids such as {1L, 2L} end up as [1,2] under sklVCodeInt; JSONException is rethrown as
            // RuntimeException.
            list.put("sklVCodeInt", new JSONArray(sklVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * The filter goes under key p, the same key FillGrid uses, so a count and a page of rows can
     * be asked for with the same filter object.
     */
    public static void GetCount( Object p, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("p", p);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * startIndex, pageSize and sort are forwarded as given; a null sort is written as null in the
     * body.
     */
    public static void FillGrid( Integer sklVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("sklVCodeInt", sklVCodeInt);
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Filter key here is args rather than p, so an export body does not have the same shape as a
     * FillGrid body.
     */
    public static void FillGrid_Excel( Object args, String orderBy, Object colname_width_caption, WSCallback callback,  Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();
    }

    /**
     * Differs from the Excel export only in the fixed file name ara.pdf.
     */
    public static void FillGrid_PDF( Object args, String orderBy, Object colname_width_caption ,WSCallback callback,  Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context ,"ara.pdf").execute();
    }

    public static void Find( Integer sklVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("sklVCodeInt", sklVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();

            // LinkedHashMap keeps sklVCodeInt before sklName in iteration.
            FormView.put("sklVCodeInt", new AraFieldView(50, "کد"));

            FormView.put("sklName", new AraFieldView(250, "عنوان"));

        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();
        }

    }

}
