/*
 * Describes the payment list screen. The constructor fills the inherited titles and the key
 * column. setData turns one JSON result row into a list entry with a title, a detail line and a
 * numeric code. The two form methods return ordered maps from column name to field definition, one
 * for the detail form and one for the search form. Each form builds its own contact picker and
 * repeats the same state options.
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

public abstract class VIEW_ACC_Payment extends AraBasicView {

    public VIEW_ACC_Payment() {
        Title = "پرداخت ها";
        insertTitle = "پرداخت جدید";
        updateTitle = "مشخصات پرداخت";
        deleteTitle = "حذف پرداخت";
        // Must match the column setData reads into VCode, or the row code and the key column would
        // name different fields.
        keyFieldName = "payVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject row) {
        AraBasicRow r = new AraBasicRow();
        // The slots follow the order of the field names after the pattern: 0 is RowNum, 1 is
        // payDateStr and 2 is cntNameStr.
        r.Title = Tools.Format(row, "{0}- [1]- {2}", "RowNum", "payDateStr", "cntNameStr");
        r.Detail = Tools.Format(row, "{0}- {1}- [2]", "payValueBig", "payDescStr", "payCreateDateDtm");
        r.VCode = isnullint(row.get("payVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps the put order, so reordering these calls reorders the fields for any
        // caller that iterates the map.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>(); 
         
        AraFieldEdit paycntVCodeInt_slct = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", true), false);

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("payVCodeInt", new AraFieldView(50, "کد"));
        res.put("paycntVCodeInt", new AraFieldView(150, "پرداخت کننده", paycntVCodeInt_slct, false)); 
        // Passes null where the entry above passes the contact picker, so this name column has no
        // editor and sits under the same label as the picker's code column.
        res.put("cntNameStr", new AraFieldView(150, "پرداخت کننده", null, true, false, false)); 
       
        res.put("payAccountInfoStr", new AraFieldView(90, "مشخصات حساب بانکی", AraFieldEdit.Edit(100))); 
        res.put("payTraceCodeStr", new AraFieldView(90, "کد رهگیری", AraFieldEdit.Edit(100))); 
        res.put("payDateStr", new AraFieldView(80, "تاریخ", AraFieldEdit.Date(false))); 
        res.put("payValueBig", new AraFieldView(90, "مقدار", AraFieldEdit.Number(0L))); 
        // The option string alternates a stored value and its label with "||" separators, giving
        // three states keyed 1, 2 and 3. The same literal appears in GetFormSearch and must stay
        // identical.
        res.put("payStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||موفق-تایید نشده||2||موفق-تایید شده||3||ناموفق", true),false));
        res.put("payStateStr", new AraFieldView(70, "وضعیت", null, true, false, false));  
        res.put("payDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));
        
        res.put("payCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));  
        
        return res;
    } 

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        // This is a new picker, not the one from GetFormView, so each returned map holds its own
        // editor object.
        AraFieldEdit s_slct0 = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", true), false);
        res.put("paycntVCodeInt", new AraFieldView(150, "پرداخت کننده", s_slct0, false));


        res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
       
        res.put("payStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||موفق-تایید نشده||2||موفق-تایید شده||3||ناموفق", true),false));  
        
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    } 
}
