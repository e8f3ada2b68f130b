/*
 * Describes the list, form and search form for workstation records, built the same way as the
 * skill view but with wks column names. The constructor sets the captions and the wksVCodeInt key,
 * setData makes a row from the RowNum, code, name and description fields, and the form fields are
 * kept in put order.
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
 * خطوط و کارگاه های قابل دسترس در تعمیرات
 *
 */
public abstract class VIEW_TPB_Workstation extends AraBasicView {
	public VIEW_TPB_Workstation() {
		Title = "انواع کارگاه";
		insertTitle = "کارگاه جدید";
		updateTitle = "مشخصات کارگاه";
		deleteTitle = "حذف کارگاه";
		keyFieldName = "wksVCodeInt";
		
	}
	
	@Override
	public AraBasicRow setData(JSONObject RowObj) {
		AraBasicRow row=new AraBasicRow();
		row.Title=Tools.Format(RowObj, "{0}- {1}- {2}", "RowNum","wksCodeStr","wksNameStr");
		row.Detail=Tools.Format(RowObj, "{0}-[1]", "wksDescStr","wksCreateDateDtm");
		// VCode is read from wksVCodeInt, the same column named as keyFieldName.
		row.VCode=isnullint( RowObj.get("wksVCodeInt"));
		return row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum",new AraFieldView(50, "#"));
		res.put("wksVCodeInt",new AraFieldView(51, "کد مجازی"));
		// The code and name editors use the same Edit sizes, 20 and 200, as the skill and log
		// sheet type views.
		res.put("wksCodeStr",new AraFieldView(80, "کد", AraFieldEdit.Edit(20)));
		res.put("wksNameStr",new AraFieldView(200, "عنوان",AraFieldEdit.Edit(200)));
		res.put("wksDescStr",new AraFieldView(250, "توضیحات",AraFieldEdit.Edit(500)));
		res.put("wksCreateDateDtm",new AraFieldView(140, "زمان ایجاد"));
		return res;
	}

	
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		// Search offers only the single SearchText field.
		res.put("SearchText",new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
		return res;
	}
}
