/*
 * Sets up the sub-view for materials and parts used on a work order. Rows link to the parent work
 * order through wopwooVCodeInt. setData shows each row as the part name with its quantity.
 * GetFormView builds the editable fields, including a part selector and the serial numbers of the
 * new part and the replaced one.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_TPM_WorkOrderAllPart extends AraBasicSubView {

	public VIEW_TPM_WorkOrderAllPart() {
		// The embedded \r\n splits the title over two lines.
		Title = "مواد\r\nقطعات";
		insertTitle = "مواد/قطعات جدید";
		updateTitle = "مشخصات مواد/قطعات";
		deleteTitle = "حذف مواد/قطعات";
		keyFieldName = "wopVCodeInt";
		masterKeyFieldName = "wopwooVCodeInt";
		SubCountFieldName = "TPM_WorkOrderPart";
	}

	@Override
	public AraBasicRow setData(JSONObject jrow) {
		AraBasicRow r = new AraBasicRow();
		// The title reads as the part name followed by its quantity in parentheses.
		r.Title = Tools.Format(jrow, "{0}({1} عدد)", "gdsNameStr", "wopValueInt");
		r.Detail = Tools.Format(jrow, "[0]-{1}-{2}-{3}", "wopCreateDateDtm", "wopPartSerialNoStr", "wopOldPartSerialNoStr", "wopDescStr");
		r.VCode = isnullint(jrow.get("wopVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Part choices come from the work order part business class. The selector is bound to
		// wopgdsVCodeInt below, while gdsNameStr shows the chosen part's name.
		AraFieldEdit gdsVcode = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrderPart.ComboBoxValues_Parts(), false);

		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("wopVCodeInt", new AraFieldView(50, "کد"));
		res.put("wopgdsVCodeInt", new AraFieldView(200, "کد مواد/قطعه", gdsVcode,false,false));
		res.put("gdsNameStr", new AraFieldView(200, "مواد/قطعه"));
		// The quantity field is given a zero Long as its argument.
		res.put("wopValueInt", new AraFieldView(60, "تعداد/مقدار", AraFieldEdit.Number(Long.valueOf("0"))));
		res.put("wopPartSerialNoStr", new AraFieldView(100, "شماره سریال", AraFieldEdit.Edit(20)));
		res.put("wopOldPartSerialNoStr", new AraFieldView(100, "شماره سریال قبلی", AraFieldEdit.Edit(20)));
		// This field holds the code of the stock issue row and is entered as a plain number rather
		// than chosen from a list.
		res.put("wopStoreExitStgVCodeInt", new AraFieldView(200, "کد ردیف حواله انبار", AraFieldEdit.Number()));
		res.put("wopDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
		res.put("wopCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}
