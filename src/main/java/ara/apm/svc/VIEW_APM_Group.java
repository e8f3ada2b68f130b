/*
 * Describes how group records are presented and edited through AraBasicView. The constructor sets
 * the screen titles and the key field, and setData turns one JSON record into a list row. The two
 * map methods define the detail/edit columns and the search form. The class is abstract, so only a
 * subclass can be instantiated.
 */
package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_APM_Group extends AraBasicView {
    public VIEW_APM_Group() {
        Title = "گروهها";
        insertTitle = "گروه جدید";
        updateTitle = "مشخصات گروه";
        deleteTitle = "حذف گروه";
        // Names the same key that setData reads into VCode and that GetFormView lists as the id
        // column.
        keyFieldName = "grpVCodeInt";
    }
    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title joins RowNum and grpNameStr, so 3 and Admins give "3- Admins". Detail uses the
        // display text grpStateStr rather than the code grpStateTny.
        r.Title = Tools.Format(o, "{0}- {1}", "RowNum","grpNameStr");
        r.Detail = Tools.Format(o, "{0}-{1}", "grpDescStr","grpStateStr");
        r.VCode=isnullint(o.get( "grpVCodeInt"));
        return r;
    }
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("grpVCodeInt", new AraFieldView(51, "کد"));
        res.put("grpNameStr", new AraFieldView(200, "عنوان", AraFieldEdit.Edit(200, true)));
        // grpStateTny is the editable code, whose radio options alternate the codes 1 and 2 with
        // their labels, separated by ||. grpStateStr is a separate display-only field for the same
        // state.
        res.put("grpStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
        res.put("grpStateStr", new AraFieldView(60, "وضعیت", null, true, false, false));
        res.put("grpDescStr", new AraFieldView(400, "توضیحات", AraFieldEdit.Memo(300, false)));
        res.put("grpCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // The search form reuses the same two-option state radio and adds free text under
        // SearchText.
        res.put("grpStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}
