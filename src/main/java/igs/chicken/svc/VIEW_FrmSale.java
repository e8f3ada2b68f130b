/*
 * Describes how sale records keyed by sleVCodeInt are listed and edited. setData titles each entry
 * with the row number, code and salon code, and details it with the cycle day and date.
 * GetFormView mixes inputs (date, radio, number, memo and a buyer selector) with columns such as
 * NetWeight, TotalCost and SumTotalAfterDiscount that carry no editor.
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

public abstract class VIEW_FrmSale extends AraBasicView {
    public VIEW_FrmSale() {
        Title = "فروش مرغ";
        insertTitle = "فروش جدید";
        updateTitle = "مشخصات فروش";
        deleteTitle = "حذف فروش";
        keyFieldName = "sleVCodeInt";
    }

    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow adr = new AraBasicRow();
        adr.Title = Tools.Format(dr, "{0}- {1}- {2}", "RowNum", "sleVCodeInt", "sleSalonCodeInt");
        adr.Detail = Tools.Format(dr, "{0}-{1}", "sleCycleDayInt", "sleDateStr");
        adr.VCode = isnullint(dr.get("sleVCodeInt"));
        return adr;
    }
    public Map<String, AraFieldView> GetFormView() {
        // The buyer options come from a new IGS_Chicken_BIZ_ContactBLL.FillGridSelector instance
        // built on each GetFormView call, and this select is used only for sleBuyerCntVCodeInt.
        AraFieldEdit slct12 = AraFieldEdit.AraSelect(new IGS_Chicken_BIZ_ContactBLL.FillGridSelector(), true);

        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("sleVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("sleDateStr", new AraFieldView(90, "تاریخ", AraFieldEdit.Date(true)));
        res.put("sleCycleDayInt", new AraFieldView(80, "روز دوره"));
        // The option string alternates value and caption split by "||", so salons 1 to 5 each show
        // as their own number.
        res.put("sleSalonCodeInt", new AraFieldView(80, "کد سالن", AraFieldEdit.Radio("1||1||2||2||3||3||4||4||5||5", true)));

        res.put("sleChickenCountInt", new AraFieldView(80, "تعداد مرغ", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("sleWeightDbl", new AraFieldView(80, "وزن", AraFieldEdit.Number(Long.valueOf("0"))));


        res.put("sleDeductionWeightDBL", new AraFieldView(80, "کسورات", AraFieldEdit.Number(Long.valueOf("0"))));
        // NetWeight, TotalCost and SumTotalAfterDiscount sit after the weight, price and discount
        // inputs but have a null editor, so they are not entered here.
        res.put("NetWeight", new AraFieldView(80, "وزن خالص", null, true,true,false));
        res.put("sleUnitPriceInt", new AraFieldView(80, "فی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("TotalCost", new AraFieldView(80, "قیمت کل",null, true,true,false));
        res.put("sleDiscountInt", new AraFieldView(80, "تخفیف", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("SumTotalAfterDiscount", new AraFieldView(80, "قیمت نهایی",null, true,true,false));
        // The buyer code and BuyerInfo share one caption: the code column takes the selector, and
        // the info column has no editor and displays the buyer beside it.
        res.put("sleBuyerCntVCodeInt", new AraFieldView(50, "نام خریدار", slct12,false));
        res.put("BuyerInfo", new AraFieldView(200, "نام خریدار", null, true,false,false));

        res.put("sleDriverNameStr", new AraFieldView(100, "نام راننده", AraFieldEdit.Edit(50)));
        res.put("slePluqueNumberStr", new AraFieldView(100, "شماره پلاک", AraFieldEdit.Edit(50)));
        res.put("sleShomarehGhabzInt", new AraFieldView(80, "شماره قبض", AraFieldEdit.Number(Long.valueOf("0"))));
        // sleTypeTny takes 0 or 1 through the same value||caption pairs, and sleTypeTnyStr next to
        // it has no editor.
        res.put("sleTypeTny", new AraFieldView(80, "نوع فروش", AraFieldEdit.Radio("0||مرغ||1||کود", true),false));
        res.put("sleTypeTnyStr", new AraFieldView(80, "نوع فروش",null, true,false,false));
        res.put("sleDescriptionStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(200,false)));
        res.put("sleCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
