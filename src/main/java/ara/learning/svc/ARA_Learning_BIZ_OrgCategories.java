/*
 * Builds requests for the organisation-category endpoint: insert, update, delete, counting, paged
 * listing, selector lookups, and Excel or PDF export. Each method creates its own json-simple
 * object, so calls share no state except the static url. Plain calls go through WSAsyncCaller with
 * a cache time and an offline flag, and exports go through WSAsyncFileDownloadCaller with an
 * Android Context and a fixed file name. Every result reaches the caller only through the
 * WSCallback.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_OrgCategories
{
    /**
     * Every method appends this path to Tools.baseURL; since it is not final, changing it changes
     * all later requests.
     */
    static String url = "ReZo/ARA.Learning/_OrgCategories/";
    
    public static void insert(Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void update(Integer catVCodeInt, Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("catVCodeInt", catVCodeInt);
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The category code is sent as a Long here but as an Integer by update and FillGrid. No cache
     * time or offline flag is passed.
     */
    public static void delete(Long catVCodeInt, WSCallback wSCallback)
    {
        JSONObject args = new JSONObject();
        args.put("catVCodeInt", catVCodeInt);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback);
        caller.execute();
    }

    public static void GetCount(Object args, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("args", args);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * For example, catVCodeInt 3, startIndex 0 and pageSize 10 produce a body with five keys; null
     * values are kept as JSON nulls.
     */
    public static void FillGrid(Integer catVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("catVCodeInt", catVCodeInt);
        _args.put("args", args);
        _args.put("startIndex", startIndex);
        _args.put("pageSize", pageSize);
        _args.put("sort", sort);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * Sends "{}"; FillGridForSelector also sends an empty object to the same URL.
     */
    public static void ComboBoxValues(WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * Takes one category code, sent under "catVCodeInt"; the method carries no other data.
     */
    public static void GetCatInfoForSelector(Integer catVCodeInt, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("catVCodeInt", catVCodeInt);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void FillGridForSelector(WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
    
    /**
     * The URL parts go to the downloader separately with "ara.xlsx". FillGrid_PDF sends the same
     * three keys and differs only in passing "ara.pdf".
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wSCallback, Context context)
    {
        JSONObject _args = new JSONObject();
        _args.put("args", args);
        _args.put("orderBy", orderBy);
        _args.put("width_caption", width_caption);
        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL , url, _args.toString(), wSCallback, context, "ara.xlsx" );
        caller.execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption,WSCallback wSCallback, Context context)
    {
        JSONObject _args = new JSONObject();
        _args.put("args", args);
        _args.put("orderBy", orderBy);
        _args.put("width_caption", width_caption);
        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL , url, _args.toString(), wSCallback, context, "ara.pdf" );
        caller.execute();
    }
}
