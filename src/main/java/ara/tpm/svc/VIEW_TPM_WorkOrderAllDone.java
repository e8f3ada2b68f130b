/*
 * Describes how the screen for completed work orders is laid out and filled, without any data
 * access of its own. The constructor names the titles and the key field, setData turns one JSON
 * row into a list entry, and GetFormView gives the read-only columns. GetInsertWooView builds the
 * entry form for a work order that has already been carried out, and GetFormSearch builds the
 * filter form. Every field map is a LinkedHashMap, so the order of the put calls is the order the
 * fields appear in. The class is abstract, so a subclass supplies whatever AraBasicView still
 * needs.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_TPM_WorkOrderAllDone extends AraBasicView {
	/**
	 * Sets the base-class titles and key field. keyFieldName must match the field that setData
	 * reads for VCode, or list rows and record lookups would disagree.
	 */
	public VIEW_TPM_WorkOrderAllDone() {
		Title = "سابقه حکم کار ها";
		insertTitle = "انجام حکم جدید";
		updateTitle = "مشخصات حکم کار";
		keyFieldName = "wooVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject jrow) {
		AraBasicRow r = new AraBasicRow();
		// The title shows the row number, then the equipment code, then the equipment description,
		// separated by dashes.
		r.Title = Tools.Format(jrow, "{0}- {1}- {2}", "RowNum", "insCodeStr", "insDescStr");
		// The detail line joins the actual start time, the job card name, the description and the
		// state.
		r.Detail = Tools.Format(jrow, "[0]-{1}-{2}-{3}", "wooRealDoFromDtm", "jbcNameStr", "wooDescStr",
				"wooStateStr");
		// VCode comes from the same field named in keyFieldName, so each list entry carries the
		// work order's key.
		r.VCode = isnullint(jrow.get("wooVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Keys must be the JSON field names the rows carry, and insertion order sets the column
		// order.
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("wooVCodeInt", new AraFieldView(50, "کد"));
		res.put("insCodeStr", new AraFieldView(100, "کد تجهیز"));
		res.put("insDescStr", new AraFieldView(150, "تجهیز"));
		res.put("jbcNameStr", new AraFieldView(150, "کارت"));
		res.put("wooPMCMEMStr", new AraFieldView(40, "نوع"));
		res.put("wooStateStr", new AraFieldView(80, "وضعیت"));
		res.put("wooPriorityStr", new AraFieldView(40, "اولویت", null, false));
		res.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه"));
		res.put("wooDeadlineInt", new AraFieldView(40, "مهلت به روز", null, false));
		res.put("wooRealDoFromDtm", new AraFieldView(140, "اجرا از"));
		res.put("wooRealDoToDtm", new AraFieldView(140, "تا", null, false));
		res.put("cntNameStr", new AraFieldView(100, "مجری بیرونی", null, false));
		res.put("woofacVCodeInt", new AraFieldView(70, "شماره فاکتور", null, false));

		res.put("wooPersonFeeBig", new AraFieldView(80, "مبلغ دستمزد"));

		res.put("jbpNameStr", new AraFieldView(80, "دوره بعدی"));
		res.put("jbpInfoStr", new AraFieldView(200, "مشخصات دوره بعدی"));
		res.put("wooHaveToDoDescStr", new AraFieldView(250, "ملاحظات", null, false));
		res.put("wooDescStr", new AraFieldView(250, "توضیحات"));
		res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده"));
		res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", null, false));
		res.put("wooCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}

	/**
	 * This method is static, so the insert form can be built without an instance of the view. Its
	 * keys are the fields a new, already executed work order is entered with.
	 */
	public static Map<String, AraFieldView> GetInsertWooView() {
		AraFieldEdit aTyp = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), true);
		// The first argument equals the key of the type selector put into this map below. The
		// search form passes an empty string here instead.
		AraFieldEdit aIns = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("insintVCodeInt", -1), true);
		// Job card and period choices are keyed by the same type field as the equipment list.
		AraFieldEdit aCar = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_JobcardPeriod("insintVCodeInt", -1), true);
		AraFieldEdit aCtr = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_WorkOrder.GetContractorComboBoxValues(), false);
		AraFieldEdit aDlc = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_DelayCause.ComboBoxValues(), false);

		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("insintVCodeInt", new AraFieldView(0, "نوع", aTyp));
		res.put("wooinsVCodeInt", new AraFieldView(0, "تجهیز", aIns));
		res.put("jbpVCodeInt", new AraFieldView(0, "کارت/دوره", aCar));
		res.put("wooHaveToDoFromDtm", new AraFieldView(0, "تاریخ انجام", AraFieldEdit.DateTime(true, "CURRENT")));
		res.put("woocntVCodeInt", new AraFieldView(0, "مجری/پیمانکار", aCtr));
		res.put("woofacVCodeInt", new AraFieldView(0, "شماره فاکتور", AraFieldEdit.Number()));
		res.put("wooPersonFeeBig", new AraFieldView(0, "مبلغ دستمزد", AraFieldEdit.Number(Long.valueOf("0"))));
		res.put("woodlcVCodeInt", new AraFieldView(0, "دلیل تاخیر", aDlc));
		res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(Long.valueOf("0"))));
		res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(Long.valueOf("0"))));
		// The option string alternates value and label separated by "||", giving three priorities
		// coded 1, 2 and 3.
		res.put("wooPriorityTny", new AraFieldView(50, "اولویت", //
				AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین", true), false));
		res.put("wooDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(500, false)));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		AraFieldEdit aTyp = AraFieldEdit.AraSelect( //
				new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), false);

		AraFieldEdit aIns = AraFieldEdit.AraSelect( //
				new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesByType("", -1), false);
		AraFieldEdit aCar = AraFieldEdit.AraSelect( //
				new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues_Jobcard("", -1), false);

		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

		// Besides real column keys, this form uses filter-only keys such as FromDate, ToDate and
		// SearchText, which never appear in GetFormView.
		res.put("wooVCodeInt", new AraFieldView(80, "کد حکم", AraFieldEdit.Edit(10)));
		res.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
		res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
		res.put("insintVCodeInt", new AraFieldView(200, "نوع", aTyp));
		res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", aIns));
		res.put("jbcVCodeInt", new AraFieldView(250, "کارت/دوره", aCar));
		// Work order states are coded 1 to 6 in value||label pairs, so stored state numbers must
		// stay within that range to match an option.
		res.put("wooStateTny", new AraFieldView(100, "وضعیت", //
				AraFieldEdit.Combobox("1||پیش نویس||2||منتظر اجرا||3||در حال اجرا||4||اجرا شده||5||تایید شده||6||اجرا نشده", false)));

		res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

		return res;
	}

}
