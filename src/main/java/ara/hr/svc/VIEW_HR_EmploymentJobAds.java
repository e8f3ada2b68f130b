/*
 * Describes the jobs an employee applied for as a sub-view. The constructor sets the titles, the
 * row key jaeVCodeInt and the master key jaeempVCodeInt. setData builds a list row, and
 * GetFormView lists the fields in order. The entry stores only a link code, jaejajVCodeInt, and
 * the descriptive job fields with the jaj prefix are shown without editors.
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

public abstract class VIEW_HR_EmploymentJobAds extends AraBasicSubView {

    public VIEW_HR_EmploymentJobAds() {
        this.Title = "شغلهای درخواستی";
        this.insertTitle = "شغل جدید";
        this.updateTitle = "مشخصات شغل";
        this.deleteTitle = "حذف شغل";
        this.keyFieldName = "jaeVCodeInt";
        this.masterKeyFieldName = "jaeempVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title is built entirely from jaj-prefixed fields that the form cannot edit. The only
        // editable job link is jaejajVCodeInt below.
        r.Title = Tools.Format(o, "{0}-{1}", "jajJobTitleStr", "jajVCodeInt");
        r.Detail = Tools.Format(o, "{0}-[1]", "jaeDescStr", "jaeCreateDateDtm");
        r.VCode = isnullint(o.get("jaeVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("jaeVCodeInt", new AraFieldView(50, "کد"));
        // The combo offers a single option, code 5, and its label is written as Unicode escapes.
        res.put("jaejajVCodeInt", new AraFieldView(80, "شغل", AraFieldEdit.Combobox("5||\u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u064a\u0633 C#-\u0628\u0631\u0646\u0627\u0645\u0647 \u0646\u0648\u064a\u0633 C#", false), false));
        res.put("jajJobTitleStr", new AraFieldView(120, "شغل", null, true, false));
        res.put("orgTitleStr", new AraFieldView(120, "پست", null, true, false));
        // jajjadVCodeInt and jajVCodeInt are display-only columns. jajVCodeInt is also the second
        // part of the row title.
        res.put("jajjadVCodeInt", new AraFieldView(60, "شماره آگهی", null, true, false));
        res.put("jajVCodeInt", new AraFieldView(60, "ردیف آگهی", null, true, false));
        res.put("jaeDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("jaeCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
