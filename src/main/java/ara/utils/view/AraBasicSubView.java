/*
 * Adds the insert, update, delete and find contract for detail rows tied to a master record. Every
 * hook here either has an empty body or returns null, so a subclass overrides only the ones its
 * screen uses. Results come back through the WSCallback that is passed in, not as return values.
 * FormAccess starts as an empty list, while PerFormButtons starts as null.
 */
package ara.utils.view;

import ara.utils.file.FileManCallback;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class AraBasicSubView extends AraBasicSub
{
    public String insertTitle = "";
    public String updateTitle = "";
    public String deleteTitle = "";
    public String keyFieldName = "";
    public String masterKeyFieldName = "";
    public String SubCountFieldName = "";
    public FileManCallback fileManCallback = null;
    public List<String> FormAccess = new ArrayList<>();

    public void GetFillSubGrid(int offset, long code, WSCallback callback) {
    }

    public Map<String, AraFieldView> GetFormView() {
        return null;
    }

    /**
     * Receives the master record's JSON (mo) as well as the row's JSON, unlike the top-level
     * view's version, which gets only the row.
     */
    public AraUpdateView GetUpdateView(int Code, JSONObject o, JSONObject mo) {
        return null;
    }


    public Map<String, AraFieldView> GetFormInsert() {
        return null;
    }

    public List<AraButton> PerFormButtons = null;

    public List<AraButton> GetRowButtons(Object Rows) {
        return null;
    }

    public AraBasicRow setData(JSONObject o) {
        return null;
    }

    public void GetInsert(JSONObject viewData, WSCallback callback) {
    }

    public void GetUpdate(int Code, JSONObject viewData, WSCallback callback) {
    }

    /**
     * Takes an array of codes, so a single call can carry a selection of several rows.
     */
    public void GetDelete(Long[] Code, WSCallback callback) {
    }

    /**
     * Takes the master record's code as well as the row code, unlike AraBasicView.GetFind.
     */
    public void GetFind(int Code, long masterCode, WSCallback callback) {
    }
}
