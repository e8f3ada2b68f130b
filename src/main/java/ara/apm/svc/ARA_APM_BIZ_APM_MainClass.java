/*
 * Fetches permission and dashboard data. Every method posts a one-key json-simple body, perms or
 * mnlVCodeInt, through WSAsyncCaller with the caller's cacheSeconds and offline flags, and the
 * answer reaches the callback.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_MainClass
{
    static String url = "ReZo/ARA.APM/_APM_MainClass/";

    public static void GetPermissions(Object perms,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            // perms is stored as given, so how it serialises depends on its runtime type:
            // json-simple writes maps, lists and primitives itself and uses toString for anything
            // else.
            list.put("perms",perms);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    /**
     * The three dashboard methods build identical bodies, e.g. mnlVCodeInt 2 gives
     * {"mnlVCodeInt":2}, so nothing in the body itself tells them apart.
     */
    public static void GetDashboard_UserCount(Integer mnlVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void GetDashboard_Last24HourLogins(Integer mnlVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void GetDashboard_Last5Loges(Integer mnlVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
}
