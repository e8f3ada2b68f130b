/*
 * Sends requests for goods records to a web service path, with one static method per remote
 * operation, matching the contact client but without a selector class. Each method builds a
 * json-simple JSONObject from its arguments, serializes it and starts an asynchronous caller at
 * once, and the result comes back only through the WSCallback. Calls that read or insert forward
 * offlineAfterSeconds and forceRead, while update, delete and file operations use the shorter
 * constructor. Exports and file downloads go through a download caller that needs an Android
 * Context.
 */
package ara.coding.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Coding_BIZ_Coding_Goods {
    /**
     * Relative path joined to Tools.baseURL by the JSON callers and passed separately to the
     * download caller.
     */
    static String url = "ReZo/ARA.Coding/_Coding_Goods/";
    
    static public void insert(Object g,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * The id gdsVCodeInt picks the row and g carries the new values, both in one body.
     */
    static public void update(Integer gdsVCodeInt,Object g,WSCallback callback) {
        JSONObject list = new JSONObject();

        list.put("gdsVCodeInt",gdsVCodeInt);

        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * A non-array argument makes the org.json JSONArray constructor throw JSONException, which is
     * rethrown unchecked so callers need not catch it.
     */
    static public void delete(Long[] gdsVCodeInt,WSCallback callback) {
        JSONObject list = new JSONObject();

        try {
            list.put("gdsVCodeInt",new JSONArray(gdsVCodeInt));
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
     * Page window, sort and filter args are forwarded without checks, so null or negative values
     * reach the service unchanged.
     */
    static public void FillGrid(Integer gdsVCodeInt,Object args,Integer startIndex,Integer pageSize,String sort,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("gdsVCodeInt",gdsVCodeInt);

        list.put("args",args);

        list.put("startIndex",startIndex);

        list.put("pageSize",pageSize);

        list.put("sort",sort);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * Requests the grid as a download saved under the fixed name ara.xlsx, with the column widths
     * and captions sent as width_caption.
     */
    static public void FillGrid_Excel(Object args,String orderBy,Object width_caption,WSCallback callback,Context context) {
        JSONObject list = new JSONObject();

        list.put("args",args);

        list.put("orderBy",orderBy);

        list.put("width_caption",width_caption);

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.xlsx").execute();
    }

    /**
     * Builds the same body as the Excel export; only the saved file name ara.pdf differs.
     */
    static public void FillGrid_PDF(Object args,String orderBy,Object width_caption,WSCallback callback,Context context) {
        JSONObject list = new JSONObject();

        list.put("args",args);

        list.put("orderBy",orderBy);

        list.put("width_caption",width_caption);

        new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback,context,"ara.pdf").execute();
    }

    /**
     * Sends a single id key along with the caller's offline and forceRead choices.
     */
    static public void Find(Integer gdsVCodeInt,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("gdsVCodeInt",gdsVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    static public void FillGridLog(Integer gdsVCodeInt,WSCallback callback, int offlineAfterSeconds,Boolean forceRead) {
        JSONObject list = new JSONObject();

        list.put("gdsVCodeInt",gdsVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,offlineAfterSeconds,forceRead).execute();
    }

    /**
     * File ids are sent as decimal strings, so 42 becomes "42" rather than a JSON number.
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
     * Sends the id text itself as the body, such as "7", and saves the download under the given
     * fileName.
     */
    static public void File_GetFile(long filVCodeLng,WSCallback callback,Context context,String fileName) {
        new WSAsyncFileDownloadCaller(Tools.baseURL, url, String.valueOf(filVCodeLng), callback, context,fileName).execute();
    }

    /**
     * Both ids go as strings in one JSON object.
     */
    static public void File_FillGrid(long filVCodeLng,long VCodeInt,WSCallback callback) {
        JSONObject list = new JSONObject();

        list.put("filVCodeLng", String.valueOf(filVCodeLng));

        list.put("VCodeInt", String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }
}
