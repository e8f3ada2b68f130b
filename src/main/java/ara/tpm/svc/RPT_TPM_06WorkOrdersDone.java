/*
 * Builds the completed work orders report on the same pattern as the in-progress one. The
 * constructor sets the heading, GetFormView gives the grid columns by JSON key, setData turns one
 * record into title and detail text, and GetFormSearch builds the filter form. Unlike the
 * in-progress report, the grid shows the actual execution time, the person-hours and a second
 * description column, wooDescStr, which setData does not use. The search form adds a date range
 * and a maintenance-type choice ahead of the selects.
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

public abstract class RPT_TPM_06WorkOrdersDone extends AraBasicReportView {

    public RPT_TPM_06WorkOrdersDone() {
        this.Title = "06- لیست حکم کارهای انجام شده";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "wooPMCMEMStr", "insCodeStr", "intNameStr");
        r.Detail = Tools.Format(o, "{0}-{1}-{2}-[3], {4}", "jbcCodeStr", "jbcNameStr", "wooPersonHourFlt","wooRealDoFromDtm", "wooHaveToDoDescStr");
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
        
        res.put("wooRealDoFromDtm", new AraFieldView(140, "زمان انجام"));
        res.put("wooPersonHourFlt", new AraFieldView(70, "نفر ساعت"));

        res.put("wooHaveToDoDescStr",new AraFieldView(200, "دستور انجام"));
        res.put("wooDescStr",new AraFieldView(200, "شرح انجام"));


        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {

        ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues values = new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
        Boolean b = false;
        AraFieldEdit v_slct3 = AraFieldEdit.AraSelect(values, b);
        AraFieldEdit v_slct4 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_JobCard.ComboBoxValues_Paging(), b);
        AraFieldEdit v_slct5 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), b);

        Map<String, AraFieldView> res = new LinkedHashMap<>();
        
        // Both date fields share the flag b with the selects. fromDate comes before toDate because
        // map insertion order sets the form order.
        res.put("fromDate",new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(b)));
        res.put("toDate",new AraFieldView(80,"تا تاریخ",AraFieldEdit.Date(b)));
        // The choice list holds the codes PM, CM and EM, each written twice between double bars.
        // Its key matches the grid column for the same field.
        res.put("wooPMCMEMStr",new AraFieldView(50,"نوع",AraFieldEdit.Combobox("PM||PM||CM||CM||EM||EM",b)));
        res.put("insintVCodeInt", new AraFieldView(120, "نوع تجهیز", v_slct3));
        res.put("jbcVCodeInt", new AraFieldView(150, "کارت فعالیت", v_slct4));
        res.put("indlocVCodeInt", new AraFieldView(120, "موقعیت استقرار", v_slct5));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}
