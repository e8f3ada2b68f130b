/*
 * Describes the sale factor screen. The constructor sets the inherited titles and the key column,
 * and setData builds a list entry from a JSON row. GetFormView returns the ordered detail-form
 * fields and GetFormSearch returns the search-form fields. The factor type option string is
 * repeated in both forms and must stay identical.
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

public abstract class VIEW_ACC_SaleFactor extends AraBasicView {

    public VIEW_ACC_SaleFactor() {
        Title = "فاکتورهای فروش";
        insertTitle = "فاکتور جدید";
        updateTitle = "مشخصات فاکتور";
        deleteTitle = "حذف فاکتور";
        // The same column that setData reads into VCode; the two strings must change together.
        keyFieldName = "facVCodeInt"; 
    }

    @Override
    public AraBasicRow setData(JSONObject row) {
        AraBasicRow r = new AraBasicRow();
        // Slots follow the name order: 0 is RowNum, 1 is facDateDtm and 2 is facTypeStr.
        r.Title = Tools.Format(row, "{0}- [1]- {2}", "RowNum", "facDateDtm", "facTypeStr");
        r.Detail = Tools.Format(row, "{0}- {1}- [2]", "facStatusStr", "facDescStr", "facCreateDateDtm");
        r.VCode = isnullint(row.get("facVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Insertion order is kept, so the put sequence below is the field order callers see.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>(); 
       
        AraFieldEdit facCntVCodeInt_slct = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", true), false);

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("facVCodeInt", new AraFieldView(50, "کد"));
        
        res.put("facDateDtm", new AraFieldView(140, "تاریخ",  AraFieldEdit.DateTime(true, "")));
        res.put("faccntVCodeInt", new AraFieldView(150, "خریدار", facCntVCodeInt_slct, false));
        res.put("cntNameStr", new AraFieldView(150, "خریدار", null, true, false, false));
        res.put("facPersonNameStr", new AraFieldView(80, "تحویل گیرنده", AraFieldEdit.Edit(50)));
        // facTypeTny holds the editable code, with options 0 and 1 taken from the "||" value-label
        // string. facTypeStr, on the next line, has a null editor and holds the matching display
        // text under a separate label.
        res.put("facTypeTny", new AraFieldView(90, "کد نوع", AraFieldEdit.Radio("0||فروش عادي||1||فاکتور تعمیرگاه", true),false));
        res.put("facTypeStr", new AraFieldView(90, "نوع", null, true, false, false));
        // The two rate fields use the same Decimal editor arguments and the same trailing flags;
        // only the key and label differ.
        res.put("facBankRateFlt", new AraFieldView(50, "نرخ سود بانکی", AraFieldEdit.Decimal(15.0, 0.0, 100.0),false, true, false));
        res.put("facBazarRateFlt", new AraFieldView(50, "نرخ سود بازار", AraFieldEdit.Decimal(15.0, 0.0, 100.0),false, true, false)); 
        res.put("facDescStr", new AraFieldView(150, "توضيحات و نحوه پرداخت", AraFieldEdit.Memo(200, false)));
        // The three amount columns pass null as their editor, so none of them can be edited from
        // this form.
        res.put("facFactorValueInt", new AraFieldView(80, "فاکتور",null, true, true, false));
        res.put("facPriceDiscountInt", new AraFieldView(80, "میزان تخفیف",null, true, true, false));
        res.put("facPriceRemainedInt", new AraFieldView(80, "مانده حساب",null, true, true, false));
           
        res.put("ACC_FactorGoods", new AraFieldView(50, "اقلام"));
       
        res.put("facStatusStr", new AraFieldView(70, "وضعیت"));
       
        res.put("facCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));  
        
        return res;
    } 
     
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        // The goods picker and the wage picker feed two distinct keys, gdsVCodeInt1 and
        // gdsVCodeInt2, so both selections reach the search under different names.
        AraFieldEdit s_slct3 = AraFieldEdit.AraSelect(new ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging(), false);
        AraFieldEdit s_slct4 = AraFieldEdit.AraSelect(new ara.accounting.svc.ARA_Accounting_BIZ_ACC_Wage.ComboBoxValues_Paging(), false);

        res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("facTypeTny", new AraFieldView(80, "نوع", AraFieldEdit.Radio("0||فروش عادي||1||فاکتور تعمیرگاه",true),false));
        res.put("gdsVCodeInt1", new AraFieldView(200, "کالا", s_slct3));
        res.put("gdsVCodeInt2", new AraFieldView(200, "خدمات", s_slct4));
         
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    } 
    
}
