/*
 * Client calls for contact records. Static methods encode their arguments as a JSON object and
 * launch asynchronous requests to Tools.baseURL plus the contact path, with results delivered
 * later through the WSCallback. A Boolean type accompanies the count, grid and export requests,
 * and FillGridLog looks up by a single contact id. The File_ group manages attachments keyed by
 * file id and owning record id, both sent as strings. The nested ComboBoxValues_Paging selector
 * splits its lookup into a count request and page requests that share one filter rule.
 */
package ara.accounting.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Accounting_BIZ_ACC_Contact {
static String url="ReZo/ARA.Accounting/_ACC_Contact/";
public static void insert(Object g,WSCallback callback,int cacheSeconds,Boolean offline){
JSONObject list = new JSONObject();
	
	list.put("g", g);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();
}

public static void update(Integer cntVCodeInt,Object g,WSCallback callback){
JSONObject list = new JSONObject();
	
	list.put("cntVCodeInt", cntVCodeInt);
	list.put("g", g);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void delete(Long[] cntVCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();

	try {
		// The checked JSONException is rethrown unchecked, so callers need no handler and no
		// request starts on failure.
		list.put("cntVCodeInt", new JSONArray(cntVCodeInt));

	}
	catch(JSONException e){

		throw new RuntimeException(e);
	}

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
}

public static void GetCount(Boolean type,Object args,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("type", type);
	list.put("args", args);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
/**
 * Here type leads the parameter list, unlike the check grid where the flag comes last. Values are
 * keyed by name, so only callers depend on the order.
 */
public static void FillGrid(Boolean type,Integer cntVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("type", type);
	list.put("cntVCodeInt", cntVCodeInt);
	list.put("args", args);
	list.put("startIndex", startIndex);
	list.put("pageSize", pageSize);
	list.put("sort", sort);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
/**
 * Excel and PDF exports build identical payloads; only the fixed file name differs, ara.xlsx
 * versus ara.pdf.
 */
public static void FillGrid_Excel(Boolean type,Object args,String orderBy,Object width_caption,WSCallback callback,Context context){

	JSONObject list = new JSONObject();

	list.put("type", type);
	list.put("args", args);
	list.put("orderBy", orderBy);
	list.put("width_caption", width_caption);

	new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();;
}

public static void FillGrid_PDF(Boolean type,Object args,String orderBy,Object width_caption,WSCallback callback,Context context){

	JSONObject list = new JSONObject();

	list.put("type", type);
	list.put("args", args);
	list.put("orderBy", orderBy);
	list.put("width_caption", width_caption);

	new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.pdf").execute();;
}
/**
 * Builds the same type and searchText payload as the selector's GetCount, but through the plain
 * constructor with caller-chosen cache settings and without the ComboBoxValues_Count argument.
 */
public static void ComboBoxValues_Count(Boolean type,String searchText,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("type", type);
	list.put("searchText", searchText);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}
/**
 * Only the contact id is sent. No paging or sort fields are included, unlike FillGrid.
 */
public static void FillGridLog(Integer cntVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline){
	
	JSONObject list = new JSONObject();
	
	list.put("cntVCodeInt", cntVCodeInt);

	new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline).execute();}


public static void File_Insert(long VCodeInt,String fileName,String fileKeywords,WSCallback callback){
JSONObject list = new JSONObject();
	
	// The long id is converted to text, so 7 is sent as "7" and not as a JSON number.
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
		// A null array becomes JSON null and skips the JSONArray constructor. A non-null array is
		// sent as a JSON list of ids.
		list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
	}
	catch(JSONException e){
		throw new RuntimeException(e);
	}
	list.put("VCodeInt", String.valueOf(VCodeInt));
	new WSAsyncCaller(Tools.baseURL+url, list.toString(), callback).execute();
}
    
public static void File_GetFile(long filVCodeLng,WSCallback callback,Context context,String fileName){

	// The request body is the bare file id in decimal text, not a JSON object, and fileName is
	// passed on to the download caller.
	new WSAsyncFileDownloadCaller(Tools.baseURL,url, String.valueOf(filVCodeLng), callback,context,fileName).execute();
	;
}

public static void File_FillGrid(long filVCodeLng,long VCodeInt,WSCallback callback){

	JSONObject list = new JSONObject();
	list.put("filVCodeLng", String.valueOf(filVCodeLng));
	list.put("VCodeInt", String.valueOf(VCodeInt));
	new WSAsyncCaller(Tools.baseURL+url, list.toString(), callback).execute();
}





  /**
   * Paging selector whose FormView keeps insertion order: serial, then title, then code. type is
   * the fallback filter when no positive master value is supplied.
   */
  public static class ComboBoxValues_Paging extends AraSelectPaging {
    Object type= null;
  public ComboBoxValues_Paging(String relatedTo,Object type) {
      this.type= type;
      this.RelatedTo=relatedTo;
      this.FormView=new LinkedHashMap<String, AraFieldView>();
			  
		  
			FormView.put("cntVCodeInt",new AraFieldView(50,"سریال"));
		  
			FormView.put("cntNameStr",new AraFieldView(200,"عنوان"));
		  
			FormView.put("cntCodeStr",new AraFieldView(80,"کد"));
		  
		  
    }

    @Override
    public void GetCount(int masterValue, String searchText,WSCallback callback) {
      JSONObject list = new JSONObject();
      // masterValue 5 sends type 5, while 0 or a negative value sends the stored type, which may
      // be null. searchText is added in either case.
      if(masterValue>0)		  			
      list.put("type", masterValue);
      else
      
      list.put("type", type);
      list.put("searchText",searchText);
          
      new WSAsyncCaller(Tools.baseURL + ARA_Accounting_BIZ_ACC_Contact.url, "ComboBoxValues_Count",list.toString(), callback,0,true).execute();
    }

    

    @Override
    public void GetFillGridPaging(int masterValue, String searchText,int startIndex,int pageSize,String sort,WSCallback callback) {
      JSONObject list = new JSONObject();
      
      // Applies the same masterValue rule as GetCount, so the total and the pages are requested
      // under the same type filter.
      if(masterValue>0)		  			
      list.put("type", masterValue);
      else
            
      list.put("type", type);
      list.put("searchText",searchText);
      // Paging values are forwarded unchanged. With startIndex 40 and pageSize 20 the payload
      // carries exactly those numbers, and nothing here checks their range.
      list.put("startIndex",startIndex);
      list.put("pageSize",pageSize);
      list.put("sort",sort);
      // Both selector requests pass zero cache seconds and offline true. They differ only in the
      // ComboBoxValues_Count versus ComboBoxValues_Paging argument and the paging fields.
      new WSAsyncCaller(Tools.baseURL + ARA_Accounting_BIZ_ACC_Contact.url, "ComboBoxValues_Paging",list.toString(), callback,0,true).execute();
    }
  }
}
