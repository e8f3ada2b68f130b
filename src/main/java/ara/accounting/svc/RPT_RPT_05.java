/*
 * Describes a purchase report for one selected part, using the same filters as the per-part sales
 * report: a paged part selector and a date range. GetFormView lists the columns in insertion
 * order, and setData condenses one returned record into a title and a detail line using keys from
 * that list.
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

public abstract class RPT_RPT_05 extends AraBasicReportView{
	public RPT_RPT_05() {
		Title = "05- گزارش خريد به تفکيک تامين کننده(رسيدهاي قطعه خاص)";
}

	@Override
	public AraBasicRow setData(JSONObject json) {
		AraBasicRow res = new AraBasicRow();
		res.Title = Tools.Format(json, "{0}- {1}- {2}", "RowNum","cntNameStr","facPersonNameStr");
		// The pattern has four placeholders and four keys follow, with s2, s and s1 filling the
		// last three after facDateDtm.
		res.Detail = Tools.Format(json, "{0}- {1}- {2}- {3}", "facDateDtm","s2","s","s1");
        return res;
	}

@Override
public Map<String, AraFieldView> GetFormView() {
	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
	res.put("RowNum", new AraFieldView(50, "#"));
	// This put overrides the RowNum entry just made; the key keeps its leading position.
	res.put("RowNum", new AraFieldView(50, "رديف"));
	res.put("cntNameStr", new AraFieldView(180, "تامين کننده"));
	res.put("facPersonNameStr", new AraFieldView(180, "خريدار"));
	res.put("facDateDtm", new AraFieldView(80, "تاريخ خريد"));
	res.put("s2", new AraFieldView(80, "تعداد"));
	res.put("s", new AraFieldView(80, "قيمت واحد"));
	res.put("s1", new AraFieldView(80, "ارزش ريالي"));
	return res;
}

@Override
public Map<String, AraFieldView> GetFormSearch() {
	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView> ();

	AraFieldEdit gdsSelect = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging(), true);
	res.put("gdsVCodeInt", new AraFieldView(150, "قطعه",gdsSelect));

	res.put("FromDate", new AraFieldView(80, "از تاریخ" , AraFieldEdit.Date(false)));
	res.put("ToDate", new AraFieldView(80, "تا تاریخ" , AraFieldEdit.Date(false ,"1403/06/02")));

	return res;
}

}
