/*
 * Sends insert, update, delete, list, lookup and combo-list requests for instance events to
 * Tools.baseURL plus the shared url. Each method puts its arguments into a JSON object and starts
 * a new WSAsyncCaller. The caller's callback handles the reply, and every method except update
 * also forwards the caller's cache seconds and login flag.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_InstEvent
{
    static String url = "ReZo/ARA.TPM/_TPM_InstEvent/";
    public static void insert(Object g,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    /**
     * Uses the three-argument WSAsyncCaller, so update passes no cache or login settings, unlike
     * the other methods here.
     */
    public static void update(Integer ievVCodeInt,Object g,WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        list.put("ievVCodeInt", ievVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }
    public static void delete(Long[] ievVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        try {
            // The ids go as one JSONArray under a single key. A JSONException is rethrown
            // unchecked, so a failed conversion stops the call before any request starts.
            list.put("ievVCodeInt", new JSONArray(ievVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    /**
     * Both codes go in one body, for example 5 and 9 give {"ievVCodeInt":5,"insVCodeInt":9}, and
     * either may be null.
     */
    public static void FillGrid(Integer ievVCodeInt,Integer insVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("ievVCodeInt", ievVCodeInt);
        list.put("insVCodeInt", insVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void Find(Integer ievVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("ievVCodeInt", ievVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void ComboBoxValues(WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        // Nothing is filtered: the body is always {}.
        JSONObject list = new JSONObject();

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
}
