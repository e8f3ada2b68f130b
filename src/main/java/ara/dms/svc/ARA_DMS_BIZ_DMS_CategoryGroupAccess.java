/*
 * Sends requests that manage group access rows under a category, and feeds a picker of groups.
 * Each static method packs its arguments into a json.simple object, serializes it, and starts a WS
 * caller on Tools.baseURL plus the shared path, with results returned only via the callback. Reads
 * and insert pass the cache time and restart flag through, while update and delete use the shorter
 * constructor. The nested selector defines two columns and loads its rows from an endpoint named
 * explicitly.
 */
package ara.dms.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_DMS_BIZ_DMS_CategoryGroupAccess {

    /**
     * Common path for both the static calls and the nested selector, appended to Tools.baseURL
     * without a separator.
     */
    static String url = "ReZo/ARA.DMS/_DMS_CategoryGroupAccess/";

    public static void insert(Object g, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("g", g);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    /**
     * Write call: only the row id and the g record are sent, and no cache arguments are given.
     */
    public static void update(Integer cgaVCodeInt, Object g, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        list.put("cgaVCodeInt", cgaVCodeInt);
        list.put("g", g);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    public static void delete(Long[] cgaVCodeInt, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        // JSONException from the org.json constructor is checked, so it is wrapped and thrown on
        // the calling thread before the request exists.
        try {
            // Ids are sent together as a JSON array; for example, {2,5} becomes [2,5] under
            // cgaVCodeInt.
            list.put("cgaVCodeInt", new JSONArray(cgaVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback);
                mAsyncCallerGet.execute();
    }

    /**
     * Sends the row id and the owning category id side by side. A null for either is written as
     * JSON null rather than dropped.
     */
    public static void FillGrid(Integer cgaVCodeInt, Integer catVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("cgaVCodeInt", cgaVCodeInt);
        list.put("catVCodeInt", catVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }

    public static void Find(Integer cgaVCodeInt, WSCallback callback, int TimeStateInSeconds , Boolean ForceRestart)
    {
        JSONObject list = new JSONObject();
        list.put("cgaVCodeInt", cgaVCodeInt);
        WSAsyncCaller mAsyncCallerGet = new WSAsyncCaller(Tools.baseURL +url, list.toString(), callback, TimeStateInSeconds , ForceRestart);
                mAsyncCallerGet.execute();
    }
    
    /**
     * Group picker: the code column comes first and the name column second, because FormView is a
     * LinkedHashMap.
     */
    public static class GroupComboBoxValues extends AraSelect
    {
        public GroupComboBoxValues()
        {
            FormView = new LinkedHashMap<>();
            FormView.put("grpVCodeInt", new AraFieldView(50 , "کد"));
            FormView.put("grpNameStr", new AraFieldView(150 , "عنوان"));
        }
        @Override
        public void GetAllRecords(int Master_id, ara.utils.ws.WSCallback callback)
        {
            org.json.simple.JSONObject list = new org.json.simple.JSONObject();
            // Names the GroupComboBoxValues endpoint explicitly and sends an empty {} body. The
            // last two arguments are fixed at 0 and true, and Master_id is not sent.
            WSAsyncCaller mAsyncCallerPost = new WSAsyncCaller(Tools.baseURL + url , "GroupComboBoxValues", list.toString(),callback, 0, true);
                    mAsyncCallerPost.execute();
        }
    }
}
