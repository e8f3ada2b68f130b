/*
 * Defines the screen for a report of uncollected checks per customer. GetFormView lists the
 * customer, each check's date, amount and details, and the related invoice numbers. GetFormSearch
 * filters by buyer type and by a chosen customer or buyer.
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

abstract public class RPT_RPT_14 extends AraBasicReportView {
	public RPT_RPT_14() {
		Title = "14- گزارش چک هاي وصول نشده به تفکيک هر مشتري";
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
		// This put replaces the RowNum view above and keeps the key in first position.
		res.put("RowNum", new AraFieldView(50,"رديف"));
		res.put("cntCodeStr", new AraFieldView(80,"کد مشتري"));
		res.put("cntNameStr", new AraFieldView(180,"نام مشتري"));
		res.put("chkDateStr", new AraFieldView(80,"تاريخ چک"));
		res.put("chkValueInt", new AraFieldView(80,"مقدار چک"));
		res.put("chkDescStr", new AraFieldView(120,"مشخصات چک"));
		// FactorCodes is placed last, holding the invoice numbers listed against each check.
		res.put("FactorCodes", new AraFieldView(180,"شماره فاکتور"));
		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		// Codes 0, 1 and 2 alternate with their labels; 2 selects all buyer types.
		res.put("byr_type", new AraFieldView(80,"نوع مشتري", 
				AraFieldEdit.Radio("0||نماينده||1||مشتري||2||(همه)",true)));

		res.put("byr_id", new AraFieldView(150,"مشتري يا خريدار",
				AraFieldEdit.Combobox("",false)));

		return res;
	}
}
