/*
 * Client wrappers for the diet service, built like the other svc classes: each method serialises
 * its parameters into a json-simple object keyed by the parameter names and launches an
 * asynchronous request to Tools.baseURL plus url, handing the outcome to the WSCallback. The
 * record key is ditVCodeInt in update, delete, Find and FillGridLog. Read calls forward
 * cacheSeconds and offline; update and delete omit them, and the Excel and PDF exports go through
 * a download caller that saves the response as a file.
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

public class IGS_Ostrich_BIZ_OST_Diet
{
    /**
     * Endpoint path shared by every method below, joined to Tools.baseURL at call time.
     */
    static String url = "ReZo/IGS.Ostrich/_OST_Diet/";

    public static void insert(Object g, WSCallback callback, int cacheSeconds, Boolean offline)
    {
        JSONObject list = new JSONObject();
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    /**
     * The body carries both the key of the row being changed and the new data g.
     */
    public static void update(Integer ditVCodeInt, Object g, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        list.put("ditVCodeInt", ditVCodeInt);
        list.put("g", g);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    /**
     * Accepts several codes at once; they are sent together as one JSON array.
     */
    public static void delete(Long[] ditVCodeInt, WSCallback callback)
    {
        JSONObject list = new JSONObject();
        try {
            list.put("ditVCodeInt", new JSONArray(ditVCodeInt));
        } catch (JSONException e) {
            // Wraps the checked JSONException from the JSONArray constructor so the method
            // signature stays free of throws.
            throw new RuntimeException(e);
        }
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback).execute();
    }

    public static void GetCount(Object args, WSCallback callback, int cacheSeconds, Boolean offline)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    /**
     * strVCodeInt is sent alongside args; startIndex, pageSize and sort are forwarded exactly as
     * given.
     */
    public static void FillGrid(Integer strVCodeInt, Object args, Integer startIndex, Integer pageSize, String sort, WSCallback callback, int cacheSeconds, Boolean offline)
    {
        JSONObject list = new JSONObject();
        list.put("strVCodeInt", strVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void FillGrid_Excel(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // The file caller receives base URL and path separately and stores the result as ara.xlsx;
        // FillGrid_PDF below is identical except for ara.pdf.
        new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.xlsx").execute();
    }

    public static void FillGrid_PDF(Object args, String orderBy, Object colname_width_caption, WSCallback callback, Context context)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy", orderBy);
        list.put("colname_width_caption", colname_width_caption);
        new ara.utils.file.WSAsyncFileDownloadCaller(Tools.baseURL, url, list.toString(), callback, context, "ara.pdf").execute();
    }

    public static void Find(Integer ditVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline)
    {
        JSONObject list = new JSONObject();
        list.put("ditVCodeInt", ditVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static void FillGridLog(Integer ditVCodeInt, WSCallback callback, int cacheSeconds, Boolean offline)
    {
        JSONObject list = new JSONObject();
        list.put("ditVCodeInt", ditVCodeInt);
        new WSAsyncCaller(Tools.baseURL + url, list.toString(), callback, cacheSeconds, offline).execute();
    }

    public static class ComboBoxValues extends AraSelect
    {
        public ComboBoxValues()
        {
            super();
            // Insertion order of this LinkedHashMap fixes the column order: ditVCodeInt first,
            // then ditNameStr.
            FormView = new LinkedHashMap<>();
            FormView.put("ditVCodeInt", new AraFieldView(50, "کد"));
            FormView.put("ditNameStr", new AraFieldView(150, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback)
        {
            JSONObject list = new JSONObject();
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues", list.toString(), callback, 0, true).execute();
        }
    }
}
