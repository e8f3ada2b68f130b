/*
 * Describes a report of returned parts broken down by the returning party, filtered by one
 * selected part and a date range. GetFormView lists part identity columns, the buyer name, a sales
 * count and five return counts split by return kind. setData builds its two summary lines from the
 * same identity keys as the profit report, so the summary rows of the two reports look alike.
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

public abstract class RPT_RPT_08 extends AraBasicReportView{
	public RPT_RPT_08() {
		Title = "08- گزارش قطعات مرجوعي به تفکيک مرجوع کننده";
	}

	@Override
	public AraBasicRow setData(JSONObject json) {
		AraBasicRow res = new AraBasicRow();
		res.Title = Tools.Format(json, "{0}- {1}- {2}", "RowNum","gdsCodeStr","gdsNameStr");
		res.Detail = Tools.Format(json, "{0}- {1}- {2}", "gdsProducerStr","gdsProducerPartNoStr","cntNameStr");
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum", new AraFieldView(50, "#"));
		// This second put for RowNum replaces the value above, and the key stays first.
		res.put("RowNum", new AraFieldView(80, "رديف"));
		res.put("gdsCodeStr", new AraFieldView(80, "شماره فني"));
		res.put("gdsNameStr", new AraFieldView(130, "عنوان کالا"));
		res.put("gdsProducerStr", new AraFieldView(80, "سازنده"));
		res.put("gdsProducerPartNoStr", new AraFieldView(80, "شماره فني سازنده"));
		res.put("cntNameStr", new AraFieldView(80, "تامين کننده"));
		// facPersonNameStr and the count columns after it are shown only as columns; setData does
		// not read them.
		res.put("facPersonNameStr", new AraFieldView(80, "نام خريدار"));
		res.put("s1", new AraFieldView(80, "تعداد فروش"));
		res.put("v", new AraFieldView(80, "تعداد مرجوعي سالم"));
		res.put("v1", new AraFieldView(80, "تعداد مرجوعي گارانتي قطعه سالم"));
		res.put("v2", new AraFieldView(80, "تعداد مرجوعي گارانتي هزينه"));
		res.put("v3", new AraFieldView(80, "تعداد مرجوعي گارانتي خسارتي"));
		res.put("v4", new AraFieldView(80, "تعداد مرجوعي خسارتي"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView> ();

		// The selector is built from a new ComboBoxValues_Paging instance each time GetFormSearch
		// is called.
		AraFieldEdit gdsSelect = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging(), true);
		res.put("gdsVCodeInt", new AraFieldView(150, "قطعه",gdsSelect));

		Boolean dateFlag;
		// As in the profit report, dateFlag is set to false inside the first call and reused by
		// the second.
		res.put("FromDate", new AraFieldView(80, "از تاریخ" , AraFieldEdit.Date(dateFlag =false)));
		res.put("ToDate", new AraFieldView(80, "تا تاریخ" , AraFieldEdit.Date(dateFlag ,"1403/06/02")));

		return res;
	}
}
