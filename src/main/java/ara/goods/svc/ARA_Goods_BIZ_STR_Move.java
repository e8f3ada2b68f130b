/*
 * Builds request bodies for one remote service path and starts an asynchronous call for each; no
 * method returns anything, so results reach the caller only through the WSCallback passed on. All
 * methods but File_GetFile fill a json-simple JSONObject with their arguments under fixed keys and
 * send its toString text. Data calls use WSAsyncCaller on Tools.baseURL joined to url. Exports use
 * WSAsyncFileDownloadCaller, which takes the base and path apart plus a file name. The URL is the
 * same for every method, so only the body keys and the caller used differ.
 */
package ara.goods.svc;

import android.content.Context;

import java.util.Arrays;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_Move {
	
	/**
	 * Path that every method adds to Tools.baseURL; it is static and not final, so assigning it
	 * changes where all later calls in this class go.
	 */
	static  String url = "ReZo/ARA.Goods/_STR_Move/";
	
	public static void insert(String stnDateStr,String stnDescStr ,  
							WSCallback callback , int cacheSeconds, Boolean offline)
	{
		// json-simple's JSONObject is a HashMap, so a null date or description is kept and written
		// as JSON null rather than dropped.
		JSONObject list = new JSONObject();
		list.put("stnDateStr", stnDateStr );
		list.put("stnDescStr", stnDescStr );
				
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	/**
	 * Sends the record key with the new values, e.g. (5, "x", "y") gives
	 * {"stnVCodeInt":5,"stnDateStr":"x","stnDescStr":"y"} in map order, and passes no cache or
	 * offline values.
	 */
	public static void update(Integer stnVCodeInt,String stnDateStr,String stnDescStr ,  
							WSCallback callback  )
	{
		JSONObject list = new JSONObject();
		list.put("stnVCodeInt", stnVCodeInt );
		list.put("stnDateStr", stnDateStr );
		list.put("stnDescStr", stnDescStr );
				
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void delete(Long[] stnVCodeInt ,  
								WSCallback callback  )
	{
		JSONObject list = new JSONObject();

		try {
			// Wrapping the Long[] in an org.json JSONArray makes json-simple write it through its
			// toString, so ids {3, 8} go out as the array [3,8]; the checked JSONException is
			// rethrown unchecked so the method declares none.
			list.put("stnVCodeInt", new JSONArray(stnVCodeInt));
		} catch (JSONException e) {
			throw new RuntimeException(e);
		}

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void GetCount(Object args  ,  
							WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		// Only the filter is sent, under "args", the same key FillGrid uses, so one filter object
		// can serve both calls.
		list.put("args", args);

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void FillGrid(Integer stnVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort ,  
								WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("stnVCodeInt", stnVCodeInt );
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds , offline).execute();
	}

	public static void FillGrid_Excel(Object args,String orderBy,Object width_caption ,
									WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		// The Excel and PDF exports send the same body and differ only in the file name handed to
		// the download caller.
		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context, "ara.xlsx").execute();
	}

	public static void FillGrid_PDF(Object args,String orderBy,Object width_caption ,
									WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy );
		list.put("width_caption", width_caption);

		new WSAsyncFileDownloadCaller(Tools.baseURL ,
				url, list.toString(), callback , context, "ara.pdf").execute();
	}

	public static void Find(Integer stnVCodeInt ,  
							WSCallback callback , int cacheSeconds, Boolean offline)
	{
		JSONObject list = new JSONObject();
		list.put("stnVCodeInt", stnVCodeInt );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void GetMList_Storage(Integer stnVCodeInt ,
								WSCallback callback , Context context)
	{
		JSONObject list = new JSONObject();
		list.put("stnVCodeInt", stnVCodeInt );

		// Sends just the record key and saves the result under a fixed escaped file name ending in
		// .pdf.
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(),
				callback , context , "\u062c\u0627\u0628\u062c\u0627\u064a\u064a \u06a9\u0627\u0644\u0627 \u0628\u064a\u0646 \u0627\u0646\u0628\u0627\u0631\u0647\u0627.pdf").execute();
	}

	public static void FillGridLog(Integer stnVCodeInt ,
							WSCallback callback , int cacheSeconds, Boolean offline)
	{
		// The body {"stnVCodeInt":n}, the URL and the caller arguments are the same as in Find.
		JSONObject list = new JSONObject();
		list.put("stnVCodeInt", stnVCodeInt );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback , cacheSeconds, offline).execute();
	}

	public static void File_Insert(long VCodeInt , String fileName  , String  fileKeywords ,
								WSCallback callback  )
	{
		JSONObject list = new JSONObject();
		// The file methods turn long ids into text, so 7 goes out as the JSON string "7", while
		// update sends its Integer key as a number.
		list.put("VCodeInt", String.valueOf(VCodeInt) );
		list.put("fileName",  fileName );
		list.put("fileKeywords",  fileKeywords );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void File_Update(long filVCodeLng , long VCodeInt , String  fileKeywords  ,
									WSCallback callback  )
	{
		JSONObject list = new JSONObject();
		list.put("filVCodeLng", String.valueOf(filVCodeLng) );
		list.put("VCodeInt", String.valueOf(VCodeInt) );
		list.put("fileKeywords",  fileKeywords );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void File_Delete(Long[] filVCodeLng , long VCodeInt ,
								WSCallback callback  )
	{
		JSONObject list = new JSONObject();
		// Arrays.toString turns {5, 9} into the quoted text "[5, 9]" and a null array into "null",
		// unlike delete, which sends a real JSON array.
		list.put("filVCodeLng", Arrays.toString(filVCodeLng) );
		list.put("VCodeInt", String.valueOf(VCodeInt) );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}

	public static void File_GetFile(long  filVCodeLng, WSCallback callback , Context context , String fileName)
	{
		// The body is the bare id text, e.g. 42 becomes "42" with no JSON object around it;
		// fileName names the saved file.
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng),
				callback , context , fileName).execute();
	}

	public static void File_FillGrid(long filVCodeLng , long VCodeInt ,
								WSCallback callback  )
	{
		JSONObject list = new JSONObject();
		list.put("filVCodeLng", String.valueOf(filVCodeLng) );
		list.put("VCodeInt", String.valueOf(VCodeInt) );

		new WSAsyncCaller(Tools.baseURL + url, list.toString(),callback ).execute();
	}


}
