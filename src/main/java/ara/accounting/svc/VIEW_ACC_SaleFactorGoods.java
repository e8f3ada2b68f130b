/*
 * Describes the goods lines of a sale invoice as a sub-view tied to a master record. The
 * constructor sets the dialog titles and the key, master-key and sub-count field names. setData
 * turns one JSON row into a list entry, and GetFormView lists the form fields. The goods code is
 * edited through a select fed with goods and their sale prices, while names, return quantities and
 * FIFO cost totals are listed with no editor.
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

public abstract class VIEW_ACC_SaleFactorGoods extends AraBasicSubView
{

    public VIEW_ACC_SaleFactorGoods()
    {
	this.Title = "کالاها";
	this.insertTitle = "کالا جدید";
	this.updateTitle = "مشخصات کالا";
	this.deleteTitle = "حذف کالا";
	this.keyFieldName = "fagVCodeInt";
	this.masterKeyFieldName = "fagfacVCodeInt";
	this.SubCountFieldName = "ACC_FactorGoods";
    }

    @Override
    public AraBasicRow setData(JSONObject o)
    {
	AraBasicRow r = new AraBasicRow();
	// Placeholders are numbered by position in the field list that follows: {0} takes gdsNameStr,
	// {1} fagValueFlt and {2} fagUnitPriceInt, so reordering the names changes the text.
	r.Title = Tools.Format(o, "{0}({1} - {2} ریال)", "gdsNameStr", "fagValueFlt", "fagUnitPriceInt");
	r.Detail = Tools.Format(o, "{0}- [1]", "fagDescStr", "fagCreateDateDtm");
	r.VCode = isnullint(o.get("fagVCodeInt"));
	return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView()
    {
	// A new price-value source is built on every GetFormView call and passed to AraSelect with
	// true as its second argument.
	ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging_WithSalePrice priceValues = new ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging_WithSalePrice();
	AraFieldEdit selectEdit = AraFieldEdit.AraSelect(priceValues, true);
	
	// LinkedHashMap keeps the fields in the order they are put, which a HashMap would not.
	Map<String, AraFieldView> res = new LinkedHashMap<>();
	res.put("fagVCodeInt", new AraFieldView(50, "کد"));
	res.put("faggdsVCodeInt", new AraFieldView(50, "کد کالا", selectEdit, false, false));
	res.put("gdsNameStr", new AraFieldView(200, "عنوان کالا", null, true, true, false));
	res.put("fagValueFlt", new AraFieldView(80, "تعداد", AraFieldEdit.Decimal(Double.valueOf("0"))));
	res.put("fagUnitPriceInt", new AraFieldView(90, "قيمت فروش واحد", AraFieldEdit.Number(Long.valueOf("0"))));
	res.put("fagUnitPriceDiscountInt", new AraFieldView(80, "تخفيف قيمت", AraFieldEdit.Number(Long.valueOf("0"))));
	// The return and FIFO fields pass null as the editor, so no edit control is attached to them
	// here.
	res.put("fagReturnByCustomerValueOKFlt", new AraFieldView(80, "مرجوعي سالم", null, true, false, false));
	res.put("fagReturnByCustomerValueCoruptFlt", new AraFieldView(80, "مرجوعي خراب", null, true, false, false));
	res.put("fagReturnByWarrantyValueOKFlt", new AraFieldView(80, "مرجوعي گارانتي سالم", null, true, false, false));
	res.put("fagReturnByWarrantyValueCostFlt", new AraFieldView(80, "مرجوعي گارانتي", null, true, false, false));
	res.put("fagReturnByWarrantyCostFlt", new AraFieldView(80, "خسارت دریافتی", null, true, false, false));
	res.put("fagReturnByWarrantyValueCoruptFlt", new AraFieldView(80, "مرجوعي گارانتي خراب", null, true, false, false));
	res.put("fagReturnDateStr", new AraFieldView(80, "تاريخ ارجاع", null, true, false, false));
	res.put("fagFIFOBuyPriceInt", new AraFieldView(80, "مجموع قیمت خرید به ریال", null, true, true, false));
	res.put("fagFIFOBankRateCostFlt", new AraFieldView(80, "کل هزینه بهره بانکی به ریال", null, true, true, false));
	res.put("fagFIFOBazarRateCostFlt", new AraFieldView(80, "کل هزینه بهره بازار به ریال", null, true, true, false));
	res.put("fagCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
	return res;
    }

}
