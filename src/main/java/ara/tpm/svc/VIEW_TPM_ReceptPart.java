/*
 * Abstract sub-view for materials and parts: records are keyed by wopVCodeInt within the master
 * field woprcpVCodeInt, setData summarises one JSON record as a row, and GetFormView lists nine
 * columns in a fixed order. The sub-count field name is TPM_WorkOrderPart, not the class name.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_ReceptPart extends AraBasicSubView {
		public VIEW_TPM_ReceptPart(){
		Title="مواد\r\nقطعات";
		
		keyFieldName="wopVCodeInt";
		masterKeyFieldName="woprcpVCodeInt";

		SubCountFieldName="TPM_WorkOrderPart";
	}

	@Override
	public AraBasicRow setData(JSONObject json_data) {
		AraBasicRow row=new AraBasicRow();
		// The title puts gdsNameStr first and the quantity wopValueInt in parentheses after it.
		row.Title=Tools.Format(json_data,"{0}({1} عدد)","gdsNameStr","wopValueInt");
		row.Detail=Tools.Format(json_data,"{0}-{1}-[2]","wopPartSerialNoStr","wopDescStr","wopCreateDateDtm");
		row.VCode=isnullint(json_data.get("wopVCodeInt"));
		return row;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView() {
		Map<String, AraFieldView> res=new LinkedHashMap<>();
		// The form shows wopwooVCodeInt, while masterKeyFieldName names woprcpVCodeInt, and that
		// master field is not among these columns.
		res.put("wopVCodeInt",new AraFieldView(50,"کد"));
		res.put("wopwooVCodeInt",new AraFieldView(60,"کد حکم"));
		res.put("gdsNameStr",new AraFieldView(200,"مواد/قطعه"));
		res.put("wopValueInt",new AraFieldView(60,"تعداد/مقدار"));
		res.put("wopPartSerialNoStr",new AraFieldView(100,"شماره سریال"));
		res.put("wopOldPartSerialNoStr",new AraFieldView(100,"شماره سریال قبلی"));
		res.put("wopStoreExitStgVCodeInt",new AraFieldView(200,"کد ردیف حواله انبار"));
		res.put("wopDescStr",new AraFieldView(250,"توضیحات"));
		res.put("wopCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
		
		return res;
	}
	
	
}
