/*
 * Defines the screen for an overall customer profit report that allocates profit to share types.
 * The constructor sets the title, and GetFormView lists the purchase, interest and profit columns
 * followed by five share columns. GetFormSearch offers a date range, and setData condenses one
 * JSON row into a title line and a detail line.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class RPT_RPT_11 extends AraBasicReportView {
	public RPT_RPT_11() {
		Title = "11- گزارش سود کلي بر اساس مشتريان و تخصيص آن به انواع سهم ها";
	}
	@Override
	public AraBasicRow setData(JSONObject rw)  {
		AraBasicRow r = new AraBasicRow();
		r.Title = Tools.Format(rw, "{0}- {1}- {2}" 
				, "RowNum", "cntCodeStr", "cntNameStr");
		r.Detail = Tools.Format(rw, "{0}- {1}- {2}"
				, "cntStartDateStr", "v1", "v2");
		return r;
	}
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50,"#"));
		// Putting RowNum again replaces the view stored above, while the key keeps its first slot
		// in insertion order.
		res.put("RowNum", new AraFieldView(50,"رديف"));
		res.put("cntCodeStr", new AraFieldView(80,"کد مشتري"));
		res.put("cntNameStr", new AraFieldView(180,"نام مشتري"));
		res.put("cntStartDateStr", new AraFieldView(80,"تاريخ شروع"));
	
		res.put("v1", new AraFieldView(80,"ميزان خريد"));
		res.put("v2", new AraFieldView(80,"ميزان سود"));
		res.put("v3", new AraFieldView(80,"بهره خريد"));
		res.put("v0", new AraFieldView(80,"بهره وصول"));
		res.put("v4", new AraFieldView(80,"سود کل"));

		// v5 to v9 are put after the total v4, so the five share columns come last in display
		// order.
		res.put("v5", new AraFieldView(80,"سهام-واحد فروش"));
		res.put("v6", new AraFieldView(80,"سهام-مهندسي"));
		res.put("v7", new AraFieldView(80,"سهام-منطقه"));
		res.put("v8", new AraFieldView(80,"سهام-بازارياب"));
		res.put("v9", new AraFieldView(80,"سهام-شرکت"));

		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		Boolean b;
		// The assignment passes false and leaves it in b for the ToDate call below.
		res.put("FromDate", new AraFieldView(80,"از تاریخ",
				AraFieldEdit.Date(b=false)));
		res.put("ToDate", new AraFieldView(80,"تا تاریخ",
				AraFieldEdit.Date(b,"1403/06/02")));
		
		return res;
	}
}
