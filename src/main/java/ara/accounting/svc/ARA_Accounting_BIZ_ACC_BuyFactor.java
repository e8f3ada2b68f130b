/*
 * Client-side wrappers for the buy-factor web service. Each static method packs its arguments into
 * a json-simple JSONObject under fixed keys, serialises it, and starts an asynchronous request, so
 * the caller gets the answer only through the WSCallback. Data calls use WSAsyncCaller. Exports
 * and attachments use WSAsyncFileDownloadCaller with a Context and a target file name. Only the
 * methods that take Time and onlyIfInternetIsDown forward them. No state is kept beyond the
 * constant path.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_BuyFactor {
    /**
     * Relative endpoint path shared by every method. Data calls append it to Tools.baseURL, and
     * download calls pass the base and the path separately.
     */
    static String url="ReZo/ARA.Accounting/_ACC_BuyFactor/";
    public static void insert(Object g, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                // Time and onlyIfInternetIsDown are handed unchanged to WSAsyncCaller, which
                // decides their effect.
                list.put("g", g);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    public static void update(Integer facVCodeInt, Object g, WSCallback wsCallback) {
        JSONObject list=new JSONObject();
                list.put("facVCodeInt",facVCodeInt);
                list.put("g", g);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void delete(Long[] facVCodeInt, WSCallback wsCallback) {
        JSONObject list=new JSONObject();
                try {
                    // The ids are wrapped in an org.json JSONArray, which json-simple writes using
                    // its own text, so {3, 7} goes out as the nested array [3,7]. The checked
                    // JSONException is rethrown unchecked, which stops the call before any request
                    // starts.
                    list.put("facVCodeInt", new JSONArray(facVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void GetCount(Object args, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("args", args);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    /**
     * Paging request: startIndex and pageSize select the page, and the ordering text goes under
     * the key sort, while the export calls send it under orderBy.
     */
    public static void FillGrid(Integer facVCodeInt, Object args, Integer startIndex, Integer pageSize, String orderBy, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("facVCodeInt", facVCodeInt);
                list.put("args", args);
                list.put("startIndex", startIndex);
                list.put("pageSize", pageSize);
                list.put("sort", orderBy);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    public static void FillGridEnters(Integer facVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("facVCodeInt", facVCodeInt);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    /**
     * Export request: the width_caption column description is sent with the filter and ordering,
     * and ara.xlsx is given to the downloader as the file name. FillGrid_PDF differs only in using
     * ara.pdf.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context) {
        JSONObject list = new JSONObject();
                list.put("args", args);
                list.put("orderBy", orderBy);
                list.put("width_caption", width_caption);
         new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCallback, context, "ara.xlsx").execute();
         }
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context) {
        JSONObject list = new JSONObject();
                list.put("args", args);
                list.put("orderBy", orderBy);
                list.put("width_caption", width_caption);
         new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCallback, context, "ara.pdf").execute();
         }
    public static void Find(Integer facVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list=new JSONObject();
                list.put("facVCodeInt",facVCodeInt);
         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    /**
     * Downloads one invoice by its code, passing a fixed PDF file name to the downloader.
     */
    public static void GetFList_Storage(Integer facVCodeInt, WSCallback wsCallback, Context context) {
        JSONObject list = new JSONObject();
                list.put("facVCodeInt", facVCodeInt);         new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCallback, context, "فاکتور خرید.pdf").execute();
         }
    public static void FillGridLog(Integer facVCodeInt, WSCallback wsCallback, int Time, Boolean onlyIfInternetIsDown) {
        JSONObject list = new JSONObject();
                list.put("facVCodeInt", facVCodeInt);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, Time, onlyIfInternetIsDown).execute();
         }
    /**
     * Ids are sent as decimal strings, so a VCodeInt of 42 appears in the body as "42".
     */
    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
                list.put("VCodeInt", String.valueOf(VCodeInt));
                list.put("fileName", fileName);
                list.put("fileKeywords", fileKeywords);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
                list.put("filVCodeLng", String.valueOf(filVCodeLng));
                list.put("VCodeInt", String.valueOf(VCodeInt));
                list.put("fileKeywords", fileKeywords);         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
                // Unlike delete, the ids go as a single string from Arrays.toString: {3, 7}
                // becomes "[3, 7]", and a null array becomes "null".
                list.put("filVCodeLng", java.util.Arrays.toString(filVCodeLng));
                list.put("VCodeInt", String.valueOf(VCodeInt));         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
    public static void File_GetFile(long filVCodeLng, WSCallback wsCallback, Context context, String filenameWithExt) {
        // The request body is the bare id text, not a JSON object, so an id of 15 is sent as 15.
        new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), wsCallback, context, filenameWithExt).execute();
         }
    public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
                list.put("filVCodeLng", String.valueOf(filVCodeLng));
                list.put("VCodeInt", String.valueOf(VCodeInt));         new ara.utils.ws.WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback).execute();
         }
}
