/*
 * Describes file attachments under a parent record as a sub-view keyed by filVCodeLng and linked
 * through VCodeInt. setData shows the document id and file name as the row title. GetFormView puts
 * the file picker first, then code, keywords, size and create time.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_CheckFiles extends AraBasicSubView {

    public VIEW_ACC_CheckFiles() {
        super();
        this.Title = "پیوست";

        this.insertTitle = "فایل جدید";
        this.updateTitle = "مشخصات فایل";
        this.deleteTitle = "حذف فایل";

        keyFieldName = "filVCodeLng";
        masterKeyFieldName = "VCodeInt";
        SubCountFieldName = "AppendixCount";
    }

    @Override
    public AraBasicRow setData(JSONObject jsDat) {
        AraBasicRow res = new AraBasicRow();

        // Both slots are filled in order, so filDocIDStr comes before filNameStr.
        res.Title = Tools.Format(jsDat, "{0}- {1}", "filDocIDStr", "filNameStr");
        res.Detail = Tools.Format(jsDat, "", "filRealSizeLng", "filCreateDateDtm");
        res.VCode = super.isnullint(jsDat.get("filVCodeLng"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Boolean enabled = true;
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        // filNameStr is the only field with a File editor and is put first, so it leads the form;
        // its trailing flag is false.
        res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), !enabled));
        res.put("filVCodeLng", new AraFieldView(90, "فایل"));
        // Keywords are the only free-text field, using Edit with enabled true.
        res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, enabled)));
        res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
        res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

}
