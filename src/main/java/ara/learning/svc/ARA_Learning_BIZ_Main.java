/*
 * Sends the perms object under "perms" to the main endpoint through WSAsyncCaller, and the result
 * goes to the WSCallback.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Main
{
    static String url = "ReZo/ARA.Learning/_Main/";
    
    public static void GetPermissions(Object perms, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("perms", perms);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
}
