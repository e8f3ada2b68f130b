/*
 * Handles course-lesson requests by turning arguments into JSON bodies for the shared
 * WSAsyncCaller on Tools.baseURL plus url, passing the caller's WSCallback through. Most methods
 * also forward cacheSeconds and offline; delete does not, and it sends its ids as an org.json
 * JSONArray inside the json-simple object. The read methods filter by lesson, course or teacher
 * id, or page through records with FillGrid.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_CourseLessons {
	static String url="ReZo/ARA.Learning/_CourseLessons/";

	public static void insert(Object g, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void update(Integer crlVCodeInt, Object g, final WSCallback callback,int cacheSeconds,Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCodeInt", crlVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Accepts many ids; an empty array still sends a request with crlVCodeInt set to [].
	 */
	public static void delete(Long[] crlVCodeInt, final WSCallback callback) {
		JSONObject list = new JSONObject();
		try {
			// The JSONArray is serialised through its own toString, so {3, 4} becomes [3,4] in the
			// body.
			list.put("crlVCodeInt", new JSONArray(crlVCodeInt));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
	}

	public static void GetCount(Object args, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * For FillGrid(null, a, 10, 10, "x") the key crlVCodeInt is still present but holds JSON null,
	 * next to startIndex 10 and pageSize 10.
	 */
	public static void FillGrid(Integer crlVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crlVCodeInt", crlVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void FillGridByCourse(Integer crsVCodeInt, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crsVCodeInt", crsVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Filters by tchVCodeInt alone, without paging.
	 */
	public static void FillGridByTeacher(Integer tchVCodeInt, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("tchVCodeInt", tchVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Unlike the parameterless ComboBoxValues in the other classes, this one narrows the request
	 * with a course id.
	 */
	public static void ComboBoxValues(Integer crsVCodeInt, final WSCallback callback, int cacheSeconds, Boolean offline) {
		JSONObject list = new JSONObject();
		list.put("crsVCodeInt", crsVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}


	}
