/*
 * Shows file attachments under a master row. It has the same titles, key columns and form fields
 * as VIEW_ACC_ContactFiles. The constructor sets the names, setData maps a JSON row to a list
 * item, and GetFormView lists five columns in order.
 */
package ara.accounting.svc;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_ACC_GoodsFiles extends ara.utils.view.AraBasicSubView
{
	public VIEW_ACC_GoodsFiles()
	{
		Title = "پیوست";
		insertTitle = "فایل جدید";
		updateTitle = "مشخصات فایل";
		deleteTitle = "حذف فایل";
		keyFieldName = "filVCodeLng";
		masterKeyFieldName = "VCodeInt";
		// The master key is VCodeInt and the count column AppendixCount, matching the contact file
		// view.
		SubCountFieldName = "AppendixCount";
	}

	@Override
	public ara.utils.view.AraBasicRow setData(org.json.simple.JSONObject row)
	{
		ara.utils.view.AraBasicRow item = new ara.utils.view.AraBasicRow();
		item.Title = ara.utils.Tools.Format(row, "{0}- {1}", "filDocIDStr", "filNameStr");
		item.Detail = ara.utils.Tools.Format(row, "", "filRealSizeLng", "filCreateDateDtm");
		// The item id is read from filVCodeLng, matching keyFieldName.
		item.VCode = isnullint(row.get("filVCodeLng"));

		return item;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormView()
	{
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		// The file name is the only column given a File editor, with false as its fourth argument.
		// Keywords get an Edit of length 200 with true.
		res.put("filNameStr", new ara.utils.view.AraFieldView(150, "نام فایل", ara.utils.view.AraFieldEdit.File(), false));
		res.put("filVCodeLng", new ara.utils.view.AraFieldView(90, "فایل"));
		res.put("filKeywordsStr", new ara.utils.view.AraFieldView(250, "کلیدواژه ها", ara.utils.view.AraFieldEdit.Edit(200, true)));
		res.put("filRealSizeLng", new ara.utils.view.AraFieldView(70, "اندازه"));
		res.put("filCreateDateDtm", new ara.utils.view.AraFieldView(140, "زمان ایجاد"));

		return res;
	}

}
