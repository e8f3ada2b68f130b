/*
 * Describes how a record with "ins", "ind", "int" and "loc" fields is listed, edited and searched,
 * by building field maps that AraBasicView subclasses hand out. The constructor sets the titles
 * and the key field, setData turns one JSON row into a list row, and GetFormView and GetFormSearch
 * supply the edit grid and the search form. The three static Get*View methods build alternative
 * insert layouts that differ in how the record is chosen (an existing item versus a type) and in
 * which "ins" fields appear. Every map is a LinkedHashMap, so anyone iterating it gets the fields
 * in put order.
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
 * Abstract, so callers use a subclass or the static view builders directly; the two overridden
 * view methods and setData fill the AraBasicView contract.
 */
public abstract class VIEW_TPM_InstData extends AraBasicView
{
	
	/**
	 * Sets the inherited title strings for the list, insert, update and delete screens, plus the
	 * key field name.
	 */
	public VIEW_TPM_InstData()
	{
		Title = "لیست تجهیزات";
		insertTitle = "تجهیز جدید";
		updateTitle = "مشخصات تجهیز";
		deleteTitle = "حذف تجهیز";
		
		// Must stay equal to the key setData reads into VCode, so a list row and the key field
		// point at the same value.
		keyFieldName = "indVCodeInt";
	}

	/**
	 * Builds the list row shown for one JSON record; the unchecked warning is suppressed because
	 * the raw JSONObject is used.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public AraBasicRow setData(JSONObject data) 
	{
		AraBasicRow data1 = new AraBasicRow();

		// Joins the code and the type name with a dash through the {0} and {1} placeholders, for
		// example "A12-Pump" for insCodeStr "A12" and intNameStr "Pump".
		data1.Title = Tools.Format(data, "{0}-{1}", "insCodeStr", "intNameStr");
		data1.Detail = Tools.Format(data, "{0}-{1}-[2]", "insDescStr", "insStateStr", "insCreateDateDtm");

		// Goes through the inherited isnullint rather than a cast, so a missing or non-integer
		// value is handled by that helper and not by a ClassCastException here.
		data1.VCode = isnullint(data.get("indVCodeInt"));
		
		return data1;
	}
	

	/**
	 * Insert layout keyed on indinsVCodeInt, where the record is picked from
	 * ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesNotExists_Paging rather than described with code,
	 * maker and model fields.
	 */
	public static Map<String, AraFieldView> GetInsertView()
	{
		// This select is built with true, while the location select below and every select in
		// GetInsertViewAllRemained pass false.
		ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesNotExists_Paging slctItem = new ARA_TPM_BIZ_TPM_InstData.ComboBoxValuesNotExists_Paging();
		AraFieldEdit v0_slct0 = AraFieldEdit.AraSelect(slctItem, true);
		
		ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locItem = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit v0_slct1 = AraFieldEdit.AraSelect(locItem, false);
		
		// RowNum is put first so it leads the iteration order; the later put order fixes where
		// each field falls.
		Map<String, AraFieldView> ret = new LinkedHashMap<String, AraFieldView>();
		
		ret.put("RowNum", new AraFieldView(50, "#"));
		ret.put("indinsVCodeInt", new AraFieldView(200, "تجهیز اصلی", v0_slct0, false));
		ret.put("indlocVCodeInt", new AraFieldView(120, "موقعیت", v0_slct1, false));
		
		// The option string alternates codes and labels separated by "||". Both counter fields in
		// every view in this class reuse the same literal, so a change to the codes has to be
		// repeated in each copy.
		ret.put("indIWCounterPeriodType1Tny",new AraFieldView(100,"شمارنده", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret.put("indIWAvgPerDay1Int",new AraFieldView(70,"متوسط کارکرد روزانه 1", AraFieldEdit.Number(0L) ));
		
		ret.put("indIWCounterPeriodType2Tny",new AraFieldView(100,"شمارنده+", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		
		ret.put("indIWAvgPerDay2Int",new AraFieldView(70,"متوسط کارکرد روزانه 2", AraFieldEdit.Number(0L) ));

		ret.put("indPMStartDateStr", new AraFieldView(80, "تاریخ پیش فرض PM", AraFieldEdit.Date(false)));
		
		ret.put("indOperatorStr", new AraFieldView(80, "نام اپراتور", AraFieldEdit.Edit(50) ));
		ret.put("indOperatorMobileStr", new AraFieldView(80, "موبایل اپراتور", AraFieldEdit.Edit(20)  ));
		ret.put("indOperatorSMStny", new AraFieldView(70, "ارسال پیامک", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		ret.put("indStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		ret.put("indDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500,false)  ));

		return ret;
	}
	
	
	/**
	 * Insert layout keyed on the type select insintVCodeInt; it adds insCodeStr,
	 * insManufacturerNameStr and insManufacturerModelStr for entering the "ins" data alongside the
	 * "ind" fields.
	 */
	public static Map<String, AraFieldView> GetInsertViewFull()
	{
		// The type select here is built with true, matching the first select of GetInsertView.
		ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues instItem = new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
		AraFieldEdit v1_slct0 = AraFieldEdit.AraSelect(instItem, true);
		
		ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locItem = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit v1_slct1 = AraFieldEdit.AraSelect(locItem, false);
		
		Map<String, AraFieldView> ret = new LinkedHashMap<String, AraFieldView>();

		
		ret.put("RowNum", new AraFieldView(50, "#"));
		ret.put("insintVCodeInt", new AraFieldView(200, "نوع", v1_slct0, false));
		ret.put("indlocVCodeInt", new AraFieldView(120, "موقعیت", v1_slct1, false));
		
		// Edit(10) for the code matches the Edit(10) used by the code search field in
		// GetFormSearch.
		ret.put("insCodeStr", new AraFieldView(90, "کد", AraFieldEdit.Edit(10) ));
		ret.put("insManufacturerNameStr", new AraFieldView(90, "سازنده", AraFieldEdit.Edit(50)  ));
		ret.put("insManufacturerModelStr", new AraFieldView(50, "مدل", AraFieldEdit.Edit(20)  ));
		ret.put("indIWCounterPeriodType1Tny",new AraFieldView(100,"شمارنده", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret.put("indIWAvgPerDay1Int",new AraFieldView(70,"متوسط کارکرد روزانه 1", AraFieldEdit.Number(0L) ));
		
		ret.put("indIWCounterPeriodType2Tny",new AraFieldView(100,"شمارنده+", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret.put("indIWAvgPerDay2Int",new AraFieldView(70,"متوسط کارکرد روزانه 2", AraFieldEdit.Number(0L) ));
		ret.put("indOperatorStr", new AraFieldView(80, "نام اپراتور", AraFieldEdit.Edit(50) ));
		ret.put("indOperatorMobileStr", new AraFieldView(80, "موبایل اپراتور", AraFieldEdit.Edit(20)  ));
		ret.put("indOperatorSMStny", new AraFieldView(70, "ارسال پیامک", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		ret.put("indStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		
		
		ret.put("indPMStartDateStr", new AraFieldView(80, "تاریخ پیش فرض PM", AraFieldEdit.Date(false)));
		ret.put("indDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500,false)  ));

		return ret;
	}
	
	
	/**
	 * Same fields as GetInsertViewFull minus the code, maker and model edits, and its type select
	 * is built with false instead of true.
	 */
	public static Map<String, AraFieldView> GetInsertViewAllRemained()
	{
		ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues instItem = new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
		AraFieldEdit v2_slct0 = AraFieldEdit.AraSelect(instItem, false);
		
		ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locItem = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit v2_slct1 = AraFieldEdit.AraSelect(locItem, false);
		
		Map<String, AraFieldView> ret = new LinkedHashMap<String, AraFieldView>();
		
		ret.put("RowNum", new AraFieldView(50, "#"));
		ret.put("insintVCodeInt", new AraFieldView(200, "نوع", v2_slct0, false));
		ret.put("indlocVCodeInt", new AraFieldView(120, "موقعیت", v2_slct1, false));
		

		ret.put("indIWCounterPeriodType1Tny",new AraFieldView(100,"شمارنده", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret.put("indIWAvgPerDay1Int",new AraFieldView(70,"متوسط کارکرد روزانه 1", AraFieldEdit.Number(0L) ));
		ret.put("indIWCounterPeriodType2Tny",new AraFieldView(100,"شمارنده+", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret.put("indIWAvgPerDay2Int",new AraFieldView(70,"متوسط کارکرد روزانه 2", AraFieldEdit.Number(0L) ));
		ret.put("indOperatorStr", new AraFieldView(80, "نام اپراتور", AraFieldEdit.Edit(50) ));
		ret.put("indOperatorMobileStr", new AraFieldView(80, "موبایل اپراتور", AraFieldEdit.Edit(20)  ));
		ret.put("indOperatorSMStny", new AraFieldView(70, "ارسال پیامک", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		ret.put("indStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		ret.put("indPMStartDateStr", new AraFieldView(80, "تاریخ پیش فرض PM", AraFieldEdit.Date(false)));
		ret.put("indDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500,false)  ));
		return ret;
	}
	
	
	/**
	 * Edit grid. Several editable code fields are followed by a read-only text column built with a
	 * null editor and the six-argument constructor: locNameStr after indlocVCodeInt, PeriodType1
	 * and PeriodType2 after the counters, and indStateStr after indStateTny.
	 */
	@Override
	public Map<String, AraFieldView> GetFormView()
	{
		ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locItem = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit v2_slct1 = AraFieldEdit.AraSelect(locItem, false);
		
		// Holds both the stored codes and their text forms, so a row needs to supply both key sets
		// to fill every column.
		Map<String, AraFieldView> ret1 = new LinkedHashMap<String, AraFieldView>();
		
		ret1.put("RowNum", new AraFieldView(50, "#"));
		ret1.put("insVCodeInt", new AraFieldView(50, "کد"));
		ret1.put("intNameStr", new AraFieldView(200, "نوع"));
		
		ret1.put("insCodeStr", new AraFieldView(90, "کد")  );
		ret1.put("insManufacturerNameStr", new AraFieldView(90, "سازنده") );
		ret1.put("insManufacturerModelStr", new AraFieldView(50, "مدل")  );
		ret1.put("indlocVCodeInt", new AraFieldView(120, "موقعیت", v2_slct1, false));
		// Two columns in this map carry the location title; the edit goes through indlocVCodeInt,
		// while this key only displays.
		ret1.put("locNameStr", new AraFieldView(120, "موقعیت",  null,  true, false, false));
		ret1.put("indIWCounterPeriodType1Tny",new AraFieldView(100,"شمارنده", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret1.put("PeriodType1",new AraFieldView(80,"عنوان شمارنده", null,  true, false, false));
		ret1.put("indIWAvgPerDay1Int",new AraFieldView(70,"متوسط کارکرد روزانه 1", AraFieldEdit.Number(0L) ));
		
		ret1.put("indIWCounterPeriodType2Tny",new AraFieldView(100,"شمارنده+", AraFieldEdit.Combobox("0||(نامشخص)||2||کیلومتر شمار||3||ساعت شمار||4||سایر",true) ,false) );
		ret1.put("PeriodType2",new AraFieldView(80,"عنوان شمارنده+", null,  true, false, false));
		ret1.put("indIWAvgPerDay2Int",new AraFieldView(70,"متوسط کارکرد روزانه 2", AraFieldEdit.Number(0L) ));

		ret1.put("indStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));
		ret1.put("indStateStr", new AraFieldView(60, "وضعیت",  null,  true, false, false));

		ret1.put("indPMStartDateStr", new AraFieldView(80, "تاریخ پیش فرض PM", AraFieldEdit.Date(false)));
		ret1.put("indOperatorStr", new AraFieldView(80, "نام اپراتور", AraFieldEdit.Edit(50) ));
		ret1.put("indOperatorMobileStr", new AraFieldView(80, "موبایل اپراتور", AraFieldEdit.Edit(20)  ));
		// Unlike the other pairs, the text column is put before its editable Radio field
		// indOperatorSMStny, so it comes first in iteration.
		ret1.put("indOperatorSMSStr", new AraFieldView(60, "ارسال پیامک",  null,  true, false, false));
		ret1.put("indOperatorSMStny", new AraFieldView(70, "ارسال پیامک", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false ));	
		
		ret1.put("indDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500,false)) );
		// Built with the two-argument constructor, with no editor, like insVCodeInt and the maker
		// fields above.
		ret1.put("indCreateDateDtm", new AraFieldView(140, "زمان ایجاد") );
		return ret1;
	}
	
	/**
	 * Search form with four fields. The two selects use the three-argument constructor without the
	 * trailing boolean that the insert and grid views pass.
	 */
	@Override
	public Map<String, AraFieldView> GetFormSearch() 
	{
		ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues instItem = new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
		AraFieldEdit s_slct0 = AraFieldEdit.AraSelect(instItem, false);
		
		ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locItem = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		AraFieldEdit s_slct1 = AraFieldEdit.AraSelect(locItem, false);
		
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("insintVCodeInt", new AraFieldView(200, "نوع", s_slct0));
		res.put("indlocVCodeInt", new AraFieldView(150, "موقعیت", s_slct1));
		// Keyed on insStateTny, while the grid and insert views use indStateTny for their state
		// Radio.
		res.put("insStateTny", new AraFieldView(100, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true), false));
		res.put("insCodeStr", new AraFieldView(90, "کد", AraFieldEdit.Edit(10)   ));
		return res;
	}

	

}
