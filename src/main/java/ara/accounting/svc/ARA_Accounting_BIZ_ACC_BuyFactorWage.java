/*
 * Sends buy-factor wage record operations to a remote service. Each static method packs its
 * arguments into a JSON object and hands its text to a new WSAsyncCaller aimed at Tools.baseURL
 * plus the shared path, then returns without waiting. Results reach the caller only through the
 * supplied WSCallback. insert, FillGrid and Find forward cacheSeconds and the offline flag, while
 * update and delete use the shorter constructor without them.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_BuyFactorWage {
/**
 * Shared relative path; every request in this class goes to Tools.baseURL followed by this exact
 * string.
 */
static String url="ReZo/ARA.Accounting/_ACC_BuyFactorWage/";
 public static void insert(Integer fawfacVCodeInt,Integer fawwagVCodeInt,Double fawValueFlt,Integer fawUnitPriceInt,String fawDescStr,WSCallback callback,int cacheSeconds,Boolean offline){
JSONObject list = new JSONObject();
	
	list.put("fawfacVCodeInt", fawfacVCodeInt);
	list.put("fawwagVCodeInt", fawwagVCodeInt);
	list.put("fawValueFlt", fawValueFlt);
	list.put("fawUnitPriceInt", fawUnitPriceInt);
	list.put("fawDescStr", fawDescStr);

	// Only the JSON text is handed over, so a null argument still appears in the payload as JSON
	// null rather than being left out.
	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();
}

public static void update(Integer fawVCodeInt,Double fawValueFlt,Integer fawUnitPriceInt,String fawDescStr,WSCallback callback){
JSONObject list = new JSONObject();
	
	list.put("fawVCodeInt", fawVCodeInt);
	list.put("fawValueFlt", fawValueFlt);
	list.put("fawUnitPriceInt", fawUnitPriceInt);
	list.put("fawDescStr", fawDescStr);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void delete(Long[] fawVCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();

	// The org.json array constructor declares a checked JSONException. It is rethrown unchecked so
	// callers need no handler, and in that case the request is never started.
	try {
		list.put("fawVCodeInt", new JSONArray(fawVCodeInt));

	}
	catch(JSONException e){

		throw new RuntimeException(e);
	}

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void FillGrid(Integer fawVCodeInt,Integer facVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();

	list.put("fawVCodeInt", fawVCodeInt);
	list.put("facVCodeInt", facVCodeInt);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}

public static void Find(Integer fawVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline){

	JSONObject list = new JSONObject();
	list.put("fawVCodeInt", fawVCodeInt);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
}
