/*
 * Wraps each remote operation on one server path in a static method. Each method builds a
 * json-simple JSONObject from its arguments, turns it into text, and hands it to a WSAsyncCaller
 * along with Tools.baseURL plus the shared url and the caller's WSCallback, then calls execute().
 * The two export methods use a WSAsyncFileDownloadCaller instead. No state is kept between calls
 * except the static url, and every method returns void, so results can only come back through the
 * callback objects. The nested ComboBoxValues selector declares two columns and fetches its rows
 * from the same path.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("unchecked")
public class ARA_TPM_BIZ_TPB_DelayCause {
   /**
    * Relative path appended to Tools.baseURL by every method, including the nested selector. It is
    * static and not final, so reassigning it anywhere in the package redirects all of them.
    */
   static String url="ReZo/ARA.TPM/_TPB_DelayCause/";

/**
 * Places g as given under the single key "g"; json-simple serialises it by its own rules, and
 * cacheSeconds and offline pass straight through.
 */
public static void insert(Object g,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Uses the three-argument WSAsyncCaller constructor, so no cache time or offline flag is sent. The
 * body pairs the id with the new values, e.g. {"dlcVCodeInt":7,"g":...}; key order is not fixed
 * because the json-simple object is a HashMap.
 */
public static void update(Integer dlcVCodeInt,Object g, 
  WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("dlcVCodeInt",dlcVCodeInt);
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void delete(Long[] dlcVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                // The JSONArray array constructor declares JSONException, which is rethrown
                // unchecked, so a failure stops the method before any request exists. json-simple
                // writes the JSONArray through its toString, so ids {5L, 9L} travel as [5,9].
                try {
                    list.put("dlcVCodeInt",new JSONArray(dlcVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
public static void GetCount(Object args,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("args",args);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * All five values go in even when null, and json-simple writes null as null. For example,
 * startIndex 0, pageSize 20 and sort "nameStr" give
 * {"startIndex":0,"pageSize":20,"sort":"nameStr",...}.
 */
public static void FillGrid(Integer dlcVCodeInt,Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("dlcVCodeInt",dlcVCodeInt);
                 list.put("args",args);
                 list.put("startIndex",startIndex);
                 list.put("pageSize",pageSize);
                 list.put("sort",sort);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Passes the base URL and path separately, with a Context and the fixed file name "ara.xlsx"; no
 * cache time or offline flag applies.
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
 * Same body as FillGrid_Excel; only the fixed file name "ara.pdf" differs.
 */
public static void FillGrid_PDF(Object args, String orderBy,Object colname_width_caption, WSCallback callback, Context activity){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                 list.put("args",args);
                 list.put("orderBy",orderBy);
                  list.put("colname_width_caption",colname_width_caption);
                WSAsyncFileDownloadCaller file = new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), callback,activity, "ara.pdf");
                file.execute();
 }
public static void Find(Integer dlcVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("dlcVCodeInt",dlcVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }

public static class ComboBoxValues extends ara.utils.selector.AraSelect {
        public ComboBoxValues() {
            // LinkedHashMap keeps the columns in insertion order: the id field first, then
            // nameStr.
            FormView = new LinkedHashMap<>();
            FormView.put("dlcVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }
        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            org.json.simple.JSONObject list = new org.json.simple.JSONObject();
            WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues",list.toString(), callback,0, true);
            rwp.execute();
        }

    }
}
