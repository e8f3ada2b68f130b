/*
 * Client calls for the remote food service. Each method builds a json-simple JSONObject from its
 * arguments, converts it to text, and starts an asynchronous request against Tools.baseURL plus
 * url. Data calls use WSAsyncCaller; the Excel and PDF exports use WSAsyncFileDownloadCaller with
 * a fixed file name. Results come back only through the WSCallback.
 */
package igs.ostrich.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_Food {
    /**
     * Relative path shared by every method; static and not final, so changing it affects all later
     * calls.
     */
    static String url = "ReZo/IGS.Ostrich/_OST_Food/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Writes use the constructor without cacheSeconds and offline; insert and the reads pass both.
     */
    public static void update(Integer fodVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("fodVCodeInt", fodVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * The ids are wrapped in an org.json JSONArray, which json-simple sends as an array; a
     * JSONException is turned into a RuntimeException, so no request is started.
     */
    public static void delete(Long[] fodVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("fodVCodeInt", new JSONArray(fodVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }


    /**
     * Paging values are forwarded unchanged, so the caller computes startIndex. With pageSize 25,
     * the third page starts at 50 when counting from zero. Call GetCount with the same args to
     * learn the total.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Exports need an Android Context for the download and always save as "ara.xlsx".
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx")).execute();
    }

    /**
     * Same payload as the Excel export; only the file name "ara.pdf" differs.
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf")).execute();
    }

    public static void Find(Integer fodVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("fodVCodeInt", fodVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Same payload as Find: only the food id is sent.
     */
    public static void FillGridLog(Integer fodVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("fodVCodeInt", fodVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }
}
