/*
 * Sends weight-registration requests to a remote web service under one fixed path. Every method
 * copies its arguments into a json-simple JSONObject, serializes it, and starts a WSAsyncCaller
 * for Tools.baseURL plus url with the caller's callback. Writes (Update, Delete) use the
 * constructor without cache time or offline flag, while Insert and the read calls pass both
 * through unchanged.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_WeightRegisterationBLL {
    /**
     * Appended to Tools.baseURL on every request in this class.
     */
    static String url = "ReZo/IGS.Chicken/_WeightRegisterationBLL/";

    /**
     * The DTO is put as an arbitrary Object; how it turns into JSON text is left to json-simple's
     * serialization of that value.
     */
    public static void Insert(Object weightRegisterationDTO, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("weightRegisterationDTO", weightRegisterationDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void Update(Integer wrgVCodeInt, Object weightRegisterationDTO, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wrgVCodeInt", wrgVCodeInt);
        list.put("weightRegisterationDTO", weightRegisterationDTO);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void Delete(Long[] wrgVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // new JSONArray is given the Long[] directly; its checked exception is rethrown
            // unchecked.
            list.put("wrgVCodeInt", new JSONArray(wrgVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void GetCount(Object p, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("p", p);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void FillGrid(Integer wrgVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // wrgVCodeInt, the filter object p and the paging values startIndex, pageSize and sort are
        // forwarded as given, with no range or null checks here.
        list.put("wrgVCodeInt", wrgVCodeInt);
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    
}
