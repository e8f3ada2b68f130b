/*
 * Sends create, update, delete, count and paged-list requests for units to a remote web service.
 * Each method builds a json-simple JSONObject from its arguments and gives its text, with the
 * callback, to a WSAsyncCaller for Tools.baseURL plus url, then executes it. The nested
 * GetComboboxValues plugs the same service into the AraSelect picker: it defines two display
 * columns and fetches the rows with an empty request. Results arrive only through the callback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_UnitBLL {
    /**
     * Read at call time by the outer methods and by the nested selector, which sees this static
     * field of its enclosing class.
     */
    static String url = "ReZo/IGS.Chicken/_UnitBLL/";

    public static void Insert(Object unitDTO, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("unitDTO", unitDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * Update sends the id and the DTO as two keys in one object. Like Delete, it uses the
     * constructor without cache time or offline flag.
     */
    public static void Update(Integer untVCodeInt, Object unitDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("untVCodeInt", untVCodeInt);
        list.put("unitDTO", unitDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void Delete(Long[] untVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // The checked JSONException from building the array is wrapped in a RuntimeException,
            // so a failure surfaces to the caller synchronously, before any request is made.
            list.put("untVCodeInt", new JSONArray(untVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void FillGrid(Integer untVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        // JSONObject here is a HashMap, so the order of these puts does not fix the order of
        // fields in the serialized text.
        JSONObject list = new JSONObject();
        list.put("untVCodeInt", untVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * Picker bound to this service's combo values; its constructor fixes the columns and
     * GetAllRecords loads the data.
     */
    public static class GetComboboxValues extends AraSelect {

        public GetComboboxValues() {
            super();
            // A LinkedHashMap keeps insertion order, so "code" is shown before "nameStr"; the
            // numbers 50 and 250 are passed to AraFieldView along with each label.
            this.FormView = new LinkedHashMap<String, AraFieldView>();
            this.FormView.put("code", new AraFieldView(50, "کد"));
            this.FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            // Unlike the outer methods, this call passes the operation name "GetComboboxValues" as
            // a separate argument. It passes 0 for the cache time and true for the offline flag.
            WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, "GetComboboxValues", list.toString(), callback, 0, true);
            async.execute();
        }
    }
}
