/*
 * Builds request bodies for class records and hands them to the shared web-service helpers. Each
 * method packs its arguments into a json-simple JSONObject under fixed keys, turns it into JSON
 * text and starts a WSAsyncCaller against the one url below; the two export methods start a
 * WSAsyncFileDownloadCaller instead. The caller's WSCallback is passed through untouched, and the
 * methods keep no state of their own, so they can be called in any order.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Classes {
	/**
	 * Relative path used by every method here: requests go to Tools.baseURL followed by this
	 * value, while the exports pass the two parts separately.
	 */
	static String url="ReZo/ARA.Learning/_Classes/";

	public static void insert(Object g, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		// Insert and the read methods forward cacheSeconds and offline; update and delete use the
		// shorter constructor without them.
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void update(Integer clsVCodeInt, Object g, final WSCallback callback) {
		JSONObject list = new JSONObject();
		list.put("clsVCodeInt", clsVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	public static void delete(Long clsVCodeInt, final WSCallback callback) {
		JSONObject list = new JSONObject();
		list.put("clsVCodeInt", clsVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	public static void GetCount(Object args, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * For FillGrid(3, a, 20, 10, "x") the body holds clsVCodeInt 3, args a, startIndex 20,
	 * pageSize 10 and sort "x". A null argument is written as JSON null, and key order follows the
	 * underlying HashMap, not the order of the puts.
	 */
	public static void FillGrid(Integer clsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("clsVCodeInt", clsVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}



	/**
	 * The key is spelled clsVcode here, not clsVCodeInt as in update and FillGrid, so the server
	 * receives that exact field name.
	 */
	public static void Find(Integer clsVcode, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("clsVcode", clsVcode);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Nothing is put into the object, so the body sent is {}.
	 */
	public static void ComboBoxValues(final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * The Excel and PDF exports send the same three keys; only the file name given to the download
	 * caller differs.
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
