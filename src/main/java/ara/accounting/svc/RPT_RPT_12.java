/*
 * Defines the screen for a per-customer balance report. The constructor sets the title, and
 * GetFormView lists customer and invoice columns ending with the amount bought, the remaining
 * balance and a description. GetFormSearch filters by buyer type and by a chosen customer or
 * buyer, and setData builds each row's title and detail from three keys apiece.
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

abstract public class RPT_RPT_12 extends AraBasicReportView {
	public RPT_RPT_12() {
		Title = "12- گزارش مانده مشتريان به تفکيک هر مشتري";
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
		// The second RowNum put overrides the view from the line above but keeps the key first.
		res.put("RowNum", new AraFieldView(80,"رديف"));
		res.put("cntVCodeInt", new AraFieldView(80,"کد مشتري"));
		res.put("cntNameStr", new AraFieldView(80,"نام مشتري"));
		res.put("facPersonNameStr", new AraFieldView(80,"خريدار"));
		res.put("facVCodeInt", new AraFieldView(80,"شماره فاکتور"));
		res.put("facDateDtm", new AraFieldView(80,"تاريخ فاکتور"));
		res.put("facFactorValueInt", new AraFieldView(80,"ميزان خريد"));
		res.put("facPriceRemainedInt", new AraFieldView(80,"مانده"));
		res.put("facDescStr", new AraFieldView(80,"توضيحات"));

		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		
		// The choice string alternates codes and labels, with code 2 standing for all buyer types.
		res.put("byr_type", new AraFieldView(80,"نوع مشتري", 
				AraFieldEdit.Radio("0||نماينده||1||مشتري||2||(همه)",true)));

		res.put("byr_id", new AraFieldView(150,"مشتري يا خريدار",
				AraFieldEdit.Combobox("",false)));
		
		return res;
	}
}
