/*
 * Builds evaluation requests for course lessons. Each method puts its arguments into a json-simple
 * JSONObject and starts a WSAsyncCaller on Tools.baseURL plus url with the JSON text and the given
 * WSCallback. Delete accepts several ids at once by wrapping them in an org.json JSONArray. The
 * read methods differ only in which keys they send.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_CourseLessonEvalutions {
	static String url="ReZo/ARA.Learning/_CourseLessonEvalutions/";

	public static void insert(Object g, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void update(Integer cleVCodeInt, Object g, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("cleVCodeInt", cleVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Delete takes an array, so one request can carry several ids.
	 */
	public static void delete(Long[] cleVCodeInt, final WSCallback callback) {
		JSONObject list = new JSONObject();
		try {
			// org.json's JSONArray accepts any Java array and throws JSONException otherwise. When
			// json-simple serialises it, it falls back to the array's own toString, so {5, 9} goes
			// out as [5,9] and an empty array as [].
			list.put("cleVCodeInt", new JSONArray(cleVCodeInt));
		} catch (JSONException e) {
			// The checked exception is rethrown unchecked, so a failure here reaches the caller
			// before any request starts.
			throw new RuntimeException(e);
		}
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	public static void FillGrid(Integer crlVCode, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCode", crlVCode);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Keyed by crsVCodeInt rather than the lesson key crlVCode used by the other reads.
	 */
	public static void FillGridByCourse(Integer crsVCodeInt, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crsVCodeInt", crsVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}


	/**
	 * FillGrid1, FillGrid2 and FillGrid3 build identical bodies; json-simple writes the Byte
	 * evlTypeTny as a plain number, for example 2.
	 */
	public static void FillGrid1(Integer crlVCode, Byte evlTypeTny , final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCode", crlVCode);
		list.put("evlTypeTny", evlTypeTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}


	public static void FillGrid2(Integer crlVCode,Byte evlTypeTny, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCode", crlVCode);
		list.put("evlTypeTny", evlTypeTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}
	public static void FillGrid3(Integer crlVCode,Byte evlTypeTny, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCode", crlVCode);
		list.put("evlTypeTny", evlTypeTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Sends only crlVCode, without an evaluation type.
	 */
	public static void FillGrid4(Integer crlVCode, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCode", crlVCode);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}


	}
