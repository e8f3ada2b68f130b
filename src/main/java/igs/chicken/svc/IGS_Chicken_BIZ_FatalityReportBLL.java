/*
 * Requests chart series for fatality reports by posting a small JSON body to the fatality report
 * path under Tools.baseURL through WSAsyncCaller. Replies are handed to the given WSCallback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_FatalityReportBLL
{
	static String url = "ReZo/IGS.Chicken/_FatalityReportBLL/";
	/**
	 * Either Integer may be null, and json-simple then writes it as JSON null rather than leaving
	 * the key out.
	 */
	public static void GetSeriesForFatality(Integer FatalityPerCount , Integer ActiveCycleNumber,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("FatalityPerCount", FatalityPerCount);
		list.put("ActiveCycleNumber", ActiveCycleNumber);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	public static void GetSeriesForFatalityInCycle(Integer cycNumberInt ,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("cycNumberInt", cycNumberInt);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
}
