/*
 * Defines a sub view of a person's employment status periods, linked to the parent record through
 * pwsprsVCodeInt. The constructor sets captions and key names. setData turns one JSON row into a
 * list entry from the dates, status text, description and creation time, and GetFormView returns
 * the ordered form fields. The status is kept as a coded combobox value plus a text column.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_HR_PersonWorkStatus extends AraBasicSubView {
	public VIEW_HR_PersonWorkStatus() {
		Title = "وضعیت شغلی";
		insertTitle = "وضعیت جدید";
		updateTitle = "مشخصات وضعیت";
		deleteTitle = "حذف وضعیت";
		keyFieldName = "pwsVCodeInt";
		masterKeyFieldName = "pwsprsVCodeInt";
		SubCountFieldName = "HR_PersonWorkStatus";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// The title has three slots: the from-date, the to-date and the status text. It reads
		// pwsStatusStr, not the coded pwsStatusTny.
		r.Title = Tools.Format(o, "{0}-{1}-{2}", "pwsFromDateStr", "pwsToDateStr", "pwsStatusStr");
		r.Detail = Tools.Format(o, "{0}-[1]", "pwsDescStr","pwsCreateDateDtm");
		// VCode uses pwsVCodeInt, the same key set as keyFieldName in the constructor.
		r.VCode = isnullint(o.get("pwsVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("pwsVCodeInt", new AraFieldView( 50, "کد"));
		Boolean b;
		// b is assigned false here. Java requires this before b is read below, so the field order
		// around this line cannot simply be swapped.
		res.put("pwsFromDateStr", new AraFieldView( 80, "از تاریخ",AraFieldEdit.Date(b=false)));
		res.put("pwsToDateStr", new AraFieldView( 80, "تا تاریخ",AraFieldEdit.Date(b)));
		// The status combobox stores code 1 or 2 in pwsStatusTny, and pwsStatusStr on the next
		// line holds the text with a null editor.
		res.put("pwsStatusTny", new AraFieldView( 80, "وضعیت",AraFieldEdit.Combobox("1||فعال||2||غیرفعال",b),b));
		res.put("pwsStatusStr", new AraFieldView( 80, "وضعیت",null,true,b));
		res.put("pwsDescStr", new AraFieldView( 200, "توضیحات",AraFieldEdit.Memo(500,b)));
		res.put("pwsCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		return res;
	}
}
