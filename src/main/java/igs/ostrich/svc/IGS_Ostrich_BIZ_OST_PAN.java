/*
 * Client-side calls for the _OST_PAN service. Each static method packs its arguments into a
 * json-simple JSONObject under fixed keys. It then gives the serialized text, the path
 * Tools.baseURL plus url, and the caller's WSCallback to a WSAsyncCaller or
 * WSAsyncFileDownloadCaller, and starts it with execute(). No method returns data, since results
 * arrive only through the callback. The only shared state is the url constant, which the two
 * nested AraSelect subclasses also use to fill selection lists.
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

public class IGS_Ostrich_BIZ_OST_PAN
{

	/**
	 * Relative service path used by every call here and by both nested selectors; it is appended
	 * to Tools.baseURL, so changing it moves all of them at once.
	 */
	static String url="ReZo/IGS.Ostrich/_OST_PAN/";
	/**
	 * The body is just {"g": g}, and CacheTimeout and allowOffline go unchanged to the
	 * five-argument WSAsyncCaller constructor.
	 */
	public static void insert(Object g,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("g", g);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	/**
	 * update and delete use the three-argument constructor, so the caller supplies no cache
	 * timeout or offline flag for them; the body carries panVCodeInt next to g.
	 */
	public static void update(Integer panVCodeInt,Object g,WSCallback callback)
	{JSONObject list= new JSONObject();list.put("panVCodeInt", panVCodeInt);list.put("g", g);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback).execute();}
	/**
	 * The Long array is wrapped in an org.json JSONArray inside the json-simple object, so for
	 * {5L, 9L} the body is {"panVCodeInt":[5,9]}; a JSONException from the wrapping is rethrown
	 * unchecked before any request is built.
	 */
	public static void delete(Long[] panVCodeInt,WSCallback callback)
	{JSONObject list= new JSONObject();try{list.put("panVCodeInt", new JSONArray(panVCodeInt));} catch (JSONException e) {throw new RuntimeException(e);}new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback).execute();}
	public static void GetCount(Object args,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("args", args);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	/**
	 * startIndex, pageSize and sort go out unchanged next to args and strVCodeInt; GetCount sends
	 * args under the same key, so one filter object can serve both calls.
	 */
	public static void FillGrid(Integer strVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("strVCodeInt", strVCodeInt);list.put("args", args);list.put("startIndex", startIndex);list.put("pageSize", pageSize);list.put("sort", sort);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	/**
	 * Exports go through WSAsyncFileDownloadCaller, which takes the base URL and the path as
	 * separate arguments plus an app Context and the local file name ara.xlsx; the PDF call below
	 * differs only in the name ara.pdf.
	 */
	public static void FillGrid_Excel(Object args,String orderBy,Object colname_width_caption,WSCallback callback,Context app_context)
	{JSONObject list= new JSONObject();list.put("args", args);list.put("orderBy", orderBy);list.put("colname_width_caption", colname_width_caption);new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(), callback,app_context,"ara.xlsx").execute();}
	public static void FillGrid_PDF(Object args,String orderBy,Object colname_width_caption,WSCallback callback,Context app_context)
	{JSONObject list= new JSONObject();list.put("args", args);list.put("orderBy", orderBy);list.put("colname_width_caption", colname_width_caption);new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(), callback,app_context,"ara.pdf").execute();}
	public static void Find(Integer panVCodeInt,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("panVCodeInt", panVCodeInt);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	public static void FillGridLog(Integer panVCodeInt,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("panVCodeInt", panVCodeInt);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	/**
	 * All three keys are always sent; a null old is still put into the map and so appears in the
	 * body as null.
	 */
	public static void FillGridByOst(Integer eggVCodeInt,Integer panVCodeInt,Boolean old,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("eggVCodeInt", eggVCodeInt);list.put("panVCodeInt", panVCodeInt);list.put("old", old);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}
	public static void FillGridOst(Integer panVCodeInt,WSCallback callback,int CacheTimeout,Boolean allowOffline)
	{JSONObject list= new JSONObject();list.put("panVCodeInt", panVCodeInt);new WSAsyncCaller(Tools.baseURL+url,list.toString(), callback,CacheTimeout,allowOffline).execute();}

	

	/****************************	SELECT OPTION	****************************/
	public static class ComboBoxValues_Mahd extends AraSelect {
		/**
		 * FormView is a LinkedHashMap, so anything that iterates it sees the columns in put order.
		 */
		public ComboBoxValues_Mahd(){
			// IsCombo is set only in this variant; ComboBoxValues below leaves it at whatever
			// AraSelect starts with.
			IsCombo=true;
			FormView = new LinkedHashMap<String, AraFieldView>();
			FormView.put("panVCodeInt", new AraFieldView(50, "کد"));
			FormView.put("panNameStr", new AraFieldView(150, "عنوان"));
			FormView.put("panCodeInt", new AraFieldView(50, "کد شناسایی"));
		}

		/**
		 * EntityValue is ignored and the body is an empty JSON object; unlike the static calls
		 * above, this one passes the string ComboBoxValues_Mahd as an extra argument, with cache
		 * timeout 0 and allowOffline true.
		 */
		@Override
		public void GetAllRecords(int EntityValue, WSCallback callback) {
			JSONObject list = new JSONObject();
			new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Mahd", list.toString(), callback, 0, true).execute();
		}
	}
	public static class ComboBoxValues extends AraSelect {
		public ComboBoxValues(){
			
			FormView = new LinkedHashMap<String, AraFieldView>();
			FormView.put("panVCodeInt", new AraFieldView(50, "کد"));
			FormView.put("panNameStr", new AraFieldView(150, "عنوان"));
			FormView.put("panCodeInt", new AraFieldView(50, "کد شناسایی"));
		}

		/**
		 * Same request as the _Mahd variant except for the string ComboBoxValues.
		 */
		@Override
		public void GetAllRecords(int EntityValue, WSCallback callback) {
			JSONObject list = new JSONObject();
			new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();
		}
	}


}
