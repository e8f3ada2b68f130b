/*
 * Describes attachment rows that sit under a master record. The constructor names the file's own
 * key, the field that links a file to its master, and a count field. setData builds each list
 * entry from the file's fields, and GetFormView lists the file fields in order.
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

public abstract class VIEW_TPM_RepairmanFiles extends AraBasicSubView
{
	public VIEW_TPM_RepairmanFiles() 
		{
			super();

			Title = "پیوست";

			insertTitle = "فایل جدید";
			updateTitle = "مشخصات فایل";
			deleteTitle = "حذف فایل";
			
			// setData reads this same field into VCode.
			keyFieldName = "filVCodeLng";
			// This field links each file row to its master record.
			masterKeyFieldName = "filDocIDStr";
			SubCountFieldName = "AppendixCount";
		}


	@Override
	public AraBasicRow setData(JSONObject o)
		{
			AraBasicRow r = new AraBasicRow();
		
			r.Title = Tools.Format(o, "{0}- {1}", "filDocIDStr", "filNameStr");
			r.Detail = Tools.Format(o, "", "filRealSizeLng", "filCreateDateDtm");
			
			r.VCode = isnullint(o.get("filVCodeLng"));

			return r;
		}
	
	
	@Override
	public Map<String, AraFieldView> GetFormView()
		{
			Map<String, AraFieldView> res = new LinkedHashMap<>();
			
			// Only this field carries a File editor and only the keywords field is otherwise
			// editable. The size, code and creation time have no editor.
			res.put("filNameStr", new AraFieldView(150, "نام فایل", AraFieldEdit.File(), false));
			res.put("filVCodeLng", new AraFieldView(90, "فایل"));
			res.put("filKeywordsStr", new AraFieldView(250, "کلیدواژه ها", AraFieldEdit.Edit(200, true)));
			res.put("filRealSizeLng", new AraFieldView(70, "اندازه"));
			res.put("filCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
			
			return res;
		}
	
	
	
}
