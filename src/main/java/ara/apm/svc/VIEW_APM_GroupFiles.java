/*
 * Lists and edits the files attached to a group, as a sub-view of the group record. The
 * constructor sets the captions, the key field and the parent link field. setData turns one JSON
 * file record into a list row, and GetFormView returns the form's columns and editors in insertion
 * order.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

//بارگذاری اطلاعات جزئیات
public abstract class VIEW_APM_GroupFiles extends AraBasicSubView {
    public VIEW_APM_GroupFiles() {
        Title = "پیوست";
        insertTitle = "فایل جدید";
        updateTitle = "مشخصات فایل";
        deleteTitle = "حذف فایل";
        keyFieldName = "filVCodeLng";
        // Files are tied to their parent through filDocIDStr, the same field VIEW_APM_UserFiles
        // uses, so only SubCountFieldName tells the two views apart.
        masterKeyFieldName = "filDocIDStr";
        SubCountFieldName = "APM_GroupFiles";
    }

    public AraBasicRow setData(JSONObject Data) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(Data, "{0}- {1}", "filDocIDStr", "filNameStr");
        row.Detail = Tools.Format(Data, "", "filRealSizeLng", "filCreateDateDtm");
        // VCode comes from the field named in keyFieldName, so a list row and its form point to
        // the same file record.
        row.VCode = isnullint(Data.get("filVCodeLng"));
        return row;
    }


    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> fields = new LinkedHashMap<String, AraFieldView>();
        fields.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File()));
        fields.put("filVCodeLng", new AraFieldView(90, "کد فایل"));
        fields.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
        fields.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        fields.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return fields;
    }
}
