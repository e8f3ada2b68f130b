/*
 * Describes the list, edit form and search panel for job cards on top of the shared view base
 * class. The constructor sets the screen titles and names jbcVCodeInt as the key. setData turns
 * each JSON record into a list row whose VCode comes from that same key. GetFormView and
 * GetFormSearch return ordered field maps for the form and the search panel. Field names used in
 * setData must match keys present in the records, so renaming a column means changing both the row
 * formatter and the field map.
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

public abstract class VIEW_TPB_JobCard extends AraBasicView {
	public VIEW_TPB_JobCard() {
		Title = "کارتهای تعمیرات";
		this.insertTitle = "کارت تعمیرات جدید";
		this.updateTitle = "مشخصات کارت تعمیرات";
		this.deleteTitle = "حذف کارت تعمیرات";
		// The key named here and the field read into VCode in setData must stay the same.
		this.keyFieldName = "jbcVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject ObjValue) {
		AraBasicRow res = new AraBasicRow();
		// Placeholders are filled by position from the field names that follow, so RowNum fills
		// {0}, jbcCodeStr {1} and jbcNameStr {2}.
		res.Title = Tools.Format(ObjValue, "{0}- {1}- {2}", "RowNum", "jbcCodeStr", "jbcNameStr");
		// The detail uses jbcTypeStr, the text partner of the jbcTypeTny code, rather than the
		// code itself.
		res.Detail = Tools.Format(ObjValue, "رده={0}-PM={1}-{2}-{3}", "jbcLevelCodeStr", "PM", "jbcTypeStr", "jbcDescStr");
		res.VCode = isnullint(ObjValue.get("jbcVCodeInt"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		AraFieldEdit slct6 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues(),true);

		// LinkedHashMap keeps insertion order, so the fields come out in the order they are put
		// here.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum", new AraFieldView(50, "#"));
		res.put("jbcVCodeInt", new AraFieldView(51, "کد مجازی"));
		res.put("jbcCodeStr", new AraFieldView(90, "کد", AraFieldEdit.Edit(20,true)));
		res.put("jbcNameStr", new AraFieldView(200, "عنوان", AraFieldEdit.Edit(200,true)));
		res.put("jbcLevelCodeStr", new AraFieldView(50, "رده تعمیراتی", AraFieldEdit.Radio("1||1||2||2||3||3||4||4",true)));
		// Options are written as value||label pairs. The same list is repeated in GetFormSearch,
		// so any change has to be made in both places.
		res.put("jbcTypeTny", new AraFieldView( 50, "نوع", AraFieldEdit.Combobox("1||عملیات پس از خرابی||2||CBM-تست/بازدید||3||CBM-پایش وضعیت||4||PM-تست دوره ای||5||PM-تعویض زمانبندی شده||6||PM-سرویس زمانبندی شده",true),false));
		// Fields built with a null editor, like this one, are display text partners of the coded
		// field just above them and have no editor of their own.
		res.put("jbcTypeStr", new AraFieldView( 110, "نوع", null,true,false,false));
		res.put("jbcwksVCodeInt", new AraFieldView( 150, "کارگاه", slct6,false));
		res.put("wksNameStr", new AraFieldView( 150, "کارگاه", null,true,false,false));
		res.put("jbcSubunitStr", new AraFieldView( 150, "سیستم مجموعه",AraFieldEdit.Edit(100)));
		res.put("jbcImpactOnPlantOperationsTny", new AraFieldView( 50, "تاثیر بر عملکرد", AraFieldEdit.Radio("1||ناچیز||2||جزئی||3||کلی",true),false));
		res.put("jbcImpactOnPlantOperationsStr", new AraFieldView( 50, "تاثیر بر عملکرد", null,true,false,false));
		res.put("jbcMaintenanceActivityStr", new AraFieldView( 100, "فعالیت", AraFieldEdit.CheckList("1||تعویض||2||تعمیر||3||تغییر||4||تنظیم||5||تنظیم مجدد||6||بازبینی||7||سرویس||8||تست||9||بازدید||10||اورهال||11||سایر"),false));
		res.put("jbcMaintenanceActivityStrs", new AraFieldView( 100, "فعالیت", null,true,false,false));
		res.put("jbcTimeMinuteInt", new AraFieldView( 75, "زمان استاندارد به دقیقه", AraFieldEdit.Number(Long.valueOf("0"))));
		res.put("jbcStateTny", new AraFieldView( 80, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false));
		res.put("jbcDescStr", new AraFieldView( 250, "توضیحات", AraFieldEdit.Memo(500,false)));
		res.put("jbcStateStr", new AraFieldView( 80, "وضعیت", null,true,false,false));
		res.put("PM", new AraFieldView( 40, "تعداد PM"));
		res.put("jbcCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		return res;
	}

	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		AraFieldEdit s_slct0 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(),false);

		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("intVCodeInt", new AraFieldView(200, "نوع تجهیز", s_slct0));
		res.put("jbcTypeTny", new AraFieldView( 140, "نوع کارت", AraFieldEdit.Combobox("1||عملیات پس از خرابی||2||CBM-تست/بازدید||3||CBM-پایش وضعیت||4||PM-تست دوره ای||5||PM-تعویض زمانبندی شده||6||PM-سرویس زمانبندی شده",false)));
		res.put("SearchText", new AraFieldView(150, "متن جستجو" ,AraFieldEdit.Edit(500)));
		return res;
	}
}
