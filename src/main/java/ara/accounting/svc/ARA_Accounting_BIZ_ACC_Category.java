/*
 * Client calls for category records. Static methods build a json-simple JSONObject from their
 * arguments and fire it asynchronously at Tools.baseURL plus the category path, with replies
 * delivered to the WSCallback. FillGrid_Excel and FillGrid_PDF send the same filter payload
 * through WSAsyncFileDownloadCaller and differ only in the file name they pass. The nested
 * ComboBoxValues selector uses the same path to load its choices, filtered by a category type.
 */
package ara.accounting.svc;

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

public class ARA_Accounting_BIZ_ACC_Category {
/**
 * Package-visible, so the nested selector can build the same address from it.
 */
static String url="ReZo/ARA.Accounting/_ACC_Category/";
public static void insert(Object g,WSCallback callback,int cacheSeconds,Boolean offline){
JSONObject list = new JSONObject();
	
	// The whole record travels as one value under key g, and its shape is left entirely to the
	// caller.
	list.put("g", g);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();
}

public static void update(Integer catVCodeInt,Object g,WSCallback callback){
JSONObject list = new JSONObject();
	
	list.put("catVCodeInt", catVCodeInt);
	list.put("g", g);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void delete(Long[] catVCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();

	try {
		// A JSONException from the array constructor is wrapped unchecked, so a failing conversion
		// aborts before any request starts.
		list.put("catVCodeInt", new JSONArray(catVCodeInt));

	}
	catch(JSONException e){

		throw new RuntimeException(e);
	}

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void GetCount(Object args,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("args", args);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
/**
 * Paging and sort values are forwarded unchecked. A null Integer is serialized as JSON null rather
 * than omitted.
 */
public static void FillGrid(Integer strVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("strVCodeInt", strVCodeInt);
	list.put("args", args);
	list.put("startIndex", startIndex);
	list.put("pageSize", pageSize);
	list.put("sort", sort);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
public static void FillGrid_Excel(Object args,String orderBy,Object width_caption,WSCallback callback,Context context){

	JSONObject list = new JSONObject();

	list.put("args", args);
	list.put("orderBy", orderBy);
	list.put("width_caption", width_caption);

	// Unlike WSAsyncCaller, the download caller receives the base URL and path separately, plus
	// the fixed file name ara.xlsx.
	new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();;
}

public static void FillGrid_PDF(Object args,String orderBy,Object width_caption,WSCallback callback,Context context){

	JSONObject list = new JSONObject();

	list.put("args", args);
	list.put("orderBy", orderBy);
	list.put("width_caption", width_caption);

	new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.pdf").execute();;
}
public static void Find(Integer catVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline){

	JSONObject list = new JSONObject();
	list.put("catVCodeInt", catVCodeInt);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}




  /**
   * Selector whose FormView is a LinkedHashMap, so the code entry stays ahead of the title entry.
   * catTypeTny is the fallback filter used when no positive master value is given.
   */
  public static class ComboBoxValues extends AraSelect {
    Object catTypeTny= null;
  public ComboBoxValues(String relatedTo,Object catTypeTny) {
      this.catTypeTny= catTypeTny;
      this.RelatedTo=relatedTo;
      FormView=new LinkedHashMap<String, AraFieldView>();
			  
		  
			FormView.put("catVCodeInt",new AraFieldView(50,"کد"));
		  
			FormView.put("name",new AraFieldView(150,"عنوان"));
		  
		  
    }

    @Override
    public void GetAllRecords(int masterValue, WSCallback callback) {
      JSONObject list = new JSONObject();      
      // A positive masterValue overrides the stored filter: masterValue 4 sends catTypeTny 4,
      // while 0 or a negative value sends the constructor's value, which may be null.
      if(masterValue>0)		  			
      list.put("catTypeTny", masterValue);
     else
            list.put("catTypeTny", catTypeTny);

    
          
      // This lookup passes the extra ComboBoxValues argument, zero cache seconds and offline true
      // to the caller.
      new WSAsyncCaller(Tools.baseURL + ARA_Accounting_BIZ_ACC_Category.url, "ComboBoxValues",list.toString(), callback,0,true).execute();
    }

    

    
  }
}
