/*
 * Sets up the attachment sub-list. filVCodeLng keys each file, and filDocIDStr is the master key,
 * a string unlike the integer-named keys of the other sub-views. setData titles each row with the
 * document id and file name and reads VCode from filVCodeLng. GetFormView puts the file picker
 * first, then the keyword editor, then size and date columns that have no editor.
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

public abstract class VIEW_TPB_JobCardFiles extends AraBasicSubView {
	public VIEW_TPB_JobCardFiles() {
		Title = "پیوست";
		this.insertTitle = "فایل جدید";
		this.updateTitle = "مشخصات فایل";
		this.deleteTitle = "حذف فایل";
		this.keyFieldName = "filVCodeLng";
		this.masterKeyFieldName="filDocIDStr";
		this.SubCountFieldName="AppendixCount";
	}

	@Override
	public AraBasicRow setData(JSONObject ObjValue) {
		AraBasicRow res = new AraBasicRow();
		res.Title = Tools.Format(ObjValue, "{0}- {1}", "filDocIDStr", "filNameStr");
		res.Detail = Tools.Format(ObjValue, "", "filRealSizeLng", "filCreateDateDtm");
		res.VCode = isnullint(ObjValue.get("filVCodeLng"));
		return res;
	}
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		// filNameStr is the only field given a file editor.
		res.put("filNameStr", new AraFieldView(150, "نام فایل",AraFieldEdit.File(),false));
		res.put("filVCodeLng", new AraFieldView(90, "فایل"));
		res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200,true)));
		res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
		res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
}
