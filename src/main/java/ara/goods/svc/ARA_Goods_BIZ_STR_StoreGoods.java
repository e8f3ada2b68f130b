/*
 * Client wrappers for a remote store-goods service, built the same way: each static method packs
 * its arguments into a json-simple JSONObject and runs a WSAsyncCaller or
 * WSAsyncFileDownloadCaller on Tools.baseURL plus the url path, with the caller's WSCallback.
 * Several nested selector classes extend AraSelect or AraSelectPaging. Each declares its columns
 * in FormView, and the paging ones split a lookup into a count request and a page request, both
 * named explicitly and sent with days 0 and cache true. The paging selectors and
 * ComboBoxValuesHasInvAndStore keep a key from construction and use it when the caller passes zero
 * or less.
 */
package ara.goods.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Goods_BIZ_STR_StoreGoods {
 /**
  * The path for every request in this class and its nested selectors.
  */
 static String url = "ReZo/ARA.Goods/_STR_StoreGoods/";
 public static void insert(Object g, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("g", g);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * Builds the same {"g": g} body as insert and forwards days and cache the same way.
  */
 public static void insertFull(Object g, WSCallback callback,int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("g", g);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 public static void update(Integer sgdVCodeInt, Object g, WSCallback callback) {
  JSONObject list = new JSONObject();
  list.put("sgdVCodeInt", sgdVCodeInt);
  list.put("g", g);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 /**
  * The checked JSONException from the org.json array constructor is rethrown unchecked; for
  * example {3L} is sent as sgdVCodeInt [3].
  */
 public static void delete(Long[] sgdVCodeInt, WSCallback callback) {
  JSONObject list = new JSONObject();
  try {
   list.put("sgdVCodeInt", new JSONArray(sgdVCodeInt));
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
  * Sends the record key and filter args with the window startIndex/pageSize and the sort text;
  * days and cache go to WSAsyncCaller.
  */
 public static void FillGrid(Integer sgdVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("sgdVCodeInt", sgdVCodeInt);
  list.put("args", args);
  list.put("startIndex", startIndex);
  list.put("pageSize", pageSize);
  list.put("sort", sort);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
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
 public static void Find(Integer sgdVCodeInt, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("sgdVCodeInt", sgdVCodeInt);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * Sends the store key and search text, the same fields the paging selector sends for its count
  * operation.
  */
 public static void ComboBoxValues_Count(Integer strVCodeInt, String searchText, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  list.put("searchText", searchText);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * The store key is fixed at construction and used whenever GetCount or GetFillGridPaging get zero
  * or less. RelatedTo is stored for the AraSelectPaging base class.
  */
 public static class ComboBoxValues_Paging extends AraSelectPaging {
  Integer strVCodeInt;
  public ComboBoxValues_Paging(String relatedTo, Integer strVCodeInt) {
   this.strVCodeInt = strVCodeInt;
   this.RelatedTo = relatedTo;
   FormView = new LinkedHashMap<>();
   // The insertion order matters: setData reads the first key, so sgdVCodeInt must stay the first
   // entry.
   FormView.put("sgdVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("gdsCodeStr", new AraFieldView(70, "\u06a9\u062f \u0641\u0646\u06cc"));
   FormView.put("gdsNameStr", new AraFieldView(200, "\u0639\u0646\u0648\u0627\u0646"));
   FormView.put("sgdInvFlt", new AraFieldView(80, "\u0645\u0648\u062c\u0648\u062f\u06cc \u0627\u0646\u0628\u0627\u0631"));
  }
  @Override
  public AraBasicRow setData(JSONObject o) {
   // Takes the first FormView key, which is sgdVCodeInt given the constructor's order.
   // Integer.parseInt then needs that field to hold integral text, or it throws
   // NumberFormatException.
   String k0 = FormView.keySet().toArray()[0].toString();
   // The pattern joins the code, name and stock fields with hyphens in that order, so code A1,
   // name Bolt and stock 5 read A1-Bolt-5.
   String Title = Tools.Format(o, "{0}-{1}-{2}", "gdsCodeStr", "gdsNameStr", "sgdInvFlt");
   return new AraBasicRow(Integer.parseInt(o.get(k0).toString()), Tools.isnullstr(o.get(k0)), Title);
  }
  @Override
  public void GetCount(int strVCodeInt, String searchText, WSCallback callback) {
   JSONObject list = new JSONObject();
   // A positive argument goes as a JSON number, while the stored key is sent as text. If the
   // argument is zero or less and the stored key is null, toString throws NullPointerException.
   if (strVCodeInt > 0) {
    list.put("strVCodeInt", strVCodeInt);
   } else {
    list.put("strVCodeInt", this.strVCodeInt.toString());
   }
   list.put("searchText", searchText);
   // The count goes through operation ComboBoxValues_Count and the page through
   // ComboBoxValues_Paging, with the same key choice, so both describe the same result set.
   new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count", list.toString(), callback, 0, true).execute();
  }
  @Override
  public void GetFillGridPaging(int strVCodeInt, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
   JSONObject list = new JSONObject();
   // Same choice as in GetCount: for example, an argument of 0 with a stored key of 4 sends "4",
   // and an argument of 7 sends 7.
   if (strVCodeInt > 0) {
    list.put("strVCodeInt", strVCodeInt);
   } else {
    list.put("strVCodeInt", this.strVCodeInt.toString());
   }
   list.put("searchText", searchText);
   list.put("startIndex", startIndex);
   list.put("pageSize", pageSize);
   list.put("sort", sort);
   new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging", list.toString(), callback, 0, true).execute();
  }
 }
 public static void GoodsComboBoxValues_Count(String searchText, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("searchText", searchText);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 public static void ComboBoxValuesHasSame(Integer sgdVCodeInt, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("sgdVCodeInt", sgdVCodeInt);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 public static void ComboBoxValuesHasInv_Count(Integer strVCodeInt, String searchText, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("strVCodeInt", strVCodeInt);
  list.put("searchText", searchText);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * The download is saved under a fixed file name given as a unicode-escaped literal with a .pdf
  * extension.
  */
 public static void GetKartex_Storage(Integer sgdVCodeInt, WSCallback callback,Context c) {
  JSONObject list = new JSONObject();
  list.put("sgdVCodeInt", sgdVCodeInt);
  new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, c,"\u0643\u0627\u0631\u062a\u0643\u0633 \u0627\u0646\u0628\u0627\u0631.pdf").execute();
 }
 public static void FillGridLog(Integer sgdVCodeInt, WSCallback callback, int days,Boolean cache) {
  JSONObject list = new JSONObject();
  list.put("sgdVCodeInt", sgdVCodeInt);
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,days, cache).execute();
 }
 /**
  * The lookup key is fixed at construction, and RelatedTo goes to the AraSelect base class.
  */
 public static class ComboBoxValuesHasInvAndStore extends AraSelect {
  Integer sgdVCodeInt;
  public ComboBoxValuesHasInvAndStore(String relatedTo, Integer sgdVCodeInt) {
   this.sgdVCodeInt = sgdVCodeInt;
   this.RelatedTo = relatedTo;
   FormView = new LinkedHashMap<>();
   FormView.put("sgdVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("strNameStr", new AraFieldView(250, "\u0639\u0646\u0648\u0627\u0646"));
  }
  @Override
  public void GetAllRecords(int strVCodeInt, WSCallback callback) {
   JSONObject list = new JSONObject();
   if (strVCodeInt > 0) {
    list.put("sgdVCodeInt", strVCodeInt);
   } else {
    list.put("sgdVCodeInt", this.sgdVCodeInt.toString());
   }
   new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesHasInvAndStore", list.toString(), callback, 0, true).execute();
  }
 }
 /**
  * This selector works like ComboBoxValues_Paging but calls the HasInv operations and uses the
  * columns name and sgdInvFlt. It does not override setData.
  */
 public static class ComboBoxValuesHasInv_Paging extends AraSelectPaging {
  Integer strVCodeInt;
  public ComboBoxValuesHasInv_Paging(String relatedTo, Integer strVCodeInt) {
   this.strVCodeInt = strVCodeInt;
   this.RelatedTo = relatedTo;
   FormView = new LinkedHashMap<>();
   FormView.put("sgdVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("name", new AraFieldView(250, "\u0639\u0646\u0648\u0627\u0646"));
   FormView.put("sgdInvFlt", new AraFieldView(70, "\u0645\u0648\u062c\u0648\u062f\u06cc"));
  }
  @Override
  public void GetCount(int strVCodeInt, String searchText, WSCallback callback) {
   JSONObject list = new JSONObject();
   // A positive argument overrides the stored store key, and the same rule in GetFillGridPaging
   // keeps the count and the page consistent.
   if (strVCodeInt > 0) {
    list.put("strVCodeInt", strVCodeInt);
   } else {
    list.put("strVCodeInt", this.strVCodeInt.toString());
   }
   list.put("searchText", searchText);
   new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesHasInv_Count", list.toString(), callback, 0, true).execute();
  }
  @Override
  public void GetFillGridPaging(int strVCodeInt, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
   JSONObject list = new JSONObject();
   if (strVCodeInt > 0) {
    list.put("strVCodeInt", strVCodeInt);
   } else {
    list.put("strVCodeInt", this.strVCodeInt.toString());
   }
   list.put("searchText", searchText);
   list.put("startIndex", startIndex);
   list.put("pageSize", pageSize);
   list.put("sort", sort);
   // The operation name differs from the static ComboBoxValuesHasInv_Count only in its suffix:
   // this one fetches a page and not a count.
   new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesHasInv_Paging", list.toString(), callback, 0, true).execute();
  }
 }
 /**
  * The search does not depend on a store, and the constructor keeps no key.
  */
 public static class GoodsComboBoxValues_Paging extends AraSelectPaging {
  public GoodsComboBoxValues_Paging() {
   FormView = new LinkedHashMap<>();
   FormView.put("gdsVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("name", new AraFieldView(300, "\u0639\u0646\u0648\u0627\u0646"));
  }
  @Override
  public void GetCount(int strVCodeInt, String searchText, WSCallback callback) {
   JSONObject list = new JSONObject();
   list.put("searchText", searchText);
   new WSAsyncCaller(Tools.baseURL + url, "GoodsComboBoxValues_Count", list.toString(), callback, 0, true).execute();
  }
  @Override
  public void GetFillGridPaging(int strVCodeInt, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
   // Unlike the other paging selectors, no store key is sent, only the search text, the window and
   // the sort.
   JSONObject list = new JSONObject();
   list.put("searchText", searchText);
   list.put("startIndex", startIndex);
   list.put("pageSize", pageSize);
   list.put("sort", sort);
   new WSAsyncCaller(Tools.baseURL + url, "GoodsComboBoxValues_Paging", list.toString(), callback, 0, true).execute();
  }
 }
 public static class GroupComboBoxValues extends AraSelect {
  public GroupComboBoxValues() {
   FormView = new LinkedHashMap<>();
   FormView.put("gotVCodeInt", new AraFieldView(50, "\u06a9\u062f"));
   FormView.put("nameStr", new AraFieldView(250, "\u0639\u0646\u0648\u0627\u0646"));
  }
  @Override
  public void GetAllRecords(int strVCodeInt, WSCallback callback) {
   JSONObject list = new JSONObject();
   new WSAsyncCaller(Tools.baseURL + url, "GroupComboBoxValues", list.toString(), callback, 0, true).execute();
  }
 }
 public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback callback) {
  JSONObject list = new JSONObject();
  // The id goes as text through String.valueOf, as in every file call here.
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
   // The array conversion's checked JSONException is rethrown unchecked, before the owner id is
   // added as text.
   list.put("filVCodeLng", new JSONArray(filVCodeLng));
  } catch (JSONException e) {
   throw new RuntimeException(e);
  }
  list.put("VCodeInt", String.valueOf(VCodeInt));
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
 public static void File_GetFile(long filVCodeLng, WSCallback callback,Context c,String FileName) {
  // The body is the bare id text, not a JSON object, and the caller names the saved file.
  new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback,c,FileName).execute();
 }
 public static void File_FillGrid(long filVCodeLng, long VCodeInt, WSCallback callback) {
  JSONObject list = new JSONObject();
  // Both ids go as text, so 0 is sent as "0".
  list.put("filVCodeLng", String.valueOf(filVCodeLng));
  list.put("VCodeInt", String.valueOf(VCodeInt));
  new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
 }
}
