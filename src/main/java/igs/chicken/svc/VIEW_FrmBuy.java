/*
 * Describes the purchase list and its edit form. Cost types and sellers come from two select lists
 * built from the business classes each time GetFormView runs. Each selected code field is paired
 * with a name field that has no editor. That name field is what the list shows; CostNameStr also
 * feeds the row title in setData. Numeric and date entries cover weight, prices, freight and
 * dates.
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

public abstract  class VIEW_FrmBuy   extends AraBasicView
{
    public  VIEW_FrmBuy()
    {
        Title="خرید";
        insertTitle="خرید جدید";
        updateTitle="مشخصات خرید";
        deleteTitle="حذف خرید";
        keyFieldName="buyVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject rec)
    {
        AraBasicRow res = new AraBasicRow();

        res.Title=Tools.Format(rec, "{0}- {1}- {2}", "RowNum","buyVCodeInt","CostNameStr") ;


        res.Detail=Tools.Format(rec,"{0}-{1}","buyWeightDbl","buyDateStr");

        // Must stay the same field as keyFieldName, so that a row maps back to its purchase.
        res.VCode = isnullint(rec.get("buyVCodeInt"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormView()
    {

        // Both select lists are rebuilt on every call. The true passed to GetComboboxValues and
        // AraSelect is part of how the options are built.
        AraFieldEdit slct1 =AraFieldEdit.AraSelect(new IGS_Chicken_BIZ_CostTypeBLL.GetComboboxValues("",true) , true);
        AraFieldEdit  slct6 =AraFieldEdit.AraSelect(new IGS_Chicken_BIZ_ContactBLL.FillGridSelector()  , true);

        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();


        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("buyVCodeInt", new AraFieldView(50,"کد مجازی"));

        // Stores the chosen cost-type code. CostNameStr just below has a null editor and displays
        // the matching name from the record.
        res.put("buycttVCodeInt", new AraFieldView(50,"کد هزینه",slct1,false));

        res.put("CostNameStr", new AraFieldView(200,"عنوان خرید",null,true,false,false));

        res.put("buyDateStr", new AraFieldView(90,"تاریخ خرید",AraFieldEdit.Date(true)));

        res.put("buyWeightDbl", new AraFieldView(80,"وزن/ تعداد",AraFieldEdit.Number(0L)));

        res.put("buyUnitPriceInt", new AraFieldView(80,"قیمت واحد(ریال)",AraFieldEdit.Number(0L)));

        // Same pairing as the cost type: the code holds the chosen contact, and SellerInfo shows
        // the seller from the record.
        res.put("buySellerCntVCodeInt", new AraFieldView(50,"نام فروشنده",slct6,false));
        res.put("SellerInfo", new AraFieldView(200,"نام فروشنده",null,true,false,false));

        res.put("buySellerCommissionInt", new AraFieldView(80,"حق کمیسیون فروشنده(ریال)",AraFieldEdit.Number(0L)));
        res.put("buyDriverNameStr", new AraFieldView(80,"نام راننده",AraFieldEdit.Edit(50)));

        res.put("buyFreightInt", new AraFieldView(80,"کرایه حمل",AraFieldEdit.Number(0L)));
        res.put("buyPluqueNumberStr", new AraFieldView(80,"شماره پلاک",AraFieldEdit.Edit(50)));
        res.put("buyBarnamehNumberBig", new AraFieldView(80,"شماره بارنامه",AraFieldEdit.Number(0L)));
        res.put("buyHamlSourceStr", new AraFieldView(80,"مبدا حمل",AraFieldEdit.Edit(50)));


        // A memo editor of length 200; the false flag differs from the required true on the
        // purchase date.
        res.put("buyDescriptionStr", new AraFieldView(80,"توضیحات",AraFieldEdit.Memo(200,false)));


        res.put("buyEvacuationDateStr", new AraFieldView(80,"تاریخ تخلیه",AraFieldEdit.Date(false)));


        res.put("buyWeightBaskoolDbl", new AraFieldView(80,"وزن باسکول (کیلو گرم)",AraFieldEdit.Number(0L)));


        res.put("buyCardNumberStr", new AraFieldView(80,"شماره کارت/حساب",AraFieldEdit.Edit(50)));


        // Set by the record, not by the user: like the row number and code, it has no editor.
        res.put("buyCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));



        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();

        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
