/*
 * Client stubs for the ostrich web service. Each method serializes a JSON body and fires an
 * asynchronous request to Tools.baseURL plus this path, so results reach only the callback. Three
 * batch updates send an id array together with a final date, weight, description and, for two of
 * them, a sale price. Count and page methods come in matching pairs that take the same conditions
 * object, so a grid can ask for the total first and then fetch pages. Nested selectors supply pick
 * lists, one of them filtered by a master value or a fixed panVCodeInt.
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

public class IGS_Ostrich_BIZ_OST_Ostrich
{
	static String url = "ReZo/IGS.Ostrich/_OST_Ostrich/";

	/**
	 * Adds a record from the object g; unlike update it forwards the offline-cache arguments.
	 */
	public static void insertBuy(Object g ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline).execute( new String[] { } );
	}



	public static void update(Integer ostVCodeInt ,Object g ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		list.put("ostVCodeInt", ostVCodeInt );
		list.put("g", g );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	/**
	 * Sends one date, price, weight and description together with the whole id array in a single
	 * request; a JSONException from the array conversion is rethrown as a RuntimeException before
	 * anything is sent.
	 */
	public static void updateSale(Long[] ostVCodeInt ,String ostFinalDateStr, Integer ostSalePriceInt, Integer ostWeightInt, String ostDescStr ,WSCallback callB )
	{
		JSONObject list = new JSONObject();

		try { list.put("ostVCodeInt", new JSONArray( ostVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		list.put("ostFinalDateStr", ostFinalDateStr );
		list.put("ostSalePriceInt", ostSalePriceInt );
		list.put("ostWeightInt", ostWeightInt );
		list.put("ostDescStr", ostDescStr );

		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	/**
	 * Same shape as updateSale but with no price key, so the body has four keys.
	 */
	public static void updateLoss(Long[] ostVCodeInt ,String ostFinalDateStr, Integer ostWeightInt, String ostDescStr ,WSCallback callB )
	{
		JSONObject list = new JSONObject();

		try { list.put("ostVCodeInt", new JSONArray( ostVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		list.put("ostFinalDateStr", ostFinalDateStr );
		list.put("ostWeightInt", ostWeightInt );
		list.put("ostDescStr", ostDescStr );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	/**
	 * Carries the same five values as updateSale; only the order of the weight and price
	 * parameters differs, so callers must not swap them.
	 */
	public static void updateKill(Long[] ostVCodeInt ,String ostFinalDateStr, Integer ostWeightInt, Integer ostSalePriceInt, String ostDescStr ,WSCallback callB )
	{
		JSONObject list = new JSONObject();

		try { list.put("ostVCodeInt", new JSONArray( ostVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		list.put("ostFinalDateStr", ostFinalDateStr );
		list.put("ostWeightInt", ostWeightInt );
		list.put("ostSalePriceInt", ostSalePriceInt );
		list.put("ostDescStr", ostDescStr );

		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}




	/**
	 * Batch delete by id array, converted the same way as in the update methods.
	 */
	public static void delete(Long[] ostVCodeInt ,WSCallback callB )
	{
		JSONObject list = new JSONObject();
		try { list.put("ostVCodeInt", new JSONArray( ostVCodeInt ) ); } catch (JSONException e) {throw new RuntimeException(e);}
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ).execute( new String[] { } );
	}



	/**
	 * The movaled flag travels beside the conditions; pass the same flag and conditions to
	 * FillGrid_Active so the count matches the pages.
	 */
	public static void GetCount_Active(Boolean movaled,Object conditions ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("movaled", movaled );
		list.put("args", conditions );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Body keys are strVCodeInt, movaled, args, startIndex, pageSize and sort; a null Integer or
	 * Boolean is still put, so the key is present with a null value.
	 */
	public static void FillGrid_Active(Integer strVCodeInt,Boolean movaled,Object conditions ,Integer startIndex, Integer pageSize, String sortField, WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("strVCodeInt", strVCodeInt );
		list.put("movaled", movaled );
		list.put("args", conditions );
		list.put("startIndex", startIndex );
		list.put("pageSize", pageSize );
		list.put("sort", sortField );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Takes no flag, unlike GetCount_Active; pair it with FillGrid_Old.
	 */
	public static void GetCount_Old(Object conditions ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("args", conditions );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void FillGrid_Old(Integer strVCodeInt,Object conditions ,Integer startIndex, Integer pageSize, String sortField, WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("strVCodeInt", strVCodeInt );
		list.put("args", conditions );
		list.put("startIndex", startIndex );
		list.put("pageSize", pageSize );
		list.put("sort", sortField );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Pair with FillGrid_Meat, which sends the same args plus paging.
	 */
	public static void GetCount_Meat(Object conditions ,WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("args", conditions );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	public static void FillGrid_Meat(Integer strVCodeInt,Object conditions ,Integer startIndex, Integer pageSize, String sortField, WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("strVCodeInt", strVCodeInt );
		list.put("args", conditions );
		list.put("startIndex", startIndex );
		list.put("pageSize", pageSize );
		list.put("sort", sortField );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * The flag is sent under the key movalled, spelled differently from the movaled key used by
	 * the count and grid calls, and the sort field goes as orderBy; the output is requested as
	 * ara.xlsx.
	 */
	public static void FillGrid_Excel_Active(Boolean movalled,Object conditions, String sortField, Object colname_width_caption, WSCallback wsc , Context con )
	{
		JSONObject list=new JSONObject();
		list.put("movalled", movalled );
		list.put("args", conditions );
		list.put("orderBy", sortField );
		list.put("colname_width_caption", colname_width_caption );
		new WSAsyncFileDownloadCaller( Tools.baseURL , url, list.toString() , wsc , con, "ara.xlsx" ).execute( new String[] { } );
	}



	/**
	 * Identical body to FillGrid_Excel_Active; only the file name ara.pdf differs.
	 */
	public static void FillGrid_PDF_Active(Boolean movalled,Object conditions, String sortField, Object colname_width_caption, WSCallback wsc , Context con )
	{
		JSONObject list=new JSONObject();
		list.put("movalled", movalled );
		list.put("args", conditions );
		list.put("orderBy", sortField );
		list.put("colname_width_caption", colname_width_caption );
		new WSAsyncFileDownloadCaller( Tools.baseURL , url, list.toString() , wsc , con, "ara.pdf" ).execute( new String[] { } );
	}



	/**
	 * Export with no flag; args, orderBy and the column description are sent as in the active
	 * export.
	 */
	public static void FillGrid_Excel_Old(Object conditions, String sortField, Object colname_width_caption, WSCallback wsc , Context con )
	{
		JSONObject list=new JSONObject();
		list.put("args", conditions );
		list.put("orderBy", sortField );
		list.put("colname_width_caption", colname_width_caption );
		new WSAsyncFileDownloadCaller( Tools.baseURL , url, list.toString() , wsc , con, "ara.xlsx" ).execute( new String[] { } );
	}



	public static void FillGrid_PDF_Old(Object conditions, String sortField, Object colname_width_caption, WSCallback wsc , Context con )
	{
		JSONObject list=new JSONObject();
		list.put("args", conditions );
		list.put("orderBy", sortField );
		list.put("colname_width_caption", colname_width_caption );
		new WSAsyncFileDownloadCaller( Tools.baseURL , url, list.toString() , wsc , con, "ara.pdf" ).execute( new String[] { } );
	}



	public static void Find( Integer ostVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("ostVCodeInt", ostVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * The request body is identical to Find's, with the key ostVCodeInt alone.
	 */
	public static void FillGridLog( Integer ostVCodeInt , WSCallback callB ,int offlineCacheAvailableSeconds, Boolean onlyInOffline)
	{
		JSONObject list = new JSONObject();
		list.put("ostVCodeInt", ostVCodeInt );
		new WSAsyncCaller( Tools.baseURL + url , list.toString() , callB ,offlineCacheAvailableSeconds, onlyInOffline ).execute( new String[] { } );
	}



	/**
	 * Unfiltered pick list with two columns in insertion order; GetAllRecords below ignores
	 * masterValue and sends an empty object.
	 */
	public static class ComboBoxValuesFree extends AraSelect
	{
		public ComboBoxValuesFree() {
			super();
			FormView = new LinkedHashMap<String,AraFieldView>();
			FormView.put("ostVCodeInt" , new AraFieldView(50,"کد"));
			FormView.put("name"            , new AraFieldView(150,"عنوان"));
		}

		@Override
		public void GetAllRecords(int masterValue,WSCallback wsc) {

			JSONObject list=new JSONObject();

			new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesFree" ,list.toString() , wsc , 0 , true ).execute( new String[] { } );
		}
	}



	public static class ComboBoxValuesByPan extends AraSelect
	{
		Integer panVCodeInt;
		/**
		 * RelatedTo is stored on the inherited field; panvcodeint is the fallback filter and must
		 * be non-null whenever GetAllRecords may receive a masterValue of 0 or less, since it is
		 * then converted with toString.
		 */
		public ComboBoxValuesByPan(String RelatedTo,Integer panvcodeint) {
			super();
			panVCodeInt=panvcodeint;
			this.RelatedTo=RelatedTo;
			FormView = new LinkedHashMap<String, AraFieldView>();
			FormView.put("ostVCodeInt", new AraFieldView(50, "کد"));
			FormView.put("name", new AraFieldView(150, "عنوان"));
		}

		@Override
		public void GetAllRecords(int masterValue,WSCallback wsc) {

			// The two branches send different JSON types: masterValue 7 gives {"panVCodeInt":7},
			// while masterValue 0 with panVCodeInt 12 gives {"panVCodeInt":"12"}.
			JSONObject list=new JSONObject();
			// use the related selector's value when set, otherwise the pan given at construction
			if (masterValue>0)
				list.put("panVCodeInt", masterValue);
			else
				list.put("panVCodeInt", panVCodeInt.toString());

			// Named operation ComboBoxValuesByPan on the same path, with the same 0 and true
			// arguments as the other selectors.
			new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesByPan" ,list.toString() , wsc , 0 , true ).execute( new String[] { } );
		}
	}



}
