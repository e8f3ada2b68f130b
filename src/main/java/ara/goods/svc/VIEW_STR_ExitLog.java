/*
 * Describes a log sub-list. The constructor sets the title, the parent link field ugrusrVcodeInt
 * and the count field LogSummeryCount. setData builds each list entry from a JSON log row, and
 * GetFormView gives the log columns in the order they are put.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Log sub-list. keyFieldName and the VCode read in setData both use logVCodeLng, so rename them
 * together.
 */
public abstract class VIEW_STR_ExitLog extends AraBasicSubView {
	public VIEW_STR_ExitLog() {
		Title = "سوابق";
		keyFieldName = "logVCodeLng";
		masterKeyFieldName = "ugrusrVcodeInt";
		SubCountFieldName = "LogSummeryCount";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// Title joins the user code, ip, user info, category and operation title, read from the
		// same row keys that GetFormView lists.
		r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
		r.Detail = Tools.Format(o, "[0]- {1}", "logCreateDateDtm", "logDesc");
		r.VCode = isnullint(o.get("logVCodeLng"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Every field here is built from only a number and a label, with no editor passed, so the
		// log columns are display-only, unlike the editable views in this package.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("logVCodeLng", new AraFieldView(50, "کد"));
		res.put("logCreateDateDtm", new AraFieldView(130, "زمان"));
		res.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));
		res.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));
		res.put("logCat", new AraFieldView(100, "گروه"));
		res.put("logTitle", new AraFieldView(150, "نوع عملیات"));
		res.put("logDesc", new AraFieldView(250, "توضیحات"));
		res.put("key1", new AraFieldView(60, "مقدار کلید"));
		res.put("ip", new AraFieldView(80, "ip"));
		res.put("callerUiType", new AraFieldView(60, "سیستم"));
		return res;
	}

}
