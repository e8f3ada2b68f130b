/*
 * Person-record operations for the _HR_PersonData path, each turning its arguments into a
 * one-level JSON body and starting an asynchronous caller. insert, insertFull and
 * insertAllRemained build identical bodies with g under "g", and the three GetComboboxValues
 * variants each send {}. GetCount sends args under the same key that FillGrid and the two exports
 * use. The exports hand their body to a WSAsyncFileDownloadCaller with a Context and a fixed file
 * name.
 */
package ara.hr.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_HR_BIZ_HR_PersonData {
    static String url = "ReZo/ARA.HR/_HR_PersonData/";

    /**
     * Passes cacheDuration and readCacheInAnyConditions straight to WSAsyncCaller; the body itself
     * holds only g.
     */
    public static void insert(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * The body is the same as insert's, a single "g" entry.
     */
    public static void insertFull(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * Same single-entry body again; json-simple nests a Map or List and writes any other object
     * via its toString().
     */
    public static void insertAllRemained(Object g, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * Uses the three-argument WSAsyncCaller, so no cache settings are supplied for updates.
     */
    public static void update(Integer prsVCodeInt, Object g, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    /**
     * prsVCodeInt is a Long here, so a value past the Integer range, such as 3000000000, still
     * serializes as a plain number.
     */
    public static void delete(Long prsVCodeInt, WSCallback wsCallback){
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback).execute();
    }

    public static void GetCount(Object args, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * A null startIndex or pageSize is written as null rather than left out. For example, 0, 25
     * and "name" give "startIndex":0,"pageSize":25,"sort":"name", in HashMap order.
     */
    public static void FillGrid(Integer prsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void GetComboboxValues(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * Sends {} just like GetComboboxValues; the caller receives only the url and this empty body.
     */
    public static void GetComboboxValues_RemainedPersons(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    public static void GetComboboxValues_RemainedUsers(WSCallback wsCallback, int cacheDuration, Boolean readCacheInAnyConditions){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url, list.toString(), wsCallback, cacheDuration, readCacheInAnyConditions).execute();
    }

    /**
     * orderBy is a String that json-simple escapes and quotes; width_caption is serialized by the
     * same rules as args.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), wsCallback, context, "ara.xlsx").execute();
    }

    /**
     * Differs from FillGrid_Excel only in the file name ara.pdf given to the download caller.
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context context){
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);
        new WSAsyncFileDownloadCaller(Tools.baseURL,url, list.toString(), wsCallback, context, "ara.pdf").execute();
    }

}
