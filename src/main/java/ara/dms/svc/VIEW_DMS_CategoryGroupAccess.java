/*
 * Defines the sub-view linking user groups to a category. setData builds a row from the access
 * code, the group name and a validity date range. GetFormView returns ordered fields: a select for
 * choosing the group, a name column for display, and two editable dates. The master key column
 * holds the category code for each access row.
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

public abstract class VIEW_DMS_CategoryGroupAccess extends AraBasicSubView {
	
	public VIEW_DMS_CategoryGroupAccess() {
		Title = "گروههای کاربری مرتبط";
		insertTitle = "گروه کاربری جدید";
		updateTitle = "مشخصات گروه کاربری";
		deleteTitle = "حذف گروه کاربری";
		keyFieldName = "cgaVCodeInt";
		masterKeyFieldName = "cgacatVCodeInt";			
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		r.Title = Tools.Format(o, "{0}- {1}", "cgaVCodeInt", "grpNameStr");
		// The two date columns fill the fixed text around them in order, giving the start and end
		// of access.
		r.Detail = Tools.Format(o, "از [0] تا [1]", "cgaFromDateDtm", "cgaToDateDtm");
		r.VCode = isnullint(o.get("cgaVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// A new GroupComboBoxValues instance is built on every GetFormView call to supply the
		// group choices.
		AraFieldEdit groupSelect = AraFieldEdit.AraSelect(
				new ARA_DMS_BIZ_DMS_CategoryGroupAccess.GroupComboBoxValues(),false);
		Map<String, AraFieldView> res=new LinkedHashMap<>();
		res.put("cgaVCodeInt",new AraFieldView(50,"کد"));
		res.put("cgagrpVCodeInt",new AraFieldView(50,"گروه",
				groupSelect,true,false));
		// Shares the label of cgagrpVCodeInt: that column holds the chosen code, and this one
		// holds the group name.
		res.put("grpNameStr", new AraFieldView(200,"گروه",
				null,true,true,false));
		res.put("cgaFromDateDtm",new AraFieldView(140,"از تاریخ",
				AraFieldEdit.DateTime(false, "")));
		res.put("cgaToDateDtm",new AraFieldView(140,"تا تاریخ",
				AraFieldEdit.DateTime(false, "")));
		res.put("cgaCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
	
		return res;
	}

}
