/*
 * Sends teacher-record requests to a remote web service through static methods that share only the
 * relative path in url. Each method packs its arguments into a json-simple JSONObject under fixed
 * keys, turns it into a string and hands it to WSAsyncCaller, or to WSAsyncFileDownloadCaller for
 * the export methods, together with the caller's WSCallback. Every request starts with execute(),
 * so each method returns before any reply arrives, and results reach the caller only through the
 * callback.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Teacher {
    /**
     * Path appended to Tools.baseURL by every method here; it is static and not final, so
     * reassigning it redirects all later calls from this class.
     */
    static String url = "ReZo/ARA.Learning/_Teacher/";


    /**
     * The record travels as one opaque value under key "g"; cacheSeconds and offline go to
     * WSAsyncCaller unchanged.
     */
    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * tchVCodeInt picks the record and g carries its new values, so a call with 5 sends a body
     * holding both tchVCodeInt 5 and g.
     */
    public static void update(Integer tchVCodeInt, Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("tchVCodeInt", tchVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * The id is a Long here but an Integer in update; this call uses the three-argument
     * WSAsyncCaller constructor, which takes no cacheSeconds or offline values.
     */
    public static void delete(Long tchVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("tchVCodeInt", tchVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }


    /**
     * Paging is sent as startIndex and pageSize, and sort is passed through as given; because
     * JSONObject is a HashMap, null arguments still become keys with null values in the serialized
     * body.
     */
    public static void FillGrid(Integer tchVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("tchVCodeInt", tchVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * The body is always an empty object, "{}", since nothing is put into list.
     */
    public static void ComboBoxValues(WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    public static void GetTchPictureImg(Integer tchVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("tchVCodeInt", tchVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * Sends the code to check together with tchVCodeInt; the answer comes back only through
     * callback.
     */
    public static void ExistsPersoneliCode(String prsPersoneliCodeStr, Integer tchVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("prsPersoneliCodeStr", prsPersoneliCodeStr);
        list.put("tchVCodeInt", tchVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    public static void ExistsMelliCode(String prsMelliCodeStr, Integer tchVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("prsMelliCodeStr", prsMelliCodeStr);
        list.put("tchVCodeInt", tchVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * Uses the same "args" key as FillGrid, so one filter object can serve both calls.
     */
    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }


    /**
     * Base URL and path go to the download caller as separate arguments, along with the Context
     * and the file name "ara.xlsx"; no cache or offline options are passed.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
    }


    /**
     * Sends the same body as FillGrid_Excel and differs only in the file name "ara.pdf".
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
    }



}
