/*
 * Client-side gateway to the remote egg service, following one pattern throughout. A method fills
 * a json-simple JSONObject with its arguments under fixed keys, turns it into text, and starts
 * either a WSAsyncCaller (data calls) or a WSAsyncFileDownloadCaller (Excel/PDF exports) against
 * Tools.baseURL plus url. Nothing is returned; each result arrives later through the WSCallback.
 * The bulk update methods take a Long array of egg ids and send it as a JSON array, so one call
 * covers many eggs. ComboBoxValues exposes the same endpoint as an AraSelect source for picker
 * lists.
 */
package igs.ostrich.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class IGS_Ostrich_BIZ_OST_Egg {
    /**
     * Shared relative path for every request here, including those from ComboBoxValues; it is
     * static and not final, so reassigning it moves all of them.
     */
    static String url = "ReZo/IGS.Ostrich/_OST_Egg/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Unlike insert, this uses the constructor without cacheSeconds and offline, so writes do not
     * choose a cache or offline setting.
     */
    public static void update(Integer eggVCodeInt, Object g, WSCallback callback) {
        JSONObject list = new JSONObject();
        list.put("eggVCodeInt", eggVCodeInt);
        list.put("g", g);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * The ids become an org.json JSONArray and are stored beside plain values in the json-simple
     * object. A JSONException from the array constructor is rethrown as RuntimeException, so no
     * request starts in that case. The same sale date and price go with every id in the array.
     */
    public static void updateSale(Long[] eggVCodeInt, String eggSaleDateStr, Integer eggSalePriceInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("eggVCodeInt", new JSONArray(eggVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("eggSaleDateStr", eggSaleDateStr);
        list.put("eggSalePriceInt", eggSalePriceInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * Same bulk shape as updateSale. One incubator id and one date are sent for all the listed
     * eggs.
     */
    public static void updateIncubator(Long[] eggVCodeInt, Integer eggincVCodeInt, String eggIncubatorDateStr, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("eggVCodeInt", new JSONArray(eggVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("eggincVCodeInt", eggincVCodeInt);
        list.put("eggIncubatorDateStr", eggIncubatorDateStr);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * One call carries both the egg ids and the fields for an ostrich record (code, pan id,
     * gender, description). A Byte gender is written as a plain JSON number, and a null argument
     * is written as JSON null.
     */
    public static void updateHitch(Long[] eggVCodeInt, String eggHitchDateStr, Integer ostCodeInt, Integer ostpanVCodeInt, Byte ostGenderTny, String ostDescStr, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("eggVCodeInt", new JSONArray(eggVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("eggHitchDateStr", eggHitchDateStr);
        list.put("ostCodeInt", ostCodeInt);
        list.put("ostpanVCodeInt", ostpanVCodeInt);
        list.put("ostGenderTny", ostGenderTny);
        list.put("ostDescStr", ostDescStr);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * Sends one loss date and one type value for every listed egg id.
     */
    public static void updateLoss(Long[] eggVCodeInt, String eggLossDateStr, Byte eggTypeTny, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("eggVCodeInt", new JSONArray(eggVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("eggLossDateStr", eggLossDateStr);
        list.put("eggTypeTny", eggTypeTny);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * Sends a single state value that applies to all the given egg ids.
     */
    public static void setState(Long[] eggVCodeInt, Byte eggStateTny, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("eggVCodeInt", new JSONArray(eggVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("eggStateTny", eggStateTny);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * Sends only the id array; the payload has no other key.
     */
    public static void delete(Long[] eggVCodeInt, WSCallback callback) {
        JSONObject list = new JSONObject();
        try {
            list.put("eggVCodeInt", new JSONArray(eggVCodeInt));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback)).execute();
    }

    /**
     * Returns the row count through the callback for the same args and isnew filter given to
     * FillGrid, so a pager can use it to size its pages.
     */
    public static void GetCount(Object args, Boolean isnew, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("isnew", isnew);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }


    /**
     * startIndex, pageSize and sort are passed through unchanged, so the caller works out the page
     * window; with pageSize 20, each further page moves startIndex by 20. json-simple's JSONObject
     * is a HashMap, so keys in the sent text need not follow the order of the put calls.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Boolean isnew, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("isnew", isnew);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * The export goes through WSAsyncFileDownloadCaller, which gets the base URL and path
     * separately plus the file name "ara.xlsx" and no cache or offline arguments.
     * colname_width_caption is forwarded as given.
     */
    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx")).execute();
    }

    /**
     * Same payload as the Excel export; only the file name "ara.pdf" differs.
     */
    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf")).execute();
    }

    /**
     * Same as GetCount but without the isnew key.
     */
    public static void GetCount_Old(Object args, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }


    /**
     * Same as FillGrid but without the isnew key; the other keys and their order of insertion
     * match.
     */
    public static void FillGrid_Old(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Sends exactly the same payload and file name as FillGrid_Excel.
     */
    public static void FillGrid_Excel_Old(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx")).execute();
    }

    /**
     * Sends exactly the same payload and file name as FillGrid_PDF.
     */
    public static void FillGrid_PDF_Old(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context) {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        (new WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf")).execute();
    }

    public static void Find(Integer eggVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("eggVCodeInt", eggVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * Looks up by a pan id rather than an egg id; the next code arrives through the callback.
     */
    public static void GetNextEggCodeInt(Integer panVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("panVCodeInt", panVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    public static void FillGridLog(Integer eggVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline) {
        JSONObject list = new JSONObject();
        list.put("eggVCodeInt", eggVCodeInt);
        (new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline)).execute();
    }

    /**
     * LinkedHashMap keeps insertion order, so the id field is registered before the title field.
     */
    public static class ComboBoxValues extends AraSelect {
        public ComboBoxValues() {
            FormView = new LinkedHashMap<>();
            FormView.put("eggVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("name", new AraFieldView(150, "عنوان"));
        }

        /**
         * Sends an empty JSON object, with the extra string "ComboBoxValues" passed to
         * WSAsyncCaller beside the URL. Cache seconds are 0 and offline is true; masterValue does
         * not appear in the payload.
         */
        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            (new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true)).execute();
        }
    }
}
