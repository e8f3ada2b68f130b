/*
 * Sends requests about workers to a remote web service under one fixed path. Every method copies
 * its arguments into a json-simple JSONObject, serializes it, and starts a new WSAsyncCaller for
 * Tools.baseURL plus url with the caller's callback, so results arrive only through that callback.
 * Besides create, update, delete, count and paged listing, it offers lookups by mobile and type,
 * by id, by full name and by personnel code, plus a type-filtered list. The nested
 * GetComboboxValues adapts the same path to the AraSelect picker with two fixed columns. Nothing
 * is stored between calls.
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

public class IGS_Chicken_BIZ_WorkersBLL {
    /**
     * Shared by all methods and by the nested selector, which reads this static field of the
     * enclosing class.
     */
    static String url = "ReZo/IGS.Chicken/_WorkersBLL/";

    /**
     * Insert forwards cacheSeconds and offline to the caller; Update and Delete below use the
     * constructor that takes neither.
     */
    public static void Insert(Object workersDTO, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("workersDTO", workersDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * The id and the DTO travel as two keys in one object; the DTO is serialized by json-simple as
     * whatever Object is given.
     */
    public static void Update(Integer worVCodeInt, Object workersDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("worVCodeInt", worVCodeInt);
        list.put("workersDTO", workersDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void Delete(Long[] worVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // The Long[] becomes an org.json JSONArray; its checked JSONException is rethrown as a
            // RuntimeException on the calling thread.
            list.put("worVCodeInt", new JSONArray(worVCodeInt));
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

    public static void FillGrid(Integer worVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Id, filter object and paging values are forwarded unchanged; a null in any of them is
        // still sent, as JSON null.
        list.put("worVCodeInt", worVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * Two keys are sent, and worTypeTny is an Integer, so a null type is put as JSON null rather
     * than left out.
     */
    public static void FindWorkerByMobile(String worMobileStr, Integer worTypeTny, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worMobileStr", worMobileStr);
        list.put("worTypeTny", worTypeTny);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * This body is the same as in GetWorkerNameByVCode, GetWorkeractVCodeIntByVCodeInt and
     * FindWorkerByVCodeInt_UseBIZ: a single worVCodeInt key. Nothing in the JSON itself tells
     * these four requests apart.
     */
    public static void FindWorkerByVCodeInt(Integer worVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worVCodeInt", worVCodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void GetWorkerNameByVCode(Integer worVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worVCodeInt", worVCodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * Sends only the type filter, with no paging values, unlike FillGrid.
     */
    public static void GetWorkersInfoList(Integer worTypeTny, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worTypeTny", worTypeTny);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void GetWorkeractVCodeIntByVCodeInt(Integer worVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worVCodeInt", worVCodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void FindWorkerByVCodeInt_UseBIZ(Integer worVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worVCodeInt", worVCodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * The key is FullName, spelled with a capital F, and differs in case from the other keys; JSON
     * keys are matched exactly, so the string must stay as it is.
     */
    public static void FindWorkerByFullName_UseBIZ(String FullName, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("FullName", FullName);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * The personnel code is sent as a String, not a number, so leading characters such as zeros
     * reach the service as typed.
     */
    public static void FindWorkerByPersoneliCode_UseBIZ(String worPersoneliCodeStr, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("worPersoneliCodeStr", worPersoneliCodeStr);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    

    /**
     * Picker for workers built on AraSelect. It has the same shape as the one in the unit service
     * but resolves url from this enclosing class, so it calls the workers path.
     */
    public static class GetComboboxValues extends AraSelect {

        public GetComboboxValues() {
            super();
            // Insertion order of the LinkedHashMap fixes the column order: "code" first, then
            // "nameStr".
            this.FormView = new LinkedHashMap<String, AraFieldView>();
            this.FormView.put("code", new AraFieldView(50, "کد"));
            this.FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, "GetComboboxValues", list.toString(), callback, 0, true);
            async.execute();
        }
    }
}
