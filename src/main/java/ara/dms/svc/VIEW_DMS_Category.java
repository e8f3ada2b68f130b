/*
 * Defines how document category records are listed, edited and searched. The constructor sets the
 * screen titles and the key column. setData turns one JSON record into a list row. GetFormView and
 * GetFormSearch return ordered field maps for the edit form and the search panel. setData reads
 * its code from catVCodeInt, the same column named as keyFieldName.
 */
package ara.dms.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

@SuppressWarnings("unchecked")
public abstract class VIEW_DMS_Category extends AraBasicView {
	
	public VIEW_DMS_Category() {
		Title = "گروه بندی اسناد";
		insertTitle = "گروه جدید";
		updateTitle = "مشخصات گروه";
		deleteTitle = "حذف گروه";
		keyFieldName = "catVCodeInt";
	}

	@Override
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r= new AraBasicRow();
		// Placeholders take the listed keys in order, so RowNum 3, code 12 and name Reports give
		// "3- 12- Reports".
		r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "catVCodeInt", "catNameStr");
		r.Detail = Tools.Format(o, "[0]", "catCreateDateDtm");
		r.VCode = isnullint(o.get("catVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// LinkedHashMap keeps insertion order, so the columns appear in the order they are put
		// below.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("RowNum",new AraFieldView(50,"#"));
		res.put("catVCodeInt",new AraFieldView(50,"کد"));
		res.put("catNameStr",new AraFieldView(350,"عنوان",
				AraFieldEdit.Edit(200,true)));
		// The combobox string lists two options, codes 1 and 2, each followed by its label and
		// separated by "||".
		res.put("catRestrictedTny", new AraFieldView(70,"محدود",
				AraFieldEdit.Combobox("1||بله||2||خیر",false),false));		
		res.put("catRestrictedStr",new AraFieldView(70,"محدود",
				null,true,false));
		res.put("catCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
		return res;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormSearch() {
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("SearchText",new AraFieldView(150,"متن جستجو",
				AraFieldEdit.Edit(500)));
		return res;
	}


}
