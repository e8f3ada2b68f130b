/*
 * Shows an item's closed work orders as a sub-view. The constructor sets the title, the key
 * wooVCodeInt and the sub-count name. setData builds each list row from a JSON record, and
 * GetFormView lists the grid columns in display order.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class  VIEW_TPM_InstWorkorderClosed extends  AraBasicSubView{

    public VIEW_TPM_InstWorkorderClosed()
    {
         	// The \r\n splits the title over two lines.
         	Title = "دستور کار\r\nبسته" ;
         	keyFieldName = "wooVCodeInt";
         	SubCountFieldName ="TPM_InstWorkorderClosed";
    }

	 @SuppressWarnings("unchecked")
	 @Override
	 public AraBasicRow setData(JSONObject obj)
	 {
	      AraBasicRow row = new AraBasicRow();
	      row.Title = Tools.Format(obj, "{0}-{1}: {2}", "wooPMCMEMStr", "jbcCodeStr","jbcNameStr");
	      // The detail joins date, state and description with commas, while GetFormView shows the
	      // same three fields as separate columns.
	      row.Detail = Tools.Format(obj, "{0}, {1}, {2}", "wooDateStr", "wooStateStr","wooDescStr");
	      row.VCode = isnullint(obj.get("wooVCodeInt"));
	      return row;
	  }


    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AraFieldView> GetFormView() {
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        
        res.put("wooVCodeInt", new AraFieldView(50, "سریال"));
        res.put("jbcCodeStr", new AraFieldView(70, "کد"));
        res.put("jbcNameStr", new AraFieldView(250, "عنوان"));
        res.put("wooPMCMEMStr", new AraFieldView(40, "نوع")); 
        res.put("wooStateStr", new AraFieldView(70, "وضعیت"));
        res.put("wooPriorityStr", new AraFieldView(50, "اولویت"));
        res.put("wooDateStr", new AraFieldView(90, "تاریخ انجام"));
        res.put("wooDescStr", new AraFieldView(300, "توضیحات"));
        return res;
    }	      
}
