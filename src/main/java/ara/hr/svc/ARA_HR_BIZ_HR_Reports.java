/*
 * Report 01 requests against the _HR_Reports path. GetR01_XXXXX_GetCount and GetR01_XXXXX put the
 * report parameters under key "p", the latter adding startIndex, pageSize and sort, and go through
 * WSAsyncCaller with cache settings. The Excel and PDF variants put their parameters under "args"
 * with orderBy and width_caption, and start a WSAsyncFileDownloadCaller with a Context and the
 * names report01.xlsx or report01.pdf.
 */
package ara.hr.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_Reports {
    static String url = "ReZo/ARA.HR/_HR_Reports/";

    public static void GetR01_XXXXX_GetCount(Object p, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("p", p);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * For example, p as a Map, startIndex 0, pageSize 50 and a null sort give a body with
     * "p":{...},"startIndex":0,"pageSize":50,"sort":null.
     */
    public static void GetR01_XXXXX(Object p, Integer startIndex, Integer pageSize, String sort, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * The key changes from "p" to "args" here, so an object passed to GetR01_XXXXX lands under a
     * different name when exported.
     */
    public static void GetR01_XXXXX_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), wsCallback, context, "report01.xlsx").execute();
    }

    /**
     * Same body as GetR01_XXXXX_Excel; only the file name report01.pdf differs.
     */
    public static void GetR01_XXXXX_PDF(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), wsCallback, context, "report01.pdf").execute();
    }

}
