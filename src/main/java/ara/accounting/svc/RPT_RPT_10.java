/*
 * Defines the screen for a customer profit report split by the share of each person involved in a
 * sale. The constructor sets the title, GetFormView lists the result columns by row key, and
 * GetFormSearch offers a from-date and to-date filter. setData turns one JSON result row into a
 * short title line and a detail line.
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

abstract public class RPT_RPT_10 extends AraBasicReportView {
	public RPT_RPT_10() {
		Title = "10- گزارش سود مشتريان به تفکيک سهم افراد دخيل در فروش";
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
		// This second put keeps RowNum's first position in the LinkedHashMap but replaces its
		// view, so only this label is kept.
		res.put("RowNum", new AraFieldView(50,"رديف"));
		res.put("cntCodeStr", new AraFieldView(80,"کد مشتري"));
		res.put("cntNameStr", new AraFieldView(180,"نام مشتري"));
		res.put("cntStartDateStr", new AraFieldView(80,"تاريخ شروع"));
	
		res.put("v1", new AraFieldView(80,"ميزان خريد"));
		res.put("v2", new AraFieldView(80,"ميزان سود"));
		res.put("v3", new AraFieldView(80,"بهره خريد"));
		res.put("v6", new AraFieldView(80,"بهره وصول"));
		res.put("v4", new AraFieldView(80,"سود کل"));
		res.put("sa", new AraFieldView(80,"درصد سهم"));
		res.put("v5", new AraFieldView(80,"سهم مجري فروش"));

		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		Boolean b;
		// b=false passes false and also stores it in b, so the ToDate editor below gets the same
		// flag.
		res.put("FromDate", new AraFieldView(80,"از تاریخ",
				AraFieldEdit.Date(b=false)));
		res.put("ToDate", new AraFieldView(80,"تا تاریخ",
				AraFieldEdit.Date(b,"1403/06/02")));
		
		return res;
	}
}
