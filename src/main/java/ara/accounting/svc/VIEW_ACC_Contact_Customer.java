/*
 * Defines the customer list and its form. The constructor sets the titles and makes cntVCodeInt
 * the key. setData builds each list line from the code, mobile, name and description columns, and
 * GetFormView lists the form columns with their editors. GetFormSearch offers one free-text field.
 * The field layout matches VIEW_ACC_Contact_Provider line for line.
 */
package ara.accounting.svc;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_ACC_Contact_Customer extends ara.utils.view.AraBasicView
{
	public VIEW_ACC_Contact_Customer()
	{
		Title = "مشتریان";
		insertTitle = "مشتری جدید";
		updateTitle = "مشخصات مشتری";
		deleteTitle = "حذف مشتری";
		keyFieldName = "cntVCodeInt";
	}

	@Override
	public ara.utils.view.AraBasicRow setData(org.json.simple.JSONObject row)
	{
		ara.utils.view.AraBasicRow item = new ara.utils.view.AraBasicRow();
		// RowNum is read from the row data like the other columns and placed first, followed by
		// the code and the mobile number, joined by "- ".
		item.Title = ara.utils.Tools.Format(row, "{0}- {1}- {2}", "RowNum", "cntCodeStr", "cntMobileStr");
		item.Detail = ara.utils.Tools.Format(row, "{0}- {1}- [2]", "cntNameStr", "cntDescStr", "cntCreateDateDtm");
		// cntVCodeInt is read here and is also named as keyFieldName in the constructor, so both
		// must change together.
		item.VCode = isnullint(row.get("cntVCodeInt"));

		return item;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormView()
	{
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		res.put("RowNum", new ara.utils.view.AraFieldView(50, "#"));
		res.put("cntVCodeInt", new ara.utils.view.AraFieldView(50, "کد"));

		// These two locals only hold literal values to pass as arguments: enabled is true and
		// disabled is false. Each one is reused for several different parameters below.
		boolean enabled = true;
		// The code editor gets a length of 11 and the name editor 50. These numbers are passed
		// straight to AraFieldEdit.Edit.
		res.put("cntCodeStr", new ara.utils.view.AraFieldView(80, "کد/شناسه ملی", ara.utils.view.AraFieldEdit.Edit(11, enabled)));
		res.put("cntNameStr", new ara.utils.view.AraFieldView(150, "عنوان", ara.utils.view.AraFieldEdit.Edit(50, enabled)));

		boolean disabled = false;
		res.put("cntPhoneStr", new ara.utils.view.AraFieldView(120, "تلفن", ara.utils.view.AraFieldEdit.Edit(50), disabled));
		res.put("cntMobileStr", new ara.utils.view.AraFieldView(100, "موبایل", ara.utils.view.AraFieldEdit.Edit(50)));
		res.put("cntAddressStr", new ara.utils.view.AraFieldView(200, "آدرس پستی", ara.utils.view.AraFieldEdit.Edit(50), disabled));

		res.put("cntBankAccountInfoStr", new ara.utils.view.AraFieldView(100, "شماره حساب", ara.utils.view.AraFieldEdit.Edit(50), disabled));
		res.put("cntEmailStr", new ara.utils.view.AraFieldView(100, "ایمیل", ara.utils.view.AraFieldEdit.Edit(50), disabled));
		res.put("cntStartDateStr", new ara.utils.view.AraFieldView(80, "تاریخ شروع بکار", ara.utils.view.AraFieldEdit.Date(disabled)));

		// The radio options are written as value||label pairs, value 1 and value 2, each followed
		// by its label.
		res.put("cntStateTny", new ara.utils.view.AraFieldView(70, "وضعیت", ara.utils.view.AraFieldEdit.Radio("1||فعال||2||غیر فعال", enabled), disabled));
		// cntStateStr has a null editor and the same label as cntStateTny. Its last three
		// arguments are true, false and false.
		res.put("cntStateStr", new ara.utils.view.AraFieldView(70, "وضعیت", null, enabled, disabled, disabled));

		res.put("cntDescStr", new ara.utils.view.AraFieldView(150, "توضیحات", ara.utils.view.AraFieldEdit.Memo(500, disabled)));
		res.put("cntCreateDateDtm", new ara.utils.view.AraFieldView(140, "زمان ایجاد"));

		return res;
	}


	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormSearch()
	{
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		// Search takes a single field, SearchText, whose editor length is 500.
		res.put("SearchText", new ara.utils.view.AraFieldView(150, "متن جستجو", ara.utils.view.AraFieldEdit.Edit(500)));
		return res;
	}

}
