/*
 * Sends evaluation-value requests, each one a json-simple object posted to Tools.baseURL plus url
 * through WSAsyncCaller, with the result delivered to the WSCallback.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_EvalutionValues
{
    static String url = "ReZo/ARA.Learning/_EvalutionValues/";

    public static void insert(Object g, WSCallback wSCallback, int CacheTime, Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback, CacheTime, offline);
        caller.execute();
    }

    /**
     * The value is addressed by two codes and sent as a Byte, so it is limited to -128..127 and
     * serialized as a plain JSON number.
     */
    public static void update(Integer cleVCodeInt, Integer evlVCodeInt, Byte evvValueTny, WSCallback wSCallback, int CacheTime, Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("cleVCodeInt", cleVCodeInt);
        args.put("evlVCodeInt", evlVCodeInt);
        args.put("evvValueTny", evvValueTny);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback, CacheTime, offline);
        caller.execute();
    }

    /**
     * The key is "cleVCode", without the "Int" suffix that update uses for the same code.
     */
    public static void FillGrid(Integer cleVCode, WSCallback wSCallback, int CacheTime, Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("cleVCode", cleVCode);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback, CacheTime, offline);
        caller.execute();
    }
}
