/*
 * Sends requests to the _TPM_MainClass path, each method building a json-simple body and executing
 * a WSAsyncCaller at Tools.baseURL plus url. The bodies carry a permissions object, a single
 * record key, a start and count pair, or an integer n, and two methods send an empty body. The
 * nested UserComboBoxValues is an AraSelect that sets two display columns in its constructor. It
 * loads its records through a WSAsyncCaller that also receives the method name as a separate
 * argument.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_MainClass {
    static String url="ReZo/ARA.TPM/_TPM_MainClass/";

    public static void GetPermissions(Object perms,WSCallback callback,int expire,Boolean memCache ){
        JSONObject post_parameters=new JSONObject();

        post_parameters.put("perms", perms);

        WSAsyncCaller caller =new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback,expire,memCache);

        caller.execute();
    }

    /**
     * This method and SetPMAutoDays use the three-argument constructor, so they pass no expire or
     * memCache value.
     */
    public static void CreateTestData_Tasisat(Integer mnlVCodeInt,WSCallback callback){
        JSONObject post_parameters=new JSONObject();

        post_parameters.put("mnlVCodeInt", mnlVCodeInt);

        WSAsyncCaller caller =new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback);

        caller.execute();
    }

    /**
     * The start and count values are sent exactly as given; neither is checked for null or range.
     */
    public static void CalcPM(Integer start,Integer count,WSCallback callback,int expire,Boolean memCache ){
        JSONObject post_parameters=new JSONObject();

        post_parameters.put("start", start);

        post_parameters.put("count", count);

        WSAsyncCaller caller =new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback,expire,memCache);

        caller.execute();
    }

    public static void CalcInstrumentPM(Integer indVCodeInt,WSCallback callback,int expire,Boolean memCache ){
        JSONObject post_parameters=new JSONObject();

        post_parameters.put("indVCodeInt", indVCodeInt);

        WSAsyncCaller caller =new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback,expire,memCache);

        caller.execute();
    }

    /**
     * The value n is the only key; GetPMAutoDays reaches the same path with an empty body.
     */
    public static void SetPMAutoDays(Integer n,WSCallback callback){
        JSONObject post_parameters=new JSONObject();

        post_parameters.put("n", n);

        WSAsyncCaller caller =new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback);

        caller.execute();
    }

    public static void GetPMAutoDays(WSCallback callback,int expire,Boolean memCache ){
        JSONObject post_parameters=new JSONObject();
        WSAsyncCaller caller =new WSAsyncCaller(Tools.baseURL + url, post_parameters.toString(), callback,expire,memCache);

        caller.execute();
    }


    /**
     * Selector whose FormView maps field keys to AraFieldView column settings.
     */
    public static class UserComboBoxValues extends AraSelect{

        /**
         * A LinkedHashMap keeps insertion order, so usrVCodeInt (width 50) comes before n (width
         * 250).
         */
        public UserComboBoxValues() {
            FormView = new LinkedHashMap<>();
            FormView.put("usrVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("n", new AraFieldView(250, "عنوان"));
        }

        /**
         * Unlike the outer methods, the caller gets the string "UserComboBoxValues" between the
         * URL and the body. It also gets fixed cache arguments of 0 and true instead of values
         * chosen by the caller.
         */
        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject post_parameters = new JSONObject();
            WSAsyncCaller caller = new WSAsyncCaller(Tools.baseURL + url, "UserComboBoxValues", post_parameters.toString(), callback,0,true);
            caller.execute();
        }
    }
}
