/*
 * Client stubs for sale-detail rows of an ostrich record plus a paged customer selector, all
 * posting JSON bodies to Tools.baseURL plus this path and answering through callbacks. The
 * selector works in two steps: a count request for the search text, then page requests that carry
 * the same text with a start index, page size and sort field.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_OstrichSaleDetail
{
	static String url = "ReZo/IGS.Ostrich/_OST_OstrichSaleDetail/";

	public static void insert(Object g ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline).execute( new String[] { } );
	}



	public static void update(Integer osdVCodeInt ,Object g ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		list.put("osdVCodeInt", osdVCodeInt );
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	public static void delete(Long[] osdVCodeInt ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		// The Long[] is turned into a JSONArray, and a conversion failure is rethrown unchecked,
		// so no request starts.
		try { list.put("osdVCodeInt", new JSONArray( osdVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	/**
	 * Filters by row id and parent id; both keys are always present, whether null or not.
	 */
	public static void FillGrid(Integer osdVCodeInt,Integer ostVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("osdVCodeInt", osdVCodeInt );
		list.put("ostVCodeInt", ostVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void Find( Integer osdVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("osdVCodeInt", osdVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Standalone form of the selector's count request with the same searchText key; it uses the
	 * caller's cache arguments and names no operation, whereas the nested class passes
	 * Customer_ComboBoxValues_Count with 0 and true.
	 */
	public static void Customer_ComboBoxValues_Count(String SearchText ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("searchText", SearchText );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Selector whose FormView lists three columns in insertion order.
	 */
	public static class Customer_ComboBoxValues_Paging extends AraSelectPaging
	{
		public Customer_ComboBoxValues_Paging() {

			super();

			FormView = new LinkedHashMap<String,AraFieldView>();
			FormView.put("cntVCodeInt"  , new AraFieldView(50,"سریال"));
			FormView.put("cntNameStr"    , new AraFieldView(200,"عنوان"));
			FormView.put("cntCodeStr"    , new AraFieldView(80,"کد"));


		}

		/**
		 * masterValue is ignored and only searchText is sent, so the count matches the pages only
		 * if the same text is passed to GetFillGridPaging.
		 */
		@Override
		public void GetCount(int masterValue ,String searchText,WSCallback wsc) {

			JSONObject list=new JSONObject();
			list.put("searchText", searchText   );

			new WSAsyncCaller(Tools.baseURL + url, "Customer_ComboBoxValues_Count" ,list.toString() , wsc , 0 , true ).execute( new String[] { } );

		}

		/**
		 * Sends searchText with startIndex, pageSize and sort; for example, startIndex 20 and
		 * pageSize 10 go into the body unchanged, and masterValue is ignored here too.
		 */
		@Override
		public void GetFillGridPaging(int masterValue ,String searchText,int startIndex, int pageSize, String sortField,WSCallback wsc) {

			JSONObject list=new JSONObject();
			list.put("searchText", searchText   );
			list.put("startIndex", startIndex   );
			list.put("pageSize"  , pageSize     );
			list.put("sort"          , sortField      );

			new WSAsyncCaller(Tools.baseURL + url, "Customer_ComboBoxValues_Paging" ,list.toString() , wsc , 0 , true ).execute( new String[] { } );
		}

	}



}
