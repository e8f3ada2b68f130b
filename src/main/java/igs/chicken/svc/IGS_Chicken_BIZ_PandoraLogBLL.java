/*
 * Requests the logged values of one sensor code between two dates by posting a JSON body to the
 * pandora log path under Tools.baseURL through WSAsyncCaller. The dates are sent as strings
 * exactly as given, with no parsing or format check, and the reply goes to the callback.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_PandoraLogBLL
{
	static String url	= "ReZo/IGS.Chicken/_PandoraLogBLL/";
	public static void GetSensorValues(Integer pdsVCodeInt , String FromDate, String ToDate,
										   WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("pdsVCodeInt", pdsVCodeInt);
		list.put("FromDate", FromDate);
		list.put("ToDate", ToDate);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
}
