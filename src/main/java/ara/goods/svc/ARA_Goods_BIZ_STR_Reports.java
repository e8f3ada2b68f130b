/*
 * Requests report rows and report files from one service path. Each report number has a group of
 * four calls: a count and a page fetch keyed by "p", and Excel and PDF exports keyed by "args",
 * "orderBy" and "width_caption". Data calls start WSAsyncCaller on Tools.baseURL plus url, and
 * exports start WSAsyncFileDownloadCaller with a fixed file name; results come back only through
 * the WSCallback. Neither body nor URL names the report number, so the count calls of two reports
 * build the same request from the same p.
 */
package ara.goods.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_Reports {
	
	/**
	 * Path shared by every report call; it is not final, so reassigning it redirects them all.
	 */
	static  String url = "ReZo/ARA.Goods/_STR_Reports/";

	
	public static void GetR01_XXXXX_GetCount(Object p,    
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		// Only the filter is sent, under "p", the key the page fetch also uses, so one filter
		// object can serve both; a null p is sent as JSON null.
		list.put("p", p);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}
	
	public static void GetR01_XXXXX(Object p,Integer startIndex,Integer pageSize,String sort ,  
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();		
		// The page window and sort pass through unchanged, e.g. startIndex 0, pageSize 25 and sort
		// "a" give {"p":…,"startIndex":0,"pageSize":25,"sort":"a"} in HashMap order.
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );
		
		// cacheSeconds and offline go to the caller untouched; exports take neither and need a
		// Context instead.
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void GetR01_XXXXX_Excel(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();		
		// Exports key the filter as "args", not "p" as the count and page calls do, and
		// width_caption is written as given.
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		// The file name is fixed per report and format, so each Excel export of report 01 is saved
		// under the name report01.xlsx.
		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report01.xlsx").execute();
	}

	public static void GetR01_XXXXX_PDF(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();		
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		// The body is the same as in the Excel export; only the file name and its extension
		// differ.
		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report01.pdf").execute();
	}

	/**
	 * Report 02 repeats the four-call pattern of report 01, and its count body matches report 01's
	 * for the same p.
	 */
	public static void GetR02_XXXXX_GetCount(Object p,    
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}
	
	public static void GetR02_XXXXX(Object p,Integer startIndex,Integer pageSize,String sort ,  
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();		
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );
		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void GetR02_XXXXX_Excel(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();		
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report02.xlsx").execute();
	}

	public static void GetR02_XXXXX_PDF(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();		
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report02.pdf").execute();
	}

	/**
	 * Report 04 follows the same pattern; the groups differ from one another only in their
	 * download file names.
	 */
	public static void GetR04_XXXXX_GetCount(Object p,    
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void GetR04_XXXXX(Object p,Integer startIndex,Integer pageSize,String sort ,  
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void GetR04_XXXXX_Excel(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report04.xlsx").execute();
	}

	public static void GetR04_XXXXX_PDF(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report04.pdf").execute();
	}

	/**
	 * Report 05 count sends {"p":p}, the same body as the other reports' counts, and forwards
	 * cacheSeconds and offline.
	 */
	public static void GetR05_XXXXX_GetCount(Object p,
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void GetR05_XXXXX(Object p,Integer startIndex,Integer pageSize,String sort ,
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );

		// No defaults are applied here, so a null startIndex or pageSize is sent as JSON null.
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void GetR05_XXXXX_Excel(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report05.xlsx").execute();
	}

	public static void GetR05_XXXXX_PDF(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report05.pdf").execute();
	}

	/**
	 * Report 09 group, which differs from the others only in the names report09.xlsx and
	 * report09.pdf.
	 */
	public static void GetR09_XXXXX_GetCount(Object p,
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void GetR09_XXXXX(Object p,Integer startIndex,Integer pageSize,String sort ,
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void GetR09_XXXXX_Excel(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report09.xlsx").execute();
	}

	public static void GetR09_XXXXX_PDF(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report09.pdf").execute();
	}

	/**
	 * Report 17's count and page calls are named differently from its exports, but their bodies
	 * keep the same count and page shape as the other groups.
	 */
	public static void GetR17_PrintOrderG_Storage_GetCount(Object p,
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void GetR17_PrintOrderG_Storage(Object p,Integer startIndex,Integer pageSize,String sort ,
			WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	/**
	 * The report 17 exports are saved as report17.xlsx and report17.pdf and send the same "args",
	 * "orderBy" and "width_caption" body.
	 */
	public static void GetR17_XXXXX_Excel(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report17.xlsx").execute();
	}

	public static void GetR17_XXXXX_PDF(Object args,String orderBy,Object width_caption ,
			WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context , "report17.pdf").execute();
	}

}
