/*
 * Builds requests for the course endpoint and sends them. Plain calls go through WSAsyncCaller
 * with a cache time and an offline flag, and exports go through WSAsyncFileDownloadCaller with an
 * Android Context. Each method builds a fresh json-simple object, serializes it, and hands it with
 * Tools.baseURL plus url and the callback to a caller whose execute() is then invoked. Results
 * reach the caller only through the WSCallback, and the methods share no state except the url
 * field.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Courses
{
    /**
     * Static and not final; every method of this class reads it when it builds its request.
     */
    static String url = "ReZo/ARA.Learning/_Courses/";
    
    public static void insert(Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void update(Integer crsVCodeInt, Object g, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("crsVCodeInt", crsVCodeInt);
        args.put("g", g);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * One code is put directly into the body, with no array and no JSONException handling. No
     * cache time or offline flag is passed.
     */
    public static void delete(Long crsVCodeInt, WSCallback wSCallback)
    {
        JSONObject args = new JSONObject();
        args.put("crsVCodeInt", crsVCodeInt);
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
     * The paging and sort values are forwarded unchanged; nothing here rejects a zero or negative
     * pageSize.
     */
    public static void FillGrid(Integer crsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("crsVCodeInt", crsVCodeInt);
        _args.put("args", args);
        _args.put("startIndex", startIndex);
        _args.put("pageSize", pageSize);
        _args.put("sort", sort);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The export passes the base URL and path separately, plus the fixed name "ara.xlsx".
     * FillGrid_PDF builds an identical body, so only the file name handed to the downloader
     * differs between the two.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption,WSCallback wSCallback, Context context)
    {
        JSONObject _args = new JSONObject();
        _args.put("args", args);
        _args.put("orderBy", orderBy);
        _args.put("width_caption", width_caption);
        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL , url, _args.toString(), wSCallback, context, "ara.xlsx");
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


    public static void FillGridByContract(Integer cntVCodeInt, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("cntVCodeInt", cntVCodeInt);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The body is the empty object "{}". ComboBoxValues1 below builds exactly the same URL and
     * body.
     */
    public static void ComboBoxValues(WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void ComboBoxValues1(WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    /**
     * The key is the capitalized "Code", unlike the "...VCodeInt" keys of the other methods.
     */
    public static void GetFullInfo(Integer Code, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject _args = new JSONObject();
        _args.put("Code", Code);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, _args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }

    public static void find(Integer crsVCodeInt, WSCallback wSCallback,  int CacheTime,  Boolean offline)
    {
        JSONObject args = new JSONObject();
        args.put("crsVCodeInt", crsVCodeInt);
        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, args.toString(), wSCallback,  CacheTime,  offline);
        caller.execute();
    }
}
