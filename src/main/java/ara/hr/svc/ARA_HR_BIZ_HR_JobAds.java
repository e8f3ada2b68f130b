/*
 * Builds JSON requests for job advertisements and passes them, with the caller's callback, to
 * WSAsyncCaller at Tools.baseURL plus url, or to WSAsyncFileDownloadCaller for Excel and PDF
 * output. Every method starts from a new JSONObject, and the static path is the only state they
 * share.
 */
package ara.hr.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_JobAds {

    static String url = "ReZo/ARA.HR/_HR_JobAds/";


    //Insert
    public static void insert(Object g, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        // Only insert and the read methods pass cacheInSeconds and overWriteCache; update and
        // delete use the constructor without them.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //Update
    public static void update(Integer jadVCodeInt, Object g, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("jadVCodeInt", jadVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }

    //Delete
    public static void delete(Long jadVCodeInt, WSCallback _callback) {
        JSONObject list = new JSONObject();
        list.put("jadVCodeInt", jadVCodeInt);
        // A Long id is written as a plain JSON number, just like an Integer.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback).execute();
    }


    // GetCount
    public static void GetCount(Object args, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        // Only the args filter is sent, so it should match the args given to FillGrid.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    // FillGrid
    public static void FillGrid(Integer jadVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback _callback, int cacheInSeconds, Boolean overWriteCache) {
        JSONObject list = new JSONObject();
        list.put("jadVCodeInt", jadVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        // With jadVCodeInt null, startIndex 10 and pageSize 10 the body holds
        // "jadVCodeInt":null,"startIndex":10,"pageSize":10, because nulls are not dropped.
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), _callback, cacheInSeconds, overWriteCache).execute();
    }

    //FillGrid_Excel
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback _callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        // The download caller takes the base URL and path separately, plus the context and the
        // output name ara.xlsx.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), _callback, context, "ara.xlsx").execute();
    }

    //FillGrid_PDF
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback _callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        // Same body as the Excel export; only the name ara.pdf differs.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), _callback, context, "ara.pdf").execute();
    }


}
