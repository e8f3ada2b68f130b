/*
 * Builds request bodies for one remote service path and starts each request asynchronously. Every
 * static method puts its arguments into a json-simple JSONObject under fixed keys, turns it into
 * text, and hands that text with Tools.baseURL plus the shared url to a WSAsyncCaller, or to a
 * WSAsyncFileDownloadCaller for the spreadsheet, PDF and file downloads, then calls execute. No
 * method returns data; results arrive only through the supplied WSCallback. The nested
 * ComboBoxValues_Paging applies the same path to the AraSelectPaging overrides, supplying a column
 * layout plus count and page requests. The only state is the static url and each paging instance's
 * fallback id.
 */
package ara.apm.svc;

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

public class ARA_APM_BIZ_APM_User
{
    /**
     * Relative path shared by every request here, including the nested paging class. It is
     * appended to Tools.baseURL for WSAsyncCaller but passed as a separate argument to
     * WSAsyncFileDownloadCaller. It is package-private and not final, so reassigning it would
     * redirect every later call.
     */
    static String url="ReZo/ARA.APM/_APM_User/";

    /**
     * g is put into the body unchanged and rendered by json-simple when the object is turned into
     * text. period and notFill are forwarded to WSAsyncCaller without being read here. A null
     * Integer is still put and appears as JSON null rather than being left out.
     */
    public static void insert(
                              Integer mnlVCodeInt ,
                              Object g ,
                              WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("g" ,g );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * Unlike insert, this uses the three-argument WSAsyncCaller constructor, so no period or
     * notFill value accompanies this request.
     */
    public static void update(
                              Integer mnlVCodeInt ,
                              Integer usrVCodeInt ,
                              Object g ,
                              WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        list.put("g" ,g );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * The ids are wrapped in an org.json JSONArray, and its text is embedded when the outer
     * json-simple object is written out. For ids {5, 9} the body carries "usrVCodeInt":[5,9]. A
     * JSONException from the array constructor is rethrown unchecked, so the failure reaches the
     * caller synchronously and no request is started.
     */
    public static void delete(
                              Integer mnlVCodeInt ,
                              Long[] usrVCodeInt ,
                              WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        try {
            list.put("usrVCodeInt" ,new JSONArray(usrVCodeInt) );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * The paging and sort values go out exactly as given, with no range checks here. A null
     * startIndex or pageSize becomes JSON null. The sort text travels under the key orderBy,
     * whereas the paging class and ARA_APM_BIZ_SIT_MainLocation use sort.
     */
    public static void FillGrid(
                                Integer mnlVCodeInt ,
                                Integer usrVCodeInt ,
                                Object args ,
                                Integer startIndex ,
                                Integer pageSize ,
                                String orderBy ,
                                WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        list.put("args" ,args );
        list.put("startIndex" ,startIndex );
        list.put("pageSize" ,pageSize );
        list.put("orderBy" ,orderBy );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * Sends the FillGrid filter and orderBy keys without paging, plus width_caption. The download
     * caller receives the base URL and path separately, along with ctx and the fixed file name
     * ara.xlsx.
     */
    public static void FillGrid_Excel(
                                Integer mnlVCodeInt ,
                                Object args ,
                                String orderBy ,
                                Object width_caption ,
                                WSCallback callback, Context ctx){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("args" ,args );
        list.put("orderBy" ,orderBy );
        list.put("width_caption" ,width_caption );
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(),callback,ctx,"ara.xlsx").execute();
    }
    /**
     * Its body is identical to FillGrid_Excel's; only the file name ara.pdf given to the download
     * caller differs.
     */
    public static void FillGrid_PDF(
                                Integer mnlVCodeInt ,
                                Object args ,
                                String orderBy ,
                                Object width_caption ,
                                WSCallback callback, Context ctx){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("args" ,args );
        list.put("orderBy" ,orderBy );
        list.put("width_caption" ,width_caption );
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(),callback,ctx,"ara.pdf").execute();
    }

    /**
     * The body holds just the two ids; the answer comes back only through the callback.
     */
    public static void Find(
                            Integer mnlVCodeInt ,
                            Integer usrVCodeInt ,
                            WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * Shares the args key with FillGrid but sends no paging, sort or user id keys.
     */
    public static void GetCount(
                                Integer mnlVCodeInt ,
                                Object args ,
                                WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("args" ,args );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * Static counterpart of ComboBoxValues_Paging.GetCount with the same two keys. Here
     * mnlVCodeInt is always sent as a number, and the caller chooses period and notFill instead of
     * the fixed 0 and true.
     */
    public static void ComboBoxValues_Count(
                                Integer mnlVCodeInt ,
                                String searchText ,
                                WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("searchText" ,searchText );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * The password string goes into the body under the key Password. Like the other write calls,
     * this uses the three-argument caller.
     */
    public static void ChangePassword(
                                      Integer mnlVCodeInt ,
                                      Integer usrVCodeInt ,
                                      String Password ,
                                      WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        list.put("Password" ,Password );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * Its body is key-for-key the same as the one GetAllRolesForUser builds.
     */
    public static void GetRolesForUser(
                                       Integer mnlVCodeInt ,
                                       Integer usrVCodeInt ,
                                       WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    public static void GetAllRolesForUser(
                                          Integer mnlVCodeInt ,
                                          Integer usrVCodeInt ,
                                          WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * The access data travels as a single string, sent unchanged, so any structure inside it is
     * the caller's to encode.
     */
    public static void SetRolesForUser(
                                       Integer mnlVCodeInt ,
                                       Integer usrVCodeInt ,
                                       String usrAccessStr ,
                                       WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("usrVCodeInt" ,usrVCodeInt );
        list.put("usrAccessStr" ,usrAccessStr );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * Selects by RoleCode instead of a user id. The request shape matches FillGridByAccess in
     * ARA_APM_BIZ_APM_UserGroup; only the url path differs.
     */
    public static void FillGridByAccess(
                                        Integer mnlVCodeInt ,
                                        Integer RoleCode ,
                                        WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("mnlVCodeInt" ,mnlVCodeInt );
        list.put("RoleCode" ,RoleCode );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * Unlike most calls here, FillGridLog and GetUserList send no mnlVCodeInt key, only the user
     * id.
     */
    public static void FillGridLog(
                                   Integer usrVCodeInt ,
                                   WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("usrVCodeInt" ,usrVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    public static void GetUserList(
                                   Integer usrVCodeInt ,
                                   WSCallback callback,int period,Boolean notFill){
        JSONObject list = new JSONObject();
        list.put("usrVCodeInt" ,usrVCodeInt );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback,period,notFill).execute();
    }
    /**
     * One request covers both directions, chosen by add. A null add is sent as JSON null.
     */
    public static void AddOrRemoveUserList(
                                           Integer usrVCodeInt ,
                                           Integer locusrVCodeInt ,
                                           Boolean add ,
                                           WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("usrVCodeInt" ,usrVCodeInt );
        list.put("locusrVCodeInt" ,locusrVCodeInt );
        list.put("add" ,add );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * String.valueOf turns the long into text, so 42L goes out as the JSON string "42" rather than
     * the number 42. File_Update, File_Delete and File_FillGrid treat their long ids the same way.
     * This body carries no file content.
     */
    public static void File_Insert(
                              long VCodeInt ,
                              String fileName ,
                              String fileKeywords ,
                              WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("VCodeInt" ,String.valueOf(VCodeInt) );
        list.put("fileName" ,fileName );
        list.put("fileKeywords" ,fileKeywords );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    public static void File_Update(
                              long filVCodeLng ,
                              long VCodeInt ,
                              String fileKeywords ,
                              WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("filVCodeLng" ,String.valueOf(filVCodeLng) );
        list.put("VCodeInt" ,String.valueOf(VCodeInt) );
        list.put("fileKeywords" ,fileKeywords );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * Unlike delete, a null array is handled: the check sends JSON null instead of passing null to
     * the JSONArray constructor. VCodeInt is still sent as a string.
     */
    public static void File_Delete(
                              Long[] filVCodeLng ,
                              long VCodeInt ,
                              WSCallback callback){
        JSONObject list = new JSONObject();
        try {
            list.put("filVCodeLng" ,filVCodeLng == null ? null : new JSONArray(filVCodeLng) );
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("VCodeInt" ,String.valueOf(VCodeInt) );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }
    /**
     * The request body is the bare id as text, not a JSON object; for example, 17 becomes "17".
     * fileName is passed to the download caller together with ctx.
     */
    public static void File_GetFile(
                                      long filVCodeLng ,
                                      WSCallback callback,Context ctx,String fileName){
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,String.valueOf(filVCodeLng),callback,ctx,fileName).execute();
    }
    /**
     * Both longs are sent as strings, as in the other File_ methods.
     */
    public static void File_FillGrid(
                                      long filVCodeLng ,
                                      long VCodeInt ,
                                      WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("filVCodeLng" ,String.valueOf(filVCodeLng) );
        list.put("VCodeInt" ,String.valueOf(VCodeInt) );
        new WSAsyncCaller(Tools.baseURL+url,list.toString(),callback).execute();
    }

    /**
     * The constructor fixes the selector's columns and the fallback id. GetCount and
     * GetFillGridPaging then build the requests that AraSelectPaging declares.
     */
    public static class ComboBoxValues_Paging extends AraSelectPaging {
        /**
         * Fallback id used whenever the masterValue passed to either request is zero or negative.
         * It must be non-null in that case, because toString is called on it.
         */
        Integer mnlVCodeInt;
        public ComboBoxValues_Paging(String relatedTo, Integer mnlVCodeInt) {
            this.mnlVCodeInt = mnlVCodeInt;

            RelatedTo = relatedTo;
            // A LinkedHashMap keeps the three columns in the order they are put.
            FormView = new LinkedHashMap<>();
            FormView.put("usrVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("usrInfoStr", new AraFieldView(200, "عنوان"));
            FormView.put("usrMobileStr", new AraFieldView(80, "تلفن همراه"));

        }

        @Override
        public void GetCount(int masterValue, String searchText,WSCallback callback) {
            JSONObject list = new JSONObject();
            // without a master value, use the location given at construction
            if (masterValue > 0) {
                // A positive masterValue is sent as a JSON number, while the else branch sends the
                // stored value as a string. masterValue 7 therefore gives 7, but a fallback of 7
                // gives "7".
                list.put("mnlVCodeInt", masterValue);
            } else {
                list.put("mnlVCodeInt", mnlVCodeInt.toString());
            }
            list.put("searchText", searchText);
            // Unlike the static methods, this call names the remote method explicitly and fixes
            // period at 0 and notFill at true.
            new WSAsyncCaller(Tools.baseURL +ARA_APM_BIZ_APM_User.url,
                    "ComboBoxValues_Count", list.toString(), callback,0,true).execute();
        }
        /**
         * Applies the same fallback rule as GetCount, then adds the slice and the sort text, the
         * latter under the key sort rather than orderBy.
         */
        @Override
        public void GetFillGridPaging(int masterValue,String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            JSONObject list = new JSONObject();
            if (masterValue > 0) {
                list.put("mnlVCodeInt", masterValue);
            } else {
                list.put("mnlVCodeInt", mnlVCodeInt.toString());
            }
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);
            // Names the remote method ComboBoxValues_Paging and uses the same fixed 0 and true as
            // GetCount.
            new WSAsyncCaller(Tools.baseURL +ARA_APM_BIZ_APM_User.url,
                    "ComboBoxValues_Paging", list.toString(), callback,0,true).execute();
        }
    }
}
