/*
 * Wraps three calls to the main-class web service path, each building a small JSON body and
 * handing it to an asynchronous caller that delivers the reply to the given callback. The two
 * reads accept an offline-cache lifetime and an offline-only flag, while the setter sends neither.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_MainClass
{
	static String url = "ReZo/IGS.Ostrich/_OST_MainClass/";

	public static void GetPermissions(Object perms ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("perms", perms );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void SetBaseMMDD(String MMDD ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		list.put("MMDD", MMDD );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	public static void GetBaseMMDD(WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		// An empty object serializes to {}, so this request carries no parameters.
		JSONObject list = new JSONObject();

		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



}
