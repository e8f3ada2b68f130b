/*
 * Describes the reliability report over all equipment. Each row joins an item's code, type, state
 * and description with its MTBF, MTTR and MTTF figures and its creation time, all read from the
 * result JSON. The columns match RPT_TPM_04MTBFins exactly. Search offers a date range, equipment
 * type, deployment location and free text.
 */
package ara.tpm.svc;

import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class RPT_TPM_03MTBFins extends AraBasicReportView {

    public RPT_TPM_03MTBFins() {
        Title = "03- قابلیت اطمینان کل تجهیزات-همه: MTBF, MTTR, MTTF";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = ara.utils.Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "RowNum", "insCodeStr", "intNameStr", "insStateStr", "insDescStr");
        // The keys here must stay in step with the GetFormView keys, since both describe the same
        // record.
        r.Detail = ara.utils.Tools.Format(o, "MTBF={0}-MTTR={1}-MTTF={2}-[3]", "MTBF", "MTTR", "MTTF", "insCreateDateDtm");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Insertion order of this LinkedHashMap is the column order, so MTBF, MTTR and MTTF appear
        // after the description and before the creation time.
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
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // Dates use Date(false), unlike the activity card report, which passes true.
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
        res.put("insintVCodeInt", new AraFieldView(200, "نوع تجهیز", v_slct2));
        res.put("indlocVCodeInt", new AraFieldView(150, "موقعیت استقرار", v_slct3));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
