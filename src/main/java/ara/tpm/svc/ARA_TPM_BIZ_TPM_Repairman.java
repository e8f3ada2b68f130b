/*
 * Builds JSON request bodies for repairman records and sends each through a web-service caller at
 * a fixed path under Tools.baseURL. Nothing is returned, and replies arrive through the given
 * WSCallback. Record data mostly travels as one caller-built object under key g, while lookups and
 * grids send codes, filters and paging values as separate keys. Both nested selectors read the
 * same static url. One loads rows keyed by rpmVCodeInt in a single request; the other pages rows
 * keyed by prsVCodeInt by search text, with a separate count request.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_Repairman
{
	/**
	 * Every method and both nested selectors use this path. It is either appended to Tools.baseURL
	 * or handed to the download caller as its own argument.
	 */
	static String url = "ReZo/ARA.TPM/_TPM_Repairman/";

	/**
	 * insert and insertFull build the same {"g": ...} body. json.simple writes a Map as a nested
	 * object and a List as an array, quotes a String, and sends other objects through toString.
	 */
	public static void insert(Object g, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	public static void insertFull(Object g, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Pairs the record code with the full g object and uses the caller constructor without cache
	 * settings.
	 */
	public static void update(Integer rpmVCodeInt, Object g, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		list.put("rpmVCodeInt", rpmVCodeInt);
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	public static void delete(Long[] rpmVCodeInt, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		try
		{
			// The JSONArray array constructor accepts any array and throws the checked
			// JSONException for a non-array. org.json.JSONArray is neither a List nor a Map, so
			// json.simple embeds it through toString, which yields array text: {2L, 6L} becomes
			// "rpmVCodeInt":[2,6].
			list.put("rpmVCodeInt", new JSONArray(rpmVCodeInt));
		}
		catch (JSONException e)
		{
			// Rethrowing as unchecked keeps throws clauses out of the signature. When it fires, no
			// request has been started.
			throw new RuntimeException(e);
		}
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	/**
	 * args is embedded under key args by the json.simple rules. FillGrid sends the same key
	 * together with the paging values.
	 */
	public static void GetCount(Object args, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * rpmVCodeInt, startIndex, pageSize and sort pass through unchanged, and nulls are written as
	 * JSON null.
	 */
	public static void FillGrid(Integer rpmVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rpmVCodeInt", rpmVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * The export body has no paging fields. The download caller gets the base URL, the path and
	 * the fixed name ara.xlsx; FillGrid_PDF differs only by ara.pdf.
	 */
	public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callBackWS, Context context) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy);
		list.put("colname_width_caption", colname_width_caption);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callBackWS, context, "ara.xlsx").execute();
	}

	public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callBackWS, Context context) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy);
		list.put("colname_width_caption", colname_width_caption);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callBackWS, context, "ara.pdf").execute();
	}

	public static void Find(Integer rpmVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rpmVCodeInt", rpmVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * ComboBoxValuesPerson_Paging.GetCount builds this same searchText body. It differs by naming
	 * the operation explicitly and fixing caching at 0 seconds with forceCache true.
	 */
	public static void ComboBoxValuesPerson_Count(String searchText, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("searchText", searchText);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Codes go out as strings via String.valueOf, e.g. 42 as "42".
	 */
	public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback CallBackWS) {
		JSONObject list = new JSONObject();
		list.put("VCodeInt", String.valueOf(VCodeInt));
		list.put("fileName", fileName);
		list.put("fileKeywords", fileKeywords);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),CallBackWS).execute();
	}

	public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback CallBackWS) {
		JSONObject list = new JSONObject();
		list.put("filVCodeLng", String.valueOf(filVCodeLng));
		list.put("VCodeInt", String.valueOf(VCodeInt));
		list.put("fileKeywords", fileKeywords);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),CallBackWS).execute();
	}

	public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback CallBackWS) {
		JSONObject list = new JSONObject();
		// Arrays.asList turns the Long[] into a List for the JSONArray(Collection) constructor.
		// Unlike the array constructor used in delete, it throws no checked exception. The result
		// is still embedded through toString as array text.
		list.put("filVCodeLng", new JSONArray(Arrays.asList(filVCodeLng)));
		list.put("VCodeInt", String.valueOf(VCodeInt));
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),CallBackWS).execute();
	}

	/**
	 * The body is only the decimal text of the file code, not a JSON object.
	 */
	public static void File_GetFile(long filVCodeLng, WSCallback CallBackWS, Context context, String fileName) {
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), CallBackWS, context, fileName).execute();
	}

	public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback CallBackWS) {
		JSONObject list = new JSONObject();
		list.put("filVCodeLng", String.valueOf(filVCodeLng));
		list.put("VCodeInt", String.valueOf(VCodeInt));
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),CallBackWS).execute();
	}

	/**
	 * GetCount and GetFillGridPaging both send searchTxt under the key searchText. Each names its
	 * operation as a separate argument, with caching fixed at 0 seconds and forceCache true.
	 */
	public static class ComboBoxValuesPerson_Paging extends AraSelectPaging
	{
		public ComboBoxValuesPerson_Paging()
		{
			// LinkedHashMap keeps prsVCodeInt before nameStr in iteration order.
			FormView = new LinkedHashMap<String, AraFieldView>();
			FormView.put("prsVCodeInt", new AraFieldView(50, "کد"));
			FormView.put("nameStr", new AraFieldView(250, "عنوان"));
		}

		@Override
		public void GetCount(int masterValue, String searchTxt, WSCallback callBackWS) {
			JSONObject list = new JSONObject();
			list.put("searchText", searchTxt);
			new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValuesPerson_Count",list.toString(),callBackWS,0,true).execute();
		}

		@Override
		public void GetFillGridPaging(int masterValue, String searchTxt, int startIndex, int pageSize, String sort, WSCallback callBackWS) {
			JSONObject list = new JSONObject();
			list.put("searchText", searchTxt);
			list.put("startIndex", startIndex);
			list.put("pageSize", pageSize);
			list.put("sort", sort);
			new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValuesPerson_Paging",list.toString(),callBackWS,0,true).execute();
		}
	}

	/**
	 * Non-paging selector keyed by rpmVCodeInt. Its single request carries an empty {} body under
	 * the operation name ComboBoxValues.
	 */
	public static class ComboBoxValues extends AraSelect
	{
		public ComboBoxValues()
		{
			FormView = new LinkedHashMap<String, AraFieldView>();
			FormView.put("rpmVCodeInt", new AraFieldView(50, "کد"));
			FormView.put("nameStr", new AraFieldView(250, "عنوان"));
		}

		@Override
		public void GetAllRecords(int masterValue, WSCallback callBackWS) {
			JSONObject list = new JSONObject();
			new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValues",list.toString(),callBackWS,0,true).execute();
		}
	}
}
