/*
 * Sends pandora device records to one service path under Tools.baseURL as JSON bodies built with
 * json-simple and posted by WSAsyncCaller.execute(). Insert, Update and Delete change records,
 * while GetCount and FillGrid read them. Every reply comes back only through the WSCallback,
 * because the methods return nothing.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_PandoraDevicesBLL
{
	static String url = "ReZo/IGS.Chicken/_PandoraDevicesBLL/";
	
	/**
	 * The JSON key is the literal "g" and does not depend on the Java parameter name. Changing the
	 * literal changes the body the service receives.
	 */
	public static void Insert (Object g,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}

	public static void Update (Integer panVCodeInt , Object g,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("panVCodeInt", panVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	public static void Delete (Long [] panVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			list.put("panVCodeInt", new JSONArray(panVCodeInt));
		}
		catch (JSONException e)
		{
			// The checked JSONException is rethrown unchecked, and execute() below is not reached.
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
	 * Any argument may be null; json-simple writes null map values as JSON null, so all five keys
	 * are always present.
	 */
	public static void FillGrid(Integer panVCodeInt , Object args, Integer startIndex, Integer pageSize, String sort,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("panVCodeInt", panVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}	 
}
