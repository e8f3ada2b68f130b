/*
 * Defines the accounting document list and its form. The constructor sets the titles and
 * accVCodeInt as the key. setData builds each list line from the code, date and the two category
 * names. GetFormView builds two category selectors and then the document columns, creating new
 * ComboBoxValues objects on every call. GetFormSearch gives date range, code and text filters.
 */
package ara.accounting.svc;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_ACC_Document extends ara.utils.view.AraBasicView
{
	public VIEW_ACC_Document()
	{
		Title = "اسناد حسابداری";
		insertTitle = "سند جدید";
		updateTitle = "مشخصات سند";
		deleteTitle = "حذف سند";
		keyFieldName = "accVCodeInt";
	}

	@Override
	public ara.utils.view.AraBasicRow setData(org.json.simple.JSONObject row)
	{
		ara.utils.view.AraBasicRow item = new ara.utils.view.AraBasicRow();
		item.Title = ara.utils.Tools.Format(row, "{0}- {1}- {2}", "RowNum", "accCodeStr", "accFromCatNameStr");
		// The detail joins the document date and the To category name with the creation time. The
		// third slot is written as [2], not {2}.
		item.Detail = ara.utils.Tools.Format(row, "{0}- {1}- [2]", "accDateStr", "accToCatNameStr", "accCreateDateDtm");
		item.VCode = isnullint(row.get("accVCodeInt"));

		return item;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormView()
	{
		boolean enabled = true;
		// pId 1 feeds the selector for accFromCatVCodeInt and pId2 (2) the one for
		// accToCatVCodeInt. Both get an empty string as their first argument.
		int pId = 1;
		ARA_Accounting_BIZ_ACC_Category.ComboBoxValues accCatItems = new ARA_Accounting_BIZ_ACC_Category.ComboBoxValues("", pId);
		// editable holds false and is passed to both selectors, to several field views and to the
		// memo editor below.
		boolean editable = false;
		ara.utils.view.AraFieldEdit accCatEdit = ara.utils.view.AraFieldEdit.AraSelect(accCatItems, editable);

		int pId2=2;
		ara.utils.view.AraFieldEdit accCatEdit2 = ara.utils.view.AraFieldEdit.AraSelect(new ARA_Accounting_BIZ_ACC_Category.ComboBoxValues("", pId2), editable);

		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		res.put("RowNum", new ara.utils.view.AraFieldView(50, "#"));
		res.put("accVCodeInt", new ara.utils.view.AraFieldView(50, "کد"));
		ara.utils.view.AraFieldEdit accfacEdit = ara.utils.view.AraFieldEdit.Edit(10, enabled);
		res.put("accfacVCodeInt", new ara.utils.view.AraFieldView(90, "کد فاکتور", accfacEdit));
		ara.utils.view.AraFieldEdit accCodeEdit = ara.utils.view.AraFieldEdit.Edit(10, enabled);
		res.put("accCodeStr", new ara.utils.view.AraFieldView(90, "کد سند", accCodeEdit));
		ara.utils.view.AraFieldEdit accDateEdit = ara.utils.view.AraFieldEdit.Date(enabled);
		res.put("accDateStr", new ara.utils.view.AraFieldView(80, "تاریخ سند", accDateEdit));
			
		// Each side has three columns: the category code with its selector, the category name with
		// a null editor, and a document id edited with length 10.
		res.put("accFromCatVCodeInt", new ara.utils.view.AraFieldView(150, "بدهکار", accCatEdit, editable));
		res.put("accFromCatNameStr", new ara.utils.view.AraFieldView(150, "بدهکار", null, enabled, editable, editable));
		ara.utils.view.AraFieldEdit accDocIdEdit = ara.utils.view.AraFieldEdit.Edit(10, enabled);
		res.put("accFromDocIDStr", new ara.utils.view.AraFieldView(90, "بدهکار", accDocIdEdit));

		res.put("accToCatVCodeInt", new ara.utils.view.AraFieldView(150, "بستانکار", accCatEdit2, editable));
		res.put("accToCatNameStr", new ara.utils.view.AraFieldView(150, "بستانکار", null, enabled, editable, editable));
		ara.utils.view.AraFieldEdit accDocId2Edit = ara.utils.view.AraFieldEdit.Edit(10, enabled);
		res.put("accToDocIDStr", new ara.utils.view.AraFieldView(90, "بستانکار", accDocId2Edit));
  
		// The number editor gets a Long of 0, parsed from the string "0".
		ara.utils.view.AraFieldEdit valEdit = ara.utils.view.AraFieldEdit.Number(Long.valueOf("0"));
		res.put("accValueBig", new ara.utils.view.AraFieldView(80, "مقدار", valEdit));

		ara.utils.view.AraFieldEdit descEdit = ara.utils.view.AraFieldEdit.Memo(500, editable);
		res.put("accDescStr", new ara.utils.view.AraFieldView(150, "توضیحات", descEdit));

		// accCreateDateDtm has no editor and is put last, so it shows as the final column.
		res.put("accCreateDateDtm", new ara.utils.view.AraFieldView(140, "زمان ایجاد"));
		return res;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormSearch()
	{
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		// In this method enabled holds false, so both date editors receive false, unlike
		// GetFormView, where the local of the same name is true.
		boolean enabled = false;
		res.put("FomDate", new ara.utils.view.AraFieldView(80, "از تاریخ", ara.utils.view.AraFieldEdit.Date(enabled)));
		res.put("ToDate", new ara.utils.view.AraFieldView(80, "تا تاریخ", ara.utils.view.AraFieldEdit.Date(enabled)));
		// accCodeStr is both a search key here and a form column in GetFormView.
		res.put("accCodeStr", new ara.utils.view.AraFieldView(150, "کد سند", ara.utils.view.AraFieldEdit.Edit(500)));
		res.put("SearchText", new ara.utils.view.AraFieldView(150, "متن جستجو", ara.utils.view.AraFieldEdit.Edit(500)));
		
		return res;
	}

}
