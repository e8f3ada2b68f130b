/*
 * Defines the screen for a report of agency costs and the date those costs break even. GetFormView
 * lists customer code, name and opening date, then total cost C, total profit v2 and break-even
 * date dt. The only search filter is the buyer type.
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

abstract public class RPT_RPT_13 extends AraBasicReportView {
	public RPT_RPT_13() {
		Title = "13- گزارش وضعيت هزينه هاي نمایندگی ها و زمانهاي سر به سري هزينه";
	}
	@Override
	public AraBasicRow setData(JSONObject rw)  {
		AraBasicRow r = new AraBasicRow();
		r.Title = Tools.Format(rw, "{0}- [1]- {2}" 
				, "RowNum", "gdsCodeStr", "gdsNameStr");
		r.Detail = Tools.Format(rw, "{0}- {1}- [2]"
				, "gdsProducerStr", "gdsProducerPartNoStr", "chkCreateDateDtm");
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50,"#"));
		// Overrides the RowNum view put just above; the key keeps its first position.
		res.put("RowNum", new AraFieldView(80,"رديف"));
		res.put("cntCodeStr", new AraFieldView(80,"کد مشتري"));
		res.put("cntNameStr", new AraFieldView(80,"نام مشتري"));		
		res.put("cntStartDateStr", new AraFieldView(80,"تاريخ افتتاح"));
		res.put("C", new AraFieldView(80,"کل هزينه"));
		res.put("v2", new AraFieldView(80,"کل سود"));
		res.put("dt", new AraFieldView(80,"تاريخ سر به سري"));
		
		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		// Only codes 0 and 1 are offered here, with no all-types choice, unlike reports 12, 14 and
		// 15.
		res.put("byr_type", new AraFieldView(80,"نوع مشتري", 
				AraFieldEdit.Radio("0||نماينده||1||مشتري",true)));
		
		return res;
	}
}
