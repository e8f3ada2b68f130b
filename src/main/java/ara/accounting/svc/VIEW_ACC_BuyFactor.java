/*
 * Defines the list and edit form for purchase invoices. The constructor sets the list and dialog
 * titles and names facVCodeInt as the key field. setData turns a JSON row into a list entry whose
 * VCode is read from that same key. GetFormView describes the invoice columns and their editors,
 * and GetFormSearch describes the filters. Each form method builds new combo-box sources and a new
 * ordered map on every call.
 */
package ara.accounting.svc;

import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_BuyFactor extends AraBasicView
{

    public VIEW_ACC_BuyFactor()
    {
        this.Title="فاکتورهای خرید";
        this.insertTitle="فاکتور جدید";
        this.updateTitle="مشخصات فاکتور";
        this.deleteTitle="حذف فاکتور";
        this.keyFieldName="facVCodeInt";
    }


    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r=new AraBasicRow();
        r.Title=ara.utils.Tools.Format(o, "{0}- [1]- {2}", "RowNum", "facDateDtm", "facStatusStr");
        r.Detail=ara.utils.Tools.Format(o, "{0}- {1}- [2]", "facPersonNameStr", "facDescStr", "facCreateDateDtm");
        // VCode is read from the same key named in keyFieldName, so each list entry is identified
        // by its invoice code.
        r.VCode=this.isnullint(o.get("facVCodeInt"));
        return r;
    }

    public Map<String, AraFieldView> GetFormView()
    {
        // Seller choices come from the contact paging source; the select built from it is used
        // only by the faccntVCodeInt entry.
        ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging values_Paging=new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("",false);
        AraFieldEdit slct2=AraFieldEdit.AraSelect(values_Paging, false);

        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("facVCodeInt", new AraFieldView(50, "کد"));
        res.put("facDateDtm", new AraFieldView(140, "تاریخ", AraFieldEdit.DateTime(true,"")));
        // The seller code carries the select editor, while cntNameStr holds the seller name with
        // no editor. facTypeTny and facTypeStr follow the same code-and-text pairing.
        res.put("faccntVCodeInt", new AraFieldView(150, "فروشنده",slct2,false));
        res.put("cntNameStr", new AraFieldView(150, "فروشنده", null, true,false,false));

        res.put("facPersonNameStr", new AraFieldView(80, "مسئول خرید", AraFieldEdit.Edit(50)));

        // Type codes 0 to 6 are given as value||label pairs. The same list is repeated in
        // GetFormSearch, so the two must be changed together.
        res.put("facTypeTny", new AraFieldView(100, "نوع", AraFieldEdit.Combobox("0||خريد کالا و خدمات||1||حقوق کارکنان||2||مالیات||3||بیمه||4||قبوض آب، برق، گاز، تلفن...||5||کرایه حمل و نقل||6||اجاره", false),false));
        res.put("facTypeStr", new AraFieldView(100, "نوع", null, true,false,false));

        res.put("facBankRateFlt", new AraFieldView(50, "نرخ سود بانکی", AraFieldEdit.Decimal(15d, 0d, 100d),false,true,false));
        res.put("facBazarRateFlt", new AraFieldView(50, "نرخ سود بازار", AraFieldEdit.Decimal(15d, 0d, 100d),false,true,false));

        res.put("facDescStr", new AraFieldView(150, "توضيحات/نحوه پرداخت", AraFieldEdit.Memo(200, false)));
        // The invoice total is given no editor, so this form does not enter it.
        res.put("facFactorValueInt", new AraFieldView(100, "مبلغ فاکتور", null, true,true,false));

        res.put("ACC_BuyFactorGoods", new AraFieldView(50, "اقلام"));

        res.put("facStatusStr", new AraFieldView(70, "وضعیت"));
        res.put("facCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;

    }

    public Map<String, AraFieldView> GetFormSearch()
    {
        // Goods and services filters each get their own paging source. They are stored under
        // gdsVCodeInt1 and gdsVCodeInt2 because a map holds each key only once, which keeps the
        // two selections apart.
        ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging values=new ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging();
        AraFieldEdit s_slct3=AraFieldEdit.AraSelect(values, false);
        
        ARA_Accounting_BIZ_ACC_Wage.ComboBoxValues_Paging values2=new ARA_Accounting_BIZ_ACC_Wage.ComboBoxValues_Paging();
        AraFieldEdit s_slct4=AraFieldEdit.AraSelect(values2, false);

        Map<String, AraFieldView> res=new LinkedHashMap<>();
        // Both date filters use date editors built with false and no default value.
        res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("facTypeTny", new AraFieldView(80, "نوع", AraFieldEdit.Combobox("0||خريد کالا و خدمات||1||حقوق کارکنان||2||مالیات||3||بیمه||4||قبوض آب، برق، گاز، تلفن...||5||کرایه حمل و نقل||6||اجاره", false),false));
        res.put("gdsVCodeInt1", new AraFieldView(300, "کالا", s_slct3));
        res.put("gdsVCodeInt2", new AraFieldView(300, "خدمات", s_slct4));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}
