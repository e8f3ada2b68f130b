/*
 * Client wrappers for a remote store service. Each static method puts its arguments into a
 * json-simple JSONObject, turns it into text and passes that text with the caller's WSCallback to
 * WSAsyncCaller or WSAsyncFileDownloadCaller, then executes it. Every request targets
 * Tools.baseURL joined with the url path. Read-style calls forward days and cache, while writes
 * use the shorter constructor. The nested AraSelect subclasses describe combo-box columns in
 * FormView and fetch their rows through the same path, naming the operation explicitly.
 */
package ara.goods.svc;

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

public class ARA_Goods_BIZ_STR_Store {
 /**
  * Shared by every method and nested selector here, so changing it redirects all of their requests
  * at once.
  */
 static String url = "ReZo/ARA.Goods/_STR_Store/";
 /**
  * The body has the single key g, holding the caller's object as given; days and cache go to
  * WSAsyncCaller unchanged.
  */
 public static void insert(Object g, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("g", g);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * Sends the record key with the new content g and uses the constructor without days and cache, as
  * the other writes do.
  */
 public static void update(Integer strVCodeInt, Object g, WSCallback callback) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  list.put("g", g);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static void delete(Long[] strVCodeInt, WSCallback callback) {
  JSONObject list = new JSONObject();
  try {
   // The org.json JSONArray constructor declares a checked JSONException, which is rethrown
   // unchecked; for example {2L, 5L} is sent as strVCodeInt [2,5].
   list.put("strVCodeInt", new JSONArray(strVCodeInt));
  } catch (JSONException e) {
   throw new RuntimeException(e);
  }
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static void GetCount(Object args, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("args", args);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * Sends the record key and the filter args with the paging window startIndex/pageSize and the
  * sort text, all as one object.
  */
 public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  list.put("args", args);
  list.put("startIndex", startIndex);
  list.put("pageSize", pageSize);
  list.put("sort", sort);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * The download caller takes the base address and the path separately. The body matches
  * FillGrid_PDF, and the only difference is the fixed file name ara.xlsx.
  */
 public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback callback,Context c) {
  JSONObject list = new JSONObject();
  list.put("args", args);
  list.put("orderBy", orderBy);
  list.put("width_caption", width_caption);
  new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,c,"ara.xlsx").execute();
 }
 public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback callback,Context c) {
  JSONObject list = new JSONObject();
  list.put("args", args);
  list.put("orderBy", orderBy);
  list.put("width_caption", width_caption);
  new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,c,"ara.pdf").execute();
 }
 public static void Find(Integer strVCodeInt, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * FormView maps each row field to an AraFieldView with a width and a label. LinkedHashMap keeps
  * insertion order, so usrVCodeInt is the first column.
  */
 public static class UserComboBoxValues extends AraSelect {
  public UserComboBoxValues() {
   FormView = new LinkedHashMap<>();
   FormView.put("usrVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("n", new AraFieldView(200, "\u0639\u0646\u0648\u0627\u0646"));
  }
  @Override
  public void GetAllRecords(int strVCodeInt, WSCallback callback) {
   JSONObject list = new JSONObject();
   new WSAsyncCaller(Tools.baseURL + url, "UserComboBoxValues", list.toString(), callback, 0, true).execute();
  }
 }
 public static void GetUserList(Integer strVCodeInt, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * One call covers both directions, chosen by the add flag sent with the store and user keys.
  */
 public static void AddOrRemoveUserList(Integer strVCodeInt, Integer usrVCodeInt, Boolean add, WSCallback callback) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  list.put("usrVCodeInt", usrVCodeInt);
  list.put("add", add);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static class ComboBoxValues extends AraSelect {
  public ComboBoxValues() {
   FormView = new LinkedHashMap<>();
   FormView.put("strVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("strNameStr", new AraFieldView(200, "\u0639\u0646\u0648\u0627\u0646"));
  }
  @Override
  public void GetAllRecords(int masterValue, WSCallback callback) {
   JSONObject list = new JSONObject();
   new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();
  }
 }
 public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
  JSONObject list = new JSONObject();
  // The id goes as text through String.valueOf, so 42 becomes "42", unlike the Integer keys above,
  // which go as JSON numbers.
  list.put("VCodeInt", String.valueOf(VCodeInt));
  list.put("fileName", fileName);
  list.put("fileKeywords", fileKeywords);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback callback) {
  JSONObject list = new JSONObject();
  list.put("filVCodeLng", String.valueOf(filVCodeLng));
  list.put("VCodeInt", String.valueOf(VCodeInt));
  list.put("fileKeywords", fileKeywords);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback callback) {
  JSONObject list = new JSONObject();
  try {
   list.put("filVCodeLng", new JSONArray(filVCodeLng));
  } catch (JSONException e) {
   throw new RuntimeException(e);
  }
  // The owner id is added after the array and, as in the other file calls, is sent as text.
  list.put("VCodeInt", String.valueOf(VCodeInt));
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static void File_GetFile(long filVCodeLng, WSCallback callback,Context c,String FileName) {
  // The body is the bare id text rather than a JSON object, so 17 becomes the body 17. The caller
  // chooses the saved file name.
  new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback,c,FileName).execute();
 }
 public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
  JSONObject list = new JSONObject();
  list.put("filVCodeLng", String.valueOf(filVCodeLng));
  list.put("VCodeInt", String.valueOf(VCodeInt));
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
}
