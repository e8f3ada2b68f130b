/*
 * Describes how repair requests are listed, entered, edited and searched in the Ara view
 * framework. The constructor sets the titles and the key field, and setData turns one JSON record
 * into a list row. The map builders return ordered field layouts for the grid, the full and simple
 * insert forms, the update form and the search form. Shared key names tie these together:
 * rcpVCodeInt is both the key field and each row's VCode, and TPM_WorkOrder is the per-request
 * count that the work-order sub view names as its count field. Each form builder creates new
 * location and equipment option sources on every call.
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

/**
 * Abstract, so only subclasses are instantiated, but this constructor still runs for each of them.
 */
public abstract class VIEW_TPM_Request extends AraBasicView{

	public VIEW_TPM_Request() {
	Title="درخواستهای تعمیرات";
	insertTitle = "درخواست جدید(کامل)";
	updateTitle = "مشخصات درخواست";
	// Keep this in step with the key read into VCode in setData and with the rcpVCodeInt grid
	// column, since all three name the same record identifier.
	keyFieldName= "rcpVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject o){
		AraBasicRow r = new AraBasicRow();
		// Indexed placeholders are filled from the listed keys in order. For example, RowNum 3 and
		// TPM_WorkOrder 2 put 3 first and 2 inside the parentheses before the literal text.
		r.Title= Tools.Format(o,"{0}- {1}- {2}- {3}({4} حکم)","RowNum","rcpRequesterNameStr","locNameStr","rcpStateStr","TPM_WorkOrder" );
		r.Detail = Tools.Format(o,"[0]-ترخیص: [1]-پذیرش: [2]","rcpStartDateDtm","rcpEndDateDtm","rcpCreateDateDtm");
		// Reads VCode from the same key as keyFieldName, going through isnullint rather than a
		// direct cast.
		r.VCode=isnullint(o.get("rcpVCodeInt"));
		return r;
	}


	@Override
	public Map<String, AraFieldView> GetFormView() {
		// LinkedHashMap keeps insertion order, so the order of the put calls is the order in which
		// consumers iterate the columns.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50,"#"));
		res.put("rcpVCodeInt", new AraFieldView(50, "کد"));
		res.put("locNameStr", new AraFieldView(200, "واحد/قسمت"));
		// The longer constructor, with a null edit and three flags, is used only on the equipment,
		// spare-part, time and minute-total columns. The others use the two-argument form.
		res.put("insCodeStr", new AraFieldView(80, "کد تجهیز",null,true,true,false));
		res.put("insDescStr", new AraFieldView(120, "تجهیز",null,true,true,false));
		res.put("rcpSparePartLocationStr", new AraFieldView(80, "شرح جایگزین/یدکی",null,true,true,false));
		res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست"));
		res.put("rcpStateStr", new AraFieldView(80, "وضعیت"));
		res.put("rcpStartDateDtm", new AraFieldView(140, "زمان پذیرش",null,true,true,false));
		res.put("rcpEndDateDtm", new AraFieldView(140, "زمان ترخیص",null,true,true,false));
		res.put("rcpReleaseDescStr", new AraFieldView(150, "شرح انجام"));
		res.put("rcpDownTimeMinuteInt", new AraFieldView(70, "جمع توقف به دقیقه",null,true,true,false));
		res.put("rcpActiveMaintenanceTimeMinuteInt", new AraFieldView(70, "جمع تعمیر به دقیقه",null,true,true,false));
		// Same key as the SubCountFieldName of the work-order sub view and the count shown in the
		// row title.
		res.put("TPM_WorkOrder", new AraFieldView(50, "تعداد حکم"));
		res.put("TPM_Failure", new AraFieldView(50, "عیب یابی"));
		res.put("rcpCreateDateDtm", new AraFieldView(140, "زمان ثبت"));

		return res;
	}


	/**
	 * Static and not an override, so callers reach it through the class rather than through an
	 * instance.
	 */
	public static Map<String, AraFieldView> GetInsertView() {
		ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues Loclist = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit locationSelect = AraFieldEdit.AraSelect(Loclist,true);
		// Per the existing note, the first argument names the filter column. It matches the
		// rcplocVCodeInt key of the location select below, so renaming that key means changing
		// this string too.
		ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging instData = new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("rcplocVCodeInt",-1);//instFilterColumn
		AraFieldEdit instSelect = AraFieldEdit.AraSelect(instData,true);

		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50,"#"));
		res.put("rcplocVCodeInt", new AraFieldView(200, "واحد/قسمت",locationSelect));
		res.put("rcpinsVCodeInt", new AraFieldView(200, "تجهیز",instSelect));
		res.put("rcpRequesterNameStr", new AraFieldView(150, "درخواست کننده",AraFieldEdit.Edit(100,true)));
		res.put("rcpRequesterPhoneStr", new AraFieldView(150, "تلفن",AraFieldEdit.Edit(50)));
		res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست",AraFieldEdit.Memo(500,true)));
		res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی",AraFieldEdit.Edit(50)));
		// Radio options are value||label pairs, giving two choices with values 0 and 1. Only the
		// two insert layouts carry this field.
		res.put("Start", new AraFieldView(150, "به جریان انداختن",AraFieldEdit.Radio("0||خیر||1||بله",true)));
		return res;
	}

	/**
	 * Same as GetInsertView without the requester name and phone fields. It builds its own option
	 * sources rather than reusing the full layout.
	 */
	public static Map<String, AraFieldView> GetSimpleInsertView() {
		ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues Loclist = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit locationSelect = AraFieldEdit.AraSelect(Loclist,true);
		ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging instData = new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("rcplocVCodeInt",-1);//instFilterColumn
		AraFieldEdit instSelect = AraFieldEdit.AraSelect(instData,true);

		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50,"#"));
		res.put("rcplocVCodeInt", new AraFieldView(200, "واحد/قسمت",locationSelect));
		res.put("rcpinsVCodeInt", new AraFieldView(200, "تجهیز",instSelect));
		res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست",AraFieldEdit.Memo(500,true)));
		res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی",AraFieldEdit.Edit(50)));
		res.put("Start", new AraFieldView(150, "به جریان انداختن",AraFieldEdit.Radio("0||خیر||1||بله",true)));
		return res;
	}

	/**
	 * Matches the full insert layout without the Start radio.
	 */
	public static Map<String, AraFieldView> GetUpdateView() {
		ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues Loclist = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit locationSelect = AraFieldEdit.AraSelect(Loclist,true);
		ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging instData = new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("rcplocVCodeInt",-1);//instFilterColumn
		// Passes false here, while both insert layouts pass true for the equipment select.
		AraFieldEdit instSelect = AraFieldEdit.AraSelect(instData,false);

		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50,"#"));
		res.put("rcplocVCodeInt", new AraFieldView(200, "واحد/قسمت",locationSelect));
		res.put("rcpinsVCodeInt", new AraFieldView(200, "تجهیز",instSelect));
		res.put("rcpRequesterNameStr", new AraFieldView(150, "درخواست کننده",AraFieldEdit.Edit(100,true)));
		res.put("rcpRequesterPhoneStr", new AraFieldView(150, "تلفن",AraFieldEdit.Edit(50)));
		res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست",AraFieldEdit.Memo(500,true)));
		res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی",AraFieldEdit.Edit(50)));
		return res;
	}

	/**
	 * Search keys differ from the form keys. Location and equipment use locVCodeInt and
	 * insVCodeInt without the rcp prefix, and FromDate, ToDate and SearchText are not grid
	 * columns.
	 */
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues Loclist = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit locationSelect = AraFieldEdit.AraSelect(Loclist,false);
		// An empty filter column, unlike the forms, so the equipment list here is not tied by name
		// to the location field.
		ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging instData = new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("",-1);//instFilterColumn
		AraFieldEdit instSelect = AraFieldEdit.AraSelect(instData,false);

		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("rcpVCodeInt", new AraFieldView(80, "کد درخواست",AraFieldEdit.Edit(10)));
		res.put("FromDate", new AraFieldView(80, "از تاریخ",AraFieldEdit.Date(false)));
		res.put("ToDate", new AraFieldView(80, "تا تاریخ",AraFieldEdit.Date(false)));
		res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت",locationSelect));
		res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز",instSelect));
		// value||label pairs give seven states with values 1 to 7. The grid shows them as text
		// through rcpStateStr.
		res.put("rcpStateTny", new AraFieldView(100, "وضعیت",AraFieldEdit.Combobox("1||پیش نویس||2||حذف شده||3||منتظر اجرا||4||در حال عیب یابی||5||در حال اجرا||6||اجرا شده||7||اجرا نشده",false)));
		res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(400)));
		return res;
	}

}
