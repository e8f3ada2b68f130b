/*
 * Describes a profit report per part over a date range, with the widest column set in this group:
 * part identity columns followed by sales, damage, cost, invoiced, received and profit figures.
 * setData shows only identity fields: the row number, part code and name, producer, producer part
 * number and supplier. The numeric columns are left to the tabular view. The search form has only
 * the two date fields and no part selector.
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

public abstract class RPT_RPT_07 extends AraBasicReportView{
	public RPT_RPT_07() {
		Title = "07- گزارش ميزان سود فروش قطعه در فاصله زماني خاص";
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
		// This put replaces the RowNum value from the previous line and keeps the key first in the
		// LinkedHashMap.
		res.put("RowNum", new AraFieldView(80, "رديف"));
		res.put("gdsCodeStr", new AraFieldView(80, "شماره فني"));
		res.put("gdsNameStr", new AraFieldView(180, "عنوان مواد و قطعات"));
		res.put("gdsProducerStr", new AraFieldView(80, "سازنده"));
		res.put("gdsProducerPartNoStr", new AraFieldView(80, "شماره فني سازنده"));
		res.put("cntNameStr", new AraFieldView(80, "تامين کننده"));
		res.put("gdsUnitNameStr", new AraFieldView(80, "واحد شمارش"));
		// The keys from here on, n1 through mc, are not read by setData; they appear only as
		// columns.
		res.put("n1", new AraFieldView(80, "تعداد فروش"));
		res.put("r1", new AraFieldView(80, "تعداد خسارتي"));
		res.put("m3", new AraFieldView(80, "ميزان خسارت"));
		res.put("m1", new AraFieldView(80, "هزينه ها"));
		res.put("bk", new AraFieldView(80, "مقدار فاکتور شده"));
		res.put("mf", new AraFieldView(80, "مقادير دريافتي-خريد"));
		res.put("m2", new AraFieldView(80, "مقادير دريافتي-بهره خريد"));
		res.put("mg", new AraFieldView(80, "ميزان سود-دريافتي فاکتور"));
		res.put("mc", new AraFieldView(80, "ميزان سود-دريافتي گارانتي"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView> ();

		Boolean dateFlag;
		// dateFlag is assigned false inside this call's argument and then read by the next line,
		// so both date fields receive the same flag.
		res.put("FromDate", new AraFieldView(80, "از تاریخ" , AraFieldEdit.Date(dateFlag =false)));
		res.put("ToDate", new AraFieldView(80, "تا تاریخ" , AraFieldEdit.Date(dateFlag ,"1403/06/02")));
		return res;
	}
}
