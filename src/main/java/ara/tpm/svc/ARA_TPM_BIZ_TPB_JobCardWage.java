/*
 * Builds JSON request bodies for the job card wage service and hands each to a WSAsyncCaller that
 * is started at once with execute(). Every static method makes a fresh json-simple object, puts
 * its arguments under fixed keys, and sends the object's text to Tools.baseURL joined with the
 * shared url path. Results come back only through the WSCallback given. The nested selector
 * supplies two field definitions and its own request for a lookup list.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPB_JobCardWage {

    /**
     * Relative path shared by every request here, the nested selector included; it is joined to
     * Tools.baseURL inside each call, so a changed baseURL takes effect on the next request.
     */
    static String url = "ReZo/ARA.TPM/_TPB_JobCardWage/";

    public static void insert( Object g, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Uses the three-argument WSAsyncCaller constructor, so this call passes no cache time or
     * offline flag.
     */
    public static void update( Integer jcwVCodeInt, Object g, WSCallback callback){
        JSONObject list = new JSONObject();
        list.put("jcwVCodeInt", jcwVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void delete( Long[] jcwVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        try {
            // Wraps the ids in an org.json array placed inside the json-simple body, e.g. {3L, 7L}
            // goes in under jcwVCodeInt; a JSONException is rethrown unchecked so callers need no
            // throws clause.
            list.put("jcwVCodeInt", new JSONArray(jcwVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Both ids are put even when null, and json-simple then writes them as null rather than
     * dropping the key.
     */
    public static void FillGrid( Integer jcwVCodeInt, Integer jbcVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("jcwVCodeInt", jcwVCodeInt);
        list.put("jbcVCodeInt", jbcVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static void Find( Integer jcwVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        list.put("jcwVCodeInt", jcwVCodeInt);
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    /**
     * Sends an empty object, so the body text is {}.
     */
    public static void ComboBoxValues( WSCallback callback, int cacheSeconds, Boolean offline){
        JSONObject list = new JSONObject();
        new WSAsyncCaller(Tools.baseURL+url,list.toString() , callback,cacheSeconds,offline).execute();
    }

    public static class ComboBoxValuesGoods extends AraSelect {
        public ComboBoxValuesGoods() {
            FormView = new LinkedHashMap<>();

            // LinkedHashMap keeps these entries in the order they are put, the wagVCodeInt entry
            // before nameStr.
            FormView.put("wagVCodeInt", new AraFieldView(50, "کد"));

            FormView.put("nameStr", new AraFieldView(150, "عنوان"));

        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            // masterValue is not used; this call names ComboBoxValuesGoods explicitly and fixes
            // the cache time at 0 and the offline flag at true.
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValuesGoods", list.toString(), callback, 0, true).execute();
        }

    }

}
