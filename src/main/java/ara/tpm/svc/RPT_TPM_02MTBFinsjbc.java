/*
 * Describes the reliability report on the activity cards of one piece of equipment. Each row shows
 * a card's code and name with its MTBF, MTTR and MTTF values as they arrive in the result JSON.
 * Search is by date range, location and equipment.
 */
package ara.tpm.svc;

import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class RPT_TPM_02MTBFinsjbc extends AraBasicReportView {

    public RPT_TPM_02MTBFinsjbc() {
        Title = "02- قابلیت اطمینان کارتهای فعالیت تجهیز: MTBF, MTTR, MTTF";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = ara.utils.Tools.Format(o, "{0}- {1}- {2}", "RowNum", "jbcCodeStr", "jbcNameStr");
        // setData performs no calculation; the three figures are copied from the keys MTBF, MTTR
        // and MTTF.
        r.Detail = ara.utils.Tools.Format(o, "MTBF={0}-MTTR={1}-MTTF={2}", "MTBF", "MTTR", "MTTF");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("jbcCodeStr", new AraFieldView(80, "کد فعالیت"));
        res.put("jbcNameStr", new AraFieldView(300, "عنوان فعالیت"));
        res.put("MTBF", new AraFieldView(60, "MTBF"));
        res.put("MTTR", new AraFieldView(60, "MTTR"));
        res.put("MTTF", new AraFieldView(60, "MTTF"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), false);
        // The equipment picker is built with "" and -1 and flagged true, as the paging selectors
        // are throughout these reports, while the location list gets false.
        AraFieldEdit v_slct3 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPM_InstData.ComboBoxValues_Paging("", -1), true);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // Both dates are built with Date(true), where the other reports pass false.
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(true)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(true)));
        res.put("locVCodeInt", new AraFieldView(200, "واحد/قسمت", v_slct2));
        res.put("insVCodeInt", new AraFieldView(120, "تجهیز", v_slct3));
        return res;
    }
}
