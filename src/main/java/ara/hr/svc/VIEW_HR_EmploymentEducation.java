/*
 * Describes an employee's education entries as a sub-view of an employee record. The constructor
 * sets the section and dialog titles, the row key eedVCodeInt, and the master key eedempVCodeInt
 * that ties each entry to its employee. setData builds a list row from one JSON record.
 * GetFormView lists the form fields in display order.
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

public abstract class VIEW_HR_EmploymentEducation extends AraBasicSubView {

    public VIEW_HR_EmploymentEducation() {
        this.Title = "تحصیلات";
        this.insertTitle = "تحصیلات جدید";
        this.updateTitle = "مشخصات تحصیلات";
        this.deleteTitle = "حذف تحصیلات";
        this.keyFieldName = "eedVCodeInt";
        // The master key name is the employee key empVCodeInt with the eed prefix added, which is
        // the same pattern the other sub-views here follow.
        this.masterKeyFieldName = "eedempVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "eedFromDateStr", "eedToDateStr", "eedUniversityStr", "eedMagerStr");
        // Detail reads the text field eedGradeStr rather than the eedGradeTny code the form edits.
        // The creation time is the last indexed field.
        r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "eedGradeStr", "eedDegreeStr", "eedDescStr", "eedCreateDateDtm");
        r.VCode = isnullint(o.get("eedVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("eedVCodeInt", new AraFieldView(50, "کد"));
        res.put("eedFromDateStr", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("eedToDateStr", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("eedUniversityStr", new AraFieldView(200, "دانشگاه", AraFieldEdit.Edit(50)));
        res.put("eedMagerStr", new AraFieldView(200, "رشته تحصیلی", AraFieldEdit.Edit(50)));
        // The combo string lists eight codes, 1 through 8, each followed by its label after ||.
        // eedGradeStr below is the paired field with no editor.
        res.put("eedGradeTny", new AraFieldView(80, "درجه", AraFieldEdit.Combobox("1||ابتدایی||2||متوسطه||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکتری||8||فوق دکتری", false), false));
        res.put("eedGradeStr", new AraFieldView(80, "درجه", null, true, false));
        res.put("eedDegreeStr", new AraFieldView(140, "نمره", AraFieldEdit.Edit(50)));
        res.put("eedDescStr", new AraFieldView(140, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("eedCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
