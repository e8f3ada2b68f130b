/*
 * Client-side calls for the _OST_Reports service around report R01. A count call and a paged fetch
 * both send the filter under key p, while the Excel and PDF exports send it under args. Each
 * method builds a json-simple body, pairs it with Tools.baseURL plus url, and starts a caller
 * whose result reaches the WSCallback.
 */
package igs.ostrich.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_Reports
{

	static String url="ReZo/IGS.Ostrich/_OST_Reports/";
	public static void GetR01_Ostrich_GetCount(Object p,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("p", p);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	/**
	 * Uses the same key p as GetR01_Ostrich_GetCount, so one filter object serves both; the paging
	 * values go out unchanged.
	 */
	public static void GetR01_Ostrich(Object p,Integer startIndex,Integer pageSize,String sort,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("p", p);list.put("startIndex", startIndex);list.put("pageSize", pageSize);list.put("sort", sort);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	/**
	 * The column layout key here is width_caption, not the colname_width_caption used by the PAN
	 * exports; the file is saved as report01.xlsx, or report01.pdf for the PDF call.
	 */
	public static void GetR01_Ostrich_Excel(Object args,String orderBy,Object width_caption,WSCallback callback,Context app_context)
	{JSONObject list= new JSONObject();list.put("args", args);list.put("orderBy", orderBy);list.put("width_caption", width_caption);new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(), callback,app_context,"report01.xlsx").execute();}
	public static void GetR01_Ostrich_PDF(Object args,String orderBy,Object width_caption,WSCallback callback,Context app_context)
	{JSONObject list= new JSONObject();list.put("args", args);list.put("orderBy", orderBy);list.put("width_caption", width_caption);new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(), callback,app_context,"report01.pdf").execute();}

	

}
