/*
 * Defines a sub-view listing log entries under a master record, built on AraBasicSubView. The
 * constructor names the key, master key and count fields, setData turns one JSON log row into a
 * list row, and GetFormView lists the columns in insertion order. It sets no insert, update or
 * delete captions, and no column is given an edit input.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_GoodsLog extends AraBasicSubView {

	public VIEW_ACC_GoodsLog() {
		Title = "سوابق";
		keyFieldName = "logVCodeLng";
		masterKeyFieldName = "ugrusrVcodeInt";
		SubCountFieldName = "LogSummeryCount";
	}

	public AraBasicRow setData(JSONObject r) {
		// Values In Caption
		AraBasicRow row = new AraBasicRow();
		// The title joins user code, ip, user info, category and log title, each index taking the
		// field name at that position in the argument list.
		row.Title = Tools.Format(r, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
		row.Detail = Tools.Format(r, "[0]- {1}", "logCreateDateDtm", "logDesc");
		// VCode comes from logVCodeLng to match keyFieldName; the form shows it as the code column.
		row.VCode = isnullint(r.get("logVCodeLng"));
		return row;
	}

	@SuppressWarnings("unchecked")
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> Item = new LinkedHashMap<String, AraFieldView>();
		Item.put("logVCodeLng", new AraFieldView(50, "کد"));
		Item.put("logCreateDateDtm", new AraFieldView(130, "زمان"));
		Item.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));
		Item.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));
		Item.put("logCat", new AraFieldView(100, "گروه"));
		Item.put("logTitle", new AraFieldView(150, "نوع عملیات"));
		Item.put("logDesc", new AraFieldView(250, "توضیحات"));
		Item.put("key1", new AraFieldView(60, "مقدار کلید"));
		Item.put("ip", new AraFieldView(80, "ip"));
		Item.put("callerUiType", new AraFieldView(60, "سیستم"));
		return Item;
	}
}
