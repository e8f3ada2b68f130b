/*
 * Defines the sub-view for extra information items attached to a category: the titles, the item
 * key and master key, the list row built from a record, and an ordered form map.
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

public abstract class VIEW_DMS_CategoryExtraInfo extends AraBasicSubView {
	
	public VIEW_DMS_CategoryExtraInfo() {
		Title = "سایر اطلاعات";
		insertTitle = "آیتم جدید";
		updateTitle = "مشخصات آیتم";
		deleteTitle = "حذف آیتم";
		keyFieldName = "ceiVCodeInt";
		// Holds the column that ties each item to its master record, separate from the item's own
		// key.
		masterKeyFieldName = "ceicatVCodeInt";		
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// For code 5 and field name Color, Title becomes "5- Color".
		r.Title = Tools.Format(o, "{0}- {1}", "ceiVCodeInt", "ceiFieldNameStr");
		r.Detail = Tools.Format(o, "[0]", "ceiCreateDateDtm");
		r.VCode = isnullint(o.get("ceiVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res= new LinkedHashMap<>();
		res.put("ceiVCodeInt",new AraFieldView(50,"کد"));
		res.put("ceiFieldNameStr",new AraFieldView(250,"عنوان فیلد",
				AraFieldEdit.Edit(50)));
		res.put("ceiCreateDateDtm",new AraFieldView(140,"زمان ثبت"));
		return res;
	}

}
