/*
 * Builds requests for the evaluation-definition endpoint: insert, update, delete, counting, paged
 * listing, and Excel or PDF export. Each method serializes a fresh json-simple object and sends it
 * to Tools.baseURL plus url. Plain calls use WSAsyncCaller, and exports use
 * WSAsyncFileDownloadCaller with an Android Context and a fixed file name. Results arrive only
 * through the supplied WSCallback.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_EvalutionDef
{
    /**
     * Shared by every method of the class; because it is not final, reassigning it affects all
     * later requests.
     */
    static String url = "ReZo/ARA.Learning/_EvalutionDef/";
    
    public static void insert(Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void update(Integer evlVCodeInt, Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("evlVCodeInt", evlVCodeInt);
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The code is sent as a Long under "evlVCodeInt", while update sends it as an Integer. No
     * cache time or offline flag is passed.
     */
    public static void delete(Long evlVCodeInt, WSCallback wSCallback)
    {
        JSONObject args = new JSONObject();
        args.put("evlVCodeInt", evlVCodeInt);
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
     * The record filter goes under "clsVCodeInt", and the paging and sort values are forwarded
     * without checks.
     */
    public static void FillGrid(Integer clsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("clsVCodeInt", clsVCodeInt);
        _args.put("args", args);
        _args.put("startIndex", startIndex);
        _args.put("pageSize", pageSize);
        _args.put("sort", sort);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * Same body as FillGrid_PDF below; only the file name passed to the downloader, "ara.xlsx"
     * versus "ara.pdf", differs.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption,WSCallback wSCallback, Context context)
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
