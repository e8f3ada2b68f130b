/*
 * Defines a top-level view over check records keyed by chkVCodeInt, laid out field for field like
 * VIEW_ACC_CheckCustomer, with a contact selector on chkcntVCodeInt. The constructor sets the
 * titles and key. setData builds the row, GetFormView the edit form, and GetFormSearch the date
 * range, state and text filter. A change to a shared field name has to be made in both check
 * views.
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

public abstract class VIEW_ACC_CheckMy extends AraBasicView {

    public VIEW_ACC_CheckMy() {
        super();
        this.Title = "چکهای صادره";

        this.insertTitle = "تعریف چک";
        this.updateTitle = "مشخصات چک";
        this.deleteTitle = "حذف چک";

        keyFieldName = "chkVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject jsDat) {
        AraBasicRow res = new AraBasicRow();

        // The title starts with the key itself, so a record with chkVCodeInt 12 gives a title
        // beginning 12-.
        res.Title = Tools.Format(jsDat, "{0}- {1}- {2}", "chkVCodeInt", "chkDateStr", "chkStateStr");
        res.Detail = Tools.Format(jsDat, "{0}- {1}- [2]", "cntNameStr", "chkDescStr", "chkCreateDateDtm");
        res.VCode = super.isnullint(jsDat.get("chkVCodeInt"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Boolean enabled = true;
        // The selector gets false as its second argument here and true in VIEW_ACC_CheckCustomer;
        // the select wrapper gets false in both.
        ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging cntCombobox = new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", !enabled);
        AraFieldEdit cntComboboxEdit = AraFieldEdit.AraSelect(cntCombobox, !enabled);

        Map<String, AraFieldView> res = new LinkedHashMap<>();

        // RowNum stays as the first column even though setData uses chkVCodeInt in the title.
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("chkVCodeInt", new AraFieldView(50, "کد"));
        res.put("chkcntVCodeInt", new AraFieldView(150, "دریافت کننده", cntComboboxEdit, !enabled));
        res.put("cntNameStr", new AraFieldView(150, "دریافت کننده", null, enabled, !enabled, !enabled));
        res.put("chkDateStr", new AraFieldView(90, "تاریخ", AraFieldEdit.Date(!enabled)));
        res.put("chkValueInt", new AraFieldView(90, "مقدار", AraFieldEdit.Number(Long.valueOf("0"))));
        // chkStateTny is edited through the radio, while chkStateStr below has no editor and feeds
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

        res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(!enabled)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(!enabled)));
        // The state radio here has its own option string for codes 1 and 2, separate from the one
        // in GetFormView.
        res.put("chkStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", enabled)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}
