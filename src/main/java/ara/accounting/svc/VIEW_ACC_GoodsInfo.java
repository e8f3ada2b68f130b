/*
 * Defines the screens for a goods-information record on top of AraBasicView. The constructor sets
 * the captions and the key field, and setData turns one JSON result row into a list row. Four
 * builders return the fields for display, two insert forms and search. Each builder returns a new
 * LinkedHashMap, so fields appear in the order they are put, and each map key is the record field
 * that entry is bound to. The key gdiVCodeInt is the field setData reads for the row's VCode and
 * the one the form view shows as its code column.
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

public abstract class VIEW_ACC_GoodsInfo extends AraBasicView {

	/**
	 * Sets the list, insert and delete captions and names gdiVCodeInt as the key field. No update
	 * caption is set here.
	 */
	public VIEW_ACC_GoodsInfo() {
		Title = "کالا";
		insertTitle = "کالای جدید";
		deleteTitle = "حذف کالا";
		keyFieldName = "gdiVCodeInt";
	}

	public AraBasicRow setData(JSONObject r) {
		// Values In Caption
		AraBasicRow row = new AraBasicRow();
		// Each index in the pattern takes the field name at that position in the argument list, so
		// {0} is RowNum and {3} is gdsProducerPartNoStr. The title reads row number, code, then
		// producer and producer part number in parentheses.
		row.Title = Tools.Format(r, "{0}- {1}({2}-{3})", "RowNum", "gdsCodeStr", "gdsProducerStr", "gdsProducerPartNoStr");
		// The detail pairs the name with the creation time. The time uses a square-bracket
		// placeholder, the same form the other views use for their date-time fields.
		row.Detail = Tools.Format(r, "{0}- [1]", "gdsNameStr", "gdsCreateDateDtm");
		row.VCode = isnullint(r.get("gdiVCodeInt"));
		return row;
	}

	@SuppressWarnings("unchecked")
	public Map<String, AraFieldView> GetFormView() {
		AraFieldEdit Fld;
		Map<String, AraFieldView> Item = new LinkedHashMap<String, AraFieldView>();
		Item.put("RowNum", new AraFieldView(50, "#"));
		Item.put("gdiVCodeInt", new AraFieldView(51, "کد"));
		Item.put("gdsCodeStr", new AraFieldView(80, "شماره فنی"));
		Item.put("gdsNameStr", new AraFieldView(250, "عنوان"));
		Item.put("gdsUnitNameStr", new AraFieldView(60, "نام واحد شمارش"));
		Item.put("gdsWeightFlt", new AraFieldView(70, "وزن(KG)"));
		Item.put("gdsNetWeightFlt", new AraFieldView(70, "وزن خالص(KG)"));
		Item.put("gdsProducerPartNoStr", new AraFieldView(80, "شماره فنی تولید کننده"));
		Item.put("gdsProducerStr", new AraFieldView(100, "تولید کننده"));
		// The supplier appears twice under one caption: gdicntVCodeInt carries a select fed by the
		// contact paging source, and cntNameStr holds the supplier name with no edit input.
		Item.put("gdicntVCodeInt", new AraFieldView(150, "تامین کننده اصلی", AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", false),false), false));
		Item.put("cntNameStr", new AraFieldView(120, "تامین کننده اصلی", null, true, false, false));
		Fld = AraFieldEdit.Memo(500, false);
		Item.put("gdiDescStr", new AraFieldView(150, "توضیحات", Fld));

		// The three classification fields are shown in their Str forms, while the full insert form
		// edits the matching Int codes through radio buttons.
		Item.put("gdsBuyedOrProducedStr", new AraFieldView(70, "خریداری/تولیدی", null, false, true, false));
		Item.put("gdsForUseOrForSaleStr", new AraFieldView(70, "مصرفی/فروش", null, false, true, false));
		Item.put("gdsDirectOrStoreStr", new AraFieldView(70, "مستقیم/انبارش", null, false, true, false));

		// The stock counts, FIFO cost totals and creation time that follow are all built with the
		// same null edit and flag arguments as the classification fields above.
		Item.put("gdiFactorInvFlt", new AraFieldView(80, "موجودی فاکتور", null, false, true, false));
		Item.put("gdiInvFlt", new AraFieldView(80, "موجودی انبار", null, false, true, false));
		Item.put("gdiFactorInvCorruptFlt", new AraFieldView(80, "موجودی معیوب", null, false, true, false));
		Item.put("gdiFIFOBuyPriceInt", new AraFieldView(80, "مجموع قیمت خرید کالاهای فروخته نشده به ریال",null, false, true, false));
		Item.put("gdiFIFOBankRateCostFlt", new AraFieldView(80, "کل خسارت بهره بانکی کالاهای فروخته نشده به ریال",null, false, true, false));
		Item.put("gdiFIFOBazarRateCostFlt", new AraFieldView(80, "کل خسارت بهره بازار کالاهای فروخته نشده به ریال",null, false, true, false));
		Item.put("gdiCreateDateDtm", new AraFieldView(140, "زمان ایجاد", null, false, true, false));
		return Item;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, AraFieldView> GetInsertView() {
		AraFieldEdit Fld;
		AraFieldView aFld;
		Map<String, AraFieldView> Item = new LinkedHashMap<String, AraFieldView>();
		Item.put("RowNum", new AraFieldView(50, "#"));

		Fld = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValuesNotExists_Paging(), false);
		aFld = new AraFieldView(150, "کالا", Fld, false);
		Item.put("gdigdsVCodeInt", aFld);

		Fld = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", false), false);
		aFld = new AraFieldView(150, "تامین کننده اصلی", Fld, false);
		Item.put("gdicntVCodeInt", aFld);		

		Fld = AraFieldEdit.Memo(500, false);
		aFld = new AraFieldView(150, "توضیحات", Fld);
		Item.put("gdiDescStr", aFld);

		return Item;
	}

	@SuppressWarnings("unchecked")
	public static Map<String, AraFieldView> GetInsertViewFull() {
		AraFieldEdit Fld;
		AraFieldView aFld;
		Map<String, AraFieldView> Item = new LinkedHashMap<String, AraFieldView>();
		Item.put("RowNum", new AraFieldView(50, "#"));
		Fld = AraFieldEdit.Edit(20, true);
		aFld = new AraFieldView(80, "شماره فنی", Fld);
		Item.put("gdsCodeStr", aFld);
		Fld = AraFieldEdit.Edit(200, true);
		aFld = new AraFieldView(250, "عنوان", Fld);
		Item.put("gdsNameStr", aFld);
		Fld = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_GoodsInfo.GroupComboBoxValues(), true);
		aFld = new AraFieldView(50, "گروه", Fld, false);
		Item.put("gdsgotVCodeInt", aFld);
		Fld = AraFieldEdit.Edit(20);
		aFld = new AraFieldView(60, "نام واحد شمارش", Fld);
		Item.put("gdsUnitNameStr", aFld);
		Fld = AraFieldEdit.Decimal(0d);
		aFld = new AraFieldView(70, "وزن(KG)", Fld, false);
		Item.put("gdsWeightFlt", aFld);
		Fld = AraFieldEdit.Decimal(0d);
		aFld = new AraFieldView(70, "وزن خالص(KG)", Fld, false);
		Item.put("gdsNetWeightFlt", aFld);
		Fld = AraFieldEdit.Edit(20);
		aFld = new AraFieldView(80, "شماره فنی تولید کننده", Fld);
		Item.put("gdsProducerPartNoStr", aFld);
		Fld = AraFieldEdit.Edit(50);
		aFld = new AraFieldView(100, "تولید کننده", Fld);
		Item.put("gdsProducerStr", aFld);
		// Radio option lists are written as value||caption pairs joined by ||, so this list yields
		// three options coded 0, 1 and 2.
		String values = "0||(همه)||1||خریداری||2||تولیدی";
		Fld = AraFieldEdit.Radio(values, true);
		aFld = new AraFieldView(70, "خریداری/تولیدی", Fld, false);
		Item.put("gdsBuyedOrProducedInt", aFld);
		values = "0||(همه)||1||مصرفی||2||فروش";
		Fld = AraFieldEdit.Radio(values, true);
		aFld = new AraFieldView(70, "مصرفی/فروش", Fld, false);
		Item.put("gdsForUseOrForSaleInt", aFld);
		values = "0||(همه)||1||مستقیم||2||انبارش";
		Fld = AraFieldEdit.Radio(values, true);
		aFld = new AraFieldView(70, "مستقیم/انبارش", Fld, false);
		Item.put("gdsDirectOrStoreInt", aFld);
		// The state radio offers only the codes 1 and 2, with no 0 option, unlike the three lists
		// above.
		values = "1||فعال||2||غیر فعال";
		Fld = AraFieldEdit.Radio(values, true);
		aFld = new AraFieldView(70, "وضعیت", Fld, false);
		Item.put("gdsStateTny", aFld);
		Fld = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Contact.ComboBoxValues_Paging("", false), false);
		aFld = new AraFieldView(150, "تامین کننده اصلی", Fld, false);
		Item.put("gdicntVCodeInt", aFld);
		Fld = AraFieldEdit.Memo(500, false);
		aFld = new AraFieldView(150, "توضیحات", Fld);
		Item.put("gdiDescStr", aFld);
		return Item;
	}

	@SuppressWarnings("unchecked")
	public Map<String, AraFieldView> GetFormSearch() {
		AraFieldEdit Fld;
		AraFieldView aFld;
		Map<String, AraFieldView> Item = new LinkedHashMap<String, AraFieldView>();
		Fld = AraFieldEdit.Edit(500);
		aFld = new AraFieldView(150, "متن جستجو", Fld);
		Item.put("SearchText", aFld);
		return Item;
	}

}
