/*
 * Shows log entries under a master row as an abstract sub view. The constructor sets the title and
 * the key, master key and count column names. setData builds the list title from five columns and
 * the detail from two. GetFormView lists ten display columns, and none of them is given an editor
 * object.
 */
package ara.accounting.svc;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_ACC_ContactLog extends ara.utils.view.AraBasicSubView
{
	public VIEW_ACC_ContactLog()
	{
		Title = "سوابق";
		keyFieldName = "logVCodeLng";
		// The master key column here is ugrusrVcodeInt, not the VCodeInt used by the file sub
		// views.
		masterKeyFieldName = "ugrusrVcodeInt";
		SubCountFieldName = "LogSummeryCount";
	}

	@Override
	public ara.utils.view.AraBasicRow setData(org.json.simple.JSONObject row)
	{
		ara.utils.view.AraBasicRow item = new ara.utils.view.AraBasicRow();
		// The five columns are joined in the order given, user code first and log title last, with
		// "- " between them.
		item.Title = ara.utils.Tools.Format(row, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
		item.Detail = ara.utils.Tools.Format(row, "[0]- {1}", "logCreateDateDtm", "logDesc");
		// The key is read from logVCodeLng to match keyFieldName.
		item.VCode = isnullint(row.get("logVCodeLng"));

		return item;
	}

	@Override
	public Map<String, ara.utils.view.AraFieldView> GetFormView()
	{
		// The insertion order of this LinkedHashMap is the column order. key1, ip and callerUiType
		// come last, even though ip is also used in the list title.
		Map<String, ara.utils.view.AraFieldView> res = new LinkedHashMap<String, ara.utils.view.AraFieldView>();
		res.put("logVCodeLng", new ara.utils.view.AraFieldView(50, "کد"));
		res.put("logCreateDateDtm", new ara.utils.view.AraFieldView(130, "زمان"));
		res.put("usrVCodeInt", new ara.utils.view.AraFieldView(50, "کد کاربر"));
		res.put("usrInfoStr", new ara.utils.view.AraFieldView(100, "مشخصات کاربر"));
		res.put("logCat", new ara.utils.view.AraFieldView(100, "گروه"));
		res.put("logTitle", new ara.utils.view.AraFieldView(150, "نوع عملیات"));
		res.put("logDesc", new ara.utils.view.AraFieldView(250, "توضیحات"));
		res.put("key1", new ara.utils.view.AraFieldView(60, "مقدار کلید"));
		res.put("ip", new ara.utils.view.AraFieldView(80, "ip"));
		res.put("callerUiType", new ara.utils.view.AraFieldView(60, "سیستم"));
		return res;
	}

}
