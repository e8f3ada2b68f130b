/*
 * Defines how records keyed by rpmVCodeInt are listed, shown, inserted and searched. The
 * constructor sets the screen titles and the key field, and setData turns one JSON row into a list
 * entry. Each Get...View method returns an ordered map from field name to an AraFieldView that
 * carries a caption and, for editable fields, its editor. The edit views build dropdowns from the
 * location, workstation and skill lookups. Person data is either picked from a paged lookup
 * (GetInsertView) or typed in field by field (GetInsertViewFull). Every method builds its map and
 * lookups fresh on each call, so no state is shared between calls.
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

public abstract class VIEW_TPM_Repairman extends AraBasicView
{
	public VIEW_TPM_Repairman() 
		{
			super();

			Title = "لیست تعمیرکاران";

			insertTitle = "تعمیرکار جدید";
			updateTitle = "مشخصات تعمیرکار";
			deleteTitle = "حذف تعمیرکار";
			
			// This must name the same field that setData reads into VCode at the end. If only one
			// of them changes, the view's key and each row's VCode come from different columns.
			keyFieldName = "rpmVCodeInt";
		}


	@Override
	public AraBasicRow setData(JSONObject o)
		{
			AraBasicRow r = new AraBasicRow();
			// The pattern's numbered placeholders line up with the field names that follow. For
			// example, RowNum 3, prsCodeStr "A12", sklNameStr "X" and wksNameStr "Y" give "3- A12:
			// X Y".
			r.Title = Tools.Format(o, "{0}- {1}: {2} {3}", "RowNum", "prsCodeStr", "sklNameStr", "wksNameStr");
			r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "prsNameStr", "prsFamilyStr", "rpmStateStr", "rpmCreateDateDtm");
			
			// This is the same column as keyFieldName, so a row's VCode is its record key.
			r.VCode = isnullint(o.get("rpmVCodeInt"));
			
			return r;
		}
	
	
	@Override
	public Map<String, AraFieldView> GetFormView()
		{
			// New lookup objects are built on every call. The location select passes false while
			// the workstation and skill selects pass true, and both insert views repeat the same
			// split.
			ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues rowV = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
			AraFieldEdit locationSelect = AraFieldEdit.AraSelect(rowV, false);
			
			ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues workstationRV = new ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues();
			AraFieldEdit workstationSelect = AraFieldEdit.AraSelect(workstationRV, true);
			
			ARA_TPM_BIZ_TPB_Skill.ComboBoxValues skillRV = new ARA_TPM_BIZ_TPB_Skill.ComboBoxValues();
			AraFieldEdit skillSelect = AraFieldEdit.AraSelect(skillRV, true);


			// LinkedHashMap keeps insertion order, so the order of the put calls below is the
			// order the fields come out in.
			Map<String, AraFieldView> res = new LinkedHashMap<>();
			
			res.put("RowNum", new AraFieldView(50, "#"));
			res.put("rpmVCodeInt", new AraFieldView(50, "کد"));
			
			res.put("prsCodeStr", new AraFieldView(80, "کد"));
			res.put("prsNameStr", new AraFieldView(90, "نام"));
			res.put("prsFamilyStr", new AraFieldView(90, "نام خانوادگی"));

			// Each lookup column comes as a pair that shares one caption. The code field carries
			// the select editor, and the name field has no editor and the flags true,false,false.
			// The code is what gets chosen when editing, and the name is the readable value a row
			// carries.
			res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت", locationSelect, false));
			res.put("locNameStr", new AraFieldView(120, "موقعیت", null, true,false,false));
			
			res.put("rpmwksVCodeInt", new AraFieldView(150, "کارگاه", workstationSelect, false));
			res.put("wksNameStr", new AraFieldView(150, "کارگاه", null, true,false,false));

			res.put("rpmsklVCodeInt", new AraFieldView(120, "مهارت", skillSelect, false));
			res.put("sklNameStr", new AraFieldView(120, "مهارت", null, true,false,false));

			// Value and label alternate, separated by "||", so the stored state is 1 or 2. The
			// same radio appears in every edit view of this class.
			res.put("rpmStateTny", new AraFieldView(80, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
			res.put("rpmStateStr", new AraFieldView(80, "وضعیت", null, true,false,false));
			
			res.put("rpmDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
			res.put("rpmCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
			
			return res;
		}

	
	/**
	 * This is static and not an override. The person is chosen through a paged lookup stored in
	 * rpmprsVCodeInt. The key, the row number's companions, the name columns and the creation time
	 * are left out of this view.
	 */
	public static Map<String, AraFieldView> GetInsertView()
		{
			ARA_TPM_BIZ_TPM_Repairman.ComboBoxValuesPerson_Paging rowV = new ARA_TPM_BIZ_TPM_Repairman.ComboBoxValuesPerson_Paging();
			AraFieldEdit personSelect = AraFieldEdit.AraSelect(rowV, true);
			

			ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locationRV = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
			AraFieldEdit locationSelect = AraFieldEdit.AraSelect(locationRV, false);
			
			ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues workstationRV = new ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues();
			AraFieldEdit workstationSelect = AraFieldEdit.AraSelect(workstationRV, true);
			
			ARA_TPM_BIZ_TPB_Skill.ComboBoxValues  skillRV = new ARA_TPM_BIZ_TPB_Skill.ComboBoxValues();
			AraFieldEdit skillSelect = AraFieldEdit.AraSelect(skillRV, true);


			Map<String, AraFieldView> res = new LinkedHashMap<>();
			
			res.put("RowNum", new AraFieldView(50, "#"));

			res.put("rpmprsVCodeInt", new AraFieldView(200, "شخص/پرسنل", personSelect, false));
			

			res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت", locationSelect, false));
			
			res.put("rpmwksVCodeInt", new AraFieldView(150, "کارگاه", workstationSelect, false));


			res.put("rpmsklVCodeInt", new AraFieldView(120, "مهارت", skillSelect, false));

			res.put("rpmStateTny", new AraFieldView(80, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
			
			res.put("rpmDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
			
			return res;
		}


	/**
	 * Unlike GetInsertView, this view has no rpmprsVCodeInt. The person's own fields are typed
	 * directly, followed by the same location, workstation, skill, state and description fields.
	 */
	public static Map<String, AraFieldView> GetInsertViewFull()
		{
			ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locationRV = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
			AraFieldEdit locationSelect = AraFieldEdit.AraSelect(locationRV, false);
			
			ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues workstationRV = new ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues();
			AraFieldEdit workstationSelect = AraFieldEdit.AraSelect(workstationRV, true);
			
			ARA_TPM_BIZ_TPB_Skill.ComboBoxValues  skillRV = new ARA_TPM_BIZ_TPB_Skill.ComboBoxValues();
			AraFieldEdit skillSelect = AraFieldEdit.AraSelect(skillRV, true);


			Map<String, AraFieldView> res = new LinkedHashMap<>();
			
			res.put("RowNum", new AraFieldView(50, "#"));

			res.put("prsCodeStr", new AraFieldView(75, "کد شناسایی", AraFieldEdit.Edit(20)));
			res.put("prsNameStr", new AraFieldView(80, "نام", AraFieldEdit.Edit(30)));
			res.put("prsFamilyStr", new AraFieldView(91, "نام خانوادگی", AraFieldEdit.Edit(30)));
			res.put("prsFatherStr", new AraFieldView(80, "نام پدر", AraFieldEdit.Edit(30)));
			res.put("prsBirthDateStr", new AraFieldView(52, "سال تولد", AraFieldEdit.Edit(4)));
			res.put("prsIDStr", new AraFieldView(63, "ش.ش", AraFieldEdit.Edit(20)));
			// Stored values run from 0 to 7 in the order listed, each being the number before its
			// label.
			res.put("prsEducationTny", new AraFieldView(74, "تحصیلات", AraFieldEdit.Combobox("0||ابتدایی||1||سیکل||2||دیپلم ناقص||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکترا", false), false));
			res.put("prsTelStr", new AraFieldView(100, "تلفن", AraFieldEdit.Edit(30)));
			res.put("prsMobileStr", new AraFieldView(55, "موبایل", AraFieldEdit.Edit(200)));


			res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت", locationSelect, false));
			res.put("rpmwksVCodeInt", new AraFieldView(150, "کارگاه", workstationSelect, false));
			res.put("rpmsklVCodeInt", new AraFieldView(120, "مهارت", skillSelect, false));

			res.put("rpmStateTny", new AraFieldView(80, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
			
			res.put("rpmDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
			
			return res;
		}
	
	
	/**
	 * All three selects pass false here, whereas the edit views pass true for workstation and
	 * skill. The location filter key is locVCodeInt, while the workstation and skill keys keep
	 * their rpm-prefixed names.
	 */
	@Override
	public Map<String, AraFieldView> GetFormSearch()
		{
			ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues rowV = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
			AraFieldEdit locationSelect = AraFieldEdit.AraSelect(rowV, false);
			
			ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues workstationRV = new ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues();
			AraFieldEdit workstationSelect = AraFieldEdit.AraSelect(workstationRV, false);
		

			ARA_TPM_BIZ_TPB_Skill.ComboBoxValues skillRV = new ARA_TPM_BIZ_TPB_Skill.ComboBoxValues();
			AraFieldEdit skillSelect = AraFieldEdit.AraSelect(skillRV, false);

			
			Map<String, AraFieldView> res = new LinkedHashMap<>();
			
			res.put("locVCodeInt", new AraFieldView(150, "موقعیت", locationSelect));
			res.put("rpmwksVCodeInt", new AraFieldView(150, "کارگاه", workstationSelect));
			res.put("rpmsklVCodeInt", new AraFieldView(120, "مهارت", skillSelect));
			res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

			return res;
		}

	
}
