/*
 * Describes the attachment sub-list. The constructor sets the titles, the key filVCodeLng, the
 * parent link VCodeInt and the count field AppendixCount. setData builds each entry from a file
 * row, and GetFormView lists the file fields in display order.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_MoveFiles extends AraBasicSubView {
	public VIEW_STR_MoveFiles() {
		Title = "پیوست";
		insertTitle = "فایل جدید";
		updateTitle = "مشخصات فایل";
		deleteTitle = "حذف فایل";
		keyFieldName = "filVCodeLng";
		masterKeyFieldName = "VCodeInt";
		SubCountFieldName = "AppendixCount";
		}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r = new AraBasicRow();
		// The entry title is the document id followed by the file name. VCode comes from
		// filVCodeLng, the same key that is set as keyFieldName.
		r.Title = Tools.Format(o, "{0}- {1}", "filDocIDStr", "filNameStr");
		r.Detail = Tools.Format(o, "", "filRealSizeLng", "filCreateDateDtm");
		r.VCode = isnullint(o.get("filVCodeLng"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		// filNameStr is the only field given a file editor; the code, size and creation time are
		// put without an editor.
		res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
		res.put("filVCodeLng", new AraFieldView(90, "فایل"));
		res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
		res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
		res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}
