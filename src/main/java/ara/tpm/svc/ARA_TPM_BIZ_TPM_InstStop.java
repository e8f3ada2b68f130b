/*
 * Builds and starts web-service requests for the _TPM_InstStop path. Arguments go into a
 * json-simple JSONObject, its JSON text goes to a new WSAsyncCaller aimed at Tools.baseURL plus
 * url, and execute() is called. There are no count or export methods here, so no Context or
 * download caller is needed. Results reach the code only through the WSCallback, since every
 * method returns void.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_InstStop {
    /**
     * Shared by all methods and joined to Tools.baseURL on every call.
     */
    static String url = "ReZo/ARA.TPM/_TPM_InstStop/";

    public static void insert(Object g, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("g", g);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * Only this method leaves out expire and memCache, because it uses the shorter WSAsyncCaller
     * constructor.
     */
    public static void update(Integer istVCodeInt, Object g, WSCallback callback)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("istVCodeInt", istVCodeInt);

        post_parameters.put("g", g);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback);

        caller.execute();
    }

    public static void delete(Long[] istVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        try {
            // For {7} the body is {"istVCodeInt":[7]}. The checked JSONException is rethrown as a
            // RuntimeException.
            post_parameters.put("istVCodeInt", new JSONArray(istVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    /**
     * There are no paging or sort keys; the body holds just these two keys. For example,
     * istVCodeInt is null and insVCodeInt is 12 when only the second one is set.
     */
    public static void FillGrid(Integer istVCodeInt, Integer insVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("istVCodeInt", istVCodeInt);

        post_parameters.put("insVCodeInt", insVCodeInt);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    public static void Find(Integer istVCodeInt, WSCallback callback, int expire, Boolean memCache)
    {
        JSONObject post_parameters = new JSONObject();

        post_parameters.put("istVCodeInt", istVCodeInt);

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }

    public static void ComboBoxValues(WSCallback callback, int expire, Boolean memCache)
    {
        // The body is the empty object {}.
        JSONObject post_parameters = new JSONObject();

        WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback, expire, memCache);
        caller.execute();
    }


}
