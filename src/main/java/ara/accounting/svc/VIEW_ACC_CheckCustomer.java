/*
 * Defines a top-level view over check records keyed by chkVCodeInt, each linked to a contact
 * through chkcntVCodeInt. The constructor sets the titles and key field. setData builds a list row
 * from row number, date, state text, contact name, description and create time. GetFormView gives
 * the edit form with a contact selector, and GetFormSearch a date range, state and text filter.
 * VIEW_ACC_CheckMy uses the same field names and layout.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_CheckCustomer extends AraBasicView {

    public VIEW_ACC_CheckCustomer() {
        super();
        this.Title = "چکهای مشتریان";

        this.insertTitle = "تعریف چک";
        this.updateTitle = "مشخصات چک";
        this.deleteTitle = "حذف چک";

        keyFieldName = "chkVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject jsDat) {
        AraBasicRow res = new AraBasicRow();

        // RowNum leads the title, where VIEW_ACC_CheckMy uses chkVCodeInt in the same slot.
        res.Title = Tools.Format(jsDat, "{0}- {1}- {2}", "RowNum", "chkDateStr", "chkStateStr");
        res.Detail = Tools.Format(jsDat, "{0}- {1}- [2]", "cntNameStr", "chkDescStr", "chkCreateDateDtm");
        res.VCode = super.isnullint(jsDat.get("chkVCodeInt"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Boolean enabled = true;
        // The contact selector gets an empty first argument and true as its second, where
        // VIEW_ACC_CheckMy passes false; the select wrapper itself gets false.
        ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging cntCombobox = new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", enabled);
        AraFieldEdit cntComboboxEdit = AraFieldEdit.AraSelect(cntCombobox, !enabled);
        
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("chkVCodeInt", new AraFieldView(50, "کد"));
        // The contact is edited by its code; cntNameStr below has no editor and gives the name
        // that setData shows in the detail.
        res.put("chkcntVCodeInt", new AraFieldView(150, "صادر کننده", cntComboboxEdit, !enabled));
        res.put("cntNameStr", new AraFieldView(150, "صادر کننده", null, enabled, !enabled, !enabled));
        res.put("chkDateStr", new AraFieldView(90, "تاریخ", AraFieldEdit.Date(!enabled)));
        res.put("chkValueInt", new AraFieldView(90, "مقدار", AraFieldEdit.Number(Long.valueOf("0"))));
        // Codes 1 and 2 pair with the label after each; chkStateStr below carries the text used in
        // the row title.
        res.put("chkStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||پاس نشده||2||پاس شده", enabled), !enabled));
        res.put("chkStateStr", new AraFieldView(70, "وضعیت", null, enabled, !enabled, !enabled));
        res.put("chkDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, !enabled)));
        res.put("chkCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Boolean enabled = true;
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        // FomDate and ToDate are two separate date editors that bound the range; the keys are used
        // as spelled, so renaming one changes the search field name.
        res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(!enabled)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(!enabled)));
        res.put("chkStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||پاس نشده||2||پاس شده", enabled)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}
