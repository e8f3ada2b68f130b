/*
 * Wraps the activity service on the server. Each static method puts its arguments into a
 * json-simple JSONObject keyed by parameter name, turns it into text, and starts an asynchronous
 * WSAsyncCaller on Tools.baseURL plus the shared url. Results reach the caller only through the
 * WSCallback. Insert, GetCount and FillGrid pass the cacheSeconds and useOfflineData options on,
 * while Update and Delete use the shorter constructor without them. The nested selector lists
 * activities as code and title for picking one.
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

public class IGS_Chicken_BIZ_ActivityBLL {

    /**
     * A relative path, read at every call and joined to Tools.baseURL then. The nested selector
     * also reads it, so a new value here changes later requests of both.
     */
    static String url = "ReZo/IGS.Chicken/_ActivityBLL/";

    /**
     * A selector whose rows come from the service method named GetComboboxValues, shown as two
     * columns.
     */
    public static class GetComboboxValues extends AraSelect {

        public GetComboboxValues() {
            // A LinkedHashMap keeps insertion order, so code (size 50) comes before nameStr (size
            // 250).
            FormView = new LinkedHashMap<>();
            FormView.put("code", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int filterByColumn, WSCallback callback) {
            JSONObject list = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + IGS_Chicken_BIZ_ActivityBLL.url, "GetComboboxValues", list.toString(), callback, 0, true).execute();
        }
    }

    public static void Insert(Object activityDTO, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("activityDTO", activityDTO);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void Update(Integer actVCodeInt, Object activityDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("actVCodeInt", actVCodeInt);
        list.put("activityDTO", activityDTO);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void Delete(Long[] actVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();

        try {
            // The org.json JSONArray constructor declares JSONException, which it raises when its
            // argument is not an array. A Long[] is always accepted, and the exception is rethrown
            // unchecked so callers need no try.
            list.put("actVCodeInt", new JSONArray(actVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void FillGrid(Integer actVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("actVCodeInt", actVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

}
