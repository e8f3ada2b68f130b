/*
 * Sends requests about workers' leave to a remote web service. Each method puts its arguments into
 * a json-simple JSONObject and hands the text, with the callback, to a WSAsyncCaller for
 * Tools.baseURL plus url before executing it. All four methods take cacheSeconds and offline and
 * pass them through.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_WorkersLeaveBLL {
    static String url = "ReZo/IGS.Chicken/_WorkersLeaveBLL/";

    /**
     * Filters by leave id and worker id; either may be null and is then sent as JSON null.
     */
    public static void FillGrid(Integer levVCodeInt, Integer levworVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("levVCodeInt", levVCodeInt);
        list.put("levworVCodeInt", levworVCodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    public static void Insert(Object dto, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("dto", dto);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * The key is levVcodeInt, with a lowercase c, unlike FillGrid's levVCodeInt; the two are
     * distinct keys in JSON.
     */
    public static void Find(Integer levVcodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("levVcodeInt", levVcodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    /**
     * The body is identical to Find's, a single levVcodeInt key, so only the request itself, not
     * its JSON, distinguishes the two.
     */
    public static void Cancel(Integer levVcodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("levVcodeInt", levVcodeInt);
        WSAsyncCaller async = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline);
        async.execute();
    }

    
}
