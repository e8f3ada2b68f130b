/*
 * Describes interview entries for an employee as a sub-view. The constructor sets the titles, the
 * row key einVCodeInt and the master key einempVCodeInt. setData builds a list row from one JSON
 * record, and GetFormView declares the fields in order. Two choices, position and result, are each
 * stored as an editable code next to a text field that has no editor.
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

public abstract class VIEW_HR_EmploymentInterview extends AraBasicSubView {

    public VIEW_HR_EmploymentInterview() {
        this.Title = "مصاحبه ها";
        this.insertTitle = "مصاحبه جدید";
        this.updateTitle = "مشخصات مصاحبه";
        this.deleteTitle = "حذف مصاحبه";
        this.keyFieldName = "einVCodeInt";
        this.masterKeyFieldName = "einempVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title mixes the entry's own ein fields with orgTitleStr, which has no ein prefix and no
        // editor. All of them are read from the same JSON record.
        r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "einDateStr", "einInvestigatorStr", "orgTitleStr", "einResultStr");
        r.Detail = Tools.Format(o, "{0}-[1]", "einDescStr", "einCreateDateDtm");
        r.VCode = isnullint(o.get("einVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("einVCodeInt", new AraFieldView(50, "کد"));
        res.put("einDateStr", new AraFieldView(80, "تاریخ", AraFieldEdit.Date(false)));
        res.put("einInvestigatorStr", new AraFieldView(200, "مصاحبه کننده", AraFieldEdit.Edit(50)));
        // The position combo offers one option, code 1. orgTitleStr is the text field placed
        // beside it, just as einResultStr is placed beside einResultTny, whose codes are 1 and 2.
        res.put("einorgVCodeInt", new AraFieldView(80, "جایگاه", AraFieldEdit.Combobox("1||شرکت 1", false), false));
        res.put("orgTitleStr", new AraFieldView(120, "جایگاه", null, true, false));
        res.put("einResultTny", new AraFieldView(80, "نتیجه", AraFieldEdit.Combobox("1||تایید||2||رد", false), false));
        res.put("einResultStr", new AraFieldView(80, "نتیجه", null, true, false));
        res.put("einDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("einCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
