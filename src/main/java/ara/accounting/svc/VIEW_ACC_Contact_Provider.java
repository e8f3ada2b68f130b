/*
 * Defines the provider list and its form. The constructor sets the titles and cntVCodeInt as the
 * key. setData turns a JSON row into a list item built from code, mobile, name and description,
 * and GetFormView returns the ordered form columns with their editors. GetFormSearch offers a
 * single text filter. Columns and editors are the same as in VIEW_ACC_Contact_Customer, and only
 * the four titles differ.
 */
package ara.accounting.svc;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_ACC_Contact_Provider extends ara.utils.view.AraBasicView
{
	public VIEW_ACC_Contact_Provider()
	{
		Title = "تامین کنندگان";
		insertTitle = "مخاطب جدید";
		updateTitle = "مشخصات مخاطب";
		deleteTitle = "حذف مخاطب";
		keyFieldName = "cntVCodeInt";
	}

	@Override
	public ara.utils.view.AraBasicRow setData(org.json.simple.JSONObject row)
	{
		ara.utils.view.AraBasicRow item = new ara.utils.view.AraBasicRow();
		// The list title puts RowNum first, then cntCodeStr and cntMobileStr, in the order their
		// names follow the pattern.
		item.Title = ara.utils.Tools.Format(row, "{0}- {1}- {2}", "RowNum", "cntCodeStr", "cntMobileStr");
		item.Detail = ara.utils.Tools.Format(row, "{0}- {1}- [2]", "cntNameStr", "cntDescStr", "cntCreateDateDtm");
		// The item id comes from cntVCodeInt, the column also set as keyFieldName.
		item.VCode = isnullint(row.get("cntVCodeInt"));

		return item;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormView()
	{
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		res.put("RowNum", new ara.utils.view.AraFieldView(50, "#"));
		res.put("cntVCodeInt", new ara.utils.view.AraFieldView(50, "کد"));

		// enabled is true and disabled is false. They are plain constants reused for several
		// different parameters, so each name tells only which literal is passed.
		boolean enabled = true;
		res.put("cntCodeStr", new ara.utils.view.AraFieldView(80, "کد/شناسه ملی", ara.utils.view.AraFieldEdit.Edit(11, enabled)));
		res.put("cntNameStr", new ara.utils.view.AraFieldView(150, "عنوان", ara.utils.view.AraFieldEdit.Edit(50, enabled)));

		// Phone, address, bank account and email pass false as the fourth argument, while the
		// mobile field uses the shorter constructor without it.
		boolean disabled = false;
		res.put("cntPhoneStr", new ara.utils.view.AraFieldView(120, "تلفن", ara.utils.view.AraFieldEdit.Edit(50), disabled));
		res.put("cntMobileStr", new ara.utils.view.AraFieldView(100, "موبایل", ara.utils.view.AraFieldEdit.Edit(50)));
		res.put("cntAddressStr", new ara.utils.view.AraFieldView(200, "آدرس پستی", ara.utils.view.AraFieldEdit.Edit(50), disabled));

		res.put("cntBankAccountInfoStr", new ara.utils.view.AraFieldView(100, "شماره حساب", ara.utils.view.AraFieldEdit.Edit(50), disabled));
		res.put("cntEmailStr", new ara.utils.view.AraFieldView(100, "ایمیل", ara.utils.view.AraFieldEdit.Edit(50), disabled));
		res.put("cntStartDateStr", new ara.utils.view.AraFieldView(80, "تاریخ شروع بکار", ara.utils.view.AraFieldEdit.Date(disabled)));

		// The radio string lists value||label pairs for the values 1 and 2.
		res.put("cntStateTny", new ara.utils.view.AraFieldView(70, "وضعیت", ara.utils.view.AraFieldEdit.Radio("1||فعال||2||غیر فعال", enabled), disabled));
		// cntStateStr shares its label with cntStateTny, has no editor (null), and gets true,
		// false, false as its remaining arguments.
		res.put("cntStateStr", new ara.utils.view.AraFieldView(70, "وضعیت", null, enabled, disabled, disabled));

		res.put("cntDescStr", new ara.utils.view.AraFieldView(150, "توضیحات", ara.utils.view.AraFieldEdit.Memo(500, disabled)));
		res.put("cntCreateDateDtm", new ara.utils.view.AraFieldView(140, "زمان ایجاد"));

		return res;
	}


	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormSearch()
	{
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		// The only search key is SearchText, with an edit length of 500.
		res.put("SearchText", new ara.utils.view.AraFieldView(150, "متن جستجو", ara.utils.view.AraFieldEdit.Edit(500)));
		return res;
	}

}
