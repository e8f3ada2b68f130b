/*
 * Abstract sub-view over JSON records: the constructor sets a two-line title and a sub-count field
 * name, setData turns one record into a summary row, and GetFormView lists the form's columns.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_ReceptBuyFactor extends AraBasicSubView {
	public VIEW_TPM_ReceptBuyFactor(){
		Title="پیمانکاران\r\nبیرونی";
		SubCountFieldName="TPM_ReceptBuyFactor";
	}
	
	@Override
	public AraBasicRow setData(JSONObject json_data) {
		// No VCode is set on this row, and the constructor sets no key or master key field, unlike
		// the sibling views.
		AraBasicRow row=new AraBasicRow();
		row.Title=Tools.Format(json_data,"{0}- {1}","woofacVCodeInt","cntNameStr");
		row.Detail=Tools.Format(json_data,"{0} ریال-{1}","wooPersonFeeBig","wooDescStr");
		return row;
	}
	
	@Override
	public Map<String, AraFieldView> GetFormView() {
		// LinkedHashMap keeps insertion order, so the columns appear in the order they are put
		// below.
		Map<String, AraFieldView> res=new LinkedHashMap<>();
		
		res.put("wooVCodeInt",new AraFieldView(50,"کد حکم"));
		res.put("cntNameStr",new AraFieldView(200,"پیمانکار"));
		res.put("woofacVCodeInt",new AraFieldView(200,"فاکتور"));
		res.put("wooPersonFeeBig",new AraFieldView(100,"مبلغ فاکتور به ریال"));
		res.put("wooDescStr",new AraFieldView(250,"توضیحات"));
		
		return res;
	}
}
