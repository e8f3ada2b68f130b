/*
 * Describes the payments linked to a sale invoice as a sub-view. The constructor sets titles and
 * key names, setData builds a list row from the payment state, descriptions and value, and
 * GetFormView lists the form fields. A payment is chosen through a select over payment combo
 * values. The pay* fields of the chosen payment are listed without an editor, and only the fcp
 * value and description take input.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_SaleFactorPayment extends AraBasicSubView
{
    
    public VIEW_ACC_SaleFactorPayment()
    {
	// The title embeds a CR LF pair between its two words.
	this.Title = "لیست\r\nپرداخت ها";
	this.insertTitle = "پرداخت جدید";
	this.updateTitle = "مشخصات پرداخت";
	this.deleteTitle = "حذف پرداخت";
	this.keyFieldName = "fapVCodeInt";
	this.masterKeyFieldName = "fapfacVCodeInt";
	this.SubCountFieldName = "ACC_FactorPayment";
    }
    
    
    @Override
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}({1} - {2} ریال)", "payStateStr", "payDescStr", "fcpValueBig");
        r.Detail = Tools.Format(o, "{0}- [1]", "fcpDescStr", "fcpCreateDateDtm");
        r.VCode = isnullint(o.get("fcpVCodeInt"));
        return r;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
	// The combo source is built with an empty string and 1, and AraSelect here gets false as its
	// second argument, where the goods view passes true.
	ARA_Accounting_BIZ_ACC_Payment.ComboBoxValues paymentValues = new ARA_Accounting_BIZ_ACC_Payment.ComboBoxValues("", 1);
	AraFieldEdit selectEdit = AraFieldEdit.AraSelect(paymentValues, false);

	Map<String, AraFieldView> res = new LinkedHashMap<>();
	res.put("fcpVCodeInt", new AraFieldView(50, "کد"));
	res.put("fcppayVCodeInt", new AraFieldView(150, "پرداخت/فیش", selectEdit, false, false));
	res.put("payAccountInfoStr", new AraFieldView(90, "مشخصات حساب بانکی", null, true, true, false));
	res.put("payTraceCodeStr", new AraFieldView(90, "کد رهگیری", null, true, true, false));
	res.put("payDateStr", new AraFieldView(80, "تاریخ", null, true, true, false));
	res.put("payValueBig", new AraFieldView(90, "مقدار فیش", null, true, true, false));
	res.put("payStateStr", new AraFieldView(70, "وضعیت", null, true, false, false));
	res.put("payDescStr", new AraFieldView(150, "توضیحات 1", null, true, true, false));
	// The value uses a Number editor created with a zero Long, and the description uses a Memo
	// with 500 as its first argument.
	res.put("fcpValueBig", new AraFieldView(80, "مقدار", AraFieldEdit.Number(Long.valueOf("0"))));
	res.put("fcpDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));
	res.put("fcpCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
	return res;
    }
    
}
