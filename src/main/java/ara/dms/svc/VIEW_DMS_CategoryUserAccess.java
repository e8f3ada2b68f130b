/*
 * Defines the sub-view linking individual users to a category. It mirrors the group access view
 * with user columns in place of group columns. setData shows the access code, the user name and
 * the validity date range. GetFormView offers a user select, a display name and two editable dates
 * in a fixed order.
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

public abstract class VIEW_DMS_CategoryUserAccess extends AraBasicSubView {
	
	public VIEW_DMS_CategoryUserAccess() {
		Title = "کاربران مرتبط";
		insertTitle= "کاربر مرتبط جدید";
		updateTitle= "مشخصات کاربر مرتبط";
		deleteTitle="حذف کاربر مرتبط";
		keyFieldName = "cuaVCodeInt";
		masterKeyFieldName = "cuacatVCodeInt";		
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		r.Title = Tools.Format(o, "{0}- {1}", "cuaVCodeInt", "usrNameStr");
		// Fills the start and end dates, in that order, into the fixed text around them.
		r.Detail = Tools.Format(o, "از [0] تا [1]", "cuaFromDateDtm", "cuaToDateDtm");
		r.VCode = isnullint(o.get("cuaVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// A new UserComboBoxValues instance supplies the user choices each time the form map is
		// built.
		AraFieldEdit userSelect = AraFieldEdit.AraSelect(
				new ARA_DMS_BIZ_DMS_CategoryUserAccess.UserComboBoxValues(),false);
		Map<String, AraFieldView> res=new LinkedHashMap<>();
		res.put("cuaVCodeInt",new AraFieldView(50,"کد"));
		res.put("cuausrVCodeInt",new AraFieldView(50,"کاربر",
				userSelect,true,false));
		// Shares the label of cuausrVCodeInt, which holds the selected user code, and carries the
		// user's name.
		res.put("usrNameStr", new AraFieldView(200,"کاربر",
				null,true,false));
		res.put("cuaFromDateDtm",new AraFieldView(140,"از تاریخ",
				AraFieldEdit.DateTime(false, "")));
		res.put("cuaToDateDtm",new AraFieldView(140,"تا تاریخ",
				AraFieldEdit.DateTime(false, "")));
		res.put("cuaCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
	
		return res;
	}

}
