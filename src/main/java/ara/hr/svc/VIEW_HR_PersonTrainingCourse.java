/*
 * Defines a sub view of a person's training courses, linked to the parent record through
 * ptcprsVCodeInt. The constructor fixes the captions and key names. setData builds a list entry
 * from the dates, institute, course name, duration, certificate text and grade, and GetFormView
 * lays out the form columns in insertion order. The certificate answer appears twice in the form:
 * as a coded combobox field and as a text field with no editor.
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

public abstract class VIEW_HR_PersonTrainingCourse extends AraBasicSubView {
	public VIEW_HR_PersonTrainingCourse() {
		Title = "دوره های آموزشی";
		insertTitle = "دوره جدید";
		updateTitle = "مشخصات دوره";
		deleteTitle = "حذف دوره";
		keyFieldName = "ptcVCodeInt";
		masterKeyFieldName = "ptcprsVCodeInt";
		SubCountFieldName = "HR_PersonTrainingCourse";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// The title joins from-date, to-date, institute and course name, matched to slots {0} to
		// {3} by argument position.
		r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "ptcFromDateStr", "ptcToDateStr", "ptcInstitueStr", "ptcCourceNameStr");
		// Detail reads ptcHasCertificateStr, the text column, not the stored code in
		// ptcHasCertificateTny.
		r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "ptcDurationStr", "ptcHasCertificateStr", "ptcDegreeStr", "ptcCreateDateDtm");
		r.VCode = isnullint(o.get("ptcVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("ptcVCodeInt", new AraFieldView( 50, "کد"));
		Boolean b;
		// This is the first assignment of b, false. Every field below passes b along, so this line
		// must come before them.
		res.put("ptcFromDateStr", new AraFieldView( 80, "از تاریخ",AraFieldEdit.Date(b=false)));
		res.put("ptcToDateStr", new AraFieldView( 80, "تا تاریخ",AraFieldEdit.Date(b)));
		res.put("ptcInstitueStr", new AraFieldView( 200, "موسسه",AraFieldEdit.Edit(50)));
		// The course name uses Edit(100), while the other text fields in this form use Edit(50).
		res.put("ptcCourceNameStr", new AraFieldView( 200, "عنوان دوره",AraFieldEdit.Edit(100)));
		res.put("ptcDurationStr", new AraFieldView( 100, "مدت دوره",AraFieldEdit.Edit(50)));
		// The certificate combobox stores code 1 or 2, and the next entry carries the matching
		// text with a null editor.
		res.put("ptcHasCertificateTny", new AraFieldView( 100, "گواهی نامه دارد",AraFieldEdit.Combobox("1||بله||2||خیر",b),b));
		res.put("ptcHasCertificateStr", new AraFieldView( 100, "گواهی نامه دارد",null,true,b));
		res.put("ptcDegreeStr", new AraFieldView( 100, "نمره/درجه",AraFieldEdit.Edit(50)));
		res.put("ptcDescStr", new AraFieldView( 140, "توضیحات",AraFieldEdit.Memo(500,b)));
		res.put("ptcCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		return res;
	}
}
