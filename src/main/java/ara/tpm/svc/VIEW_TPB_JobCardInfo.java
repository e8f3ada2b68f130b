/*
 * Defines the name/value property list attached to a job card, keyed by jbiVCodeInt and linked to
 * its card through jbijbcVCodeInt. setData shows each property as "name: value" and takes VCode
 * from jbiVCodeInt, while GetFormView gives editors only to the name and value fields.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPB_JobCardInfo extends AraBasicSubView {
	public VIEW_TPB_JobCardInfo() {
		Title = "مشخصات";
		this.insertTitle = "مشخصه جدید";
		this.updateTitle = "مشخصات";
		this.deleteTitle = "حذف مشخصه";
		this.keyFieldName = "jbiVCodeInt";
		this.masterKeyFieldName="jbijbcVCodeInt";
		this.SubCountFieldName="TPB_JobCardInfo";
	}

	@Override
	public AraBasicRow setData(JSONObject ObjValue) {
		AraBasicRow res = new AraBasicRow();
		res.Title = Tools.Format(ObjValue, "{0}: {1}", "jbiNameStr", "jbiValueStr");
		res.Detail = Tools.Format(ObjValue, "{0}- [1]", "jbiVCodeInt", "jbiCreateDateDtm");
		res.VCode = isnullint(ObjValue.get("jbiVCodeInt"));
		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("jbiVCodeInt", new AraFieldView(50, "کد"));
		// The name field gets a smaller editor size (50) than the value field (200).
		res.put("jbiNameStr", new AraFieldView(100, "عنوان",AraFieldEdit.Edit(50)));
		res.put("jbiValueStr", new AraFieldView(300, "مقدار",AraFieldEdit.Edit(200)));
		res.put("jbiCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}
