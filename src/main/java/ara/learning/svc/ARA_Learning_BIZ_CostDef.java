/*
 * Wraps cost-definition requests: each method copies its arguments into a json-simple JSONObject
 * under fixed keys and starts a WSAsyncCaller on Tools.baseURL plus url with the JSON text and the
 * given WSCallback. Insert, update and the reads also forward cacheSeconds and offline, while
 * delete does not. The two export methods instead hand the same body to WSAsyncFileDownloadCaller
 * with a fixed file name.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_CostDef {
	/**
	 * Shared path for every request in this class.
	 */
	static String url = "ReZo/ARA.Learning/_CostDef/";

	public static void insert(Object g, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void update(Integer cstVCodeInt, Object g, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cstVCodeInt", cstVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Delete takes a Long id and uses the three-argument caller, so no cache time or offline flag
	 * is involved.
	 */
	public static void delete(Long cstVCodeInt, final WSCallback callback) {
		JSONObject list = new JSONObject();
		list.put("cstVCodeInt", cstVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	public static void GetCount(Object args, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * With cstVCodeInt 2, startIndex 40 and pageSize 20 the body carries exactly those numbers
	 * plus args and sort; any null among them is sent as JSON null.
	 */
	public static void FillGrid(Integer cstVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cstVCodeInt", cstVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * The object stays empty, so the text sent is {}.
	 */
	public static void ComboBoxValues(final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Base URL and path go to the download caller as separate arguments, not joined as in the
	 * other methods.
	 */
	public static void FillGrid_Excel(Object args,String orderBy,Object width_caption, final WSCallback callback,Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy",orderBy);
		list.put("width_caption", width_caption);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
	}
	public static void FillGrid_PDF(Object args,String orderBy,Object width_caption, final WSCallback callback,Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy",orderBy);
		list.put("width_caption", width_caption);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
	}

}
