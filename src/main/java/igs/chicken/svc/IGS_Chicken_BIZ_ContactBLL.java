/*
 * Wraps the contact service with insert, update, delete, count and paged grid calls, plus a
 * selector listing contacts as code and title. Each call builds a JSON body keyed by parameter
 * name and starts an asynchronous request to Tools.baseURL plus url. Replies come back through the
 * WSCallback. Insert, GetCount and FillGrid pass cache and offline settings on, and Update and
 * Delete do not.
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

public class IGS_Chicken_BIZ_ContactBLL {

    static String url = "ReZo/IGS.Chicken/_ContactBLL/";

    /**
     * A picker that loads every contact at once from the service method named FillGridSelector.
     */
    public static class FillGridSelector extends AraSelect {

        public FillGridSelector() {
            // Insertion order sets the column order: code (size 50) first, then nameStr (size
            // 250).
            FormView = new LinkedHashMap<>();
            FormView.put("code", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int filterByColumn, WSCallback callback) {
            JSONObject list = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + IGS_Chicken_BIZ_ContactBLL.url, "FillGridSelector", list.toString(), callback, 0, true).execute();
        }
    }

    public
    static void Insert(Object contactDTO, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("contactDTO", contactDTO);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void Update(Integer cntVCodeInt, Object contactDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("cntVCodeInt", cntVCodeInt);
        list.put("contactDTO", contactDTO);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public
    static void Delete(Long[] cntVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();

        // A Long[] is always an array, so the JSONException branch cannot be reached with this
        // argument type. It is rethrown unchecked only to meet the constructor's declared
        // exception.
        try {
            list.put("cntVCodeInt", new JSONArray(cntVCodeInt));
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
    static void FillGrid(Integer cntVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("cntVCodeInt", cntVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

}
