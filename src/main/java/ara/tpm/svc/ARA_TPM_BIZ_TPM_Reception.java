/*
 * Builds JSON request bodies for reception records and passes each one to a web-service caller
 * aimed at one fixed path under Tools.baseURL. No method returns anything, and every reply reaches
 * the caller only through the supplied WSCallback. Each method fills a fresh json.simple
 * JSONObject, turns it into text with toString, and starts either a WSAsyncCaller for data calls
 * or a WSAsyncFileDownloadCaller for Excel, PDF and attached-file downloads. Some calls pass
 * cacheSeconds and forceCache through. update, the state changes, StartDoing, EndSuccessful and
 * the File_ data calls use the shorter constructor without them. The only state the methods share
 * is the static url, which the nested ComboBoxValues selector also reads.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_Reception
{
	/**
	 * Every method in the class and ComboBoxValues use this relative path. Data calls append it to
	 * Tools.baseURL, while WSAsyncFileDownloadCaller receives the base and the path as separate
	 * arguments. Because it is static and not final, assigning it redirects every call made
	 * afterwards.
	 */
	static String url = "ReZo/ARA.TPM/_TPM_Reception/";

	/**
	 * Sends a body whose only key is rcpVCodeInt. A null code is still stored by put and written
	 * by json.simple as JSON null, not left out.
	 */
	public static void FillGridStateLog(Integer rcpVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		// Nothing is returned here; the reply reaches the caller only through callbackWebService.
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * This is the full insert, with seven keys. For insert(3, 9, "d", "n", "p", "s", 1, ...) the
	 * text holds the numbers 3, 9 and 1 unquoted and the four strings quoted. json.simple's
	 * JSONObject is a HashMap, so the key order in the text need not follow the order of the put
	 * calls.
	 */
	public static void insert(Integer rcplocVCodeInt, Integer rcpinsVCodeInt, String rcpReceptDescStr, String rcpRequesterNameStr, String rcpRequesterPhoneStr, String rcpSparePartLocationStr, Integer start, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcplocVCodeInt", rcplocVCodeInt);
		list.put("rcpinsVCodeInt", rcpinsVCodeInt);
		list.put("rcpReceptDescStr", rcpReceptDescStr);
		list.put("rcpRequesterNameStr", rcpRequesterNameStr);
		list.put("rcpRequesterPhoneStr", rcpRequesterPhoneStr);
		list.put("rcpSparePartLocationStr", rcpSparePartLocationStr);
		list.put("start", start);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Builds the same body as insert minus the requester name and phone, leaving five keys.
	 */
	public static void insertByUser(Integer rcplocVCodeInt, Integer rcpinsVCodeInt, String rcpReceptDescStr, String rcpSparePartLocationStr, Integer start, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcplocVCodeInt", rcplocVCodeInt);
		list.put("rcpinsVCodeInt", rcpinsVCodeInt);
		list.put("rcpReceptDescStr", rcpReceptDescStr);
		list.put("rcpSparePartLocationStr", rcpSparePartLocationStr);
		list.put("start", start);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Adds wooVCodeInts and wooPriorityTny to the insertByUser body. Object values are written by
	 * json.simple: a Map or List becomes nested JSON, a String is quoted, and any other object is
	 * written with its toString, so the codes array (Long[] from TPM_PM) is sent as a List.
	 */
	public static void insertByManager(Integer rcplocVCodeInt, Integer rcpinsVCodeInt, String rcpReceptDescStr, String rcpSparePartLocationStr, Integer start, Object wooVCodeInts, Integer wooPriorityTny, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcplocVCodeInt", rcplocVCodeInt);
		list.put("rcpinsVCodeInt", rcpinsVCodeInt);
		list.put("rcpReceptDescStr", rcpReceptDescStr);
		list.put("rcpSparePartLocationStr", rcpSparePartLocationStr);
		list.put("start", start);
		// The cast needs an object array such as Long[]; a primitive long[] throws
		// ClassCastException here before any request starts, and a null throws
		// NullPointerException from Arrays.asList. For codes {4L, 7L} the body carries
		// "wooVCodeInts":[4,7].
		list.put("wooVCodeInts", java.util.Arrays.asList((Object[]) wooVCodeInts));
		list.put("wooPriorityTny", wooPriorityTny);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * The caller builds the whole payload and it sits under the single key g. It follows the
	 * json.simple rules noted on insertByManager, so a Map or JSONObject nests while other objects
	 * go through toString.
	 */
	public static void insertAtAll(Object g, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("g", g);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Edits an existing reception chosen by rcpVCodeInt. Unlike insert, it sends no spare-part
	 * location or start value and no cache settings.
	 */
	public static void update(Integer rcpVCodeInt, Integer rcplocVCodeInt, Integer rcpinsVCodeInt, String rcpReceptDescStr, String rcpRequesterNameStr, String rcpRequesterPhoneStr, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("rcplocVCodeInt", rcplocVCodeInt);
		list.put("rcpinsVCodeInt", rcpinsVCodeInt);
		list.put("rcpReceptDescStr", rcpReceptDescStr);
		list.put("rcpRequesterNameStr", rcpRequesterNameStr);
		list.put("rcpRequesterPhoneStr", rcpRequesterPhoneStr);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	/**
	 * Builds the same three-key body as SetStateByManager. rcpStateTny is a Byte, which
	 * json.simple writes as a plain number, e.g. 2.
	 */
	public static void SetStateByRequester(Integer rcpVCodeInt, Byte rcpStateTny, String desc, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("rcpStateTny", rcpStateTny);
		list.put("desc", desc);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	/**
	 * args is stored as given under the single key args, so the caller's object decides its JSON
	 * shape. GetCount sends the same one-key body.
	 */
	public static void GetCountByUser(Object args, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Paged query: startIndex, pageSize and sort pass through unchanged. rcpVCodeInt is included
	 * even when null, appearing as JSON null. The key set is the same as FillGrid's.
	 */
	public static void FillGridByUser(Integer rcpVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Sends only rcpVCodeInt, the same body as Find, GetReceptBuyFactor, GetReceptPart and
	 * GetReceptWage, with the cache settings passed through.
	 */
	public static void GetFactorSummery(Integer rcpVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Export call: the body holds the filter args, orderBy and the colname_width_caption object,
	 * with no startIndex or pageSize. The download caller gets the base URL and the path
	 * separately, plus ara.xlsx as the file name. FillGridByUser_PDF differs only in the name
	 * ara.pdf.
	 */
	public static void FillGridByUser_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callBackWS, Context context) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy);
		list.put("colname_width_caption", colname_width_caption);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callBackWS, context, "ara.xlsx").execute();
	}

	public static void FillGridByUser_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callBackWS, Context context) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		list.put("orderBy", orderBy);
		list.put("colname_width_caption", colname_width_caption);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callBackWS, context, "ara.pdf").execute();
	}

	/**
	 * Sends the reception code with a free-text desc and no cache settings.
	 */
	public static void StartDoing(Integer rcpVCodeInt, String desc, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("desc", desc);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	/**
	 * All four numeric fields are Integer and go out exactly as given. There is no unit conversion
	 * here, and a null becomes JSON null.
	 */
	public static void EndSuccessful(Integer rcpVCodeInt, String rcpReleaseDescStr, Integer facPriceDiscountInt, Integer facPriceRemainedInt, Integer rcpDownTimeMinuteInt, Integer rcpActiveMaintenanceTimeMinuteInt, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("rcpReleaseDescStr", rcpReleaseDescStr);
		list.put("facPriceDiscountInt", facPriceDiscountInt);
		list.put("facPriceRemainedInt", facPriceRemainedInt);
		list.put("rcpDownTimeMinuteInt", rcpDownTimeMinuteInt);
		list.put("rcpActiveMaintenanceTimeMinuteInt", rcpActiveMaintenanceTimeMinuteInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	public static void SetStateByManager(Integer rcpVCodeInt, Byte rcpStateTny, String desc, WSCallback callbackWebService) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("rcpStateTny", rcpStateTny);
		list.put("desc", desc);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService).execute();
	}

	public static void GetCount(Object args, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("args", args);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	public static void FillGrid(Integer rcpVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		list.put("args", args);
		list.put("startIndex", startIndex);
		list.put("pageSize", pageSize);
		list.put("sort", sort);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * Builds the same body and uses the same file name as FillGridByUser_Excel. FillGrid_PDF below
	 * changes only the name to ara.pdf.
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

	/**
	 * The body holds only rcpVCodeInt. The downloaded file gets the fixed Persian-named .pdf file
	 * name written in the call.
	 */
	public static void GetReportFactor(Integer rcpVCodeInt, WSCallback callbackWebService, Context context) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callbackWebService, context, "فاکتور.pdf").execute();
	}

	public static void Find(Integer rcpVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	public static void GetReceptBuyFactor(Integer rcpVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	public static void GetReceptPart(Integer rcpVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	public static void GetReceptWage(Integer rcpVCodeInt, WSCallback callbackWebService, int cacheSeconds, Boolean forceCache) {
		JSONObject list = new JSONObject();
		list.put("rcpVCodeInt", rcpVCodeInt);
		new WSAsyncCaller(Tools.baseURL + url, list.toString(), callbackWebService, cacheSeconds, forceCache).execute();
	}

	/**
	 * The attached-file calls send numeric codes as JSON strings via String.valueOf, so a VCodeInt
	 * of 42 goes out as "42", not 42. This differs from the Integer fields elsewhere in the class.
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

	/**
	 * Arrays.asList wraps the Long[] as a List, which json.simple writes as a JSON array: {5L, 8L}
	 * becomes [5,8] unquoted. VCodeInt is still sent as a string. A null array throws
	 * NullPointerException from Arrays.asList.
	 */
	public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback CallBackWS) {
		JSONObject list = new JSONObject();
		list.put("filVCodeLng", java.util.Arrays.asList(filVCodeLng));
		list.put("VCodeInt", String.valueOf(VCodeInt));
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),CallBackWS).execute();
	}

	/**
	 * Unlike every other call, the body is not a JSON object. It is only the decimal text of the
	 * file code, so 17 sends the characters 17. fileName names the downloaded file.
	 */
	public static void File_GetFile(long filVCodeLng, WSCallback CallBackWS, Context context, String fileName) {
		new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), CallBackWS, context, fileName).execute();
	}

	/**
	 * Both codes are sent as strings, as in File_Update.
	 */
	public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback CallBackWS) {
		JSONObject list = new JSONObject();
		list.put("filVCodeLng", String.valueOf(filVCodeLng));
		list.put("VCodeInt", String.valueOf(VCodeInt));
		new WSAsyncCaller(Tools.baseURL + url, list.toString(),CallBackWS).execute();
	}

	/**
	 * Selector data source: the constructor defines the shown fields, and GetAllRecords issues one
	 * request with no paging fields.
	 */
	public static class ComboBoxValues extends AraSelect
	{
		public ComboBoxValues()
		{
			// LinkedHashMap keeps insertion order, so rcpVCodeInt stays ahead of nameStr wherever
			// FormView is iterated.
			FormView = new LinkedHashMap<String, AraFieldView>();
			FormView.put("rcpVCodeInt", new AraFieldView(50, "کد"));
			FormView.put("nameStr", new AraFieldView(250, "عنوان"));
		}

		@Override
		public void GetAllRecords(int masterValue, WSCallback callBackWS) {
			JSONObject list = new JSONObject();
			// This constructor takes the operation name ComboBoxValues as a separate argument and
			// sends an empty {} body. Caching is fixed at 0 seconds with forceCache true, whatever
			// the selector's caller wants.
			new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValues",list.toString(),callBackWS,0,true).execute();
		}
	}
}
