/*
 * Handles remaining end-of-cycle records by posting JSON bodies to one service path under
 * Tools.baseURL through WSAsyncCaller. Each method builds a json-simple JSONObject from its
 * arguments and calls execute(). Replies go only to the WSCallback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_RemainingEndOfCycleBLL
{
	static String url = "ReZo/IGS.Chicken/_RemainingEndOfCycleBLL/";

	public static void Insert (Object dto,  WSCallback callback, int freshDuration,Boolean ShowMessages)
				{
					JSONObject list = new JSONObject();
					list.put("dto", dto);
					new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	

	public static void Update (Integer recVCodeInt ,Object dto,  WSCallback callback,int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("recVCodeInt", recVCodeInt);
		list.put("dto", dto);
		// Unlike Update in the other classes, this one takes freshDuration and ShowMessages and
		// passes them on through the five-argument constructor.
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	public static void Delete (Long [] recVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			// For example, {6L} is written as {"recVCodeInt":[6]}. A JSONException is rethrown
			// unchecked before any request is made.
			list.put("recVCodeInt", new JSONArray(recVCodeInt));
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
	public static void FillGrid(Integer recVCodeInt , Object p, Integer startIndex, Integer pageSize, String sort,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("recVCodeInt", recVCodeInt);
		list.put("p", p);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		// Paging and sort values are passed as given; nulls become JSON null rather than being
		// left out.
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}
				}
