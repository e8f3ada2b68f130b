/*
 * Client stubs for the meat-type web service. Each static method packs its arguments into a JSON
 * object, serializes it and starts an asynchronous request to Tools.baseURL plus this service
 * path, so results arrive only through the callback. Reads and insert forward an offline-cache
 * lifetime and an offline-only flag, while update and delete use the caller without them. The two
 * export methods go through a file-download caller instead, and the nested selector class fills a
 * pick list from the same path.
 */
package igs.ostrich.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_MeatType
{
	/**
	 * Appended to Tools.baseURL each time a WSAsyncCaller is built, so baseURL must be set before
	 * any call; it ends with a slash because nothing is inserted between the two parts.
	 */
	static String url = "ReZo/IGS.Ostrich/_OST_MeatType/";

	public static void insert(Object g ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline).execute( new String[] { } );
	}



	public static void update(Integer mttVCodeInt ,Object g ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		list.put("mttVCodeInt", mttVCodeInt );
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	public static void delete(Long[] mttVCodeInt ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		// The Long[] is wrapped in an org.json JSONArray, and that constructor's checked
		// JSONException is rethrown as a RuntimeException on the calling thread before any request
		// starts.
		try { list.put("mttVCodeInt", new JSONArray( mttVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	public static void GetCount(Object conditions ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("args", conditions );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * The sort field goes under the key sort here, whereas the export methods below send it as
	 * orderBy.
	 */
	public static void FillGrid(Integer strVCodeInt,Object conditions ,Integer startIndex, Integer pageSize, String sortField, WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("strVCodeInt", strVCodeInt );
		list.put("args", conditions );
		list.put("startIndex", startIndex );
		list.put("pageSize", pageSize );
		list.put("sort", sortField );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void FillGrid_Excel(Object conditions, String sortField, Object colname_width_caption, WSCallback wsc , Context con )
	{
		JSONObject list=new JSONObject();
		list.put("args", conditions );
		list.put("orderBy", sortField );
		list.put("colname_width_caption", colname_width_caption );
		// Same filter payload as the grid query but without paging; the base URL and path are
		// passed separately, and the last argument is the fixed file name ara.xlsx.
		new WSAsyncFileDownloadCaller( Tools.baseURL , url, list.toString() , wsc , con, "ara.xlsx" ).execute( new String[] { } );
	}



	public static void FillGrid_PDF(Object conditions, String sortField, Object colname_width_caption, WSCallback wsc , Context con )
	{
		JSONObject list=new JSONObject();
		list.put("args", conditions );
		list.put("orderBy", sortField );
		list.put("colname_width_caption", colname_width_caption );
		new WSAsyncFileDownloadCaller( Tools.baseURL , url, list.toString() , wsc , con, "ara.pdf" ).execute( new String[] { } );
	}



	public static void Find( Integer mttVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("mttVCodeInt", mttVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void FillGridLog( Integer mttVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("mttVCodeInt", mttVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Pick-list selector; FormView is a LinkedHashMap, so the two columns keep the order in which
	 * they are put.
	 */
	public static class ComboBoxValues extends AraSelect
	{
		public ComboBoxValues() {
			super();
			FormView = new LinkedHashMap<String,AraFieldView>();

			FormView.put("mttVCodeInt" , new AraFieldView(50,"کد"));
			FormView.put("mttNameStr"   , new AraFieldView(150,"عنوان"));
		}

		@Override
		public void GetAllRecords(int masterValue,WSCallback wsc) {

			JSONObject list=new JSONObject();

			// masterValue is ignored; unlike the other calls this one names its operation
			// explicitly and passes 0 and true for the cache arguments.
			new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues" ,list.toString() , wsc , 0 , true ).execute( new String[] { } );
		}
	}



}
