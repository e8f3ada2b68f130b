/*
 * Open counterpart of the closed work-order sub-view, with the same key and nearly the same
 * columns. The planned start wooHaveToDoFromDtm and the to-do description take the place of the
 * done date and general description, both in the list row and in the grid.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class  VIEW_TPM_InstWorkorderOpens  extends  AraBasicSubView{

	 public VIEW_TPM_InstWorkorderOpens()
	    {
        	Title = "دستور کار\r\nباز" ;
        	keyFieldName = "wooVCodeInt";
        	SubCountFieldName ="TPM_InstWorkorderOpens";	         	 
	    }
	 @SuppressWarnings("unchecked")
	 @Override
	 public AraBasicRow setData(JSONObject obj)
	 {
	      AraBasicRow row = new AraBasicRow();

	      // The to-do description is added to the title, so it appears next to the job code and
	      // name.
	      row.Title = Tools.Format(obj, "{0}-{1}: {2}, {3}", "wooPMCMEMStr", "jbcCodeStr","jbcNameStr","wooHaveToDoDescStr");
	      // The planned start uses the bracketed [1] placeholder, the same form as the time fields
	      // in the work-sheet view.
	      row.Detail = Tools.Format(obj, "{0}-برنامه انجام: [1]", "wooStateStr", "wooHaveToDoFromDtm");      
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
	        res.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه انجام"));
	        res.put("wooHaveToDoDescStr", new AraFieldView(300, "توضیحات"));	        
	        return res;
	    }	      

}
