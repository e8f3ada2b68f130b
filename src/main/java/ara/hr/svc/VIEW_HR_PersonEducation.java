/*
 * Defines a sub view that lists and edits a person's education rows, linked to the parent record
 * through pedprsVCodeInt. The constructor sets the captions and key names. setData turns one JSON
 * row into a list entry, and GetFormView gives the form columns in display order. Both methods
 * read the same ped-prefixed keys, so a renamed column has to change in both places.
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

public abstract class VIEW_HR_PersonEducation extends AraBasicSubView {
	public VIEW_HR_PersonEducation() {
		Title = "تحصیلات";
		insertTitle = "تحصیلات جدید";
		updateTitle = "مشخصات تحصیلات";
		deleteTitle = "حذف تحصیلات";
		keyFieldName = "pedVCodeInt";
		masterKeyFieldName = "pedprsVCodeInt";
		SubCountFieldName = "HR_PersonEducation";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// Tools.Format fills each numbered slot from the JSON key in the same argument position,
		// so {0} takes pedFromDateStr and {3} takes pedMagerStr, giving hyphen-joined dates,
		// university and major.
		r.Title = Tools.Format(o, "{0}-{1}-{2}-{3}", "pedFromDateStr", "pedToDateStr", "pedUniversityStr", "pedMagerStr");
		r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "pedGradeStr", "pedDegreeStr", "pedDescStr","pedCreateDateDtm");
		// VCode reads the same key that the constructor names as keyFieldName, which keeps a list
		// entry tied to its record key.
		r.VCode = isnullint(o.get("pedVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// A LinkedHashMap keeps insertion order, so the order of the put calls below is the order
		// of the columns and form fields.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("pedVCodeInt", new AraFieldView( 50, "کد"));
		Boolean b;
		// b is assigned false inside this first argument, and Java will not allow any later read
		// of b before that assignment, so this line must stay ahead of every other use of b.
		res.put("pedFromDateStr", new AraFieldView( 80, "از تاریخ",AraFieldEdit.Date(b=false)));
		res.put("pedToDateStr", new AraFieldView( 80, "تا تاریخ",AraFieldEdit.Date(b)));
		res.put("pedUniversityStr", new AraFieldView( 200, "دانشگاه",AraFieldEdit.Edit(50)));
		res.put("pedMagerStr", new AraFieldView( 200, "رشته تحصیلی",AraFieldEdit.Edit(50)));
		// The option string alternates code and label with || between them, for example 5 followed
		// by its label. The chosen code goes to pedGradeTny, while pedGradeStr on the next line
		// holds the text and has a null editor.
		res.put("pedGradeTny", new AraFieldView( 80, "درجه",AraFieldEdit.Combobox("1||ابتدایی||2||متوسطه||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکتری||8||فوق دکتری",b),b));
		res.put("pedGradeStr", new AraFieldView( 80, "درجه",null,true,b));
		res.put("pedDegreeStr", new AraFieldView( 140, "نمره",AraFieldEdit.Edit(50)));
		res.put("pedDescStr", new AraFieldView( 140, "توضیحات",AraFieldEdit.Memo(500,b)));
		res.put("pedCreateDateDtm", new AraFieldView( 140, "زمان ایجاد"));
		return res;
	}
}
