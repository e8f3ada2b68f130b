/*
 * Describes a report of buyers' invoices over a date range, with per-invoice value, discount,
 * final price and balance columns. Its search form differs from the per-part reports: it has a
 * buyer-type radio, a buyer combobox and the two date fields, and all three of those editors share
 * one Boolean flag. setData builds a row from the invoice number, date, buyer names and s1.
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

public abstract class RPT_RPT_06 extends AraBasicReportView{
public RPT_RPT_06() {
	Title = "06- گزارش وضعيت فاکتورهاي خريداران و ميزان تخفيفات داده شده در بازه زماني مشخص";
}

	@Override
	public AraBasicRow setData(JSONObject json) {
		AraBasicRow res = new AraBasicRow();
		res.Title = Tools.Format(json, "{0}- {1}- {2}", "RowNum","facVCodeInt","facDateDtm");
		res.Detail = Tools.Format(json, "{0}- {1}- {2}", "cntNameStr","facPersonNameStr","s1");
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum", new AraFieldView(50, "#"));
		// This second put for RowNum replaces the entry above, so the column keeps the first
		// position but takes this caption and a first argument of 80.
		res.put("RowNum", new AraFieldView(80, "رديف"));
		res.put("facVCodeInt", new AraFieldView(80, "شماره فاکتور"));
		res.put("facDateDtm", new AraFieldView(80, "تاريخ فروش"));
		res.put("cntNameStr", new AraFieldView(80, "مشتري/خريدار"));
		res.put("facPersonNameStr", new AraFieldView(80, "تحویل گیرنده"));
		res.put("s1", new AraFieldView(80, "ارزش قطعات"));
		res.put("s2", new AraFieldView(80, "تخفيف قطعات"));
		res.put("s3", new AraFieldView(80, "تخفيف کل فاکتور"));
		res.put("n1", new AraFieldView(80, "مجموع تخفيفات"));
		res.put("n2", new AraFieldView(80, "قيمت نهايي"));
		res.put("pr", new AraFieldView(80, "مانده"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView> ();

		// b is not initialised here. It is assigned inside the argument on the combobox line, and
		// the compiler accepts its later reads only because that assignment comes first.
		Boolean b;
		// The option string alternates the values 0, 1 and 2 with their captions, separated by ||.
		res.put("byr_type", new AraFieldView(80, "نوع مشتري" , AraFieldEdit.Radio("0||نماينده||1||مشتري||2||(همه)", true)));
		res.put("byr_id", new AraFieldView(150, "مشتري يا خريدار" , AraFieldEdit.Combobox("", b=false)));

		// The date fields reuse the false assigned to b above, autoboxed to Boolean. Changing that
		// assignment changes the combobox and both date fields together.
		res.put("FromDate", new AraFieldView(80, "از تاریخ" , AraFieldEdit.Date(b)));

		res.put("ToDate", new AraFieldView(80, "تا تاریخ" , AraFieldEdit.Date(b ,"1403/06/02")));

		return res;
	}
}
