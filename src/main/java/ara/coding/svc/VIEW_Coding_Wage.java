/*
 * Describes the service list screen. The constructor sets the titles and the key wagVCodeInt.
 * setData makes a list row from one record. GetFormView and GetFormSearch return ordered field
 * maps for the edit form and the search panel.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_Coding_Wage extends AraBasicView
{
	public VIEW_Coding_Wage() {
		Title = "خدمات";
		insertTitle ="خدمات جدید";
		updateTitle= "مشخصات خدمات";
		deleteTitle="حذف خدمات";
		keyFieldName ="wagVCodeInt";
	}
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r= new AraBasicRow();
		// For RowNum 3, code A1 and state text X, the three names fill {0}, {1} and {2}, so the
		// title reads 3- A1(X).
		r.Title= Tools.Format(o,"{0}- {1}({2})","RowNum","wagCodeStr","wagStateStr");
		r.Detail = Tools.Format(o,"{0}- [1]","wagNameStr","wagCreateDateDtm");
		r.VCode = isnullint(o.get( "wagVCodeInt"));
		return r;
	}
	public Map<String,AraFieldView> GetFormView()
	{
		Map<String,AraFieldView> res= new LinkedHashMap();
		res.put("RowNum",new  AraFieldView(50,"#"));
		res.put("wagVCodeInt",new  AraFieldView(51,"کد"));
		// Code and name use the two-argument Edit, unlike the one-argument Edit on the unit name
		// below.
		res.put("wagCodeStr",new  AraFieldView(80,"کد شناسایی",AraFieldEdit.Edit(20,true)));
		res.put("wagNameStr",new  AraFieldView(250,"عنوان",AraFieldEdit.Edit(200,true)));
		res.put("wagUnitNameStr",new  AraFieldView(60,"نام واحد شمارش",AraFieldEdit.Edit(20)));
		// The state is edited as a radio with codes 1 and 2. wagStateStr below has no editor and
		// holds the text that setData shows in the row title.
		res.put("wagStateTny",new  AraFieldView(70,"وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false));
		res.put("wagStateStr",new  AraFieldView(70,"وضعیت",null,true,false,false));
		res.put("wagDescStr",new  AraFieldView(150,"توضیحات",AraFieldEdit.Memo(500,false)));		
		res.put("wagCreateDateDtm",new  AraFieldView(140,"زمان ایجاد"));
		return res;
	}


	public Map<String,AraFieldView> GetFormSearch()
	{
		Map<String,AraFieldView> res= new LinkedHashMap();
		// The search form offers the same state codes 1 and 2 as the edit form, placed ahead of
		// the free-text box.
		res.put("wagStateTny",new  AraFieldView(80,"وضعیت",AraFieldEdit.Radio("1||فعال||2||غیرفعال",true)));
		res.put("SearchText",new  AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
		return res;
	}


}
