/*
 * Builds JSON request bodies for the work order part service and sends each one asynchronously to
 * Tools.baseURL plus url, with the reply handed to the caller's WSCallback. Every static method
 * creates a fresh json-simple JSONObject, puts its arguments under fixed keys and starts one
 * WSAsyncCaller, so calls share nothing but url and need no order. The nested ComboBoxValues_Parts
 * adapts the same service to AraSelectPaging, pairing a count request with a page request for a
 * searchable parts picker.
 */
package ara.tpm.svc;

import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_WorkOrderPart {
    /**
     * Relative service path appended to Tools.baseURL by every request here, including the nested
     * picker's, so changing it moves all of them at once.
     */
    static String url = "ReZo/ARA.TPM/_TPM_WorkOrderPart/";

    public static void insert(Object g, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    /**
     * Sends the six values as flat top-level keys through the three-argument WSAsyncCaller
     * constructor, so no cashSec or run value is supplied; a null argument is kept as a JSON null
     * rather than dropped.
     */
    public static void update(Integer wopVCodeInt, Integer wopValueInt, String wopPartSerialNoStr, String wopOldPartSerialNoStr, Integer wopStoreExitStgVCodeInt, String wopDescStr, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("wopVCodeInt", wopVCodeInt);
        list.put("wopValueInt", wopValueInt);
        list.put("wopPartSerialNoStr", wopPartSerialNoStr);
        list.put("wopOldPartSerialNoStr", wopOldPartSerialNoStr);
        list.put("wopStoreExitStgVCodeInt", wopStoreExitStgVCodeInt);
        list.put("wopDescStr", wopDescStr);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Wraps the ids in an org.json JSONArray so the body carries a list, for example
     * {"wopVCodeInt":[4,9]}; a JSONException while wrapping is rethrown unchecked, and then no
     * request is started.
     */
    public static void delete(Long[] wopVCodeInt, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        try {
            list.put("wopVCodeInt", new JSONArray(wopVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void FillGrid(Integer wopVCodeInt, Integer wooVCodeInt, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("wopVCodeInt", wopVCodeInt);
        list.put("wooVCodeInt", wooVCodeInt);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void Find(Integer wopVCodeInt, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("wopVCodeInt", wopVCodeInt);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void ComboBoxValues(WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static void ComboBoxValues_Parts_Count(String searchText, WSCallback callback, int cashSec, Boolean run) {
        JSONObject list = new JSONObject();
        list.put("searchText", searchText);
        new WSAsyncCaller(ara.utils.Tools.baseURL + url, list.toString(), callback, cashSec, run).execute();
    }

    public static class ComboBoxValues_Parts extends AraSelectPaging {

        public ComboBoxValues_Parts() {
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("gdsVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("gdsNameStr", new AraFieldView(250, "عنوان"));
        }

        /**
         * Filter_Param is not sent, only searchText; ComboBoxValues_Parts_Count is passed as an
         * extra string after the address, with 0 and true in the last two places.
         */
        @Override
        public void GetCount(int Filter_Param, String searchText, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            new ara.utils.ws.WSAsyncCaller(ara.utils.Tools.baseURL + url, "ComboBoxValues_Parts_Count", list.toString(), callback, 0, true).execute();
        }

        @Override
        public void GetFillGridPaging(int Filter_Param, String searchText, int pageIndex, int pageSize, String orderField, WSCallback callback) {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            // pageIndex is sent unchanged under startIndex, not multiplied by pageSize: page 3 of
            // size 20 goes out as startIndex 3 and pageSize 20, with orderField under sort.
            list.put("startIndex", pageIndex);
            list.put("pageSize", pageSize);
            list.put("sort", orderField);
            new WSAsyncCaller(ara.utils.Tools.baseURL + url, "ComboBoxValues_Parts", list.toString(), callback, 0, true).execute();
        }
    }

}
