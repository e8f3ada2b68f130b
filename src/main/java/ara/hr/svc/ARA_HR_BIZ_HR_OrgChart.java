/*
 * Org-chart record operations as calls that start and return immediately. Each method packs its
 * arguments into a json-simple JSONObject under fixed keys. For reads and writes it starts a
 * WSAsyncCaller on Tools.baseURL+url. For the Excel and PDF exports it starts a
 * WSAsyncFileDownloadCaller, which takes baseURL and url separately plus an Android Context and an
 * output file name. insert and the reads pass cacheDuration and readCacheInAnyConditions, while
 * update and delete use the caller's shorter constructor without them.
 */
package ara.hr.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_OrgChart {
    static String url = "ReZo/ARA.HR/_HR_OrgChart/";

    /**
     * g goes under key "g" unchanged, so it has to be a Map, List or JSONAware value to arrive as
     * nested JSON rather than as its toString() text.
     */
    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void update(Integer orgVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("orgVCodeInt", orgVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    /**
     * Takes a Long where update takes an Integer; both are written as bare JSON numbers, for
     * example 42 becomes "orgVCodeInt":42.
     */
    public static void delete(Long orgVCodeInt, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("orgVCodeInt", orgVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void GetCount(Object args, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * Paging values travel as given: startIndex 20 with pageSize 10 yields
     * "startIndex":20,"pageSize":10, and a null sort is written as "sort":null. Key order in the
     * body follows HashMap, not the order of the put calls.
     */
    public static void FillGrid(Integer orgVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("orgVCodeInt", orgVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void GetComboboxValues(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        // Base and path go in as two separate arguments here, and the fixed name ara.xlsx is
        // handed to the download caller together with the Context.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), wsCallback, context, "ara.xlsx").execute();
    }

    /**
     * Builds the same body as FillGrid_Excel; only the file name given to the download caller
     * differs.
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), wsCallback, context, "ara.pdf").execute();
    }

}
