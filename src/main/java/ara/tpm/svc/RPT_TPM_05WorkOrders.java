/*
 * Defines the report of work orders still in progress as an abstract report view. The constructor
 * sets the heading, and GetFormView lays out the grid columns, keyed by the JSON field names of
 * each record. setData condenses one such record into a title and a detail line, and GetFormSearch
 * builds the filter form. Every key setData reads also appears among the grid columns, so renaming
 * a field means changing both methods. Both forms are LinkedHashMaps, so the order of the put
 * calls is the order shown.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class RPT_TPM_05WorkOrders extends AraBasicReportView {


    public RPT_TPM_05WorkOrders() {
        this.Title = "05- لیست حکم کارهای درحال انجام";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title joins the row number, maintenance type, equipment code and equipment type name.
        // Each placeholder index points at the key in the same position of the list.
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "wooPMCMEMStr", "insCodeStr", "intNameStr");
        r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3]", "jbcCodeStr", "jbcNameStr", "wooHaveToDoDescStr", "wooHaveToDoFromDtm");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("wooVCodeInt", new AraFieldView(50, "کد"));
        res.put("wooPMCMEMStr", new AraFieldView(40, "نوع"));
        res.put("insCodeStr",new AraFieldView(90, "تجهیز"));
        res.put("intNameStr", new AraFieldView(120, "نوع تجهیز"));

        res.put("jbcCodeStr",new AraFieldView(70, "کد کارت"));
        res.put("jbcNameStr", new AraFieldView(150, "کارت فعالیت"));
        
        res.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه شروع"));
        res.put("wooHaveToDoDescStr",new AraFieldView(250, "توضیحات"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {

        // Each select is filled from a combo-box value source of another business class. All three
        // get the same false flag b, so changing b changes every filter at once.
        ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues values = new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
        Boolean b = false;
        AraFieldEdit v_slct0 = AraFieldEdit.AraSelect(values, b);
        AraFieldEdit v_slct1 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_JobCard.ComboBoxValues_Paging(), b);
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), b);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        
        res.put("insintVCodeInt", new AraFieldView(120, "نوع تجهیز", v_slct0));
        res.put("jbcVCodeInt", new AraFieldView(150, "کارت فعالیت", v_slct1));
        res.put("indlocVCodeInt", new AraFieldView(150, "موقعیت استقرار", v_slct2));

        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}
