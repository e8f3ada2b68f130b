/*
 * Describes the equipment reliability report that can be narrowed to one activity card. Rows and
 * columns are built exactly as in RPT_TPM_03MTBFins, with each record's MTBF, MTTR and MTTF shown
 * beside its code, type, state and description. Only the search form differs: it adds a job card
 * picker to the date range, type, location and free-text fields.
 */
package ara.tpm.svc;

import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class RPT_TPM_04MTBFins extends AraBasicReportView {

    public RPT_TPM_04MTBFins() {
        Title = "04- قابلیت اطمینان کل تجهیزات: MTBF, MTTR, MTTF";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Title joins five record values in order with "- "; row 1 with code A10, type Pump, state
        // Active and description X reads "1- A10- Pump- Active- X".
        r.Title = ara.utils.Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "RowNum", "insCodeStr", "intNameStr", "insStateStr", "insDescStr");
        r.Detail = ara.utils.Tools.Format(o, "MTBF={0}-MTTR={1}-MTTF={2}-[3]", "MTBF", "MTTR", "MTTF", "insCreateDateDtm");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Columns and widths repeat those of RPT_TPM_03MTBFins key for key, and a change to one
        // report's columns is not picked up by the other.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("insVCodeInt", new AraFieldView(50, "کد"));
        res.put("intNameStr", new AraFieldView(120, "نوع"));
        res.put("insCodeStr", new AraFieldView(80, "کد"));

        res.put("insStateStr", new AraFieldView(70, "وضعیت"));
        res.put("insDescStr", new AraFieldView(250, "توضیحات"));
        res.put("MTBF", new AraFieldView(60, "MTBF"));

        res.put("MTTR", new AraFieldView(60, "MTTR"));

        res.put("MTTF", new AraFieldView(60, "MTTF"));


        res.put("insCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), false);
        AraFieldEdit v_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), false);
        // The job card picker is the only paging selector here and the only one flagged true; the
        // type and location lists load whole.
        AraFieldEdit v_slct4 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_JobCard.ComboBoxValues_Paging(), true);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("insintVCodeInt", new AraFieldView(200, "نوع تجهیز", v_slct2));
        res.put("indlocVCodeInt", new AraFieldView(150, "موقعیت استقرار", v_slct3));
        // jbcVCodeInt is the extra search key that sets this report apart from RPT_TPM_03MTBFins.
        res.put("jbcVCodeInt", new AraFieldView(150, "کارت فعالیت", v_slct4));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
