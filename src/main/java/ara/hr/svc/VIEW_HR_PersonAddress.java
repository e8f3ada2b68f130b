/*
 * Describes how a person's addresses are listed and edited as a sub-view. The constructor sets the
 * captions and key names, setData builds a list row from one JSON record, and GetFormView gives
 * the form fields in order.
 */
package ara.hr.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_HR_PersonAddress extends AraBasicSubView {

	public VIEW_HR_PersonAddress(){
		super();

		this.Title = "آدرس ها";
		this.insertTitle = "آدرس جدید";
		this.updateTitle = "مشخصات آدرس";
		this.deleteTitle = "حذف آدرس";
		this.keyFieldName = "padVCodeInt";
		this.masterKeyFieldName = "padprsVCodeInt";
		// Unlike the org chart sub-view, this one also sets SubCountFieldName, and its value is a
		// name rather than a pad column.
		this.SubCountFieldName = "HR_PersonAddress";
	}
	
	@Override
	public AraBasicRow setData(JSONObject o){
		AraBasicRow r = new AraBasicRow();
		// The title joins from date, to date, city and phone in that order.
		r.Title = Tools.Format(o,"{0}-{1}-{2}-{3}", "padFromDateStr","padToDateStr","padCityStr","padPhoneStr");
		r.Detail = Tools.Format(o,"{0}-{1}-[2]", "padAddressStr","padDescStr","padCreateDateDtm");
		// The VCode is read from padVCodeInt, the same name as keyFieldName.
		r.VCode = this.isnullint(o.get("padVCodeInt"));
		return r;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView(){
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		
		res.put("padVCodeInt", new AraFieldView(50, "کد"));

		res.put("padFromDateStr", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date( false ) ) );
		res.put("padToDateStr", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date( false ) ) );
		
		res.put("padCityStr", new AraFieldView(200, "شهر", AraFieldEdit.Edit(50) ));
		
		res.put("padAddressStr", new AraFieldView(200, "آدرس", AraFieldEdit.Edit(50) ));

		res.put("padPhoneStr", new AraFieldView(200, "تلفن", AraFieldEdit.Edit(50) ));
	
		// The description uses a Memo editor with 500 as its limit, while the one-line fields
		// above use Edit(50).
		res.put("padDescStr", new AraFieldView(140, "توضیحات", AraFieldEdit.Memo(500, false) ) );
		
		res.put("padCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		
		return res;

	}
}
