/*
 * Client-side calls for group records: create, edit, delete, paged listing, counting, lookup, role
 * access, attached files, and spreadsheet or PDF export. Each method builds a json-simple object
 * from its arguments and posts its text via WSAsyncCaller, or via WSAsyncFileDownloadCaller for
 * downloads, and results arrive only through the callback. Methods that take cacheSeconds and
 * offline hand them straight to WSAsyncCaller; the rest use the shorter constructor. The nested
 * ComboBoxValues class feeds a selector with group id and name columns.
 */
package ara.apm.svc;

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

public class ARA_APM_BIZ_APM_Group
{
    /**
     * Shared relative path; WSAsyncCaller gets it joined to Tools.baseURL, while
     * WSAsyncFileDownloadCaller receives base and path as separate arguments.
     */
    static String url = "ReZo/ARA.APM/_APM_Group/";

    /**
     * Unlike update, insert goes through the caching constructor, so cacheSeconds and offline
     * apply to it too.
     */
    public static void insert(Integer mnlVCodeInt,Object g,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("g",g);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void update(Integer mnlVCodeInt,Integer grpVCodeInt,Object g,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("grpVCodeInt",grpVCodeInt);
            list.put("g",g);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void delete(Integer mnlVCodeInt,Long[] grpVCodeInt,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            // org.json.JSONArray declares a checked JSONException for non-array input, and it is
            // rethrown unchecked so the method signature stays free of it. json-simple writes
            // values it does not know by their toString, so a Long[] {5, 7} lands in the body as
            // the array [5,7].
            try {
                list.put("grpVCodeInt",new JSONArray(grpVCodeInt));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void FillGrid(Integer mnlVCodeInt,Integer grpVCodeInt,Object args,Integer startIndex,Integer pageSize,String orderBy,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("grpVCodeInt",grpVCodeInt);
            list.put("args",args);
            list.put("startIndex",startIndex);
            list.put("pageSize",pageSize);
            list.put("orderBy",orderBy);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void GetCount(Integer mnlVCodeInt,Object args,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("args",args);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void Find(Integer mnlVCodeInt,Integer grpVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("grpVCodeInt",grpVCodeInt);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    /**
     * Builds the same body as FillGrid_PDF; the two differ only in the file name handed to the
     * downloader, "ara.xlsx" here.
     */
    public static void FillGrid_Excel(Integer mnlVCodeInt,Object args,String orderBy,Object colname_width_caption,WSCallback callback,Context context)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("args",args);
            list.put("orderBy",orderBy);
            list.put("colname_width_caption",colname_width_caption);
        }

        new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(),callback,context,"ara.xlsx").execute();
    }
    public static void FillGrid_PDF(Integer mnlVCodeInt,Object args,String orderBy,Object colname_width_caption,WSCallback callback,Context context)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("args",args);
            list.put("orderBy",orderBy);
            list.put("colname_width_caption",colname_width_caption);
        }

        new WSAsyncFileDownloadCaller(Tools.baseURL,url,list.toString(),callback,context,"ara.pdf").execute();
    }
    public static void GetRolesForGroup(Integer mnlVCodeInt,Integer grpVCodeInt,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("grpVCodeInt",grpVCodeInt);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }
    public static void SetRolesForGroup(Integer mnlVCodeInt,Integer grpVCodeInt,String grpAccessStr,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("grpVCodeInt",grpVCodeInt);
            list.put("grpAccessStr",grpAccessStr);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void FillGridByAccess(Integer mnlVCodeInt,Integer RoleCode,WSCallback callback,int cacheSeconds,Boolean offline)
    {
        JSONObject list = new JSONObject();
        {
            list.put("mnlVCodeInt",mnlVCodeInt);
            list.put("RoleCode",RoleCode);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback,cacheSeconds,offline).execute();
    }

    /**
     * The long id is sent as a decimal string, e.g. 12 becomes "VCodeInt":"12"; the other File_
     * methods that build a JSON body send their long ids the same way, apart from File_Delete's id
     * array.
     */
    public static void File_Insert(long VCodeInt,String fileName,String fileKeywords,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("VCodeInt",String.valueOf(VCodeInt));
            list.put("fileName",fileName);
            list.put("fileKeywords",fileKeywords);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void File_Update(long filVCodeLng,long VCodeInt,String fileKeywords,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("filVCodeLng",String.valueOf(filVCodeLng));
            list.put("VCodeInt",String.valueOf(VCodeInt));
            list.put("fileKeywords",fileKeywords);
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void File_Delete(Long[] filVCodeLng,long VCodeInt,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            // Casting null to Object selects String.valueOf(Object), which returns the text
            // "null"; without the cast the char[] overload would be chosen and throw. A null array
            // is therefore sent as the string "null", not as JSON null or an empty array.
            if (filVCodeLng == null) {
                list.put("filVCodeLng",String.valueOf((Object) null));
            } else {
                try {
                    list.put("filVCodeLng",new JSONArray(filVCodeLng));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            list.put("VCodeInt",String.valueOf(VCodeInt));
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }
    public static void File_GetFile(long filVCodeLng,WSCallback callback,Context context,String fileName)
    {
        // The body here is just the decimal id, e.g. 42 posts "42", not a JSON object, and
        // fileName is passed to the downloader as the name for the file.
        new WSAsyncFileDownloadCaller(Tools.baseURL,url,String.valueOf(filVCodeLng),callback,context,fileName).execute();
    }
    public static void File_FillGrid(long filVCodeLng,long VCodeInt,WSCallback callback)
    {
        JSONObject list = new JSONObject();
        {
            list.put("filVCodeLng",String.valueOf(filVCodeLng));
            list.put("VCodeInt",String.valueOf(VCodeInt));
        }

        new WSAsyncCaller(Tools.baseURL + url,list.toString(),callback).execute();
    }

    /**
     * Selector source for groups: the constructor fixes the columns, and GetAllRecords fetches the
     * rows when asked.
     */
    public static class ComboBoxValues extends AraSelect{
        Integer mnlVCodeInt;
        public ComboBoxValues(String RelatedTo,Integer mnlVCodeInt) {
            this.mnlVCodeInt = mnlVCodeInt;
            this.RelatedTo = RelatedTo;
            // LinkedHashMap keeps insertion order, so the id column (width 50) comes before the
            // name column (width 150).
            FormView = new LinkedHashMap<String, AraFieldView>();
            FormView.put("grpVCodeInt", new AraFieldView( 50, "کد"));
            FormView.put("grpNameStr", new AraFieldView( 150, "عنوان"));
        }

        @Override
        public void GetAllRecords(int masterValue, WSCallback callback) {
            JSONObject list = new JSONObject();
            {
                // A positive masterValue overrides the stored code and is sent as a number, e.g. 3
                // gives "mnlVCodeInt":3. For 0 or less the field is used and sent as text, e.g. 7
                // gives "7", and a null field then throws.
                if (masterValue > 0)
                    list.put("mnlVCodeInt", masterValue);
                else
                    list.put("mnlVCodeInt", mnlVCodeInt.toString());

            }
            // This call names its operation "ComboBoxValues" explicitly and fixes cacheSeconds at
            // 0 and offline at true instead of taking them from the caller.
            new WSAsyncCaller(Tools.baseURL + url, "ComboBoxValues",list.toString(), callback,0,true).execute();
        }
    }
}
