/*
 * Sets up a read-only history sub-view. The constructor sets no insert, update or delete titles.
 * setData turns one log row into a list entry showing the user, IP address, category and action.
 * GetFormView orders the log columns for display.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_TPM_WorkOrderAllLog extends AraBasicSubView {
	public VIEW_TPM_WorkOrderAllLog() {
		Title = "سوابق";
		keyFieldName = "logVCodeLng";
		// The master key is a user-group field, so log rows link to their parent through that
		// field rather than through a work order key.
		masterKeyFieldName = "ugrusrVcodeInt";
		SubCountFieldName = "LogSummeryCount";
	}

	@Override
	public AraBasicRow setData(JSONObject jrow) {
		AraBasicRow r = new AraBasicRow();
		// The title joins user code, IP address, user info, category and title, each separated by
		// a dash.
		r.Title = Tools.Format(jrow, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
			r.Detail = Tools.Format(jrow, "[0]- {1}", "logCreateDateDtm", "logDesc");
		// VCode is read from the same logVCodeLng field that the constructor sets as the key.
		r.VCode = isnullint(jrow.get("logVCodeLng"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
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
