/*
 * Client stubs for detail rows that belong to an ostrich record. Each method builds a JSON body
 * and starts an asynchronous request to Tools.baseURL plus this path, with the reply returned
 * through the callback. Rows are identified by odtVCodeInt and linked to their parent by
 * ostVCodeInt.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_OstrichDetail
{
	static String url = "ReZo/IGS.Ostrich/_OST_OstrichDetail/";

	public static void insert(Object g ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline).execute( new String[] { } );
	}



	/**
	 * Sends only the parent id and leaves the row content to the service; it takes the
	 * offline-cache arguments as insert does.
	 */
	public static void insertDefault(Integer ostVCodeInt ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("ostVCodeInt", ostVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline).execute( new String[] { } );
	}



	/**
	 * Changes are not cached offline: this call uses the caller without cache arguments.
	 */
	public static void update(Integer odtVCodeInt ,Object g ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		list.put("odtVCodeInt", odtVCodeInt );
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	public static void delete(Long[] odtVCodeInt ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		// The id array goes in as an org.json JSONArray, and its checked JSONException is rethrown
		// as a RuntimeException.
		try { list.put("odtVCodeInt", new JSONArray( odtVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	/**
	 * Both ids are put even when null, so the body always has the keys odtVCodeInt and
	 * ostVCodeInt.
	 */
	public static void FillGrid(Integer odtVCodeInt,Integer ostVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("odtVCodeInt", odtVCodeInt );
		list.put("ostVCodeInt", ostVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void Find( Integer odtVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("odtVCodeInt", odtVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



}
