/*
 * Describes an employee's training courses as a sub-view. The constructor sets the titles, the row
 * key etcVCodeInt and the master key etcempVCodeInt. setData turns one JSON record into a list
 * row, and GetFormView declares the form fields in order. The certificate choice is stored as a
 * code with a paired text field, as in the other views' Tny and Str pairs.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_HR_EmploymentTrainingCourse extends AraBasicSubView {

    public VIEW_HR_EmploymentTrainingCourse() {
        this.Title = "دوره های آموزشی";
        this.insertTitle = "دوره جدید";
        this.updateTitle = "مشخصات دوره";
        this.deleteTitle = "حذف دوره";
        this.keyFieldName = "etcVCodeInt";
        this.masterKeyFieldName = "etcempVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "etcFromDateStr", "etcToDateStr", "etcInstitueStr", "etcCourceNameStr");
        // Detail includes the duration, the degree and the description but neither certificate
        // field, so the certificate choice appears only in the form.
        r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "etcDurationStr", "etcDegreeStr", "etcDescStr", "etcCreateDateDtm");
        r.VCode = isnullint(o.get("etcVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("etcVCodeInt", new AraFieldView(50, "کد"));
        res.put("etcFromDateStr", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("etcToDateStr", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("etcInstitueStr", new AraFieldView(200, "موسسه", AraFieldEdit.Edit(50)));
        res.put("etcCourceNameStr", new AraFieldView(200, "عنوان دوره", AraFieldEdit.Edit(100)));
        res.put("etcDurationStr", new AraFieldView(100, "مدت دوره", AraFieldEdit.Edit(50)));
        // Codes 1 and 2 alternate with their labels after ||. etcHasCertificateStr below is the
        // paired field with no editor.
        res.put("etcHasCertificateTny", new AraFieldView(100, "گواهی نامه دارد", AraFieldEdit.Combobox("1||بله||2||خیر", false), false));
        res.put("etcHasCertificateStr", new AraFieldView(100, "گواهی نامه دارد", null, true, false));
        res.put("etcDegreeStr", new AraFieldView(100, "نمره/درجه", AraFieldEdit.Edit(50)));
        res.put("etcDescStr", new AraFieldView(140, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("etcCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
