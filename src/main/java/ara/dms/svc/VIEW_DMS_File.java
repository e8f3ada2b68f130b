/*
 * Describes the list, edit form and search panel for stored document files. Only update and delete
 * titles are set, and setData is not overridden, so insertTitle and row building come from
 * AraBasicView. The form map shows file details, an editable document ID and keywords, and the
 * category assignment. The search map filters by category and free text.
 */
package ara.dms.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_DMS_File extends AraBasicView {
	
	public VIEW_DMS_File() {
		Title = "لیست فایلها";	
		updateTitle = "مشخصات فایل";
		deleteTitle = "حذف فایل";
		keyFieldName = "dflVCodeInt";
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView() {
		// A category select is rebuilt from ARA_DMS_BIZ_DMS_Category.ComboBoxValues on every call
		// and is shared by no other method.
		AraFieldEdit categorySelect = AraFieldEdit.AraSelect(
				new ARA_DMS_BIZ_DMS_Category.ComboBoxValues(),false);		
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum",new AraFieldView(50,"#"));
		res.put("dflVCodeInt",new AraFieldView(50,"کد"));		
		res.put("filNameStr",new AraFieldView(150,"نام فایل"));	
		res.put("filRealSizeLng",new AraFieldView(70,"اندازه"));
		res.put("filDocIDStr",new AraFieldView(90,"کد شناسایی",
				AraFieldEdit.Edit(200, true)));
		// Holds the category code edited through the select, while catNameStr below, under the
		// same label, carries the category name.
		res.put("dflcatVCodeInt",new AraFieldView(50,"گروه",categorySelect,false));		
		res.put("catNameStr",new AraFieldView(150,"گروه",null,true,false,false));
		res.put("filKeywordsStr",new AraFieldView(250,"کلیدواژه ها",
				AraFieldEdit.Edit(200, true)));
		// usr2 and usr1 pair with the categorize time and the create time that follow each of
		// them.
		res.put("usr2",new AraFieldView(100,"کاربر گروه بندی کننده"));
		res.put("dflCatagorizeDateDtm",new AraFieldView(140,"زمان گروه بندی"));
		res.put("usr1",new AraFieldView(100,"کاربر ایجاد کننده"));
		res.put("dflCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
		return res;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		// Builds its own category select, separate from the one in GetFormView, so the search
		// panel can filter by category.
		AraFieldEdit searchGroupSelect = AraFieldEdit.AraSelect(
				new ARA_DMS_BIZ_DMS_Category.ComboBoxValues(),false);
		Map<String, AraFieldView> res = new LinkedHashMap<>();		
		res.put("dflcatVCodeInt",new AraFieldView(150,"گروه",searchGroupSelect));
		res.put("SearchText", new AraFieldView(150,"متن جستجو",
				AraFieldEdit.Edit(500)));
		return res;
	}

}
