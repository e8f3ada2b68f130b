/*
 * Sends insert, update, delete and lookup requests to one fixed path under Tools.baseURL. Each
 * call builds a json-simple object, serializes it and passes it with the caller's WSCallback to a
 * new WSAsyncCaller that is executed at once. insert and the read methods also pass cashSeconds
 * and offLine, while update and delete use the shorter constructor without them.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_EnterGoods {

	static String url = "ReZo/ARA.Goods/_STR_EnterGoods/";

	/**
	 * Each field goes under its own key rather than inside one g object. json-simple writes a
	 * Double of 2.5 as 2.5, but a NaN or infinite value as null.
	 */
	public static void insert(Integer 
		stgstnVCodeInt ,Integer stgEnterSgdVCodeInt ,Double stgEnterValueFlt ,String stgSerialNoStr ,Integer stgfagVCodeInt ,String stgDescStr , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stgstnVCodeInt", stgstnVCodeInt);		
		list.put("stgEnterSgdVCodeInt", stgEnterSgdVCodeInt);		
		list.put("stgEnterValueFlt", stgEnterValueFlt);		
		list.put("stgSerialNoStr", stgSerialNoStr);		
		list.put("stgfagVCodeInt", stgfagVCodeInt);		
		list.put("stgDescStr", stgDescStr);				//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}
	
	/**
	 * Identifies the row by stgVCodeInt alone. Neither stgstnVCodeInt nor stgEnterSgdVCodeInt is
	 * sent, so the body carries only the four editable fields.
	 */
	public static void update(Integer 
		stgVCodeInt ,Double stgEnterValueFlt ,String stgSerialNoStr ,Integer stgfagVCodeInt ,String stgDescStr , WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stgVCodeInt", stgVCodeInt);		
		list.put("stgEnterValueFlt", stgEnterValueFlt);		
		list.put("stgSerialNoStr", stgSerialNoStr);		
		list.put("stgfagVCodeInt", stgfagVCodeInt);		
		list.put("stgDescStr", stgDescStr);				//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}

	public static void delete(Long[] stgVCodeInt ,WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		try {
			// The Long[] is written through org.json's toString, so {3} sends "stgVCodeInt":[3]. A
			// JSONException from the constructor is rethrown unchecked.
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
	
	public static void Find(Integer stgVCodeInt , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("stgVCodeInt", stgVCodeInt);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

	/**
	 * No parameters are put, so the body is the empty object "{}".
	 */
	public static void ComboBoxValues(WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

}
