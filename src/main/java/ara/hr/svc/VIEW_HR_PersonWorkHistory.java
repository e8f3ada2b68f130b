/*
 * Defines a sub view of a person's earlier jobs, linked to the parent record through
 * pwhprsVCodeInt. The constructor sets captions and keys, setData builds a list entry from one
 * JSON row, and GetFormView returns the ordered form fields. It has no combobox fields, so each
 * stored value is edited directly as a date, text or memo.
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

public abstract class VIEW_HR_PersonWorkHistory extends AraBasicSubView {
	public VIEW_HR_PersonWorkHistory() {
		Title = "سابقه کار";
		insertTitle = "سابقه جدید";
		updateTitle = "مشخصات سابقه";
		deleteTitle = "حذف سابقه";
		keyFieldName = "pwhVCodeInt";
		masterKeyFieldName = "pwhprsVCodeInt";
		SubCountFieldName = "HR_PersonWorkHistory";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// The title takes the two dates, the company or organisation name and the job title, in
		// that slot order.
		r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "pwhFromDateStr", "pwhToDateStr", "pwhPlaceStr", "pwhTitleStr");
		// This Detail pattern has three slots, fewer than the other sub views, and fills them from
		// the manager name, the description and the creation time.
		r.Detail = Tools.Format(o, "{0}-{1}-[2]", "pwhManagerStr", "pwhDescStr","pwhCreateDateDtm");
		r.VCode = isnullint(o.get("pwhVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("pwhVCodeInt", new AraFieldView( 50, "کد"));
		Boolean b;
		// b is first assigned false inside this call. The later Date and Memo calls read it, so
		// this line must stay ahead of them.
		res.put("pwhFromDateStr", new AraFieldView( 80, "از تاریخ",AraFieldEdit.Date(b=false)));
		res.put("pwhToDateStr", new AraFieldView( 80, "تا تاریخ",AraFieldEdit.Date(b)));
		res.put("pwhPlaceStr", new AraFieldView( 200, "نام شرکت/سازمان",AraFieldEdit.Edit(50)));
		res.put("pwhTitleStr", new AraFieldView( 200, "عنوان شغلی",AraFieldEdit.Edit(50)));
		res.put("pwhManagerStr", new AraFieldView( 200, "نام مدیر مستقیم",AraFieldEdit.Edit(50)));
		// The description is a memo editor that takes 500 and the shared flag b.
		res.put("pwhDescStr", new AraFieldView( 200, "توضیحات",AraFieldEdit.Memo(500,b)));
		// pwhCreateDateDtm has no editor argument, unlike the fields above it.
		res.put("pwhCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		return res;
	}
}
