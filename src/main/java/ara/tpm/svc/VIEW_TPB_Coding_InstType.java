/*
 * Describes how records keyed by intVCodeInt are listed together with the inc-prefixed fields of
 * their group. setData builds a list row, and GetFormView lists the columns in order with no
 * editors on any of them. GetFormSearch offers a group filter ahead of a free-text field.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPB_Coding_InstType extends AraBasicView {

    public VIEW_TPB_Coding_InstType() {
        this.Title = "انواع تجهیزات";
        this.keyFieldName = "intVCodeInt";
    }


    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "RowNum", "incCodeStr", "incNameStr", "intCodeStr","intNameStr");
        // Field "n" fills placeholder {1} inside the literal parenthesised text, so the detail
        // shows that count right after the state text.
        r.Detail = Tools.Format(o, "{0}(کارتها:{1})-{2}-[3]", "intStateStr", "n","intDescStr" ,"intCreateDateDtm");
        r.VCode = isnullint(o.get("intVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("intVCodeInt", new AraFieldView(50, "کد"));
        res.put("incNameStr", new AraFieldView(150, "گروه"));
        res.put("intCodeStr", new AraFieldView(80, "کد"));
        res.put("intNameStr", new AraFieldView(200, "عنوان"));
        res.put("n", new AraFieldView(60, "کارت"));
        res.put("intStateStr", new AraFieldView(80, "وضعیت"));
        res.put("intDescStr", new AraFieldView(250, "توضیحات"));
        res.put("intCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {

        // The choices come from ARA_TPM_BIZ_TPB_Coding_InstCat, and a new instance is created each
        // time the search form is built.
        AraFieldEdit categorySelect =AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstCat.ComboBoxValues(), false);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // incVCodeInt is the group key, and it is put first so the filter comes before the text
        // field.
        res.put("incVCodeInt", new AraFieldView(150, "گروه", categorySelect));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
