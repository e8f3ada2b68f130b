/*
 * Sends course-cost requests as JSON bodies: each method puts its arguments into a json-simple
 * JSONObject and starts a WSAsyncCaller on Tools.baseURL plus url with that text and the caller's
 * WSCallback.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_CourseCosts {
	static String url = "ReZo/ARA.Learning/_CourseCosts/";

	public static void insert(Object g, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * The record id goes under csdVCodeInt next to the g payload.
	 */
	public static void update(Integer csdVCodeInt, Object g, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("csdVCodeInt", csdVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void delete(Long csdVCodeInt, final WSCallback callback) {
		JSONObject list = new JSONObject();
		list.put("csdVCodeInt", csdVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	/**
	 * Filters only by crsVCode, with no paging or sort keys, unlike the paged FillGrid methods in
	 * the other classes.
	 */
	public static void FillGrid(Integer crsVCode, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crsVCode", crsVCode);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}


	}
