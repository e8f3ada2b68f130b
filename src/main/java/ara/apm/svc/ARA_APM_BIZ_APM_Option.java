/*
 * Reads and writes keyed option values per mnlVCodeInt by posting a json-simple body through
 * WSAsyncCaller. Both calls take the caller's cacheSeconds and offline settings and answer through
 * the callback.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_Option
{
    static String url = "ReZo/ARA.APM/_APM_Option/";

    /**
     * Set also uses the caching constructor; Key and Value go as plain strings, and a null is sent
     * as JSON null.
     */
    public static void Set(Integer mnlVCodeInt,String Key,String Value,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("Key",Key);
            list.put("Value",Value);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void Get(Integer mnlVCodeInt,String Key,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("Key",Key);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
}
