/*
 * Shows attachment rows that sit under a master record. The constructor fills the inherited titles
 * and the key, master key and count column names. setData turns one JSON row into a list item, and
 * GetFormView lists the form columns in display order. The class is abstract, so only a subclass
 * can be instantiated.
 */
package ara.accounting.svc;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_ACC_ContactFiles extends ara.utils.view.AraBasicSubView
{
	public VIEW_ACC_ContactFiles()
	{
		Title = "پیوست";
		insertTitle = "فایل جدید";
		updateTitle = "مشخصات فایل";
		deleteTitle = "حذف فایل";
		keyFieldName = "filVCodeLng";
		masterKeyFieldName = "VCodeInt";
		SubCountFieldName = "AppendixCount";
	}

	@Override
	public ara.utils.view.AraBasicRow setData(org.json.simple.JSONObject row)
	{
		ara.utils.view.AraBasicRow item = new ara.utils.view.AraBasicRow();
		// {0} pairs with filDocIDStr and {1} with filNameStr, following the order of the column
		// names after the pattern.
		item.Title = ara.utils.Tools.Format(row, "{0}- {1}", "filDocIDStr", "filNameStr");
		item.Detail = ara.utils.Tools.Format(row, "", "filRealSizeLng", "filCreateDateDtm");
		// The item id is read from filVCodeLng, the same column the constructor sets as
		// keyFieldName, so a change to one must be made to both.
		item.VCode = isnullint(row.get("filVCodeLng"));

		return item;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormView()
	{
		// A LinkedHashMap keeps insertion order, so the form columns appear in the order they are
		// put here.
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		res.put("filNameStr", new ara.utils.view.AraFieldView(150, "نام فایل", ara.utils.view.AraFieldEdit.File(), false));
		res.put("filVCodeLng", new ara.utils.view.AraFieldView(90, "فایل"));
		res.put("filKeywordsStr", new ara.utils.view.AraFieldView(250, "کلیدواژه ها", ara.utils.view.AraFieldEdit.Edit(200, true)));
		res.put("filRealSizeLng", new ara.utils.view.AraFieldView(70, "اندازه"));
		res.put("filCreateDateDtm", new ara.utils.view.AraFieldView(140, "زمان ایجاد"));

		return res;
	}

}
