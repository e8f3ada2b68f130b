/*
 * Wraps the payment web endpoints so that screens can call them with plain Java arguments. Every
 * method packs its arguments into a json-simple object under fixed keys, serialises it, and hands
 * the text to an asynchronous caller together with the endpoint address. The caller delivers the
 * outcome through the supplied callback, not through a return value. Read and insert calls pass
 * the caller's cache lifetime and switch along. Update and delete calls use the shorter
 * constructor, which takes no cache arguments. The nested selector fetches the rows that fill a
 * two-column pick list.
 */
package ara.accounting.svc;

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

public class ARA_Accounting_BIZ_ACC_Payment {

    /**
     * Relative path shared by every call in this class; it is appended to Tools.baseURL, so
     * changing it moves all payment calls at once.
     */
    static String url = "ReZo/ARA.Accounting/_ACC_Payment/";

    public static void Insert(Object g, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

    /**
     * Sends the record id next to the payload g; a null id is written by json-simple as JSON null
     * rather than being omitted.
     */
    public static void Update(Integer payVCodeInt, Object g, WSCallback callback) {

        JSONObject list = new JSONObject();
        list.put("payVCodeInt", payVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void Delete(Long[] payVCodeInt, WSCallback callback) {

        JSONObject list = new JSONObject();
        // The org.json array constructor declares JSONException, so it is wrapped unchecked here
        // and callers need no try block.
        try {
            list.put("payVCodeInt", new JSONArray(payVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();

    }

    public static void GetCount(Object args, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("args", args);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

    /**
     * Paging is passed through untouched, for example startIndex 20 and pageSize 10 with sort
     * text; nothing here checks ranges or nulls.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, final int cacheExpireSeconds, final Boolean cacheEnabled) {

        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheExpireSeconds, cacheEnabled).execute();

    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {

        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        // The base address and the relative path go in separately, and the last argument names the
        // saved file for the export.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();

    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {

        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();

    }

    /**
     * Selector whose fallback filter value is fixed at construction and used whenever the master
     * selection gives no positive value.
     */
    public static class ComboBoxValues extends AraSelect {

        Integer cntVCodeInt;

        public ComboBoxValues(String relatedTo, Integer cntVCodeInt) {
            this.cntVCodeInt = cntVCodeInt;
            RelatedTo = relatedTo;
            // LinkedHashMap keeps insertion order, so the id column (width 50) is laid out before
            // the title column (width 150).
            FormView = new LinkedHashMap<>();
            FormView.put("payVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(150, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {

            JSONObject list = new JSONObject();

            // A masterValue of 7 sends {"cntVCodeInt":7}, while 0 with a stored value of 3 sends
            // the string "3"; the stored value must then be non-null, or toString throws.
            if (masterValue > 0)
                list.put("cntVCodeInt", masterValue);
            else
                list.put("cntVCodeInt", cntVCodeInt.toString());

            // Unlike the other calls, this one passes the operation name "ComboBoxValues"
            // explicitly, and it always asks for caching with lifetime 0.
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();

        }

    }


}
