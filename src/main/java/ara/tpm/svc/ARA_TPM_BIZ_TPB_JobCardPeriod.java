/*
 * Exposes one server path through static methods that each pack their arguments into a json-simple
 * JSONObject. They start a WSAsyncCaller with Tools.baseURL plus the static url and the caller's
 * WSCallback, and return void. The nested ComboBoxValues selector keeps two ids from its
 * constructor and uses them only when the master value given to GetAllRecords is 0 or less.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

@SuppressWarnings("unchecked")
public class ARA_TPM_BIZ_TPB_JobCardPeriod {
   static String url="ReZo/ARA.TPM/_TPB_JobCardPeriod/";

public static void insert(Object g,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                list.put("g",g);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
public static void update(Integer jbpVCodeInt,Object g, 
  WSCallback callback){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbpVCodeInt",jbpVCodeInt);
                list.put("g",g);
                // The three-argument constructor sends the id and g with no cache or offline
                // setting.
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback);
                rwp.execute();
 }
public static void delete(Long[] jbpVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                try {
                    // A JSONException is rethrown unchecked before anything is sent. {3L, 5L} is
                    // written as [3,5].
                    list.put("jbpVCodeInt",new JSONArray(jbpVCodeInt));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
/**
 * Both ids are put as given, null included, e.g. {"jbpVCodeInt":null,"jbcVCodeInt":8}.
 */
public static void FillGrid(Integer jbpVCodeInt,Integer jbcVCodeInt, WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbpVCodeInt",jbpVCodeInt);
                 list.put("jbcVCodeInt",jbcVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }
public static void Find(Integer jbpVCodeInt,  WSCallback callback, int cacheSeconds,Boolean offline){
                org.json.simple.JSONObject list=new org.json.simple.JSONObject();
                  list.put("jbpVCodeInt",jbpVCodeInt);
                WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback,cacheSeconds,offline);
                rwp.execute();
 }

public static class ComboBoxValues extends ara.utils.selector.AraSelect {
        /**
         * Fallback values read by GetAllRecords when masterValue is 0 or less. They must then be
         * non-null, because toString is called on them.
         */
        Integer jbcVCodeInt;
        Integer intVCodeInt;
        public ComboBoxValues(String relatedTo, Integer jbcVCodeInt,Integer intVCodeInt) {
            this.jbcVCodeInt = jbcVCodeInt;
            this.intVCodeInt = intVCodeInt;
            this.RelatedTo = relatedTo;
            FormView = new LinkedHashMap<>();
            // Insertion order fixes the columns: jbpVCodeInt, then nameStr.
            FormView.put("jbpVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("nameStr", new AraFieldView(250, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            org.json.simple.JSONObject list = new org.json.simple.JSONObject();
            // A positive masterValue fills both keys with the same number: masterValue 12 gives
            // {"jbcVCodeInt":12,"intVCodeInt":12}. Otherwise the stored fields are sent as text,
            // so fields 4 and 7 give "4" and "7".
            if (masterValue > 0)
                list.put("jbcVCodeInt",masterValue);
            else
                list.put("jbcVCodeInt", this.jbcVCodeInt.toString());
            if (masterValue > 0)
                list.put("intVCodeInt",masterValue);
            else
                list.put("intVCodeInt", this.intVCodeInt.toString());

            // Tagged "ComboBoxValues", with a cache time of 0 and offline true.
            WSAsyncCaller rwp = new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues",list.toString(), callback,0, true);
            rwp.execute();
        }
    }
}
