/*
 * Describes checks shown beneath a parent record as a sub-view. The constructor sets the titles,
 * the row key, a master key column and a sub-count field name, all inherited from AraBasicSubView.
 * setData builds each list entry, and GetFormView lists the form fields. No search form is defined
 * here.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_SaleFactorCheck extends AraBasicSubView {

	public VIEW_ACC_SaleFactorCheck() {
		// The embedded CR LF splits the title across two lines.
		Title = "چکهای\r\nمشتریان";
		insertTitle = "چک جدید";
		updateTitle = "مشخصات چک";
		deleteTitle = "حذف چک";
		keyFieldName = "fchVCodeInt";
		masterKeyFieldName = "fchfacVCodeInt";
		SubCountFieldName = "ACC_FactorCheck";
	}

	@Override
	public AraBasicRow setData(JSONObject row) {
		AraBasicRow r = new AraBasicRow();
		// The title shows chkDateStr, then fchValueInt inside parentheses with a currency word.
		r.Title = Tools.Format(row, "{0}({1} ریال)", "chkDateStr", "fchValueInt");
		r.Detail = Tools.Format(row, "{0}- {1}- [2]", "cntNameStr", "fchDescStr", "fchCreateDateDtm");
		r.VCode = isnullint(row.get("fchVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>(); 
		// Uses the non-paging check list, built from an empty string and false, unlike the paging
		// contact pickers in the other views.
		AraFieldEdit fchchkVCodeInt_slct = AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Check.ComboBoxValues("", false), false);
		
		res.put("fchVCodeInt", new AraFieldView(50, "کد"));
		res.put("fchchkVCodeInt", new AraFieldView(150, "چک", fchchkVCodeInt_slct, false, false));
		// Has a null editor; this column only displays the check date that setData puts in the
		// title.
		res.put("chkDateStr", new AraFieldView(90, "تاریخ چک", null, true, true, false)); 
		res.put("fchValueInt", new AraFieldView(80, "مقدار", AraFieldEdit.Number(0L), true, true, false));
		res.put("fchDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));  
		res.put("fchCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));  
		
		return res;
	} 
}
