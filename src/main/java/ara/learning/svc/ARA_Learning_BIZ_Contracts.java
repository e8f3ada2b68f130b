/*
 * Turns contract operations into JSON request bodies and starts the shared web-service callers
 * with them. Every method builds a fresh json-simple JSONObject, fills it from its arguments under
 * fixed keys and passes its text, the caller's WSCallback and, for most methods, the cache time
 * and offline flag to a WSAsyncCaller on Tools.baseURL plus url. The Excel and PDF methods use
 * WSAsyncFileDownloadCaller with a fixed file name instead. Nothing is stored between calls.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Contracts {
	/**
	 * One path shared by all methods, so each request differs only in the JSON keys it carries.
	 */
	static String url = "ReZo/ARA.Learning/_Contracts/";

	public static void insert(Object g, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Unlike delete, update here passes cacheSeconds and offline through to the caller.
	 */
	public static void update(Integer cntVCodeInt, Object g, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cntVCodeInt", cntVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * The id is a Long here, while update and FillGrid take an Integer under the same key.
	 */
	public static void delete(Long cntVCodeInt, final WSCallback callback) {
		JSONObject list = new JSONObject();
		list.put("cntVCodeInt", cntVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	public static void GetCount(Object args, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Example: FillGrid(7, a, 0, 25, "x") sends cntVCodeInt 7, args a, startIndex 0, pageSize 25
	 * and sort "x"; null values become JSON null.
	 */
	public static void FillGrid(Integer cntVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cntVCodeInt", cntVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void ComboBoxValues(final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * The key is the capitalised "Code", not cntVCodeInt, so it must match that spelling on the
	 * server side.
	 */
	public static void GetFullInfo(Integer Code, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("Code", Code);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * No arguments are added, so this sends the empty object {} just as ComboBoxValues does.
	 */
	public static void FillGridForSelector(final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Sends only the single id under cntVCodeInt.
	 */
	public static void GetContractInfoForSelector(Integer cntVCodeInt, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cntVCodeInt", cntVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}



	/**
	 * Both exports send args, orderBy and width_caption; the .xlsx or .pdf name is the only
	 * difference.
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
