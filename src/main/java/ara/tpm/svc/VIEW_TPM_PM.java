/*
 * Defines the view for work orders. setData and GetFormView build the list row and grid for one
 * order keyed by wooVCodeInt, and GetFormSearch builds the filter form. Two static builders return
 * forms for adding orders to a new reception or to an existing one. The static builders need no
 * instance and set their ReadOnly flag to true, while the instance forms pass false. Every builder
 * returns a LinkedHashMap, so field order follows the put order.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_PM extends  AraBasicView{
	 public VIEW_TPM_PM()
	    {
    	 	Title = "حکم کارهای پیشگیری";
         	updateTitle = "مشخصات حکم کار";
         	deleteTitle = "حذف حکم کار";
         	keyFieldName = "wooVCodeInt";
	    }

	 @SuppressWarnings("unchecked")
	 @Override
	 public AraBasicRow setData(JSONObject obj)
	 {
	      AraBasicRow row = new AraBasicRow();
	      // {0} takes RowNum and {3} takes wooStateStr, so a row reads as number, equipment code,
	      // equipment description and state.
	      row.Title = Tools.Format(obj, "{0}- {1}- {2}- {3}", "RowNum","insCodeStr", "insDescStr","wooStateStr");
	      row.Detail = Tools.Format(obj, "{0}: برنامه انجام=[1]", "jbcNameStr","wooHaveToDoFromDtm");
	      row.VCode = isnullint(obj.get("wooVCodeInt"));
	      return row;
	  }


    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AraFieldView> GetFormView() {
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        
    	
        res.put("RowNum", new AraFieldView(50, "#"));

        res.put("wooVCodeInt", new AraFieldView(50, "کد حکم"));

        res.put("insCodeStr", new AraFieldView(100, "کد تجهیز" ,null ,true, true, false));
        res.put("insDescStr", new AraFieldView(150, "تجهیز", null ,true, true, false));
        res.put("jbcNameStr", new AraFieldView(150, "کارت"));
        res.put("wksNameStr", new AraFieldView(130, "کارگاه"));

        
        res.put("wooStateStr", new AraFieldView(80, "وضعیت"));
        res.put("wooPriorityStr", new AraFieldView(50, "اولویت"));
        res.put("wooHaveToDoFromDtm", new AraFieldView(130, "برنامه"));
        res.put("wooDeadlineInt", new AraFieldView(40, "مهلت به روز", null ,false));
        res.put("jbpNameStr", new AraFieldView(80, "دوره بعدی", null ,true, true, false));
        res.put("jbpInfoStr", new AraFieldView(120, "مشخصات دوره بعدی", null ,true, true, false));
        res.put("wooIWCounter1Int", new AraFieldView(70, "مقدار شمارنده"));
        res.put("wooIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", null,false));         
        res.put("wooDescStr", new AraFieldView(250, "توضیحات"));        
        res.put("wooCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }	
    /**
     * The location select is stored under rcplocVCodeInt, the same name passed to the equipment
     * select, so the two names must change together.
     */
    public static Map<String, AraFieldView> AddPmToNewReception_GetForm() {
    	ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues v0_locvals = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
    	Boolean ReadOnly=Boolean.valueOf(true);
    	AraFieldEdit v0_slct1 = AraFieldEdit.AraSelect(v0_locvals,ReadOnly);
    	AraFieldEdit v0_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("rcplocVCodeInt", -1),ReadOnly);
    	
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        

        // Both static forms put a Label field under the key lbl right after RowNum.
        res.put("lbl", new AraFieldView(200, "دستور کارها", AraFieldEdit.Label("")));
        
        res.put("rcplocVCodeInt", new AraFieldView(200, "واحد/قسمت", v0_slct1));
        res.put("rcpinsVCodeInt", new AraFieldView(200, "تجهیز", v0_slct2));
        res.put("rcpReceptDescStr", new AraFieldView(200, "شرح درخواست", AraFieldEdit.Memo(500,ReadOnly)));
        res.put("rcpSparePartLocationStr", new AraFieldView(150, "شرح جایگزین/یدکی", AraFieldEdit.Edit(50)));
        // Priority codes 1, 2 and 3 are given in value-label pairs. The same option string is
        // repeated in AddPmToExistedReception_GetForm, so any change must be made in both places.
        res.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین",ReadOnly),Boolean.valueOf(false)));	        
        // Start offers codes 0 and 1 in the same value-label format.
        res.put("Start", new AraFieldView(150, "به جریان انداختن", AraFieldEdit.Radio("0||خیر||1||بله",ReadOnly)));
        return res;
    }	       

    /**
     * Besides the row number and label, this form holds only a reception select under
     * woorcpVCodeInt and the priority radio. The reception field's first AraFieldView argument is
     * 0, unlike every other field here.
     */
    public static Map<String, AraFieldView> AddPmToExistedReception_GetForm() {
    	ARA_TPM_BIZ_TPM_Reception.ComboBoxValues v1_reception = new ARA_TPM_BIZ_TPM_Reception.ComboBoxValues();
    	Boolean ReadOnly=Boolean.valueOf(true);
    	AraFieldEdit v1_slct1 = AraFieldEdit.AraSelect(v1_reception,ReadOnly);
    	
    	
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        

        res.put("lbl", new AraFieldView(200, "دستور کارها", AraFieldEdit.Label("")));  
        
        res.put("woorcpVCodeInt",new AraFieldView(0, "درخواست های باز", v1_slct1));
        res.put("wooPriorityTny", new AraFieldView(50, "اولویت", AraFieldEdit.Radio("1||بالا||2||عادی||3||پایین",ReadOnly),Boolean.valueOf(false)));
        
        return res;
    }	           
        
      
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
    	ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locvals = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
    	Boolean ReadOnly=Boolean.valueOf(false);
    	AraFieldEdit  s_slct3 = AraFieldEdit.AraSelect(locvals,ReadOnly);
    	AraFieldEdit  s_slct4 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("", -1),ReadOnly);
    	AraFieldEdit s_slct5 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Workstation.ComboBoxValues(),ReadOnly);//jbcwksVCodeInt
    	
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    	
        
        // Unlike the work-sheet search, this search adds an order-code field and a workstation
        // select.
        res.put("wooVCodeInt", new AraFieldView(80, "کد حکم", AraFieldEdit.Edit(10)));
        res.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(ReadOnly)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(ReadOnly)));
        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", s_slct3));
        res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", s_slct4));
        res.put("jbcwksVCodeInt", new AraFieldView(180, "کارگاه", s_slct5));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(400)));

        return res;
    }	         
    
}
