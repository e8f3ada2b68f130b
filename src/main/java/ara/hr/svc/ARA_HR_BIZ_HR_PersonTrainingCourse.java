/*
 * Training-course records of a person, sent to the _HR_PersonTrainingCourse path through
 * WSAsyncCaller. insert and FillGrid pass cacheDuration and readCacheInAnyConditions, while update
 * and delete use the constructor without them. Each method builds a fresh JSONObject and starts
 * the call right away.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_PersonTrainingCourse {
    static String url = "ReZo/ARA.HR/_HR_PersonTrainingCourse/";

    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * The id and g share one flat body, for example {"ptcVCodeInt":3,"g":{...}} when g is a Map.
     */
    public static void update(Integer ptcVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("ptcVCodeInt", ptcVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void delete(Long ptcVCodeInt, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("ptcVCodeInt", ptcVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    /**
     * Both keys are always present in the body; a null id is written as JSON null.
     */
    public static void FillGrid(Integer ptcVCodeInt, Integer prsVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("ptcVCodeInt", ptcVCodeInt);
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

}
