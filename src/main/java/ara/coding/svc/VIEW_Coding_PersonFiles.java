/*
 * Describes the attachment sub-view under a person. Rows are keyed by filVCodeLng and tied to
 * their master through filDocIDStr. setData builds each list row from a file record. GetFormView
 * lists the file fields in order, and only the name (through a file picker) and the keywords get
 * editors.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_Coding_PersonFiles extends AraBasicSubView
{
	public VIEW_Coding_PersonFiles() {
		Title = "پیوست";
		insertTitle ="فایل جدید";
		updateTitle= "مشخصات فایل";
		deleteTitle="حذف فایل";
		keyFieldName= "filVCodeLng";
		// filDocIDStr is also the first value in each row title, so a row shows the id it is filed
		// under.
		masterKeyFieldName = "filDocIDStr";
		SubCountFieldName = "AppendixCount";
	}
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r= new AraBasicRow();
		r.Title= Tools.Format(o,"{0}- {1}","filDocIDStr","filNameStr");
		r.Detail = Tools.Format(o,"","filRealSizeLng","filCreateDateDtm");
		r.VCode = isnullint(o.get( "filVCodeLng"));
		return r;
	}
	public Map<String,AraFieldView> GetFormView()
	{
		Map<String,AraFieldView> res= new LinkedHashMap();
		res.put("filNameStr",new  AraFieldView(150,"نام فایل",AraFieldEdit.File(),false));
		res.put("filVCodeLng",new  AraFieldView(90,"فایل"));
		res.put("filKeywordsStr",new  AraFieldView(250,"کلیدواژه ها",AraFieldEdit.Edit(200,true)));
		res.put("filRealSizeLng",new  AraFieldView(70,"اندازه"));
		res.put("filCreateDateDtm",new  AraFieldView(140,"زمان ایجاد"));
		return res;
	}



}
