/*
 * Sends requests for save-cycle records to a remote web service under one fixed path. Each static
 * method packs its arguments into a json-simple JSONObject keyed by name and turns it into text.
 * It hands that text and the caller's callback to a new WSAsyncCaller aimed at Tools.baseURL plus
 * url, then starts it. No state is kept between calls, and results come back only through the
 * callback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_SaveCycleSanavatBLL {
    /**
     * Relative path that every method appends to Tools.baseURL; because it ends in a slash, the
     * base URL must not add another.
     */
    static String url = "ReZo/IGS.Chicken/_SaveCycleSanavatBLL/";

    public static void Insert(Object dto, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("dto", dto);
        // The five-argument constructor is used wherever the caller supplies cacheSeconds and
        // offline; neither value is checked or changed here.
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void Delete(Long[] scscycNumberInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            // The id array becomes an org.json JSONArray; its checked JSONException is rethrown
            // unchecked so Delete's signature declares nothing.
            list.put("scscycNumberInt", new JSONArray(scscycNumberInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        // Delete uses the three-argument constructor, so unlike Insert it passes no cache time or
        // offline flag.
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
        async.execute();
    }

    public static void GetCount(Object p, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("p", p);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void FillGrid(Integer actVCodeInt, Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Each value goes in under its own key, and a null Integer or String is still put;
        // json-simple writes a null value as JSON null rather than dropping the key.
        list.put("actVCodeInt", actVCodeInt);
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void CalculateAndFillGrid(Double AvrageCyclePerYear, Integer scscycNumberInt, String cycCaptionStr, 
        WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        // Keys are literal strings, so renaming a parameter leaves the sent key unchanged; only
        // editing the string changes what the service receives.
        list.put("AvrageCyclePerYear", AvrageCyclePerYear);
        list.put("scscycNumberInt", scscycNumberInt);
        list.put("cycCaptionStr", cycCaptionStr);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    
}
