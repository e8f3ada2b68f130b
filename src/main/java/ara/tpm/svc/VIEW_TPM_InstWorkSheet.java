/*
 * Defines how work-sheet records are shown and edited. setData turns one JSON record into a list
 * row, GetFormView builds the ordered record form, and GetFormSearch builds the filter form. The
 * key named in the constructor, iwsVCodeInt, is also the key setData reads for the row's VCode and
 * a column in the form, so these three must stay in step. Each form builder creates its own
 * location and equipment selects on every call.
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

public abstract class  VIEW_TPM_InstWorkSheet extends  AraBasicView{
	 /**
	  * Sets the insert, update and delete titles and the key field, and setData reads the same key
	  * name.
	  */
	 public VIEW_TPM_InstWorkSheet()
	    {
         	insertTitle = "کارکرد جدید";
         	updateTitle = "مشخصات کارکرد";
         	deleteTitle = "حذف کارکرد";
         	keyFieldName = "iwsVCodeInt";
	    }


	 @SuppressWarnings("unchecked")
	 @Override
	 public AraBasicRow setData(JSONObject obj)
	 {
	      AraBasicRow row = new AraBasicRow();
	      // Placeholders are numbered by their position in the field-name list, so {0} takes
	      // RowNum and {4} takes iwsValueFlt. Adding a field means extending both the pattern and
	      // the list.
	      row.Title = Tools.Format(obj, "{0}- {1}- {2}:{3} {4}", "RowNum","insCodeStr",  "insDescStr", "iwsPeriodTypeStr","iwsValueFlt");
	      // The three time fields use bracketed [n] placeholders, not the braces used in the
	      // title.
	      row.Detail = Tools.Format(obj, "[0]-[1]-[2]", "iwsFromTimeDtm", "iwsToTimeDtm","iwsCreateDateDtm");
	      row.VCode = isnullint(obj.get("iwsVCodeInt"));
	      return row;
	  }
    
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AraFieldView> GetFormView() {
        ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locvals = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
    	Boolean ReadOnly=Boolean.valueOf(false);
    	AraFieldEdit f0_slct1 = AraFieldEdit.AraSelect(locvals,ReadOnly);
    	// The equipment select is given locVCodeInt, which is the same key the location select is
    	// stored under below, so renaming either key means changing both.
    	AraFieldEdit f0_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("locVCodeInt", -1),ReadOnly);
    	
    	// LinkedHashMap keeps insertion order, so the fields appear in the order of the put calls.
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    	
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("iwsVCodeInt", new AraFieldView(50, "کد"));
        
        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", f0_slct1));
        res.put("iwsinsVCodeInt", new AraFieldView(50, "کد", f0_slct2,ReadOnly,ReadOnly));
        res.put("insCodeStr", new AraFieldView(100, "کد تجهیز" ,null ,true, true, false));
        res.put("insDescStr", new AraFieldView(150, "تجهیز", null ,true, true, false));
        
         
        res.put("iwsFromTimeDtm", new AraFieldView(140, "از ساعت", AraFieldEdit.DateTime(ReadOnly, "")));
        res.put("iwsToTimeDtm", new AraFieldView(140, "تا ساعت", AraFieldEdit.DateTime(ReadOnly, "")));
        res.put("iwsValueFlt", new AraFieldView(100, "مقدار", AraFieldEdit.Decimal(0.0)));
        // The option string alternates stored value and label, which gives codes 2, 3 and 4.
        // iwsPeriodTypeStr below holds the text form, and setData puts that text in the title.
        res.put("iwsPeriodTypeTny", new AraFieldView(100, "دوره", AraFieldEdit.Radio("2||کیلومتر||3||ساعت||4||سایر", true), false));
        res.put("iwsPeriodTypeStr", new AraFieldView(100, "دوره" ,null ,true, false, false));
        res.put("iwsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }	   
    
    @SuppressWarnings("unchecked")
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
		ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues locvals = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
		Boolean ReadOnly=Boolean.valueOf(false);
		AraFieldEdit  s_slct2 = AraFieldEdit.AraSelect(locvals,ReadOnly);
		AraFieldEdit  s_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("", -1),ReadOnly);    	
    	
    	
    	Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        
        res.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(ReadOnly)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(ReadOnly)));
        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", s_slct2));
         
        res.put("insVCodeInt", new AraFieldView(250, "کد تجهیز", s_slct3));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }	    
    
}
