/*
 * Links between persons and org-chart nodes, sent to the _HR_PersonOrgChart path. Each method
 * writes its arguments into a JSONObject and starts a WSAsyncCaller on Tools.baseURL+url. The two
 * list reads differ only in their second key: FillGridByPerson sends prsVCodeInt and
 * FillGridByOrgChart sends orgVCodeInt, each alongside pocVCodeInt.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_PersonOrgChart {
    static String url = "ReZo/ARA.HR/_HR_PersonOrgChart/";

    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * No cache arguments are passed for update or delete; only insert and the two reads carry
     * them.
     */
    public static void update(Integer pocVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("pocVCodeInt", pocVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void delete(Long pocVCodeInt, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("pocVCodeInt", pocVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void FillGridByPerson(Integer pocVCodeInt, Integer prsVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("pocVCodeInt", pocVCodeInt);
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * orgVCodeInt is the same key name ARA_HR_BIZ_HR_OrgChart uses in its update, delete and
     * FillGrid bodies.
     */
    public static void FillGridByOrgChart(Integer pocVCodeInt, Integer orgVCodeInt, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("pocVCodeInt", pocVCodeInt);
        list.put("orgVCodeInt", orgVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

}
