/*
 * Builds and starts web-service requests for the _TPM_InstWorkSheet path. Each method copies its
 * arguments into a json-simple JSONObject, serializes it and hands the text, the WSCallback and
 * any cache settings to a new caller before calling execute(). Record calls go through
 * WSAsyncCaller at Tools.baseURL plus url. The two export methods go through
 * WSAsyncFileDownloadCaller with a Context and a fixed output name. Nothing is returned, so
 * results arrive only through the callback.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_InstWorkSheet {
    /**
     * Shared by every method and read at each call, so reassigning it redirects all later requests
     * from this class.
     */
    static String url = "ReZo/ARA.TPM/_TPM_InstWorkSheet/";

    /**
     * The body is just {"g":...}. The expire and memCache values pass through untouched.
     */
    public static void insert(Object g, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("g", g);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * Pairs the key iwsVCodeInt with the new data g. This call alone uses the constructor without
     * expire or memCache.
     */
    public static void update(Integer iwsVCodeInt, Object g, WSCallback callback)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("iwsVCodeInt", iwsVCodeInt);

        post_parameters.put("g", g);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback);

        caller.execute();
    }

    public static void delete(Long[] iwsVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        try {
            // The keys travel as one array, for example {3, 5} becomes {"iwsVCodeInt":[3,5]}. The
            // checked JSONException is turned into a RuntimeException.
            post_parameters.put("iwsVCodeInt", new JSONArray(iwsVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * The filter is keyed args, the same name FillGrid and the exports use, so one filter object
     * can be sent to all of them.
     */
    public static void GetCount(Object args, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("args", args);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * Its first key is strVCodeInt, not iwsVCodeInt as in update, delete and Find, and renaming it
     * would change the body that is sent. The startIndex, pageSize and sort values go out exactly
     * as given.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("strVCodeInt", strVCodeInt);

        post_parameters.put("args", args);

        post_parameters.put("startIndex", startIndex);

        post_parameters.put("pageSize", pageSize);

        post_parameters.put("sort", sort);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * No paging keys are sent; the body is limited to args, orderBy and colname_width_caption.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("args", args);

        post_parameters.put("orderBy", orderBy);

        post_parameters.put("colname_width_caption", colname_width_caption);

        // Base URL and path are passed separately, together with the Context and the fixed name
        // ara.xlsx.
        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL, url,
                post_parameters.toString(), callback, context, "ara.xlsx");
        caller.execute();
    }

    /**
     * Identical to FillGrid_Excel except for the file name ara.pdf.
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("args", args);

        post_parameters.put("orderBy", orderBy);

        post_parameters.put("colname_width_caption", colname_width_caption);

        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL, url,
                post_parameters.toString(), callback, context, "ara.pdf");
        caller.execute();
    }

    /**
     * Sends one key; a null iwsVCodeInt is written as null rather than rejected.
     */
    public static void Find(Integer iwsVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("iwsVCodeInt", iwsVCodeInt);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    public static void ComboBoxValues(WSCallback callback, int expire, Boolean memCache)
    {
        // Posts {} with the given cache settings.
        JSONObject post_parameters = new JSONObject();

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }


}
