/*
 * Abstract base for a read-only paged report. A subclass loads rows page by page through
 * GetFillGrid, turns each JSON record into an AraBasicRow with setData, and returns count, Excel
 * and PDF output through the WSCallback it is given. The form and search maps default to null.
 */
package ara.utils.view;

import ara.utils.ws.WSCallback;

import java.io.Serializable;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class AraBasicReportView implements
        Serializable {
    public String Title = "";

    public Map<String, AraFieldView> GetFormView() {
        return null;
    }

    public Map<String, AraFieldView> GetFormSearch() {
        return null;
    }

    public String keyFieldName = "";

    public abstract void GetFillGrid(int pageIndex, int pageSize, String sortExp, Object filter, WSCallback callback);

    public abstract AraBasicRow setData(JSONObject o);

    public static String isnullstr(Object obj) {
        if (obj == null)
            return "";
        else
            return obj.toString();
    }

    /**
     * Null gives 0. Any other value goes through toString and Integer.parseInt, so "12" yields 12,
     * while non-numeric text throws NumberFormatException.
     */
    public static Integer isnullint(Object obj) {
        if (obj == null)
            return 0;
        else
            return Integer.parseInt(obj.toString());
    }

    public abstract void GetExcel(String mobile, Object filter, WSCallback callback);

    public abstract void GetPDF(String mobile, Object filter, WSCallback callback);

    public abstract void GetCount(Object filter, WSCallback callback);
}
