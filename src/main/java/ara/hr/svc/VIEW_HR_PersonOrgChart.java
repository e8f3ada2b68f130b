/*
 * Defines a sub view of a person's organisation chart assignments, keyed to the parent through
 * pocprsVCodeInt. It follows the same pattern as the other HR person sub views: captions and keys
 * in the constructor, one list entry per JSON row in setData, and an ordered form layout in
 * GetFormView. Its list title mixes poc fields with org-prefixed unit fields, and those unit
 * fields also appear in the form as columns with no editor.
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

public abstract class VIEW_HR_PersonOrgChart extends AraBasicSubView {
	public VIEW_HR_PersonOrgChart() {
		Title = "چارت سازمانی";
		insertTitle = "چارت سازمانی جدید";
		updateTitle = "مشخصات چارت سازمانی";
		deleteTitle = "حذف چارت سازمانی";
		keyFieldName = "pocVCodeInt";
		masterKeyFieldName = "pocprsVCodeInt";
		SubCountFieldName = "HR_PersonOrgChart";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// Slots 2 and 3 take orgTitleStr and orgStatusStr, which are not poc columns, so rows
		// passed in need those org keys alongside the poc ones.
		r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "pocFromDateStr", "pocToDateStr", "orgTitleStr", "orgStatusStr");
		r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "pocTitleStr", "pocStatusStr", "pocDescStr", "pocCreateDateDtm");
		r.VCode = isnullint(o.get("pocVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("pocVCodeInt", new AraFieldView( 50, "کد"));
		Boolean b;
		// b is set to false here and then reused by every later field. Moving this line below
		// another use of b would break definite assignment.
		res.put("pocFromDateStr", new AraFieldView( 80, "از تاریخ",AraFieldEdit.Date(b=false)));
		res.put("pocToDateStr", new AraFieldView( 80, "تا تاریخ",AraFieldEdit.Date(b)));
		// The unit combobox offers one code-label pair, code 1, and stores the chosen code in
		// pocorgVCodeInt. The two org columns that follow show unit data with a null editor.
		res.put("pocorgVCodeInt", new AraFieldView( 80,"رده/واحد سازمانی",AraFieldEdit.Combobox("1||شرکت 1",b),b));
		res.put("orgTitleStr", new AraFieldView( 120, "رده/واحد سازمانی",null,true,b));
		res.put("orgStatusStr", new AraFieldView( 80, "وضعیت رده",null,true,b));
		res.put("pocTitleStr", new AraFieldView( 200, "سمت",AraFieldEdit.Edit(50)));
		// The employment status is stored as code 1 or 2 in pocStatusTny, while pocStatusStr holds
		// the matching text that setData puts into Detail.
		res.put("pocStatusTny", new AraFieldView( 90, "وضعیت استخدامی",AraFieldEdit.Combobox("1||فعال||2||غیرفعال",b),b));
		res.put("pocStatusStr", new AraFieldView( 80, "وضعیت استخدامی",null,true,b));
		res.put("pocDescStr", new AraFieldView( 140, "توضیحات",AraFieldEdit.Memo(500,b)));
		res.put("pocCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		return res;
	}
}
