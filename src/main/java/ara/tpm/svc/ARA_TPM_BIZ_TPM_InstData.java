/*
 * Builds server requests for the _TPM_InstData service. Static methods turn their arguments into a
 * JSON object and start a WSAsyncCaller against Tools.baseURL plus the shared url; the Excel and
 * PDF exports use a WSAsyncFileDownloadCaller instead. Replies go to the caller's WSCallback.
 * Three nested selector classes extend AraSelect and AraSelectPaging to feed lookup lists, and
 * unlike the static methods they name their operation explicitly and always pass a cache time of 0
 * and a login flag of true. The File_ methods handle attachments keyed by a record code and a file
 * code, and the url field is the only state shared between calls.
 */
package ara.tpm.svc;

import android.content.Context;

import ara.utils.Tools;
import ara.utils.file.WSAsyncFileDownloadCaller;
import ara.utils.selector.AraSelect;
import ara.utils.selector.AraSelectPaging;
import ara.utils.view.AraFieldView;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.simple.JSONObject;

public class ARA_TPM_BIZ_TPM_InstData
{
    /**
     * Service path used by every request here, both the static methods and the nested selectors.
     */
    static String url = "ReZo/ARA.TPM/_TPM_InstData/";

    public static void insert(Object g, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }
    public static void insertFull(Object g, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }

    /**
     * Sends a type code together with the record g, so the server gets both under separate keys.
     */
    public static void insertAllRemained(Integer intVCodeInt,Object g, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("intVCodeInt", intVCodeInt);
        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }
    /**
     * Uses the three-argument WSAsyncCaller, so no cache time or login flag is passed from here.
     */
    public static void update(Integer indVCodeInt,Object g, WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        list.put("indVCodeInt",indVCodeInt);
        list.put("g",g);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }
    /**
     * All five values are sent as given, including nulls, and wooDateStr is passed as text without
     * any parsing here.
     */
    public static void updateJobCardsStateStr(Integer insVCodeInt, Integer jbcVCodeInt, Byte state, String wooDateStr, Integer jbpVCodeInt, WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        list.put("insVCodeInt", insVCodeInt);
        list.put("jbcVCodeInt", jbcVCodeInt);
        list.put("state", state);
        list.put("wooDateStr", wooDateStr);
        list.put("jbpVCodeInt", jbpVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }

    public static void delete(Long[] indVCodeInt, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        try {
            // Wraps the id array in an org.json JSONArray so it is sent as one list under a single
            // key.
            list.put("indVCodeInt", new JSONArray(indVCodeInt));
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchecked, so callers need no throws clause and a
            // bad array stops the call before any request starts.
            throw new RuntimeException(e);
        }

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    public static void GetCount(Object args, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1,CacheSeconds1,NeedLogin1).execute();
    }
    /**
     * Paging values go through unchanged, so a startIndex of 20 with a pageSize of 10 asks the
     * server for the rows after the first twenty.
     */
    public static void FillGrid(Integer indVCodeInt,Object args, Integer startIndex, Integer pageSize, String sort, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("indVCodeInt", indVCodeInt);
        list.put("args", args);
        list.put("startIndex", startIndex);
        list.put("pageSize", pageSize);
        list.put("sort", sort);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }

    public static void FillGrid_Excel(Object args,String orderBy,Object colname_width_caption, WSCallback Callback1,Context applicationContext)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy",orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // The base URL and the service path are passed separately, and the downloaded file is
        // named ara.xlsx.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url,list.toString(),Callback1,applicationContext,"ara.xlsx").execute();
    }

    public static void FillGrid_PDF(Object args,String orderBy,Object colname_width_caption, WSCallback Callback1,Context applicationContext)
    {
        JSONObject list = new JSONObject();
        list.put("args", args);
        list.put("orderBy",orderBy);
        list.put("colname_width_caption", colname_width_caption);
        // Same body as the Excel export; only the file name ara.pdf differs.
        new WSAsyncFileDownloadCaller(Tools.baseURL, url,list.toString(),Callback1,applicationContext,"ara.pdf").execute();
    }
    public static void FillGridPM(Integer insVCodeInt, Integer jbcVCodeInt, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("insVCodeInt", insVCodeInt);
        list.put("jbcVCodeInt", jbcVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }

    /**
     * The open and closed work-order requests send the same single-key body and differ only by
     * method.
     */
    public static void FillGridWorkOrder_Opens(Integer insVCodeInt, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("insVCodeInt", insVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }

    public static void FillGridWorkOrder_Closed(Integer insVCodeInt, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("insVCodeInt", insVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }
    public static void ComboBoxValuesNotExists_Count(String searchText,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("searchText", searchText);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }
    public static void ComboBoxValues_Count(Integer locVCodeInt,String searchText,WSCallback Callback1,int CacheSeconds1,Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("locVCodeInt", locVCodeInt);
        list.put("searchText", searchText);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }

    /**
     * Lookup list filtered by a type code, using the code given at construction unless the caller
     * supplies a positive master value.
     */
    public static class ComboBoxValuesByType extends AraSelect
    {
        Integer intVCodeInt;

        public ComboBoxValuesByType(String RelatedToId,Integer intVCodeInt)
        {
            this.intVCodeInt=intVCodeInt;
            RelatedTo=RelatedToId;
            // A LinkedHashMap keeps the columns in insertion order, so the id column comes first
            // and the name column second.
            FormView=new LinkedHashMap<String, AraFieldView>();
            FormView.put("insVCodeInt",new AraFieldView(50,"کد"));
            FormView.put("nameStr",new AraFieldView(250,"عنوان"));
        }
        @Override
        public void GetAllRecords(int MasterId,WSCallback CallBack1)
        {
            JSONObject list = new JSONObject();
            // a positive master value overrides the type given at construction
            if(MasterId>0)
                list.put("intVCodeInt", MasterId);
            else
                list.put("intVCodeInt", intVCodeInt.toString());

            // Names the operation explicitly and always sends a cache time of 0 and a login flag
            // of true.
            new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValuesByType", list.toString(),CallBack1,0,true).execute();
        }
    }
    /**
     * Paged lookup filtered by a location code. It uses the same fallback as the type selector: a
     * positive MasterId is sent as a number, otherwise the stored code is sent as text.
     */
    public static class ComboBoxValues_Paging extends AraSelectPaging
    {
        Integer locVCodeInt;

        public ComboBoxValues_Paging(String RelatedToId,Integer locVCodeInt)
        {
            this.locVCodeInt=locVCodeInt;
            RelatedTo=RelatedToId;
            FormView=new LinkedHashMap<String, AraFieldView>();
            FormView.put("insVCodeInt",new AraFieldView(50,"کد"));
            FormView.put("nameStr",new AraFieldView(200,"عنوان"));
            FormView.put("intNameStr",new AraFieldView(120,"نوع"));
        }
        @Override
        public void GetCount(int MasterId,String searchText,WSCallback CallBack1)
        {
            JSONObject list = new JSONObject();
            // A null stored locVCodeInt with a MasterId of 0 or less fails here on toString before
            // any request is built.
            if(MasterId>0)
                list.put("locVCodeInt", MasterId);
            else
                list.put("locVCodeInt", locVCodeInt.toString());
            list.put("searchText", searchText);

            new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValues_Count", list.toString(),CallBack1,0,true).execute();
        }
        @Override
        public void GetFillGridPaging(int MasterId,String searchText,int startIndex,int pageSize,String sort,WSCallback CallBack1)
        {
            JSONObject list = new JSONObject();
            if(MasterId>0)
                list.put("locVCodeInt", MasterId);
            else
                list.put("locVCodeInt", locVCodeInt.toString());
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);

            new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValues_Paging", list.toString(),CallBack1,0,true).execute();
        }
    }

    /**
     * Paged lookup over values not yet present. MasterId is ignored in both methods, and no
     * RelatedTo is set.
     */
    public static class ComboBoxValuesNotExists_Paging extends AraSelectPaging
    {

        public ComboBoxValuesNotExists_Paging()
        {
            FormView=new LinkedHashMap<String, AraFieldView>();
            FormView.put("insVCodeInt",new AraFieldView(50,"کد"));
            FormView.put("nameStr",new AraFieldView(200,"عنوان"));
            FormView.put("intNameStr",new AraFieldView(120,"نوع"));
        }
        @Override
        public void GetCount(int MasterId,String searchText,WSCallback CallBack1)
        {
            JSONObject list = new JSONObject();
            // Only the search text goes to the count operation, so the count depends on that text
            // alone.
            list.put("searchText", searchText);

            new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValuesNotExists_Count", list.toString(),CallBack1,0,true).execute();
        }
        @Override
        public void GetFillGridPaging(int MasterId,String searchText,int startIndex,int pageSize,String sort,WSCallback CallBack1)
        {
            JSONObject list = new JSONObject();
            list.put("searchText", searchText);
            list.put("startIndex", startIndex);
            list.put("pageSize", pageSize);
            list.put("sort", sort);

            new WSAsyncCaller(Tools.baseURL + url,"ComboBoxValuesNotExists_Paging", list.toString(),CallBack1,0,true).execute();
        }
    }


    public static void FillGridLog(Integer insVCodeInt, WSCallback Callback1, int CacheSeconds1, Boolean NeedLogin1)
    {
        JSONObject list = new JSONObject();
        list.put("insVCodeInt",insVCodeInt);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1, CacheSeconds1, NeedLogin1).execute();
    }


    /**
     * File metadata call with no cache or login arguments.
     */
    public static void File_Insert(long VCodeInt, String fileName, String fileKeywords, WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        // The code is sent as a string, for example 42 becomes "VCodeInt":"42" rather than a JSON
        // number.
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileName", fileName);
        list.put("fileKeywords",fileKeywords);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }

    /**
     * Both codes are sent as strings, as in File_Insert, and only the keywords change.
     */
    public static void File_Update(long filVCodeLng, long VCodeInt, String fileKeywords, WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt", String.valueOf(VCodeInt));
        list.put("fileKeywords",fileKeywords);

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }

    public static void File_Delete(Long[] filVCodeLng, long VCodeInt, WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        try {
            // A null array is sent as a JSON null rather than passed to JSONArray; otherwise the
            // ids are sent as one list.
            list.put("filVCodeLng", filVCodeLng == null ? null : new JSONArray(filVCodeLng));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        list.put("VCodeInt",String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }


    public static void File_GetFile(long filVCodeLng, WSCallback Callback1, Context applicationContext, String fileName)
    {
        // The body is only the file code as text, for example 15 sends 15 rather than a JSON
        // object, and the download is saved under the caller's fileName.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,String.valueOf(filVCodeLng),Callback1,applicationContext,fileName).execute();
    }

    public static void File_FillGrid(long filVCodeLng,long VCodeInt, WSCallback Callback1)
    {
        JSONObject list = new JSONObject();
        // Both codes are sent as strings, matching the other File_ methods.
        list.put("filVCodeLng", String.valueOf(filVCodeLng));
        list.put("VCodeInt",String.valueOf(VCodeInt));

        new WSAsyncCaller(Tools.baseURL + url, list.toString(), Callback1).execute();
    }


}
