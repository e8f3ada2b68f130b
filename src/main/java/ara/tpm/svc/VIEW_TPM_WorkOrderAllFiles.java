/*
 * Sets up the attachments sub-view of a record: its titles, key, master link and the name of its
 * count field. setData turns one file row into a list entry, and GetFormView lists the file fields
 * in display order.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_TPM_WorkOrderAllFiles extends AraBasicSubView {
	public VIEW_TPM_WorkOrderAllFiles() {
		Title = "پیوست";
		insertTitle = "فایل جدید";
		updateTitle = "مشخصات فایل";
		deleteTitle = "حذف فایل";
		// Rows are keyed by filVCodeLng and joined to their parent through filDocIDStr.
		keyFieldName = "filVCodeLng";
		masterKeyFieldName = "filDocIDStr";
		// This is the name of the count field for this sub-view, kept separate from the key
		// fields.
		SubCountFieldName = "TPM_WorkOrderAllFiles";
	}

	@Override
	public AraBasicRow setData(JSONObject jrow) {
		AraBasicRow r = new AraBasicRow();
		// The title pairs the document id with the file name.
		r.Title = Tools.Format(jrow, "{0}- {1}", "filDocIDStr", "filNameStr");
		r.Detail = Tools.Format(jrow, "", "filRealSizeLng", "filCreateDateDtm");
		r.VCode = isnullint(jrow.get("filVCodeLng"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
		res.put("filVCodeLng", new AraFieldView(90, "فایل"));
		res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
		res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
		res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}
