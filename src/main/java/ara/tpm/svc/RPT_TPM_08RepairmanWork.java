/*
 * Builds the person-hours report for personnel, where each record holds a repairman's name, skill
 * and workshop plus hour totals under the keys PM, CM, EM and SUM. GetFormView turns these into
 * grid columns in insertion order. setData packs the name fields into the title and the totals
 * into a labelled detail line. GetFormSearch offers a date range, a location select and free text.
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

public abstract class RPT_TPM_08RepairmanWork extends AraBasicReportView {

    public RPT_TPM_08RepairmanWork() {
        this.Title = "08- گزارش نفرساعت کارکرد پرسنل";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "RowNum", "prsNameStr", "prsFamilyStr", "sklNameStr", "wksNameStr");
        // Each total is prefixed by its key, so a record with PM 3, CM 1, EM 0 and SUM 4 gives
        // PM=3-CM=1-EM=0-SUM=4.
        r.Detail = Tools.Format(o, "PM={0}-CM={1}-EM={2}-SUM={3}", "PM", "CM", "EM", "SUM");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("rpmVCodeInt", new AraFieldView(50, "کد"));
        res.put("prsNameStr", new AraFieldView(80, "نام"));
        res.put("prsFamilyStr", new AraFieldView(80, "نام خانوادگی"));
        res.put("sklNameStr", new AraFieldView(90, "مهارت"));
        res.put("wksNameStr", new AraFieldView(140, "کارگاه"));
        res.put("PM", new AraFieldView(80, "نفر ساعت PM"));
        res.put("CM", new AraFieldView(80, "نفر ساعت CM"));
        res.put("EM", new AraFieldView(80, "نفر ساعت EM"));
        res.put("SUM", new AraFieldView(90, "جمع نفر ساعت"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {

        ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues values = new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
        Boolean b = false;
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(values, b);
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(b)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(b)));
        // The location filter uses the key rpmlocVCodeInt, not the indlocVCodeInt key of the
        // work-order reports, and it is the only select here.
        res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت استقرار", v_slct2));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));

        return res;
    }

}
