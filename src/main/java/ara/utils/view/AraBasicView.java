/*
 * Abstract base for a top-level list-and-edit screen. Subclasses must supply grid filling, row
 * mapping through setData, and the count, Excel and PDF exports. The form maps, update view,
 * selection buttons and the insert, update, delete and find hooks default to null or empty bodies
 * and are overridden as needed. Asynchronous results arrive through the WSCallback that is passed
 * in.
 */
package ara.utils.view;

import ara.utils.form.AraBasicForm;
import ara.utils.ws.WSCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class AraBasicView implements
        Serializable {
    public String Title = "";
    public String insertTitle = "";
    public String updateTitle = "";
    public String deleteTitle = "";

    public Map<String, AraFieldView> GetFormView() {
        return null;
    }

    public Map<String, AraFieldView> GetFormSearch() {
        return null;
    }

    public AraBasicForm araBasicForm;
    public String keyFieldName = "";

    public abstract void GetFillGrid(int offset, int key, int countBefore, String sortExp, Object filter, WSCallback callback);

    public Map<String, AraFieldView> GetFormInsert() {
        return null;
    }

    /**
     * Given a row's code and JSON, returns the edit-form layout, sub-sections and per-row buttons
     * for that row, bundled in an AraUpdateView. Returns null by default.
     */
    public AraUpdateView GetUpdateView(int Code, JSONObject o) {
        return null;
    }

    public List<AraButton> PerFormButtons = null;

    /**
     * Receives the currently selected rows as an array, so the buttons it returns can vary with
     * the selection. Returns none by default.
     */
    public List<AraButton> GetSelectedRowsButtons(Object Rows[]) {
        return null;
    }

    public abstract AraBasicRow setData(JSONObject o);

    public List<String> FormAccess = new ArrayList<>();

    public void GetInsert(JSONObject viewData, WSCallback callback) {
    }

    public void GetUpdate(int Code, JSONObject viewData, WSCallback callback) {
    }

    public void GetDelete(Long[] Code, WSCallback callback) {
    }

    public void GetFind(int Code, WSCallback callback) {
    }

    public static String isnullstr(Object obj) {
        if (obj == null)
            return "";
        else
            return obj.toString();
    }

    /**
     * Same conversion as the report base: null becomes 0, and any other value is parsed from its
     * text.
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
