/*
 * Queries for login records: paged listing, count, single lookup, and spreadsheet or PDF export.
 * Queries post a json-simple body through WSAsyncCaller with the caller's cacheSeconds and offline
 * values. Exports go through WSAsyncFileDownloadCaller with a fixed file name and the Android
 * Context it takes. Results reach the callback.
 */
package ara.apm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_APM_BIZ_APM_Logins
{
    static String url = "ReZo/ARA.APM/_APM_Logins/";

    /**
     * The filter travels under the key "p" here and in GetCount, whereas the export methods send
     * it under "args".
     */
    public static void FillGrid(Integer mnlVCodeInt,Integer lgnVCodeInt,Object p,Integer startIndex,Integer pageSize,String orderBy,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("lgnVCodeInt",lgnVCodeInt);
            list.put("p",p);
            list.put("startIndex",startIndex);
            list.put("pageSize",pageSize);
            list.put("orderBy",orderBy);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void GetCount(Integer mnlVCodeInt,Object p,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("p",p);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }

    /**
     * Column layout is sent as "width_caption", not the "colname_width_caption" key used by the
     * group exports; the body matches FillGrid_PDF, and only the "ara.xlsx" name differs.
     */
    public static void FillGrid_Excel(Integer mnlVCodeInt,Object args,String orderBy,Object width_caption,WSCallback callback,Context context)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("args",args);
            list.put("orderBy",orderBy);
            list.put("width_caption",width_caption);
        }

        new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(),callback,context,"ara.xlsx").execute();
    }
    public static void FillGrid_PDF(Integer mnlVCodeInt,Object args,String orderBy,Object width_caption,WSCallback callback,Context context)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("args",args);
            list.put("orderBy",orderBy);
            list.put("width_caption",width_caption);
        }

        new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(),callback,context,"ara.pdf").execute();
    }

    /**
     * Unlike the list calls, lookup carries only the two codes, each written as a JSON number or
     * null.
     */
    public static void Find(Integer mnlVCodeInt,Integer lgnVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("lgnVCodeInt",lgnVCodeInt);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
}
