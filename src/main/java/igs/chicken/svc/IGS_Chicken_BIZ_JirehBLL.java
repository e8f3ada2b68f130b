/*
 * Sends jireh record operations as JSON bodies to one service path under Tools.baseURL. Each
 * method packs its arguments into a json-simple JSONObject, posts the text through
 * WSAsyncCaller.execute() and leaves the reply to the WSCallback. The nested GetComboboxValues
 * class plugs the same path into the AraSelect selector: it defines the columns the selector shows
 * and how its records are loaded.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Chicken_BIZ_JirehBLL
{
	static String url = "ReZo/IGS.Chicken/_JirehBLL/";
	
	public static void Insert (Object jirehDTO,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("jirehDTO", jirehDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback, freshDuration,ShowMessages).execute();
	}
	
	public static void Update (Integer jirVCodeInt , Object jirehDTO,  WSCallback callback)
{
		JSONObject list = new JSONObject();
		list.put("jirVCodeInt", jirVCodeInt);
		list.put("jirehDTO", jirehDTO);
		new WSAsyncCaller(Tools.baseURL + url , list.toString(), callback).execute();
	}

	public static void Delete (Long [] jirVCodeInt,  WSCallback callback)
{
		JSONObject list = new JSONObject();
		try
	  {
		  list.put("jirVCodeInt", new JSONArray(jirVCodeInt));
	  }
	  catch (JSONException e)
	  {
		  // JSONException is a checked exception in org.json, so it is rethrown unchecked here. If
		  // it is thrown, no request is sent.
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
	
	public static void FillGrid(Integer jirVCodeInt , Object args, Integer startIndex, Integer pageSize, String sort,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
		JSONObject list = new JSONObject();
		list.put("jirVCodeInt", jirVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}

	public static void GetJirehByVCodeInt(Integer jirVCodeInt,  WSCallback callback, int freshDuration,Boolean ShowMessages)
	{
	
		JSONObject list = new JSONObject();
		list.put("jirVCodeInt", jirVCodeInt);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, freshDuration,ShowMessages).execute();
	}


	/**
	 * FormView maps each field name to an AraFieldView holding a width and a label. GetAllRecords
	 * supplies the rows for those fields.
	 */
	public static class GetComboboxValues extends AraSelect
	{
		public GetComboboxValues() {
			// A LinkedHashMap keeps insertion order, so code (width 50) comes before nameStr
			// (width 250).
			FormView = new LinkedHashMap<>();
			FormView.put("code", new AraFieldView(50,"کد"));
			FormView.put("nameStr", new AraFieldView(250,"عنوان"));
		}

		@Override
		public void GetAllRecords(int masterValue, WSCallback callback) {
			JSONObject list = new JSONObject();
			new WSAsyncCaller(Tools.baseURL + url, "GetComboboxValues", list.toString(), callback,0,true).execute();
		}
	}

}
