/*
 * Builds the report of work orders that were not carried out, with the same structure as the
 * completed one: the heading in the constructor, grid columns by JSON key in GetFormView, one
 * record per title and detail line in setData, and a filter form in GetFormSearch. Its grid and
 * row text match the in-progress report. They use the planned start time and the to-do description
 * rather than actual times or person-hours, and the description column is labelled as also holding
 * the reason the work was not done.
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

public abstract class RPT_TPM_07WorkOrdersCanceled extends AraBasicReportView {

    public RPT_TPM_07WorkOrdersCanceled() {
        this.Title = "07- لیست حکم کارهای انجام نشده";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title uses the same four keys as the other work-order reports, so a record shows the
        // same heading in each of them.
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
        
        res.put("wooHaveToDoFromDtm", new AraFieldView(140, "برنامه انجام"));
        res.put("wooHaveToDoDescStr",new AraFieldView(250, "توضیحات و دلیل عدم انجام"));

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
        
        // The search form is identical to the completed-order report: a date range, the PM/CM/EM
        // choice, three selects sharing flag b, and free text.
        res.put("fromDate",new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(b)));
        res.put("toDate",new AraFieldView(80,"تا تاریخ",AraFieldEdit.Date(b)));
        res.put("wooPMCMEMStr",new AraFieldView(50,"نوع",AraFieldEdit.Combobox("PM||PM||CM||CM||EM||EM",b)));
        res.put("insintVCodeInt", new AraFieldView(120, "نوع تجهیز", v_slct3));
        res.put("jbcVCodeInt", new AraFieldView(150, "کارت فعالیت", v_slct4));
        res.put("indlocVCodeInt", new AraFieldView(120, "موقعیت استقرار", v_slct5));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}
