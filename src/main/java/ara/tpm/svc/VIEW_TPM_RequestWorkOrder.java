/*
 * Describes the work-order sub view shown under a repair request. It sets its own key, the master
 * key that links each work order to its request, and the request field holding the work-order
 * count, then maps one JSON work order to a list row and lists the grid columns in order.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_RequestWorkOrder extends AraBasicSubView{

	public VIEW_TPM_RequestWorkOrder() {
		// The embedded carriage return and line feed split the title over two lines.
		Title="حکم\r\nکار ها";
		updateTitle ="مشخصات حکم کار";
		keyFieldName = "wooVCodeInt";
		// Holds the request code, tying each work order to the parent record whose keyFieldName is
		// rcpVCodeInt.
		masterKeyFieldName="woorcpVCodeInt";
		// Must equal the TPM_WorkOrder key that the request view shows as a column and in its row
		// title.
		SubCountFieldName="TPM_WorkOrder";
	}

	@Override
	public AraBasicRow setData(JSONObject o){
		AraBasicRow r = new AraBasicRow();
		r.Title= Tools.Format(o,"{0}- {1}- {2}","wooVCodeInt","insCodeStr","intNameStr" );
		r.Detail =  Tools.Format(o,"{0}-{1}-{2}-{3}-{4}","wooPMCMEMStr","jbcCodeStr","jbcNameStr","wooStateStr","jbpNameStr");
		// VCode comes from the same key as keyFieldName, as in the request view.
		r.VCode=isnullint(o.get("wooVCodeInt"));
		return r;
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {
		// Insertion order is the column order. The blank line before the description column has no
		// effect on the map.
		Map<String, AraFieldView> res = new LinkedHashMap<>();
		res.put("wooVCodeInt", new AraFieldView(50, "کد"));
		res.put("insCodeStr", new AraFieldView(100, "کد تجهیز"));
		res.put("insDescStr", new AraFieldView(150, "تجهیز"));
		res.put("jbcNameStr", new AraFieldView(150, "کارت"));
		res.put("wooStateStr", new AraFieldView(80, "وضعیت"));
		res.put("wooPriorityStr", new AraFieldView(50, "اولویت"));
		res.put("wooPMCMEMStr", new AraFieldView(40, "نوع"));
		res.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه"));
		res.put("wooDeadlineInt", new AraFieldView(40, "مهلت به روز"));
		res.put("wooRealDoFromDtm", new AraFieldView(140, "اجرا از"));
		res.put("wooRealDoToDtm", new AraFieldView(140, "تا"));
		res.put("cntNameStr", new AraFieldView(100, "مجری بیرونی"));
		res.put("woofacVCodeInt", new AraFieldView(70, "شماره فاکتور"));
		res.put("wooPersonFeeBig", new AraFieldView(80, "مبلغ فاکتور"));
		res.put("jbpNameStr", new AraFieldView(80, "دوره انجام"));
		res.put("jbpInfoStr", new AraFieldView(200, "مشخصات دوره"));
		res.put("woojbpVCodeIntNext", new AraFieldView(80, "دوره بعدی"));
		res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده"));
		res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+"));

		res.put("wooDescStr", new AraFieldView(250, "توضیحات"));
		res.put("wooCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
		return res;
	}

}
