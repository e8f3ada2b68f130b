/*
 * Sends permission, test-data and dashboard requests to one fixed path under Tools.baseURL. Each
 * method serializes a new json-simple object and executes a WSAsyncCaller with the caller's
 * WSCallback.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_MainClass {

	static String url = "ReZo/ARA.Goods/_STR_MainClass/";

	public static void GetPermissions(Object 
		perms , WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("perms", perms);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}
	
	/**
	 * Uses the three-argument WSAsyncCaller, so neither cashSeconds nor offLine is passed for this
	 * call.
	 */
	public static void CreateTestData_Goods(Integer mnlVCodeInt , WSCallback wsCaller) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Parameters
		list.put("mnlVCodeInt", mnlVCodeInt);		
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller).execute();
	}

	/**
	 * The body is the empty object "{}". This method and the two dashboard methods below it differ
	 * only in name, and all three send the same body to the same path.
	 */
	public static void GetDashboard_GoodsCount( WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

	public static void GetDashboard_Last24HourTransactions( WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

	public static void GetDashboard_Last5Loges( WSCallback wsCaller, int cashSeconds, Boolean offLine) {
		//-- JsonObject for Parameters
		JSONObject list = new JSONObject();
		//-- Execute WS		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCaller, cashSeconds, offLine).execute();
	}

}
