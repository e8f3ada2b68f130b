/*
 * Wraps the reports service for report 01. The count and paged rows come back through the normal
 * web service caller with caching options. The Excel and PDF exports go through
 * WSAsyncFileDownloadCaller, which also needs a Context and a fixed file name. The exports name
 * their keys args and orderBy, while the row calls use p and sort.
 */
package igs.chicken.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_CHK_Reports {

    static String url = "ReZo/IGS.Chicken/_CHK_Reports/";

    public
    static void GetR01_Ostrich_GetCount(Object p, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("p", p);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetR01_Ostrich(Object p, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean useOfflineData) {
        JSONObject list = new JSONObject();
        list.put("p", p);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, useOfflineData)).execute();
    }

    public
    static void GetR01_Ostrich_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report01.xlsx")).execute();
    }

    public
    static void GetR01_Ostrich_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "report01.pdf")).execute();
    }

}
