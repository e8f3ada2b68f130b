/*
 * Describes the person list screen. The constructor sets the titles and the key field. setData
 * turns one JSON record into a list row. GetFormView and GetFormSearch return ordered field maps
 * whose keys are the same record names that setData reads.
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

public abstract class VIEW_Coding_Person extends AraBasicView
{
	public VIEW_Coding_Person() {
		Title = "اشخاص/پرسنل";
		insertTitle ="شخص جدید";
		updateTitle= "مشخصات شخص";
		deleteTitle="حذف شخص";
		// This key has to match the field setData reads into r.VCode, so a list row and its edit
		// form point at the same record.
		keyFieldName ="prsVCodeInt";
	}
	public AraBasicRow setData(JSONObject o) {
		AraBasicRow r= new AraBasicRow();
		// Placeholders {0} to {3} line up by position with the four names after the pattern, so
		// RowNum comes first, then code, name and family.
		r.Title= Tools.Format(o,"{0}- {1}- {2}- {3}","RowNum","prsCodeStr","prsNameStr","prsFamilyStr");
		r.Detail = Tools.Format(o,"{0}-{1}-{2}-{3}-{4}-[5]","prsAddressStr","prsMobileStr","prsTelStr","prsStateStr","prsDescStr","prsCreateDateDtm");
		r.VCode = isnullint(o.get( "prsVCodeInt"));
		return r;
	}
	public Map<String,AraFieldView> GetFormView()
	{
		// A LinkedHashMap keeps put order, and that order is the order the fields come back in.
		Map<String,AraFieldView> res= new LinkedHashMap();
		res.put("RowNum",new  AraFieldView(50,"#"));
	    // Putting RowNum again replaces the first value but keeps RowNum at its original first
	    // position, so only this six-argument view is returned.
	    res.put("RowNum",new  AraFieldView(50,"#",null,true,false,false));
		res.put("prsVCodeInt",new  AraFieldView(51,"کد مجازی"));
		res.put("prsCodeStr",new  AraFieldView(75,"کد شناسایی",AraFieldEdit.Edit(20)));
		res.put("prsNameStr",new  AraFieldView(80,"نام",AraFieldEdit.Edit(30)));
		res.put("prsFamilyStr",new  AraFieldView(91,"نام خانوادگی",AraFieldEdit.Edit(30)));
		res.put("prsFatherStr",new  AraFieldView(80,"نام پدر",AraFieldEdit.Edit(30)));
		res.put("prsBirthDateStr",new  AraFieldView(52,"سال تولد",AraFieldEdit.Edit(4)));
		res.put("prsIDStr",new  AraFieldView(63,"ش.ش",AraFieldEdit.Edit(20)));
		// The option list alternates a stored code and its label joined by ||, with codes 0
		// through 7. prsEducationStr below has no editor and sits beside this code.
		res.put("prsEducationTny",new  AraFieldView(74,"تحصیلات"
			,AraFieldEdit.Combobox("0||ابتدایی||1||سیکل||2||دیپلم ناقص||3||دیپلم||4||فوق دیپلم||5||لیسانس||6||فوق لیسانس||7||دکترا",false),false));
		res.put("prsEducationStr",new  AraFieldView(74,"تحصیلات",null,true,false,false));
		res.put("prsTelStr",new  AraFieldView(100,"تلفن",AraFieldEdit.Edit(30)));
		res.put("prsMobileStr",new  AraFieldView(55,"موبایل",AraFieldEdit.Edit(200)));
		res.put("prsDescStr",new  AraFieldView(250,"توضیحات",AraFieldEdit.Edit(500)));
		res.put("prsStateTny",new  AraFieldView(70,"وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال",true),false));
		res.put("prsStateStr",new  AraFieldView(70,"وضعیت",null,true,false,false));
		res.put("prsCreateDateDtm",new  AraFieldView(140,"زمان ایجاد"));
		return res;
	}


	public Map<String,AraFieldView> GetFormSearch()
	{
		Map<String,AraFieldView> res= new LinkedHashMap();
		res.put("SearchText",new  AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
		return res;
	}


}
