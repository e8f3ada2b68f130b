/*
 * Describes the list, row and search layout for ostriches that have left the flock through sale or
 * loss. setData builds each row's title and detail from one JSON record, and GetFormView orders
 * the columns through a LinkedHashMap. GetFormSearch adds a state filter next to gender. The class
 * is abstract, so a subclass supplies the instance.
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

public abstract class VIEW_OST_OstrichOld extends AraBasicView {

	public VIEW_OST_OstrichOld() {
		Title = "لیست شترمرغها(فروش/تلفات)";
		keyFieldName = "ostVCodeInt";
	}

	@Override
	public  AraBasicRow setData(JSONObject jobj) {

		AraBasicRow Row = new AraBasicRow();
		// Title fills placeholders {0} to {3} with RowNum, ostVCodeInt, ostCodeInt and
		// ostStateStr. Detail starts with ostFinalDateStr, whose column caption here covers both
		// the sale date and the loss date.
		Row.Title = Tools.Format(jobj, "{0}- {1}- {2}- {3}", 
				"RowNum", "ostVCodeInt", "ostCodeInt", "ostStateStr");
		
		Row.Detail = Tools.Format(jobj, "{0} - جنس: {1} - سن: {2}",  
				"ostFinalDateStr", "ostGenderStr", "age");

		// VCode comes from the same key set as keyFieldName, so row selection matches the view's
		// key column.
		Row.VCode = isnullint(jobj.get("ostVCodeInt"));

		return Row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		
		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("ostVCodeInt", new AraFieldView(50, "کد مجازی"));
		res.put("ostGenderStr", new AraFieldView(50, "جنسیت", null, true, false, false)) ;
		res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی"));
		res.put("panCodeInt1", new AraFieldView(50, "آغل تولد", null, true, false, false));
		res.put("eggCodeInt", new AraFieldView(50, "چندمین تخم", null, true, false, false));
		res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", null, true, false, false));
		res.put("ostHitchDateStr",new AraFieldView(80, "تاریخ تولد"));
		res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید"));
		res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید"));
		res.put("ostBuyFromStr", new AraFieldView(80, "فروشنده"));
		
		res.put("age", new AraFieldView(80, "سن", null, true, false, false) );
		res.put("ostDescStr", new AraFieldView(150, "توضیحات"));

		// The final date, sale price and final weight are filled only once an ostrich is sold or
		// lost, which the loss and sale forms record under these same keys.
		res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ فروش/تلفات", null, true, true,  false)) ;
		res.put("ostSalePriceInt", new AraFieldView(90, "قیمت فروش", null, true, true,  false));
		res.put("ostWeightInt", new AraFieldView(60, "وزن نهایی", null, true, true,  false));
		// Unlike the slaughter view, ostStateStr is also a column here, so mixed sale and loss
		// rows can be told apart in the form.
		res.put("ostStateStr", new AraFieldView(70, "وضعیت", null, true, true,  false));
		
		res.put("ostCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {

		Map<String, AraFieldView> res = new LinkedHashMap<>();

		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
		res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Combobox("1||نر||2||ماده",false)));
		// The state filter offers code 2 for losses and code 3 for sold. The breeding view's
		// search has no state filter.
		res.put("ostStateTny", new AraFieldView(100, "وضعیت", AraFieldEdit.Combobox("2||تلفات||3||فروخته شده",false)));
		
		return res;
	}

}
