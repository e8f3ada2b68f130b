/*
 * Describes warehouse exit lines shown beneath a parent record. No insert, update or delete titles
 * are set. Every GetFormView column is built from just a number and a label, with no editor.
 * setData titles each row with the goods name, exit quantity and unit price.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_SaleFactorExitGoods extends AraBasicSubView {

	public VIEW_ACC_SaleFactorExitGoods() {
		// The CR LF splits the title over two lines.
		Title = "حواله های\r\nانبار";
		keyFieldName = "fagVCodeInt";
		// Names the column on each row that holds the parent record's code.
		masterKeyFieldName = "fagfacVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject row) {
		AraBasicRow r = new AraBasicRow();
		// Slot 0 takes gdsNameStr, and slots 1 and 2 take stgExitValueFlt and fagUnitPriceInt
		// inside the parentheses.
		r.Title = Tools.Format(row, "{0}({1} - {2} ریال)", "gdsNameStr", "stgExitValueFlt", "fagUnitPriceInt");
		r.Detail = Tools.Format(row, "{0}- [1]", "fagDescStr", "fagCreateDateDtm");
		r.VCode = isnullint(row.get("fagVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>(); 
		 
		// The stn-prefixed columns come first, then the stg-prefixed ones with the store and goods
		// names. The map keeps that order.
		res.put("stnVCodeInt", new AraFieldView(50, "کد حواله"));
		res.put("stnDateStr", new AraFieldView(80, "تاریخ خروج"));
		res.put("stnPersonNameStr", new AraFieldView(80, "تحویل گیرنده"));
		res.put("stnTypeStr", new AraFieldView(80, "نوع"));
		res.put("stnStatusStr", new AraFieldView(70, "وضعیت"));
		res.put("stnDescStr", new AraFieldView(150, "توضيحات و نحوه پرداخت"));
		res.put("stgVCodeInt", new AraFieldView(50, "کد"));
		res.put("strNameStr", new AraFieldView(100, "انبار"));
		res.put("stgExitSgdVCodeInt", new AraFieldView(50, "کد کالا"));
		res.put("gdsNameStr", new AraFieldView(200, "عنوان کالا"));
		res.put("stgRequestValueFlt", new AraFieldView(80, "تعداد درخواستی"));
		res.put("stgExitValueFlt", new AraFieldView(80, "تحويلي"));
		res.put("stgSerialNoStr", new AraFieldView(100, "سریال/اموال/پلاک"));
		res.put("stgDescStr", new AraFieldView(200, "توضیحات"));
		res.put("stgCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

		return res;
	}

}
