/*
 * Sends goods-row requests using the same pattern as the move calls. Each method fills a
 * json-simple JSONObject, serializes it, and starts a WSAsyncCaller on Tools.baseURL plus the
 * shared url; results arrive only through the WSCallback. Methods taking cacheSeconds and offline
 * forward them, while update and delete use the shorter constructor.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_MoveGoods {
	
	static  String url = "ReZo/ARA.Goods/_STR_MoveGoods/";
	
	public static void insert(Object g,
							WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		// The whole object g sits under one key and is written by json-simple's rules, so the
		// body's shape is whatever the caller builds.
		list.put("g", g );
		
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void update(Integer stgVCodeInt,Double Value, String Desc ,  
							WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("stgVCodeInt", stgVCodeInt );
		list.put("Value", Value );
		list.put("Desc", Desc );


		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void delete(Long[] stgVCodeInt ,
							WSCallback callback  )
	{
		JSONObject list = new JSONObject();

		try {
			// Ids {3, 8} go out as the JSON array [3,8] through JSONArray's toString, and a
			// JSONException is rethrown unchecked.
			list.put("stgVCodeInt", new JSONArray(stgVCodeInt));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void FillGrid(Integer stgVCodeInt,Integer stnVCodeInt ,
								WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		// The move key is sent under the same name, stnVCodeInt, that the move calls use.
		list.put("stgVCodeInt", stgVCodeInt );
		list.put("stnVCodeInt", stnVCodeInt );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void Find(Integer gdsVCodeInt ,  
							WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("gdsVCodeInt", gdsVCodeInt);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}


	public static void ComboBoxValues(WSCallback callback , int cacheSeconds, Boolean offline)
	{
		// No arguments are added, so the body is the empty object {}.
		JSONObject list = new JSONObject();

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}


}
