/*
 * Defines the sub-view for name and value pairs attached to a file record. It sets titles, the
 * item key and the file master key, builds a list row, and returns an ordered form map with
 * editable name and value fields.
 */
package ara.dms.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_DMS_FileExtraInfo extends AraBasicSubView {
	
	public VIEW_DMS_FileExtraInfo() {
		Title = "اطلاعات مرتبط";
		insertTitle= "آیتم جدید";
		updateTitle= "مشخصات آیتم"; 
		deleteTitle="حذف آیتم";	
		keyFieldName = "feiVCodeInt";
		masterKeyFieldName = "feidflVCodeInt";	
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		r.Title = Tools.Format(o, "{0}- {1}", "feiVCodeInt", "feiFieldNameStr");
		// Detail shows only the stored value, while Title pairs the code with the field name.
		r.Detail = Tools.Format(o, "{0}", "feiFieldValueStr");
		r.VCode = isnullint(o.get("feiVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Insertion order fixes the column order: code, name, value, then creation time.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("feiVCodeInt",new AraFieldView(50,"کد"));
		res.put("feiFieldNameStr",new AraFieldView(200,"نام فیلد",
				AraFieldEdit.Edit(50)));
		res.put("feiFieldValueStr",new AraFieldView(300,"مقدار",
				AraFieldEdit.Edit(50)));
		res.put("feiCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
		return res;
	}

}
