/*
 * Builds JSON request bodies for fatality records and posts them to one service path under
 * Tools.baseURL through WSAsyncCaller. Each static method packs its arguments into a json-simple
 * JSONObject, turns it into text and calls execute(). Nothing is returned, so any reply can only
 * reach the caller through the WSCallback. The methods share no state except the url field.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_FatalityBLL
{
	/**
	 * This path is appended to Tools.baseURL for every request in this class. It is static and not
	 * final, so changing it affects all later calls.
	 */
	static String url = "ReZo/IGS.Chicken/_FatalityBLL/";
	
	public static void Insert (Object fatalityDTO,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("fatalityDTO", fatalityDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	
	public static void Update (Integer fltVCodeInt , Object fatalityDTO,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("fltVCodeInt", fltVCodeInt);
		list.put("fatalityDTO", fatalityDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	public static void Delete (Long [] fltVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			// The Long array is wrapped as an org.json array, and json-simple writes that array
			// through its toString. For example, {3L, 7L} becomes {"fltVCodeInt":[3,7]} in the
			// body.
			list.put("fltVCodeInt", new JSONArray(fltVCodeInt));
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
	public static void FillGrid(Integer fltVCodeInt , Object p, Integer startIndex, Integer pageSize, String sort,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("fltVCodeInt", fltVCodeInt);
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}	 
}
