/*
 * Describes a sales report for one selected part. The constructor sets the title, GetFormSearch
 * declares a part selector and a date range, GetFormView declares the result columns in display
 * order, and setData condenses one result record into a title line and a detail line. The keys
 * setData reads are a subset of the GetFormView column keys, so renaming a column key means
 * renaming it in both places.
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

public abstract class RPT_RPT_04 extends AraBasicReportView{
	public RPT_RPT_04() {
		Title = "04- گزارش کلي فروش يک قطعه بر اساس خريداران(فاکتورهاي قطعه خاص)";
	}

	@Override
	public AraBasicRow setData(JSONObject json) {
		AraBasicRow res = new AraBasicRow();
		// Tools.Format receives the pattern and then key names; {0} to {2} line up, in order, with
		// RowNum, facVCodeInt and cntNameStr.
		res.Title = Tools.Format(json, "{0}- {1}- {2}", "RowNum","facVCodeInt","cntNameStr");
		res.Detail = Tools.Format(json, "{0}- {1}- {2}", "facPersonNameStr","facDateDtm","s1");
			return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum", new AraFieldView(50, "#"));
		// Putting RowNum again replaces the value stored by the line above, and a LinkedHashMap
		// keeps the key in its first insertion position, so the column stays first with this
		// caption.
		res.put("RowNum", new AraFieldView(50, "رديف"));
		res.put("facVCodeInt", new AraFieldView(80, "شماره فاکتور"));
		res.put("cntNameStr", new AraFieldView(180, "خريدار"));
		res.put("facPersonNameStr", new AraFieldView(80, "تحویل گیرنده"));
		res.put("facDateDtm", new AraFieldView(80, "تاريخ فروش"));
		res.put("s1", new AraFieldView(80, "قيمت واحد"));
		res.put("s2", new AraFieldView(80, "فروش-تعداد"));
		res.put("n1", new AraFieldView(80, "فروش-ارزش ريالي"));
		res.put("v34", new AraFieldView(80, "خسارتي-تعداد"));
		res.put("n2", new AraFieldView(80, "خسارتي-ارزش ريالي"));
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
