/*
 * Describes the stand-alone list, form and search form for log sheet types. Unlike the job card
 * sub views, it extends AraBasicView and sets no master key. setData builds each list row from the
 * RowNum, code, name, state and description fields, and GetFormSearch offers a single free-text
 * field.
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
* نوع برگه ثبت وقایع
*/
public abstract class VIEW_TPB_LogSheetType extends AraBasicView {
	public VIEW_TPB_LogSheetType() {
		Title = "نوع برگه ثبت وقایع";
		insertTitle = "نوع برگه جدید";
		updateTitle = "مشخصات نوع برگه";
		deleteTitle = "حذف نوع برگه";
		keyFieldName = "lstVCodeInt";

	}
	

	@Override
	public AraBasicRow setData(JSONObject RowObj) {
		AraBasicRow row=new AraBasicRow();
		// RowNum leads the title, followed by code and name, and the form view lists RowNum first
		// as well.
		row.Title=Tools.Format(RowObj, "{0}- {1}- {2}", "RowNum","lstCodeStr","lstNameStr");
		row.Detail=Tools.Format(RowObj, "{0}-{1}-[2]", "lstStateStr","lstDescStr","lstCreateDateDtm");
		row.VCode=isnullint( RowObj.get("lstVCodeInt"));
		return row;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {

		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		res.put("RowNum",new AraFieldView(50, "#"));
		res.put("lstVCodeInt",new AraFieldView(51, "کد مجازی"));
		res.put("lstCodeStr",new AraFieldView(80, "کد", AraFieldEdit.Edit(20)));
		res.put("lstNameStr",new AraFieldView(200, "عنوان",AraFieldEdit.Edit(200)));
		// The state radio alternates codes 1 and 2 with their labels. lstStateStr below it has no
		// editor and shows the state text that setData puts in Detail.
		res.put("lstStateTny",new AraFieldView(80, "وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),false));
		res.put("lstStateStr",new AraFieldView(80, "وضعیت",null,true,false,false));
		res.put("lstDescStr",new AraFieldView(250, "توضیحات",AraFieldEdit.Edit(500)));
		res.put("lstCreateDateDtm",new AraFieldView(140, "زمان ایجاد"));
		return res;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
		// Search offers only the one SearchText field instead of a filter per column.
		res.put("SearchText",new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)));
		return res;
	}
}
