/*
 * Lists the logged operations. The constructor sets only the title, key and master key. setData
 * packs user, ip, category and operation title into the row title and puts the description in the
 * detail. GetFormView lists columns without any editors.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * History of operations. Only Title is set, so this view has no insert, update or delete titles.
 * Rows are keyed by logVCodeLng.
 */
public abstract class VIEW_TPB_JobCardLog extends AraBasicSubView {
	public VIEW_TPB_JobCardLog() {
		Title = "سوابق";
		this.keyFieldName = "logVCodeLng";
		this.masterKeyFieldName="ugrusrVcodeInt";
		this.SubCountFieldName="LogSummeryCount";
	}

	@Override
	public AraBasicRow setData(JSONObject ObjValue) {
		AraBasicRow res = new AraBasicRow();
		// The five placeholders map in order to usrVCodeInt, ip, usrInfoStr, logCat and logTitle.
		res.Title = Tools.Format(ObjValue, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip" , "usrInfoStr", "logCat", "logTitle");
		res.Detail = Tools.Format(ObjValue, "[0]- {1}", "logCreateDateDtm", "logDesc");
		// VCode is read from the same logVCodeLng field named as the key in the constructor.
		res.VCode = isnullint(ObjValue.get("logVCodeLng"));
		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Every column here is built without an AraFieldEdit, so none of them has an editor.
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
