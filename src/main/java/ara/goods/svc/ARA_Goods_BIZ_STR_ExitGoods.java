/*
 * Sends insert, update, delete and lookup requests to one fixed path under Tools.baseURL. Each
 * method fills a new json-simple object, serializes it and hands it with the caller's WSCallback
 * to a new WSAsyncCaller that it executes. Only insert and the read methods forward cashSeconds
 * and offLine.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_ExitGoods {

	static String url = "ReZo/ARA.Goods/_STR_ExitGoods/";

	/**
	 * The whole record travels as one g value. json-simple nests it as JSON when it is a Map or
	 * List.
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
	
	public static void update(Integer stgVCodeInt, Object 
		g , WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stgVCodeInt", stgVCodeInt);		
		list.put("g", g);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}

	public static void delete(Long[] stgVCodeInt ,WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		try {
			// The Long[] becomes a JSON array, so {8, 11} is sent as "stgVCodeInt":[8,11]. A
			// JSONException is rethrown unchecked.
			list.put("stgVCodeInt", new JSONArray(stgVCodeInt));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}
	
	public static void FillGrid(Integer stgVCodeInt ,Integer stnVCodeInt , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stgVCodeInt", stgVCodeInt);		
		list.put("stnVCodeInt", stnVCodeInt);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}
	
	/**
	 * This lookup sends its id under gdsVCodeInt, whereas update, delete and FillGrid send
	 * stgVCodeInt.
	 */
	public static void Find(Integer gdsVCodeInt , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("gdsVCodeInt", gdsVCodeInt);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

	/**
	 * No parameters are put, so the request body is "{}".
	 */
	public static void ComboBoxValues(WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

}
