/*
 * Sends requester requests: each method packs its arguments into a json-simple JSONObject and
 * passes the serialized text, Tools.baseURL + url and the caller's WSCallback to a new
 * WSAsyncCaller, then calls execute. The export pair uses WSAsyncFileDownloadCaller with a Context
 * and a file name. Calls keep no state between them.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Requesters {
    /**
     * Not final; changing it redirects every later call from this class.
     */
    static String url = "ReZo/ARA.Learning/_Requesters/";

    /**
     * json-simple writes g as a nested object for a Map, as an array for a List, and otherwise as
     * its raw toString text.
     */
    public static void insert(Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void update(Integer rqsVCodeInt, Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("rqsVCodeInt", rqsVCodeInt);
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * The Long code goes under rqsVCodeInt, so code 4 gives {"rqsVCodeInt":4}; the three-argument
     * constructor passes no time or sync value.
     */
    public static void delete(Long wCode, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
        list.put("rqsVCodeInt", wCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback);
        wsAsyncCaller.execute();
    }

    /**
     * Paging values pass through unchanged beside rqsVCodeInt and args; the JSONObject is a
     * HashMap, so key order in the text need not follow put order.
     */
    public static void FillGrid(Integer rqsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("rqsVCodeInt", rqsVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void GetCount(Object args, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Sends only the rqsVCodeInt key, without the args and paging keys that FillGrid adds.
     */
    public static void FillGrid1(Integer rqsVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("rqsVCodeInt", rqsVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * No keys are added, so the body is {}.
     */
    public static void ComboBoxValues(WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Base and path go in separately with the Context and the file name ara.xlsx; FillGrid_PDF
     * differs only in passing ara.pdf.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context c) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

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
