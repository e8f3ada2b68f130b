/*
 * Builds the same permissions request as the _Main class, but for the _MainClass path; the key,
 * the constructor and the callback flow are identical.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_MainClass
{
    static String url = "ReZo/ARA.Learning/_MainClass/";
    
    public static void GetPermissions(Object perms, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("perms", perms);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
}
