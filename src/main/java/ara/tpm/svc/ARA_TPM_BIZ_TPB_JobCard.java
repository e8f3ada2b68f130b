/*
 * Turns each remote operation on one server path into a static method. Each method puts its
 * arguments into a json-simple JSONObject and starts a WSAsyncCaller, or a
 * WSAsyncFileDownloadCaller for exports and file fetches, against Tools.baseURL plus the shared
 * url. The caller's WSCallback is passed along, and every method returns void. The operations
 * cover records, counts, paged grids, exports, a log, file attachments, and a paged selector that
 * searches by text. Apart from the static url, no state is kept.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("unchecked")
public class ARA_TPM_BIZ_TPB_JobCard {
   /**
    * Relative path used by every method and by the nested paging selector. Because it is static
    * and not final, one reassignment anywhere in the package changes the target of all of them.
    */
   static String url="ReZo/ARA.TPM/_TPB_JobCard/";

public static void insert(Object g,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Takes no cache or offline arguments and uses the three-argument constructor. The body holds the
 * id and g, e.g. {"jbcVCodeInt":12,"g":...}, in HashMap order.
 */
public static void update(Integer jbcVCodeInt,Object g, 
  WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbcVCodeInt",jbcVCodeInt);
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void delete(Long[] jbcVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                try {
                    // The checked JSONException is rethrown unchecked, so nothing is sent if the
                    // array cannot be wrapped. The JSONArray is written through its toString, so
                    // {4L, 8L} becomes [4,8].
                    list.put("jbcVCodeInt",new JSONArray(jbcVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Sends the filter under the key "p", whereas FillGrid and the exports use "args".
 */
public static void GetCount(Object p,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("p",p);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Every value is put even when null. For example, jbcVCodeInt null, startIndex 20, pageSize 10 and
 * sort "nameStr" give {"jbcVCodeInt":null,"startIndex":20,"pageSize":10,...}.
 */
public static void FillGrid(Integer jbcVCodeInt,Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbcVCodeInt",jbcVCodeInt);
                 list.put("args",args);
                 list.put("startIndex",startIndex);
                 list.put("pageSize",pageSize);
                 list.put("sort",sort);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Base URL and path are passed separately to the download caller, with the fixed name "ara.xlsx"
 * and a Context; there is no cache or offline setting.
 */
public static void FillGrid_Excel(Object args, String orderBy,Object colname_width_caption, WSCallback callback, Context activity){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                 list.put("args",args);
                 list.put("orderBy",orderBy);
                  list.put("colname_width_caption",colname_width_caption);
                WSAsyncFileDownloadCaller file = new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), callback,activity, "ara.xlsx");
                file.execute();
 }
/**
 * Identical to FillGrid_Excel except for the fixed name "ara.pdf".
 */
public static void FillGrid_PDF(Object args, String orderBy,Object colname_width_caption, WSCallback callback, Context activity){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                 list.put("args",args);
                 list.put("orderBy",orderBy);
                  list.put("colname_width_caption",colname_width_caption);
                WSAsyncFileDownloadCaller file = new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), callback,activity, "ara.pdf");
                file.execute();
 }
/**
 * Builds the same {"searchText":...} body as the selector's GetCount. It passes no extra operation
 * string and uses the caller's cache and offline values instead of 0 and true.
 */
public static void ComboBoxValues_Count(String searchText, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                 list.put("searchText",searchText);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Sends only the id, e.g. {"jbcVCodeInt":12}, with the caller's cache settings.
 */
public static void FillGridLog(Integer jbcVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbcVCodeInt",jbcVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }

    public static class ComboBoxValues_Paging extends ara.utils.selector.AraSelectPaging {
        public ComboBoxValues_Paging() {
            // Insertion order fixes the column order: jbcVCodeInt, then nameStr.
            FormView = new LinkedHashMap<>();
            FormView.put("jbcVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetCount(int masterValue, String searchText, WSCallback callback) {
            org.json.simple.JSONObject list = new org.json.simple.JSONObject();
            list.put("searchText",searchText);
            WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count", list.toString(), callback,0, true);
            rwp.execute();
        }
        @Override
        public void GetFillGridPaging(int masterValue, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            org.json.simple.JSONObject list = new org.json.simple.JSONObject();
            list.put("searchText",searchText);
            list.put("startIndex",startIndex);
            list.put("pageSize",pageSize);
            list.put("sort",sort);
            WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging", list.toString(), callback,0, true);
            rwp.execute();
        }

    }
/**
 * The id is sent as text, e.g. 42 becomes "42". The body carries only the id, the name and the
 * keywords.
 */
public static void File_Insert(long VCodeInt,String fileName,String fileKeywords, WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("VCodeInt",String.valueOf(VCodeInt));
                 list.put("fileName",fileName);
                list.put("fileKeywords",fileKeywords);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
/**
 * Both ids go as text, e.g. filVCodeLng 9 and VCodeInt 42 give "9" and "42". The three-argument
 * constructor means no cache or offline setting.
 */
public static void File_Update(long filVCodeLng,long VCodeInt,String fileKeywords, WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("filVCodeLng",String.valueOf(filVCodeLng));
                 list.put("VCodeInt",String.valueOf(VCodeInt));
                list.put("fileKeywords",fileKeywords);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void File_Delete(Long[] filVCodeLng,long VCodeInt, WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                 // Arrays.toString turns {3L, 7L} into the string "[3, 7]" and a null array into
                 // "null". The value is then a quoted JSON string, unlike the numeric array that
                 // delete sends.
                 list.put("filVCodeLng",Arrays.toString(filVCodeLng));
                 list.put("VCodeInt",String.valueOf(VCodeInt));
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void File_GetFile(long filVCodeLng,  WSCallback callback,Context activity,String fileName){

           // No JSON here: the body is the bare id text, e.g. 15 becomes "15". The caller's
           // fileName is handed to the download caller.
           String    str =String.valueOf(filVCodeLng);
                WSAsyncFileDownloadCaller file = new WSAsyncFileDownloadCaller(Tools.baseURL,url, str, callback,activity, fileName);
                file.execute();
 }
public static void File_FillGrid(long filVCodeLng,long VCodeInt, WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                   // Both ids are sent as text, as in File_Update.
                   list.put("filVCodeLng",String.valueOf(filVCodeLng));
                 list.put("VCodeInt",String.valueOf(VCodeInt));
 WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
 rwp.execute();
 }
}
