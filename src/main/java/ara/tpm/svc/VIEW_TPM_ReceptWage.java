/*
 * Abstract sub-view for wage entries: records are keyed by wowVCodeInt within the master field
 * wowwooVCodeInt, setData condenses one JSON record into a title and a detail line, and
 * GetFormView lists seven columns whose order the LinkedHashMap keeps.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_ReceptWage extends AraBasicSubView {

	public VIEW_TPM_ReceptWage(){
		Title="اجرت";
		
		keyFieldName="wowVCodeInt";
		masterKeyFieldName="wowwooVCodeInt" ;	

		SubCountFieldName="TPM_WorkOrderWage";
	}
	
	@Override
	public AraBasicRow setData(JSONObject json_data) {
		AraBasicRow row=new AraBasicRow();
		row.Title=Tools.Format(json_data,"{0} [1]","wagNameStr","wowCreateDateDtm");
		// The detail line joins rpmInfoStr, the duration in minutes, the price and the
		// description, separated by dashes, with the units written into the pattern.
		row.Detail=Tools.Format(json_data,"{0}-{1} دقیقه-{2} ریال-{3}","rpmInfoStr","wowDoingMinutesInt","wowPriceInt","wowDescStr");
		row.VCode=isnullint(json_data.get("wowVCodeInt"));
		return row;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res=new LinkedHashMap<>();
		// wowwooVCodeInt is both the master key field and a visible column.
		res.put("wowVCodeInt",new AraFieldView(50,"کد"));
		res.put("wowwooVCodeInt",new AraFieldView(60,"کد حکم"));
		res.put("wagNameStr",new AraFieldView(200,"اجرت"));
		res.put("rpmInfoStr",new AraFieldView(200,"مجری"));
		res.put("wowDoingMinutesInt",new AraFieldView(100,"زمان انجام به دقیقه"));
		res.put("wowDescStr",new AraFieldView(250,"توضیحات"));
		res.put("wowCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
		
		return res;
	}
}
