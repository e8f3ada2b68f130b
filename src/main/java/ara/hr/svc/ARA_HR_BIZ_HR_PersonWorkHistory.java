/*
 * Work-history records of a person, sent to the _HR_PersonWorkHistory path through WSAsyncCaller.
 * insert, delete and FillGrid pass cacheDuration and readCacheInAnyConditions, and update alone
 * uses the constructor without them. Each call serializes a fresh JSONObject once and returns
 * before any reply.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_PersonWorkHistory {
    static String url = "ReZo/ARA.HR/_HR_PersonWorkHistory/";

    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void update(Integer pwhVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("pwhVCodeInt", pwhVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    /**
     * Takes an Integer id plus cache settings and uses the five-argument caller, as insert and
     * FillGrid do.
     */
    public static void delete(Integer pwhVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("pwhVCodeInt", pwhVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * Sends both ids even when null; for example, null and 12 give
     * "pwhVCodeInt":null,"prsVCodeInt":12 in HashMap order.
     */
    public static void FillGrid(Integer pwhVCodeInt, Integer prsVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("pwhVCodeInt", pwhVCodeInt);
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

}
