/*
 * Defines the screen for a report of problems found in checks. GetFormView lists invoice number,
 * date, buyer, receiver, discount, remaining balance and description, ending with the invoice
 * amount beside the sum of its checks. GetFormSearch filters by buyer type and by a chosen
 * customer or buyer.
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

abstract public class RPT_RPT_15 extends AraBasicReportView {
	public RPT_RPT_15() {
		Title = "15- گزارش اشکالات موجود در چکها";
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
		// Replaces the RowNum view put above; LinkedHashMap keeps the key's first slot, so the row
		// number stays the first column.
		res.put("RowNum", new AraFieldView(50,"رديف"));

		res.put("facVCodeInt", new AraFieldView(80,"شماره فاکتور"));
		res.put("facDateDtm", new AraFieldView(80,"تاریخ"));
		res.put("cntNameStr", new AraFieldView(100,"خریدار"));		
		res.put("facPersonNameStr", new AraFieldView(80,"تحویل گیرنده"));
		res.put("facPriceDiscountInt", new AraFieldView(80,"تخفیف"));
		res.put("facPriceRemainedInt", new AraFieldView(80,"مانده"));
		res.put("facDescStr", new AraFieldView(200,"توضیحات"));
		// The invoice amount and SumOfChecks are put last and side by side.
		res.put("facFactorValueInt", new AraFieldView(80,"مقدار فاکتور"));
		res.put("SumOfChecks", new AraFieldView(80,"مجموع مبلغ چکها"));

		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		// As in reports 12 and 14, code 2 in this choice string stands for all buyer types.
		res.put("byr_type", new AraFieldView(80,"نوع مشتري", 
				AraFieldEdit.Radio("0||نماينده||1||مشتري||2||(همه)",true)));

		res.put("byr_id", new AraFieldView(150,"مشتري يا خريدار",
				AraFieldEdit.Combobox("",false)));
		
		return res;
	}
}
