/*
 * Manages sensor entries of pandora devices by posting JSON bodies to one service path under
 * Tools.baseURL through WSAsyncCaller. The methods cover insert, update, delete, an argument-free
 * list, a grid keyed by sensor and device codes, and a lookup of a sensor code from a device code
 * plus mapped sensor number. Results come back only through the WSCallback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_PandoraDevicesSensorsBLL
{
	static String url = "ReZo/IGS.Chicken/_PandoraDevicesSensorsBLL/";
	
	public static void Insert (Object g,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}

	public static void Update (Integer pdsVCodeInt , Object g,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		list.put("pdsVCodeInt", pdsVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}
	public static void Delete (Long [] pdsVCodeInt,  WSCallback callback)
	{
		JSONObject list = new JSONObject();
		try
		{
			// For example, {2L, 8L} is written as {"pdsVCodeInt":[2,8]}.
			list.put("pdsVCodeInt", new JSONArray(pdsVCodeInt));
		}
		catch (JSONException e)
		{
			throw new RuntimeException(e);
		}
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}

	/**
	 * This method takes no arguments, so its body is the empty object {}.
	 */
	public static void GetList( WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	public static void FillGrid(Integer pdsVCodeInt , Integer pdspanVCodeInt,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("pdsVCodeInt", pdsVCodeInt);
		list.put("pdspanVCodeInt",pdspanVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}

	/**
	 * Both numbers are sent together; for example, 4 and 2 give "pdspanVCodeInt":4 and
	 * "pdsMappedSensorInt":2. Key order in the text is not fixed, because the JSONObject is a
	 * HashMap.
	 */
	public static void GetVCodeInt(Integer pdspanVCodeInt , Integer pdsMappedSensorInt,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("pdspanVCodeInt", pdspanVCodeInt);
		list.put("pdsMappedSensorInt",pdsMappedSensorInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}


}
