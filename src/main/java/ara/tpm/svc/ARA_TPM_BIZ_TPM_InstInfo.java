/*
 * Sends insert, update, delete and list requests for instance info to Tools.baseURL plus the
 * shared url. Each method puts its arguments into a JSON object and starts a new WSAsyncCaller,
 * with replies going to the caller's callback.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_InstInfo
{
    static String url = "ReZo/ARA.TPM/_TPM_InstInfo/";
    public static void insert(Object g,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    /**
     * Sends the code and the record g side by side, and omits cache seconds and a login flag by
     * using the three-argument WSAsyncCaller.
     */
    public static void update(Integer iniVCodeInt,Object g,WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        list.put("iniVCodeInt", iniVCodeInt);
        list.put("g", g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }
    public static void delete(Long[] iniVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        try {
            // Sends the ids as one JSONArray, and a JSONException is rethrown unchecked so callers
            // need no throws clause.
            list.put("iniVCodeInt", new JSONArray(iniVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void FillGrid(Integer iniVCodeInt,Integer insVCodeInt,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        // The list filter carries both the record code and the owning code, for example 4 and 11
        // give {"iniVCodeInt":4,"insVCodeInt":11}.
        list.put("iniVCodeInt", iniVCodeInt);
        list.put("insVCodeInt", insVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
}
