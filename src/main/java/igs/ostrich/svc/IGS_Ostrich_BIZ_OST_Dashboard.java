/*
 * Client wrappers for the dashboard service: every method posts a small JSON body to the same path
 * under Tools.baseURL and returns at once, with the count or list arriving later through the
 * WSCallback. Methods without filters send an empty object; the rest send their filter values
 * under fixed keys, and each passes the caller's cacheSeconds and offline on unchanged.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_Dashboard
{
	static String url = "ReZo/IGS.Ostrich/_OST_Dashboard/";

	public static void GetDashboard_Last5Loges(WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * ostGenderTny is a Byte while panTypeTny below is an Integer, so the two filters are boxed
	 * differently at the call site.
	 */
	public static void Ostrich_Count_Movalled(Byte ostGenderTny, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("ostGenderTny", ostGenderTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Ostrich_Count_PishMovalled(Byte ostGenderTny, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("ostGenderTny", ostGenderTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Ostrich_Count_NoMovalled(Integer panTypeTny, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("panTypeTny", panTypeTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Ostrich_Count_ByAge(WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Ostrich_Count_ByAgeOld(WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * current is sent as a JSON boolean; the same key appears in Pan_Top10.
	 */
	public static void Egg_Count_ByState(Boolean current, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("current", current);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Egg_Count_ByAge(WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * eggStateTny selects one state, whereas Egg_Count_ByState takes only the current flag.
	 */
	public static void Egg_Count(Byte eggStateTny, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("eggStateTny", eggStateTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Pan_Count(Boolean active, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("active", active);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * Pan_Top10 is the only method here that sends more than one key: best, current and n.
	 */
	public static void Pan_Top10(Boolean best, Boolean current, Integer n, WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("best", best);
		list.put("current", current);
		list.put("n", n);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	/**
	 * No arguments: an empty JSON object is still sent as the body.
	 */
	public static void Pan_CustSum(WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

	public static void Pan_SaleSum(WSCallback callback, int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
	}

}
