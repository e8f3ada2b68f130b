/*
 * Describes file attachments beneath a parent record. The constructor sets the titles, the file
 * key column, the master column VCodeInt and the count field AppendixCount. setData turns each
 * JSON row into a list entry titled with the document id and file name, and GetFormView lists the
 * form columns.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_SaleFactorFiles extends AraBasicSubView {

	public VIEW_ACC_SaleFactorFiles() {
		Title = "پیوست";
		insertTitle = "فایل جدید";
		updateTitle = "مشخصات فایل";
		deleteTitle = "حذف فایل";
		keyFieldName = "filVCodeLng";
		masterKeyFieldName = "VCodeInt";
		SubCountFieldName = "AppendixCount";
	}

	@Override
	public AraBasicRow setData(JSONObject row) {
		AraBasicRow r = new AraBasicRow();
		// Slot 0 takes filDocIDStr and slot 1 takes filNameStr.
		r.Title = Tools.Format(row, "{0}- {1}", "filDocIDStr", "filNameStr");
		r.Detail = Tools.Format(row, "", "filRealSizeLng", "filCreateDateDtm");
		r.VCode = isnullint(row.get("filVCodeLng"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
		// filNameStr is the only column with a File editor. filVCodeLng, filRealSizeLng and
		// filCreateDateDtm have none.
		res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
		res.put("filVCodeLng", new AraFieldView(90, "فایل"));
		// Keywords get a plain text editor built with the arguments 200 and true.
		res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
		res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
		res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		
		return res;
	}
}
