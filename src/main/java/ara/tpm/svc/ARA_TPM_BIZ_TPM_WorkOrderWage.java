/*
 * Sends JSON requests for the work order wage service to Tools.baseURL plus url, one asynchronous
 * WSAsyncCaller per call, with replies delivered to the caller's WSCallback. Each method builds
 * its own json-simple body, so calls share nothing beyond url.
 */
package ara.tpm.svc;

import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_WorkOrderWage {
    static String url = "ReZo/ARA.TPM/_TPM_WorkOrderWage/";

    public static void insert(Object g, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    /**
     * The record travels whole under g next to its id wowVCodeInt, unlike the part service's flat
     * fields, and no cashSec or run value is passed to WSAsyncCaller.
     */
    public static void update(Integer wowVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wowVCodeInt", wowVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * The ids become an org.json JSONArray, for example {"wowVCodeInt":[7]} for a single id; a
     * JSONException is rethrown as RuntimeException before any request starts.
     */
    public static void delete(Long[] wowVCodeInt, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        try {
            list.put("wowVCodeInt", new JSONArray(wowVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void FillGrid(Integer wowVCodeInt, Integer wooVCodeInt, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("wowVCodeInt", wowVCodeInt);
        list.put("wooVCodeInt", wooVCodeInt);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void Find(Integer wowVCodeInt, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("wowVCodeInt", wowVCodeInt);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void ComboBoxValues(WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

}
