/*
 * Address records for a person, sent to the _HR_PersonAddress path: insert and FillGrid go through
 * WSAsyncCaller with cache settings, while update and delete go without them. Each call builds a
 * fresh JSONObject, serializes it once with toString(), and starts the caller; results reach only
 * the supplied WSCallback.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_PersonAddress {
    static String url = "ReZo/ARA.HR/_HR_PersonAddress/";

    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void update(Integer padVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("padVCodeInt", padVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void delete(Long padVCodeInt, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("padVCodeInt", padVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    /**
     * Both ids are put into the body even when null, as for example "padVCodeInt":null, so the key
     * is always present in the request.
     */
    public static void FillGrid(Integer padVCodeInt, Integer prsVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("padVCodeInt", padVCodeInt);
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

}
