/*
 * Builds an attachment sub-view over file rows linked to a master record by VCodeInt. The
 * constructor also sets titles for insert, update and delete actions and the AppendixCount
 * sub-count field. setData renders document ID and file name, and GetFormView lists file columns,
 * of which only the name and keywords have editors.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPB_Coding_ContactFiles extends AraBasicSubView {
    public VIEW_TPB_Coding_ContactFiles() {
        super();
        Title = "پیوست";
        insertTitle = "فایل جدید";
        updateTitle = "مشخصات فایل";
        deleteTitle = "حذف فایل";
        // keyFieldName filVCodeLng is the same field setData copies into VCode.
        keyFieldName ="filVCodeLng";
        masterKeyFieldName="VCodeInt";
        SubCountFieldName="AppendixCount";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The heading is the document ID, then the file name.
        r.Title = Tools.Format(o, "{0}- {1}", "filDocIDStr", "filNameStr");
        r.Detail = Tools.Format(o, "", "filRealSizeLng","filCreateDateDtm");
        r.VCode =isnullint(o.get("filVCodeLng"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // filNameStr gets a file editor and filKeywordsStr a text editor; the code, size and
        // creation-time columns are built without an editor.
        res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(),false));
        res.put("filVCodeLng", new AraFieldView(90, "فایل"));
        res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200,true)));
        res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
