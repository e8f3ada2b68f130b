/*
 * Describes an employee's previous jobs as a sub-view. The constructor sets the titles, the row
 * key ewhVCodeInt and the master key ewhempVCodeInt. setData builds a list row from one JSON
 * record, and GetFormView lists the fields in order.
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

public abstract class VIEW_HR_EmploymentWorkHistory extends AraBasicSubView {

    public VIEW_HR_EmploymentWorkHistory() {
        this.Title = "سابقه کار";
        this.insertTitle = "سابقه جدید";
        this.updateTitle = "مشخصات سابقه";
        this.deleteTitle = "حذف سابقه";
        this.keyFieldName = "ewhVCodeInt";
        this.masterKeyFieldName = "ewhempVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "ewhFromDateStr", "ewhToDateStr", "ewhPlaceStr", "ewhTitleStr");
        // Detail shows the manager and the description, with the creation time as the last indexed
        // field.
        r.Detail = Tools.Format(o, "{0}-{1}-[2]", "ewhManagerStr", "ewhDescStr", "ewhCreateDateDtm");
        r.VCode = isnullint(o.get("ewhVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // This view has no code and text pairs. Every field except the code and the creation time
        // has an editor.
        res.put("ewhVCodeInt", new AraFieldView(50, "کد"));
        res.put("ewhFromDateStr", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ewhToDateStr", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("ewhPlaceStr", new AraFieldView(200, "نام شرکت/سازمان", AraFieldEdit.Edit(50)));
        res.put("ewhTitleStr", new AraFieldView(200, "عنوان شغلی", AraFieldEdit.Edit(50)));
        res.put("ewhManagerStr", new AraFieldView(200, "نام مدیر مستقیم", AraFieldEdit.Edit(50)));
        res.put("ewhDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("ewhCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
