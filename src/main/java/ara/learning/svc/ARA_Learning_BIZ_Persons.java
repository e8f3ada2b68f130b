/*
 * Sends person requests to a web service. Each static method copies its arguments into a
 * json-simple JSONObject and passes the serialized text, Tools.baseURL + url and the caller's
 * WSCallback to a new WSAsyncCaller, which execute starts; FillGrid_Excel and FillGrid_PDF go
 * through WSAsyncFileDownloadCaller with a Context and a file name instead. Nothing is cached
 * between calls, and no method depends on another running first.
 */
package ara.learning.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;

public class ARA_Learning_BIZ_Persons {
    /**
     * Path appended to Tools.baseURL by every method here; it is not final, so changing it moves
     * all later calls.
     */
    static String url = "ReZo/ARA.Learning/_Persons/";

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

    public static void update(Integer prsVCodeInt, Object g, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        list.put("g", g);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * The Long code is sent under prsVCodeInt, the key update uses; the three-argument constructor
     * passes no time or sync value.
     */
    public static void delete(Long wCode, WSCallback wsCallback) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", wCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback);
        wsAsyncCaller.execute();
    }

    /**
     * The first key is prsVCodeInt, not the clsVCodeInt of the organization grid; paging values
     * pass through, so startIndex 0 and pageSize 25 appear as "startIndex":0,"pageSize":25.
     */
    public static void FillGrid(Integer prsVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", prsVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * The key is spelled orgVcode with a lower-case c, unlike orgVCode elsewhere, and it is sent
     * exactly as written.
     */
    public static void ComboBoxValues_Org(Integer orgVcode, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("orgVcode", orgVcode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Nothing is put in the object, so the body is the two characters {}.
     */
    public static void ComboBoxValues(WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Builds the same body, posted to the same address, as find and GetUserInfoForSelector: for
     * code 8 it is {"prsVCodeInt":8}.
     */
    public static void GetPrsPictureImg(Integer wCode, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", wCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void FillGridForSelector( WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void GetUserInfoForSelector( Integer wCode,WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", wCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void find( Integer wCode,WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsVCodeInt", wCode);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * If prsVCodeInt is null, json-simple writes "prsVCodeInt":null; the code string is always
     * quoted.
     */
    public static void ExistsPersoneliCode(String prsPersoneliCodeStr,Integer prsVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsPersoneliCodeStr", prsPersoneliCodeStr);
        list.put("prsVCodeInt", prsVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    /**
     * Same shape as ExistsPersoneliCode, with prsMelliCodeStr as the string key.
     */
    public static void ExistsMelliCode(String prsMelliCodeStr,Integer prsVCodeInt, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("prsMelliCodeStr", prsMelliCodeStr);
        list.put("prsVCodeInt", prsVCodeInt);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }


    /**
     * args is serialized the same way as g in insert; FillGrid sends the same args key, so one
     * filter value can serve both calls.
     */
    public static void GetCount(Object args, WSCallback wsCallback, int time, Boolean sync) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        WSAsyncCaller wsAsyncCaller = new WSAsyncCaller(Tools.baseURL + url, list.toString(), wsCallback, time, sync);
        wsAsyncCaller.execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object width_caption, WSCallback wsCallback, Context c) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("width_caption", width_caption);

        // Base and path go in separately with the Context and the file name ara.xlsx; the PDF
        // version differs only in passing ara.pdf.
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
