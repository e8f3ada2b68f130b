/*
 * Sends organization requests to a web service: each static method packs its arguments into a
 * json-simple JSONObject, serializes it, and hands the text, Tools.baseURL + url and the caller's
 * WSCallback to a new WSAsyncCaller, then starts it with execute. The two export methods use
 * WSAsyncFileDownloadCaller instead, passing base and path separately with a Context and a file
 * name. Calls share only the url path and need no set order.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Organizations {
    /**
     * Appended to Tools.baseURL by every method here; it is not final, so changing it redirects
     * all later calls from this class.
     */
    static String url = "ReZo/ARA.Learning/_Organizations/";

    /**
     * json-simple writes g as a nested object if it is a Map, as an array if it is a List, and
     * otherwise as its raw toString text.
     */
    public static void insert(Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void update(Integer orgVCodeInt, Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("orgVCodeInt", orgVCodeInt);
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * The Long code goes under the key orgVCodeInt, so code 5 gives {"orgVCodeInt":5}; the
     * three-argument constructor passes no time or sync value.
     */
    public static void delete(Long wCode, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
        list.put("orgVCodeInt", wCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback);
        wsAsyncCaller.execute();
    }

    public static void GetCount(Object args, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Paging values pass through unchanged: startIndex 20 and pageSize 10 appear as
     * "startIndex":20,"pageSize":10. The JSONObject is a HashMap, so key order in the text need
     * not match put order.
     */
    public static void FillGrid(Integer clsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("clsVCodeInt", clsVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void FillGrid1(Integer orgVCode, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("orgVCode", orgVCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Builds the same body as FillGrid1, a single orgVCode key, and posts it to the same address.
     */
    public static void FillGrid2(Integer orgVCode, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("orgVCode", orgVCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void ComboBoxValues(Integer orgcatVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("orgcatVCodeInt", orgcatVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * The String is written quoted, so "12" gives {"regorgVCodeInt":"12"} rather than a number.
     */
    public static void GetCatVCodeInt(String regorgVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("regorgVCodeInt", regorgVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context c) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        // Base and path go in separately with the Context and the file name ara.xlsx; FillGrid_PDF
        // differs only in passing ara.pdf.
        WSAsyncFileDownloadCaller wsAsyncCaller = new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCallback, c, "ara.xlsx");
        wsAsyncCaller.execute();
    }
    public static void FillGrid_PDF(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context c) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        WSAsyncFileDownloadCaller wsAsyncCaller = new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), wsCallback, c , "ara.pdf");
        wsAsyncCaller.execute();
    }
}
