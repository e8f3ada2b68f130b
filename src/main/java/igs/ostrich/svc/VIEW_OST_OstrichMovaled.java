/*
 * Defines the screens for breeding ostriches: list rows, a detail form with edit controls and a
 * search form. Static layouts cover recording a sale, a loss or a slaughter, and two kinds of
 * purchase. setData and the overridden form methods serve the view instance, while callers pick
 * one of the static field maps for each action. Pen and egg choices come from ComboBoxValues of
 * the pen and egg business classes, created fresh on each call. Every map is a LinkedHashMap, so
 * the put order fixes the field order.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_OstrichMovaled extends AraBasicView {

	/**
	 * Besides the list title, captions are set for the insert, update and delete dialogs.
	 * ostVCodeInt is the key column, and setData also reads it into VCode.
	 */
	public VIEW_OST_OstrichMovaled() {
		Title = "لیست شترمرغها(مولد)";
		insertTitle = "خرید شترمرغ";
		updateTitle = "مشخصات نفر";
		deleteTitle = "حذف نفر";
		keyFieldName = "ostVCodeInt";
	}

	@Override
	public  AraBasicRow setData(JSONObject jobj) {

		AraBasicRow Row = new AraBasicRow();
		Row.Title = Tools.Format(jobj, "{0}- {1}- {2}- {3}", 
				"RowNum", "ostVCodeInt", "ostCodeInt", "ostStateStr");
		// Unlike the sale and slaughter lists, the detail line carries only gender text and age,
		// with no final date.
		Row.Detail = Tools.Format(jobj, "جنس: {0} - سن: {1}",  
				"ostGenderStr", "age");
		Row.VCode = isnullint(jobj.get("ostVCodeInt"));
		return Row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {

		// Both select controls are built once per call with isEdit false and placed in the fields
		// below. The same isEdit flag also goes to the gender radio, the two dates and the memo.
		IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues values = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
		Boolean isEdit = false ;
		AraFieldEdit panSelect = AraFieldEdit.AraSelect(values, isEdit);
		AraFieldEdit eggSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Egg.ComboBoxValues(), isEdit);

		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("ostVCodeInt", new AraFieldView(50, "کد مجازی"));
		// ostGenderTny holds the code 1 or 2 through the radio, while ostGenderStr beside it is
		// built with no editor. ostpanVCodeInt and panCodeInt pair up the same way for the pen.
		res.put("ostGenderTny", new AraFieldView(70, "جنسیت",  AraFieldEdit.Radio("1||نر||2||ماده", true), isEdit)) ;
		res.put("ostGenderStr", new AraFieldView(50, "جنسیت", null, true, false, false)) ;
		res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی", AraFieldEdit.Number(0L)));
		res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", panSelect, isEdit));
		res.put("panCodeInt", new AraFieldView(50, "آغل", null, true, false, false));
		res.put("osteggVCodeInt", new AraFieldView(100, "تولد از تخم", eggSelect, isEdit) );
		res.put("panCodeInt1", new AraFieldView(50, "آغل تولد", null, true, false, false));
		res.put("eggCodeInt", new AraFieldView(50, "چندمین تخم", null, true, false, false));
		res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", null, true, false, false));
		res.put("ostHitchDateStr",new AraFieldView(80, "تاریخ تولد", AraFieldEdit.Date(isEdit)));
		res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید", AraFieldEdit.Date(isEdit)));
		res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید", AraFieldEdit.Number(0L)));
		res.put("ostBuyAgeDaysInt",  new AraFieldView(50, "سن خرید(روز)", AraFieldEdit.Number(0L)) );
		res.put("ostBuyFromStr", new AraFieldView(80, "فروشنده", AraFieldEdit.Edit(50)));
		res.put("age", new AraFieldView(80, "سن", null, true, false, false));
		res.put("ostDescStr", new AraFieldView(150, "توضیحات",AraFieldEdit.Memo(40, isEdit)));
		res.put("ostCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}

	/**
	 * The sale form writes the date into ostFinalDateStr, the same key that the sale and slaughter
	 * lists show as their final date.
	 */
	public static Map<String, AraFieldView> GetSaleView(){
		
		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ فروش",AraFieldEdit.Date(false))) ;
		res.put("ostSalePriceInt", new AraFieldView(90, "قیمت فروش",AraFieldEdit.Number(0L)));
		res.put("ostWeightInt", new AraFieldView(60, "وزن",AraFieldEdit.Number(0L)));
		res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));
		
		return res;
	}

	/**
	 * The loss form has the sale form's keys minus ostSalePriceInt, so a loss records a date,
	 * weight and description but no price.
	 */
	public static Map<String, AraFieldView> GetLossView(){
		
		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ تلفات",AraFieldEdit.Date(false))) ;
		res.put("ostWeightInt", new AraFieldView(60, "وزن",AraFieldEdit.Number(0L)));
		res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));
		
		return res;
	}

	/**
	 * The slaughter form asks for weight before ostSalePriceInt. Its caption here is the live sale
	 * unit price, matching the slaughter list's column for that key.
	 */
	public static Map<String, AraFieldView> GetKillView(){
		
		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ کشتار",AraFieldEdit.Date(false))) ;
		res.put("ostWeightInt", new AraFieldView(60, "وزن",AraFieldEdit.Number(0L)));
		res.put("ostSalePriceInt", new AraFieldView(60, "فی زنده فروشی",AraFieldEdit.Number(0L)));
		res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));
		
		return res;
	}

	/**
	 * In this batch purchase form, ostCodeInt is captioned as the starting identification code and
	 * n as the purchase count. n gets Number(1L), where the other numeric inputs pass 0L. The pen
	 * select and gender radio are added without the isEdit argument.
	 */
	public static Map<String, AraFieldView> GetInsertView_Buy() {

		IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues values = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
		Boolean isEdit = false ;
		AraFieldEdit panSelect = AraFieldEdit.AraSelect(values, isEdit);

		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		
		res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", panSelect));
		res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Radio("1||نر||2||ماده", true))) ;
		res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی شروع", AraFieldEdit.Number(0L)));
		res.put("n", new AraFieldView(100, "تعداد خرید", AraFieldEdit.Number(1L)));

		res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید", AraFieldEdit.Date(true)));
		res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید", AraFieldEdit.Number(0L)));
		res.put("ostBuyAgeDaysInt",  new AraFieldView(50, "سن خرید(سال)", AraFieldEdit.Number(0L)) );
		res.put("ostBuyFromStr", new AraFieldView(150, "فروشنده", AraFieldEdit.Edit(50)));
		res.put("ostDescStr", new AraFieldView(150, "توضیحات",AraFieldEdit.Memo(40, isEdit)));
		return res;
	}

	/**
	 * The single purchase form has the same fields as GetInsertView_Buy without n, and ostCodeInt
	 * is captioned as a plain identification code.
	 */
	public static Map<String, AraFieldView> GetInsertView_BuyOstrich() {

		IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues values = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
		Boolean isEdit = false ;
		AraFieldEdit panSelect = AraFieldEdit.AraSelect(values, isEdit);

		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		
		res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", panSelect));
		res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Radio("1||نر||2||ماده", true))) ;
		res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی", AraFieldEdit.Number(0L)));

		res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید", AraFieldEdit.Date(true)));
		res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید", AraFieldEdit.Number(0L)));
		res.put("ostBuyAgeDaysInt",  new AraFieldView(50, "سن خرید(ماه)", AraFieldEdit.Number(0L)) );
		res.put("ostBuyFromStr", new AraFieldView(150, "فروشنده", AraFieldEdit.Edit(50)));
		res.put("ostDescStr", new AraFieldView(150, "توضیحات",AraFieldEdit.Memo(40, isEdit)));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {

		Map<String, AraFieldView> res = new LinkedHashMap<>();

		// The free-text search takes Edit(500), and the gender filter offers codes 1 and 2 as in
		// the other views.
		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
		res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Combobox("1||نر||2||ماده",false)));

		return res;
	}

}
