/*
 * Abstract sub-view for file attachments, keyed by filVCodeLng under the master field filDocIDStr:
 * the constructor sets the titles for the insert, update and delete dialogs, setData builds a
 * summary row from one JSON record, and GetFormView lists the form's columns in order.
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

public abstract class VIEW_TPM_ReceptFiles extends AraBasicSubView {

	public VIEW_TPM_ReceptFiles() {
		Title="پیوست";
		insertTitle="فایل جدید";
		updateTitle="مشخصات فایل";
		deleteTitle="حذف فایل";
		keyFieldName="filVCodeLng";
		masterKeyFieldName="filDocIDStr";		

		SubCountFieldName="TPM_ReceptFiles";
	}
	
	@Override
	public AraBasicRow setData(JSONObject json_data) {
		AraBasicRow row=new AraBasicRow();
		row.Title=Tools.Format(json_data,"{0}- {1}","filDocIDStr","filNameStr");
		row.Detail=Tools.Format(json_data,"","filRealSizeLng","filCreateDateDtm");
		// VCode is read from filVCodeLng, the same field named as keyFieldName, so the row's code
		// and the view's key come from one field.
		row.VCode=isnullint(json_data.get("filVCodeLng"));
		return row;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res=new LinkedHashMap<>();
		
		// Only the name and keywords entries carry an AraFieldEdit; the other three columns are
		// built from a number and a label alone.
		res.put("filNameStr",new AraFieldView(150,"نام فایل",AraFieldEdit.File(),false));
		res.put("filVCodeLng",new AraFieldView(90,"فایل"));
		res.put("filKeywordsStr",new AraFieldView(250,"کلیدواژه ها",AraFieldEdit.Edit(200,true)));
		res.put("filRealSizeLng",new AraFieldView(70,"اندازه"));
		res.put("filCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
		
		return res;
	}
}
