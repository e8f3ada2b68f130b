/*
 * Describes attachment file records for a sub-view. The constructor sets the titles, the row key
 * filVCodeLng and the master link filDocIDStr, setData turns one JSON record into a list row, and
 * GetFormView gives the field layout.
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

public abstract class VIEW_TPM_InstFiles extends AraBasicSubView {

    public VIEW_TPM_InstFiles() {
        Title = "پیوست";
        insertTitle = "فایل جدید";
        updateTitle = "مشخصات فایل";
        deleteTitle = "حذف فایل";
        keyFieldName = "filVCodeLng";
        masterKeyFieldName = "filDocIDStr";
        SubCountFieldName = "AppendixCount";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        // The title leads with the document id, which also serves as masterKeyFieldName, followed
        // by the file name.
        row.Title = Tools.Format(j, "{0}- {1}", "filDocIDStr", "filNameStr");
        row.Detail = Tools.Format(j, "", "filRealSizeLng", "filCreateDateDtm");
        row.VCode = isnullint(j.get("filVCodeLng"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // Only filNameStr and filKeywordsStr carry editors; the other fields are shown without
        // one.
        res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
        res.put("filVCodeLng", new AraFieldView(90, "فایل"));
        res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
        res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
