/*
 * Work-status records of a person, sent to the _HR_PersonWorkStatus path through WSAsyncCaller.
 * insert and FillGrid pass cacheDuration and readCacheInAnyConditions, while update and delete use
 * the constructor without them. Each method builds a new JSONObject and starts the call right
 * away.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_PersonWorkStatus {
    static String url = "ReZo/ARA.HR/_HR_PersonWorkStatus/";

    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * The id and g share one flat body, for example {"pwsVCodeInt":5,"g":{...}} when g is a Map.
     */
    public static void update(Integer pwsVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("pwsVCodeInt", pwsVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void delete(Long pwsVCodeInt, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("pwsVCodeInt", pwsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    /**
     * Both keys are always sent; a null value becomes JSON null rather than being left out.
     */
    public static void FillGrid(Integer pwsVCodeInt, Integer prsVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("pwsVCodeInt", pwsVCodeInt);
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

}
