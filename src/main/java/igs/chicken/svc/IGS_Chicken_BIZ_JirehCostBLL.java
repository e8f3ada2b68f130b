/*
 * Posts insert, update, delete and grid requests for jireh cost rows as JSON bodies to one service
 * path under Tools.baseURL through WSAsyncCaller. Replies go to the WSCallback. Unlike the grid
 * calls of the other classes, FillGrid here sends no paging or sort values, only two codes.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_JirehCostBLL
{
	static String url = "ReZo/IGS.Chicken/_JirehCostBLL/";
	
	public static void Insert (Object jirehCostDTO,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("jirehCostDTO", jirehCostDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
		
	/**
	 * This uses the three-argument WSAsyncCaller constructor, so unlike Insert and FillGrid it
	 * supplies no freshDuration or ShowMessages value.
	 */
	public static void Update (Integer jctVCodeInt , Object jirehCostDTO,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("jctVCodeInt", jctVCodeInt);
		list.put("jirehCostDTO", jirehCostDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	
	public static void Delete (Long [] jctVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			// For example, {5L} gives {"jctVCodeInt":[5]}. An empty array gives [] and the request
			// is still sent.
			list.put("jctVCodeInt", new JSONArray(jctVCodeInt));
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e);
		}
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	
	
	
	public static void FillGrid(Integer jctVCodeInt , Integer jctjirVCodeInt,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("jctVCodeInt", jctVCodeInt);
		list.put("jctjirVCodeInt", jctjirVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}	 
}
