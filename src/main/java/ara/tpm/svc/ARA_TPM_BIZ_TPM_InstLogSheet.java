/*
 * Builds and starts web-service requests for the _TPM_InstLogSheet path. Each static method copies
 * its arguments into a json-simple JSONObject under fixed keys and turns it into JSON text. It
 * passes that text, the WSCallback and any cache settings to a new caller, then calls execute() on
 * it. Most methods use WSAsyncCaller with Tools.baseURL joined to the shared url. The Excel and
 * PDF exports use WSAsyncFileDownloadCaller, which takes base and path as separate arguments plus
 * a Context and a file name. Every method returns void, so any outcome reaches the code only
 * through the callback.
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

public class ARA_TPM_BIZ_TPM_InstLogSheet {
    /**
     * Relative path shared by every method in this class. It is joined to Tools.baseURL at each
     * call, so a baseURL change made before a call is picked up by that call. It is not final, so
     * code in the package can reassign it for all methods at once.
     */
    static String url = "ReZo/ARA.TPM/_TPM_InstLogSheet/";

    /**
     * The record object g is the only body key. The expire and memCache values are handed
     * unchanged to WSAsyncCaller.
     */
    public static void insert(Object g, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("g", g);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * Sends the key ilsVCodeInt beside the new data g. Unlike the other calls it uses the
     * three-argument WSAsyncCaller constructor, so no expire or memCache value is passed.
     */
    public static void update(Integer ilsVCodeInt, Object g, WSCallback callback)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("ilsVCodeInt", ilsVCodeInt);

        post_parameters.put("g", g);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback);

        caller.execute();
    }

    /**
     * Takes an array of keys, so one request carries every key given rather than one request per
     * key.
     */
    public static void delete(Long[] ilsVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        try {
            // The Long[] is wrapped in an org.json JSONArray inside the json-simple object, so for
            // {4, 9} the body becomes {"ilsVCodeInt":[4,9]}. JSONException is a checked exception,
            // so it is rethrown unchecked instead of being declared.
            post_parameters.put("ilsVCodeInt", new JSONArray(ilsVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * The filter goes under the key p, while FillGrid sends its filter under pargs, so the two
     * bodies are not interchangeable. A null p is written as a JSON null.
     */
    public static void GetCount(Object p, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("p", p);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * No paging arithmetic happens here: startIndex and pageSize are sent exactly as the caller
     * computed them. A null sort or pargs is written as a JSON null rather than being left out.
     */
    public static void FillGrid(Integer ilsVCodeInt, Object pargs, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("ilsVCodeInt", ilsVCodeInt);

        post_parameters.put("pargs", pargs);

        post_parameters.put("startIndex", startIndex);

        post_parameters.put("pageSize", pageSize);

        post_parameters.put("sort", sort);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * The export body carries args, orderBy and colname_width_caption but no ilsVCodeInt,
     * startIndex or pageSize keys, unlike FillGrid.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("args", args);

        post_parameters.put("orderBy", orderBy);

        post_parameters.put("colname_width_caption", colname_width_caption);

        // Base URL and path are passed as separate arguments here, along with the Context and the
        // fixed name ara.xlsx. That name is the only thing that sets this method apart from
        // FillGrid_PDF.
        WSAsyncFileDownloadCaller caller = new WSAsyncFileDownloadCaller(Tools.baseURL, url,
                post_parameters.toString(), callback, context, "ara.xlsx");
        caller.execute();
    }

    /**
     * Builds the same body as FillGrid_Excel; only the file name ara.pdf given to the downloader
     * differs.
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
     * The single-key body is {"ilsVCodeInt":n}. A null key is sent as null rather than rejected.
     */
    public static void Find(Integer ilsVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("ilsVCodeInt", ilsVCodeInt);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * Posts an empty object, so the body text is {}. Only the path, callback and cache settings
     * shape the request.
     */
    public static void ComboBoxValues(WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }


}
