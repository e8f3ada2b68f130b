/*
 * Describes how end-of-cycle remainder records keyed by recVCodeInt are listed and edited. setData
 * builds a list entry whose title carries the cycle number and whose detail carries the amount and
 * creation time. GetFormView pairs a cost-type selector with name and unit columns that have no
 * editor.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_FrmRemainingEndOfCycle extends AraBasicView {
    public VIEW_FrmRemainingEndOfCycle() {
        Title = "مانده آخر دوره";
        insertTitle = "مانده جدید";
        updateTitle = "مشخصات مانده";
        deleteTitle = "حذف مانده";
        keyFieldName = "recVCodeInt";
    }

    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow adr = new AraBasicRow();
        adr.Title = Tools.Format(dr, "{0}- {1}- {2}", "RowNum", "recVCodeInt", "reccycNumberInt");
        // Amount and creation time are joined by a bare hyphen, so an amount of 250 gives "250-"
        // followed by the time text.
        adr.Detail = Tools.Format(dr, "{0}-{1}", "recAmountDbl", "recCreateDateDtm");
        adr.VCode = isnullint(dr.get("recVCodeInt"));
        return adr;
    }
    public Map<String, AraFieldView> GetFormView() {
        // The cost-type options are fetched anew on every GetFormView call through a new
        // IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues instance and wrapped in a select editor
        // for reccttVCodeInt.
        AraFieldEdit slct1 = AraFieldEdit.AraSelect(new IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues("", true), true);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("recVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("reccttVCodeInt", new AraFieldView(50, "کد هزینه", slct1, false));
        // The cost name sits beside the code column; with a null editor it is not entered through
        // this form.
        res.put("cttCostNameStr", new AraFieldView(200, "نام هزینه",null, true,false,false));
        res.put("untNameStr", new AraFieldView(100, "واحد شمارش"));
        res.put("recAmountDbl", new AraFieldView(80, "وزن / تعداد", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("recCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
