/*
 * Sends registration requests: every method builds a json-simple JSONObject, serializes it, and
 * hands it with Tools.baseURL + url and the caller's WSCallback to a new WSAsyncCaller before
 * calling execute. delete is the one method that sends several codes, building an org.json
 * JSONArray inside the json-simple object.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Registeration {
    /**
     * Not final; reassigning it changes the address of every later call from this class.
     */
    static String url = "ReZo/ARA.Learning/_Registeration/";

    public static void insert(Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void update(Integer regVCodeInt, Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("regVCodeInt", regVCodeInt);
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * An array of Long codes for one request, such as {3L, 7L}, is sent as "regVCodeInt":[3,7];
     * the three-argument constructor passes no time or sync value.
     */
    public static void delete(Long[] wCode, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
        try {
            // org.json's JSONArray is not a json-simple type, so json-simple writes it through its
            // toString, which already yields JSON array text.
            list.put("regVCodeInt", new JSONArray(wCode));
        } catch (JSONException e) {
            // JSONException is checked; wrapping it keeps delete free of a throws clause, and the
            // exception reaches the caller before any request is made.
            throw new RuntimeException(e);
        }
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback);
        wsAsyncCaller.execute();
    }

    public static void FillGridByCrsVCodeInt(Integer crsVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("crsVCodeInt", crsVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Sends both course codes; a null in either is written as JSON null rather than left out.
     */
    public static void FillGrid(Integer crsVCodeInt, Integer crlVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("crsVCodeInt", crsVCodeInt);
        list.put("crlVCodeInt", crlVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * The date goes as a quoted string exactly as given; nothing here parses it.
     */
    public static void FillGridByDate(Integer crsVCodeInt, String cssDateStr, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("crsVCodeInt", crsVCodeInt);
        list.put("cssDateStr", cssDateStr);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void FillGridByPerson(Integer prsVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void FillGridByLesson(Integer crlVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("crlVCodeInt", crlVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }


}
