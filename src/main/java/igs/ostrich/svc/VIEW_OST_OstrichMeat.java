/*
 * Describes the list, row and search layout for slaughtered ostriches on top of AraBasicView. The
 * constructor sets the title and the key column, and setData turns one JSON record into a list
 * row. GetFormView gives the columns in display order, and GetFormSearch gives the filter inputs.
 * The class is abstract, so a subclass supplies the instance that the view code uses.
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

public abstract class VIEW_OST_OstrichMeat extends AraBasicView {

	public VIEW_OST_OstrichMeat() {
		Title = "لیست شترمرغها(کشتار)";
		keyFieldName = "ostVCodeInt";
	}

	@Override
	public  AraBasicRow setData(JSONObject jobj) {

		AraBasicRow Row = new AraBasicRow();
		// Tools.Format fills {0} to {3} with the listed keys in order. For example, RowNum 3,
		// ostVCodeInt 17 and ostCodeInt 1024 give "3- 17- 1024- " followed by the state text.
		Row.Title = Tools.Format(jobj, "{0}- {1}- {2}- {3}", 
				"RowNum", "ostVCodeInt", "ostCodeInt", "ostStateStr");
		
		Row.Detail = Tools.Format(jobj, "{0} - جنس: {1} - سن: {2}",  
				"ostFinalDateStr", "ostGenderStr", "age");

		// VCode reads the same key that the constructor sets as keyFieldName, so each row points
		// at the record the view is keyed on.
		Row.VCode = isnullint(jobj.get("ostVCodeInt"));

		return Row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		
		// LinkedHashMap keeps insertion order, so the order of the puts below is the column order
		// on screen.
		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("ostVCodeInt", new AraFieldView(50, "کد مجازی"));
		res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی"));
		res.put("panCodeInt1", new AraFieldView(50, "آغل تولد", null, true, false, false));
		res.put("eggCodeInt", new AraFieldView(50, "چندمین تخم", null, true, false, false));
		res.put("ostHitchDateStr",new AraFieldView(80, "تاریخ تولد"));
		res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید"));
		res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید"));
		res.put("ostBuyFromStr", new AraFieldView(80, "فروشنده"));
		
		res.put("age", new AraFieldView(80, "سن", null, true, false, false) );
		res.put("ostDescStr", new AraFieldView(150, "توضیحات"));

		// Slaughter date, live sale unit price, final weight, base cost and sale all share the
		// same trailing flags, which set them apart from the earlier columns.
		res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ کشتار", null, true, true,  false)) ;
		res.put("ostSalePriceInt", new AraFieldView(90, "فی زنده فروشی", null, true, true,  false));
		res.put("ostWeightInt", new AraFieldView(60, "وزن نهایی", null, true, true,  false));
		res.put("cost", new AraFieldView(90, "قیمت پایه", null, true, true,  false));
		res.put("sale", new AraFieldView(90, "فروش", null, true, true,  false));
		
		res.put("ostCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {

		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
		// The gender filter string pairs code 1 and code 2 each with its label, separated by "||".
		res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Combobox("1||نر||2||ماده",false)));
		
		return res;
	}
	

}
