/*
 * Sends sale records to one service path under Tools.baseURL as JSON bodies built with json-simple
 * and posted by WSAsyncCaller.execute(). Insert, Update and Delete change records, while GetCount
 * and FillGrid read them. Replies reach the caller only through the WSCallback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_SaleBLL
{
	static String url = "ReZo/IGS.Chicken/_SaleBLL/";
	
	public static void Insert (Object saleDTO,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("saleDTO", saleDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	
	public static void Update (Integer sleVCodeInt , Object saleDTO,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("sleVCodeInt", sleVCodeInt);
		list.put("saleDTO", saleDTO);
		// Only this call and Delete use the three-argument constructor, so neither freshDuration
		// nor ShowMessages is given.
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	
	public static void Delete (Long [] sleVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			// The Long codes become an org.json array, written into the body through its toString;
			// for example, {10L, 11L} gives [10,11].
			list.put("sleVCodeInt", new JSONArray(sleVCodeInt));
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e);
		}
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	
	public static void GetCount(Object p, WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("p", p);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	
	/**
	 * Every argument is written under its own key even when null, so the body always has five
	 * keys.
	 */
	public static void FillGrid(Integer sleVCodeInt , Object p, Integer startIndex, Integer pageSize, String sort,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("sleVCodeInt", sleVCodeInt);
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}
}
