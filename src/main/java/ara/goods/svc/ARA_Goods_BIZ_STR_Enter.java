/*
 * Builds a JSON request body from each call's arguments and starts an asynchronous web-service
 * call against one fixed path under Tools.baseURL, passing the caller's WSCallback along. Every
 * method creates a fresh json-simple JSONObject, puts its arguments under fixed keys, serializes
 * it with toString and calls execute on a new WSAsyncCaller. The export and file-fetch methods
 * instead use a WSAsyncFileDownloadCaller, which also takes an Android Context and a file name.
 * The only state is the static path, so the methods need no particular call order.
 */
package ara.goods.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_Enter {

	/**
	 * Every method here posts to this path. It is neither final nor private, so a change from
	 * within the package redirects all of them. The methods differ only in the keys they put in
	 * the body.
	 */
	static String url = "ReZo/ARA.Goods/_STR_Enter/";

	/**
	 * insert and the read methods pass cashSeconds and offLine to the five-argument WSAsyncCaller.
	 * update, delete and the File_ methods use the three-argument form and pass neither.
	 * json-simple writes g itself, so a Map or List nests as JSON.
	 */
	public static void insert(Object 
		g , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("g", g);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}
	
	public static void update(Integer stnVCodeInt, Object 
		g , WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stnVCodeInt", stnVCodeInt);		
		// json-simple's JSONObject is a HashMap, so the order of these put calls does not fix the
		// key order in the sent text. A null stnVCodeInt goes out as JSON null.
		list.put("g", g);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}

	public static void delete(Long[] stnVCodeInt ,WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		try {
			// json-simple writes the org.json JSONArray through its toString, so the ids {1, 2} go
			// out as "stnVCodeInt":[1,2].
			list.put("stnVCodeInt", new JSONArray(stnVCodeInt));
		} catch (JSONException e) {
			// The JSONArray constructor declares JSONException. Rethrowing it unchecked keeps the
			// method signature free of checked exceptions.
			throw new RuntimeException(e);
		}		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}
	
	public static void GetCount(Object args , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("args", args);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}
	
	/**
	 * startIndex, pageSize and sort are sent as given, with no range check here. For example,
	 * startIndex 20 and pageSize 10 become "startIndex":20 and "pageSize":10.
	 */
	public static void FillGrid(Integer stnVCodeInt ,Object args ,Integer startIndex ,Integer pageSize ,String sort, WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stnVCodeInt", stnVCodeInt);		
		list.put("args", args);		
		list.put("startIndex", startIndex);		
		list.put("pageSize", pageSize);		
		list.put("sort", sort);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}
	
	/**
	 * The download caller takes the base URL and the path as separate arguments, plus a fixed file
	 * name. FillGrid_PDF differs only in that name.
	 */
	public static void FillGrid_Excel(Object args ,String orderBy ,Object width_caption , WSCallback wsCaller, Context context) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("args", args);		
		list.put("orderBy", orderBy);		
		list.put("width_caption", width_caption);
		//-- Execute WS		
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCaller, context, "ara.xlsx").execute();
	}

	public static void FillGrid_PDF(Object args ,String orderBy ,Object width_caption , WSCallback wsCaller, Context context) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("args", args);		
		list.put("orderBy", orderBy);		
		list.put("width_caption", width_caption);
		//-- Execute WS		
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCaller, context, "ara.pdf").execute();
	}

	public static void Find(Integer stnVCodeInt , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stnVCodeInt", stnVCodeInt);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

	/**
	 * Uses the same download route as the exports, with its own fixed file name.
	 */
	public static void GetRList_Storage(Integer stnVCodeInt , WSCallback wsCaller, Context context) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stnVCodeInt", stnVCodeInt);		
		//-- Execute WS		
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCaller, context, "برگ اعلام وصول.pdf").execute();
	}
	
	public static void FillGridLog(Integer stnVCodeInt , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stnVCodeInt", stnVCodeInt);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

	/**
	 * The File_ methods send ids as strings: VCodeInt 42 goes out as "VCodeInt":"42", a quoted
	 * JSON string rather than a number.
	 */
	public static void File_Insert(long VCodeInt, String fileName ,String fileKeywords , WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("VCodeInt", String.valueOf(VCodeInt));
		list.put("fileName", fileName);		
		list.put("fileKeywords", fileKeywords);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}
	
	public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("filVCodeLng", String.valueOf(filVCodeLng));
		list.put("VCodeInt", String.valueOf(VCodeInt));
		list.put("fileKeywords", fileKeywords);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}
	
	public static void File_Delete(Long[] filVCodeLng, long VCodeInt ,WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		try {
			// A null array is sent as JSON null instead of being passed to the JSONArray
			// constructor.
			list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}
		list.put("VCodeInt", String.valueOf(VCodeInt));		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}

	/**
	 * The body is the bare id text, not a JSON object: filVCodeLng 7 sends "7". fileName is passed
	 * to the download caller as the file name.
	 */
	public static void File_GetFile(long filVCodeLng ,WSCallback wsCaller, Context context, String fileName) {
		//-- Execute WS		
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), wsCaller, context, fileName).execute();
	}
	
	public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("filVCodeLng", String.valueOf(filVCodeLng));		
		list.put("VCodeInt", String.valueOf(VCodeInt));		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}

}
