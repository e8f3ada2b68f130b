/*
 * Client calls for check records and their attached files. Each static method turns its arguments
 * into a JSON object and starts an asynchronous request to Tools.baseURL plus the check path,
 * returning before any reply arrives on the WSCallback. A Boolean my travels alongside the payload
 * or filter in insert, GetCount, FillGrid and both exports. The File_ methods identify attachments
 * by a long file id and the owning record id, both sent as decimal strings. The nested
 * ComboBoxValues selector loads its choices from the same path.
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

public class ARA_Accounting_BIZ_ACC_Check {
static String url="ReZo/ARA.Accounting/_ACC_Check/";
/**
 * my is placed beside the opaque record payload g, so the flag is not part of g itself.
 */
public static void insert(Boolean my,Object g,WSCallback callback,int cacheSeconds,Boolean offline){
JSONObject list = new JSONObject();
	
	list.put("my", my);
	list.put("g", g);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();
}

public static void update(Integer chkVCodeInt,Object g,WSCallback callback){
JSONObject list = new JSONObject();
	
	list.put("chkVCodeInt", chkVCodeInt);
	list.put("g", g);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void delete(Long[] chkVCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();

	try {
		// A checked JSONException from building the id list is rethrown unchecked, and no request
		// is sent in that case.
		list.put("chkVCodeInt", new JSONArray(chkVCodeInt));

	}
	catch(JSONException e){

		throw new RuntimeException(e);
	}

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void GetCount(Boolean my,Object args,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("my", my);
	list.put("args", args);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
/**
 * my comes last in this parameter list, but values are keyed by name in the JSON object, so their
 * order in the payload does not depend on it.
 */
public static void FillGrid(Integer chkVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort,Boolean my,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("chkVCodeInt", chkVCodeInt);
	list.put("args", args);
	list.put("startIndex", startIndex);
	list.put("pageSize", pageSize);
	list.put("sort", sort);
	list.put("my", my);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
public static void FillGrid_Excel(Object args,String orderBy,Object width_caption,Boolean my,WSCallback callback,Context context){

	JSONObject list = new JSONObject();

	list.put("args", args);
	list.put("orderBy", orderBy);
	list.put("width_caption", width_caption);
	list.put("my", my);

	// Excel and PDF exports build identical payloads. Only the fixed file name handed to the
	// download caller differs.
	new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();;
}

public static void FillGrid_PDF(Object args,String orderBy,Object width_caption,Boolean my,WSCallback callback,Context context){

	JSONObject list = new JSONObject();

	list.put("args", args);
	list.put("orderBy", orderBy);
	list.put("width_caption", width_caption);
	list.put("my", my);

	new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.pdf").execute();;
}
public static void Find(Integer chkVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline){

	JSONObject list = new JSONObject();
	list.put("chkVCodeInt", chkVCodeInt);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}


public static void File_Insert(long VCodeInt,String fileName,String fileKeywords,WSCallback callback){
JSONObject list = new JSONObject();
	
	// The long id is converted with String.valueOf, so 12345 goes out as the string "12345" rather
	// than as a JSON number.
	list.put("VCodeInt", String.valueOf(VCodeInt));
	list.put("fileName", fileName);
	list.put("fileKeywords", fileKeywords);

	new WSAsyncCaller(Tools.baseURL+url, list.toString(), callback).execute();
}

public static void File_Update(long filVCodeLng,long VCodeInt,String fileKeywords,WSCallback callback){
JSONObject list = new JSONObject();
	
	list.put("filVCodeLng", String.valueOf(filVCodeLng));
	list.put("VCodeInt", String.valueOf(VCodeInt));
	list.put("fileKeywords", fileKeywords);

	new WSAsyncCaller(Tools.baseURL+url, list.toString(), callback).execute();
}

public static void File_Delete(Long[] filVCodeLng,long VCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();
	try {
		// A null array is sent as JSON null instead of reaching the JSONArray constructor. A
		// non-null array becomes a JSON list of ids.
		list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
	}
	catch(JSONException e){
		throw new RuntimeException(e);
	}
	// The owning record id is added after the try block, so it is present whenever the request is
	// actually sent.
	list.put("VCodeInt", String.valueOf(VCodeInt));
	new WSAsyncCaller(Tools.baseURL+url, list.toString(), callback).execute();
}
    
public static void File_GetFile(long filVCodeLng,WSCallback callback,Context context,String fileName){

	// There is no JSON wrapper here: the request body is just the file id as decimal text, and
	// fileName goes to the download caller.
	new WSAsyncFileDownloadCaller(Tools.baseURL,url, String.valueOf(filVCodeLng), callback,context,fileName).execute();
	;
}

public static void File_FillGrid(long filVCodeLng,long VCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();
	// Both ids are sent as strings, matching the other File_ calls.
	list.put("filVCodeLng", String.valueOf(filVCodeLng));
	list.put("VCodeInt", String.valueOf(VCodeInt));
	new WSAsyncCaller(Tools.baseURL+url, list.toString(), callback).execute();
}


  /**
   * Same selector layout as the category selector, but the fallback filter is stored and sent
   * under key my.
   */
  public static class ComboBoxValues extends AraSelect {
    Object my= null;
  public ComboBoxValues(String relatedTo,Object my) {
      this.my= my;
      this.RelatedTo=relatedTo;
      FormView=new LinkedHashMap<String, AraFieldView>();
			  
		  
			FormView.put("chkVCodeInt",new AraFieldView(50,"کد"));
		  
			FormView.put("name",new AraFieldView(150,"عنوان"));
		  
		  
    }

    @Override
    public void GetAllRecords(int masterValue, WSCallback callback) {
      JSONObject list = new JSONObject();      
      // masterValue 2 sends my 2, while 0 or less sends the constructor's value unchanged,
      // including null.
      if(masterValue>0)		  			
      list.put("my", masterValue);
     else
            list.put("my", my);

    
          
      // Zero cache seconds and offline true are passed for this lookup, together with the
      // ComboBoxValues argument.
      new WSAsyncCaller(Tools.baseURL + ARA_Accounting_BIZ_ACC_Check.url, "ComboBoxValues",list.toString(), callback,0,true).execute();
    }

    

    
  }
}
