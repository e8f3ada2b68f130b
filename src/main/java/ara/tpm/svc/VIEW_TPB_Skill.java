/*
 * Describes the list, form and search form for skill records. The constructor sets the captions
 * and sklVCodeInt as the key, and setData builds a row from the RowNum, code, name and description
 * fields. GetFormView and GetFormSearch return their fields in put order through LinkedHashMap.
 * Unlike the log sheet type view, it has no state field.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * مهارتهای قابل دسترس در تعمیرات
 *
 */
public abstract class VIEW_TPB_Skill extends AraBasicView {
	public VIEW_TPB_Skill() {
		Title = "انواع مهارت";
		insertTitle = "مهارت جدید";
		updateTitle = "مشخصات مهارت";
		deleteTitle = "حذف مهارت";
		keyFieldName = "sklVCodeInt";
		
	}
	
	@Override
	public AraBasicRow setData(JSONObject RowObj) {
		AraBasicRow row=new AraBasicRow();
		row.Title=Tools.Format(RowObj, "{0}- {1}- {2}", "RowNum","sklCodeStr","sklNameStr");
		row.Detail=Tools.Format(RowObj, "{0}-[1]", "sklDescStr","sklCreateDateDtm");
		// VCode comes from sklVCodeInt, the column set as keyFieldName, so row identity matches
		// the view's key.
		row.VCode=isnullint( RowObj.get("sklVCodeInt"));
		return row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum",new AraFieldView(50, "#"));
		res.put("sklVCodeInt",new AraFieldView(51, "کد مجازی"));
		// The code and name editors use sizes 20 and 200, the same as the log sheet type and
		// workstation views.
		res.put("sklCodeStr",new AraFieldView(80, "کد", AraFieldEdit.Edit(20)));
		res.put("sklNameStr",new AraFieldView(200, "عنوان",AraFieldEdit.Edit(200)));
		res.put("sklDescStr",new AraFieldView(250, "توضیحات",AraFieldEdit.Edit(500)));
		res.put("sklCreateDateDtm",new AraFieldView(140, "زمان ایجاد"));
		return res;
	}


	
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		res.put("SearchText",new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
		return res;
	}
}
