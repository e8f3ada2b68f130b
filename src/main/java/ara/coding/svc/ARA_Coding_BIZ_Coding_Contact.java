/*
 * Sends requests for contact records to a web service under a fixed relative path, with one static
 * method per remote operation. Each method packs its arguments into a json-simple JSONObject keyed
 * by parameter name, serializes it, and starts an asynchronous caller at once. Results arrive only
 * through the WSCallback, and nothing is returned. Read-style calls and insert forward
 * offlineAfterSeconds and forceRead, while update, delete and the file operations use the shorter
 * caller constructor. The nested paging class feeds a selector with counts and pages of contacts
 * filtered by three flags.
 */
package ara.coding.svc;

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

public class ARA_Coding_BIZ_Coding_Contact {
    /**
     * Appended to Tools.baseURL by the JSON callers, while the download methods pass the base and
     * this path as separate arguments.
     */
    static String url = "ReZo/ARA.Coding/_Coding_Contact/";
    
    /**
     * The record object goes under key g untouched, and unlike update this call also forwards the
     * offline and forceRead settings.
     */
    static public void insert(Object g,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * Identifies the row by cntVCodeInt and sends the replacement record as g in the same body.
     */
    static public void update(Integer cntVCodeInt,Object g,WSCallback callback) {
        JSONObject list = new JSONObject();

        list.put("cntVCodeInt",cntVCodeInt);

        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * The org.json JSONArray constructor rejects a non-array argument with JSONException. It is
     * rethrown unchecked, so callers need no try block, and several ids travel in one request.
     */
    static public void delete(Long[] cntVCodeInt,WSCallback callback) {
        JSONObject list = new JSONObject();

        try {
            list.put("cntVCodeInt",new JSONArray(cntVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    static public void GetCount(Object args,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("args",args);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * Sends the page window and sort text beside the filter args with no checks here, so null or
     * negative values reach the service unchanged.
     */
    static public void FillGrid(Integer cntVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("cntVCodeInt",cntVCodeInt);

        list.put("args",args);

        list.put("startIndex",startIndex);

        list.put("pageSize",pageSize);

        list.put("sort",sort);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * Requests the grid as a download saved under the fixed name ara.xlsx; the PDF variant below
     * differs only in that file name.
     */
    static public void FillGrid_Excel(Object args,String orderBy,Object width_caption,WSCallback callback,Context context) {
        JSONObject list = new JSONObject();

        list.put("args",args);

        list.put("orderBy",orderBy);

        list.put("width_caption",width_caption);

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();
    }

    static public void FillGrid_PDF(Object args,String orderBy,Object width_caption,WSCallback callback,Context context) {
        JSONObject list = new JSONObject();

        list.put("args",args);

        list.put("orderBy",orderBy);

        list.put("width_caption",width_caption);

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.pdf").execute();
    }

    static public void Find(Integer cntVCodeInt,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("cntVCodeInt",cntVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * Each flag is written as a JSON boolean, or as null when the Boolean is null, next to the
     * search text.
     */
    static public void ComboBoxValues_Count(Boolean cntIsCustomerTny,Boolean cntIsProviderTny,Boolean cntIsAgentTny,String searchText,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("cntIsCustomerTny",cntIsCustomerTny);

        list.put("cntIsProviderTny",cntIsProviderTny);

        list.put("cntIsAgentTny",cntIsAgentTny);

        list.put("searchText",searchText);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    static public void FillGridLog(Integer gdsVCodeInt,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("gdsVCodeInt",gdsVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * Ids in the file methods are sent as decimal strings, so 42 becomes "42", not a JSON number
     * like the ids in the record methods.
     */
    static public void File_Insert(long VCodeInt,String fileName,String fileKeywords,WSCallback callback) {
        JSONObject list = new JSONObject();

        list.put("VCodeInt", String.valueOf(VCodeInt));

        list.put("fileName",fileName);

        list.put("fileKeywords",fileKeywords);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    static public void File_Update(long filVCodeLng,long VCodeInt,String fileKeywords,WSCallback callback) {
        JSONObject list = new JSONObject();

        list.put("filVCodeLng", String.valueOf(filVCodeLng));

        list.put("VCodeInt", String.valueOf(VCodeInt));

        list.put("fileKeywords",fileKeywords);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Uses the same array handling as delete, with the owning record id added as a string.
     */
    static public void File_Delete(Long[] filVCodeLng,long VCodeInt,WSCallback callback) {
        JSONObject list = new JSONObject();

        try {
            list.put("filVCodeLng", new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        list.put("VCodeInt", String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * The body here is the bare id text, such as "7", not a JSON object, and the downloaded
     * content is saved under the caller's fileName.
     */
    static public void File_GetFile(long filVCodeLng,WSCallback callback,Context context,String fileName) {
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context,fileName).execute();
    }

    static public void File_FillGrid(long filVCodeLng,long VCodeInt,WSCallback callback) {
        JSONObject list = new JSONObject();

        list.put("filVCodeLng", String.valueOf(filVCodeLng));

        list.put("VCodeInt", String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Supplies a selector with contact rows. The three flag values are kept from construction and
     * reused on every count and page request unless a master value overrides them.
     */
    public static class ComboBoxValues_Paging extends AraSelectPaging {
        Object cntIsCustomerTny;
Object cntIsProviderTny;
Object cntIsAgentTny;

        public ComboBoxValues_Paging(String relatedTo,Object cntIsCustomerTny,Object cntIsProviderTny,Object cntIsAgentTny)
        {
            this.cntIsCustomerTny = cntIsCustomerTny;
this.cntIsProviderTny = cntIsProviderTny;
this.cntIsAgentTny = cntIsAgentTny;
            super.RelatedTo=relatedTo;

            // Sets the column layout for the selector, mapping each field key to an AraFieldView
            // built from a number and a caption.
            FormView = new LinkedHashMap<>();
            FormView.put("cntVCodeInt",new AraFieldView(50,"سریال"));
FormView.put("cntNameStr",new AraFieldView(200,"عنوان"));
FormView.put("cntCodeStr",new AraFieldView(80,"کد"));
        }

        @Override
        public void GetCount(int masterValue, String searchText, WSCallback callback) {
            JSONObject list = new JSONObject();

            // A positive masterValue replaces all three flags at once, so 5 sends 5 for customer,
            // provider and agent. A value of 0 or below sends the stored constructor values.
            if(masterValue>0)
                list.put("cntIsCustomerTny",masterValue);
            else
                list.put("cntIsCustomerTny", cntIsCustomerTny);

if(masterValue>0)
                list.put("cntIsProviderTny",masterValue);
            else
                list.put("cntIsProviderTny", cntIsProviderTny);

if(masterValue>0)
                list.put("cntIsAgentTny",masterValue);
            else
                list.put("cntIsAgentTny", cntIsAgentTny);

            list.put("searchText",searchText);

            // Names the remote method explicitly and fixes offlineAfterSeconds at 0 with forceRead
            // true, unlike the static methods that take both from the caller.
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Count",list.toString(), callback, 0, true).execute();
        }

        @Override
        public void GetFillGridPaging(int masterValue, String searchText, int startIndex, int pageSize, String sort, WSCallback callback) {
            JSONObject list = new JSONObject();

            // Applies the same override rule as GetCount, so a count and its pages use matching
            // filters.
            if(masterValue>0)
                list.put("cntIsCustomerTny",masterValue);
            else
                list.put("cntIsCustomerTny", cntIsCustomerTny);

if(masterValue>0)
                list.put("cntIsProviderTny",masterValue);
            else
                list.put("cntIsProviderTny", cntIsProviderTny);

if(masterValue>0)
                list.put("cntIsAgentTny",masterValue);
            else
                list.put("cntIsAgentTny", cntIsAgentTny);

            list.put("searchText", searchText);

            list.put("startIndex",startIndex);

            list.put("pageSize",pageSize);

            list.put("sort",sort);

            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues_Paging",list.toString(), callback, 0, true).execute();
        }
    }
}
