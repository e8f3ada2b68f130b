/*
 * Sends ready SMS records to one service path under Tools.baseURL as JSON bodies posted by
 * WSAsyncCaller.execute(). Besides the insert, update, delete, count and grid calls, three lookups
 * fetch a title, a body or a list matching search text. Every method returns nothing and leaves
 * the reply to the WSCallback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_ReadySMSBLL
{
	static String url = "ReZo/IGS.Chicken/_ReadySMSBLL/";

	public static void Insert (Object dto,  WSCallback callback, int freshDuration,Boolean ShowMessages)
				{
					JSONObject list = new JSONObject();
					// Insert and Update both send the DTO under the key "dto".
					list.put("dto", dto);
					new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	

	public static void Update (Integer rsmVCodeInt ,Object dto,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("rsmVCodeInt", rsmVCodeInt);
		list.put("dto", dto);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	public static void Delete (Long [] rsmVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			// For example, {1L, 4L} becomes {"rsmVCodeInt":[1,4]}. If JSONArray throws, the error
			// is rethrown unchecked and nothing is posted.
			list.put("rsmVCodeInt", new JSONArray(rsmVCodeInt));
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
	
	
	
	public static void FillGrid(Integer rsmVCodeInt , Object args, Integer startIndex, Integer pageSize, String sort,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("rsmVCodeInt", rsmVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}
				
	/**
	 * This method takes a Long while GetBodyByVCodeInt takes an Integer. Both are written as plain
	 * JSON numbers, so 9 becomes {"rsmVCodeInt":9} either way.
	 */
	public static void GetReadySMSTitleByVCode(Long rsmVCodeInt,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	
	{
		JSONObject list = new JSONObject();
		list.put("rsmVCodeInt", rsmVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	
	}
	public static void GetReadySMSListBySearchText(String SearchText,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	
	{
		JSONObject list = new JSONObject();
		// The text is not checked here, so an empty or null value reaches the body as "" or null.
		list.put("SearchText", SearchText);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	
	}
	public static void GetBodyByVCodeInt(Integer rsmVCodeInt,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	
	{
		JSONObject list = new JSONObject();
		list.put("rsmVCodeInt", rsmVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	
	}
				}
