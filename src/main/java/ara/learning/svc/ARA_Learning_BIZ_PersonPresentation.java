/*
 * Each method fills a json-simple JSONObject with its arguments, serializes it, and gives the text
 * with Tools.baseURL + url, the WSCallback and the time and sync values to a new WSAsyncCaller
 * before calling execute.
 */
package ara.learning.svc;

import ara.utils.Tools;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

/**
 * Client for the person-presentation service; each call posts to the path plus its own method's
 * name, which WSAsyncCaller appends, and answers through the callback.
 */
public class ARA_Learning_BIZ_PersonPresentation {
    /**
     * Shared by all six methods; it is not final, so reassigning it changes where every later call
     * goes.
     */
    static String url = "ReZo/ARA.Learning/_PersonPresentation/";


    /**
     * A Byte is a Number to json-simple, so state 3 with code 40 is written bare as
     * {"prpVCodeInt":40,"prpStateTny":3}, in some key order.
     */
    public static void updateState(Integer prpVCodeInt, Byte prpStateTny, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prpVCodeInt", prpVCodeInt);
        list.put("prpStateTny", prpStateTny);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }
    public static void FillGridByRegVCode(Integer regVCode, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("regVCode", regVCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }
    /**
     * cssDateStr is sent as a quoted string exactly as given; no date parsing or formatting
     * happens here, and a null argument is written as JSON null.
     */
    public static void FillGrid(Integer crlVCodeInt, String cssDateStr, Integer regVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("crlVCodeInt", crlVCodeInt);
        list.put("cssDateStr", cssDateStr);
        list.put("regVCodeInt", regVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Differs from AddAllRegisteredPersons1 only in its key: cssVCodeInt here, crlVCodeInt there.
     */
    public static void AddAllRegisteredPersons(Integer cssVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("cssVCodeInt", cssVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void AddAllRegisteredPersons1(Integer crlVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("crlVCodeInt", crlVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Unlike updateState, which sends one prpVCodeInt, this sends the pair prpcssVCodeInt and
     * prpregVCodeInt beside the state byte.
     */
    public static void update(Integer prpcssVCodeInt,Integer prpregVCodeInt, Byte prpStateTny, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prpcssVCodeInt", prpcssVCodeInt);
        list.put("prpregVCodeInt", prpregVCodeInt);
        list.put("prpStateTny", prpStateTny);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }


}
