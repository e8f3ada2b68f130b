/*
 * Read-only access to log records: lookup of a single entry, a paged list and a count. Each posts
 * a json-simple body built from its arguments through WSAsyncCaller with the caller's cacheSeconds
 * and offline settings, and the answer comes back through the callback.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_Log
{
    static String url = "ReZo/ARA.APM/_APM_Log/";

    public static void Find(Integer mnlVCodeInt,Integer logVCodeLng,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("logVCodeLng",logVCodeLng);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    /**
     * logVCodeLng goes as its own key next to args; startIndex, pageSize and orderBy are stored as
     * given, and a null Integer is written as JSON null rather than rejected.
     */
    public static void FillGrid(Integer mnlVCodeInt,Integer logVCodeLng,Object args,Integer startIndex,Integer pageSize,String orderBy,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("logVCodeLng",logVCodeLng);
            list.put("args",args);
            list.put("startIndex",startIndex);
            list.put("pageSize",pageSize);
            list.put("orderBy",orderBy);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    /**
     * Sends the same mnlVCodeInt and args as FillGrid, but no id, paging or ordering.
     */
    public static void GetCount(Integer mnlVCodeInt,Object args,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("args",args);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
}
