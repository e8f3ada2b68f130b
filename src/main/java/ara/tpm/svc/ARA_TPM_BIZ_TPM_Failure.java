/*
 * Sends create-or-update, delete and lookup requests for failure records to Tools.baseURL plus the
 * shared url. Each method wraps its one argument in a single-key JSON object and hands it to a new
 * WSAsyncCaller, started at once, together with the caller's callback, cache seconds and login
 * flag.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_Failure
{
    static String url = "ReZo/ARA.TPM/_TPM_Failure/";

    public static void InsertOrUpdate(Object g,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        // The record goes under key g exactly as the caller built it; this class does not check
        // its shape.
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }

    public static void delete(Integer rcpVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        // delete and Find build the same body, for example 12 gives {"rcpVCodeInt":12}.
        list.put("rcpVCodeInt", rcpVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }

    public static void Find(Integer rcpVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("rcpVCodeInt", rcpVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
}
