/*
 * Describes the general equipment status report for AraBasicReportView: its title, how one result
 * record becomes a two-line row, the ordered result columns and the search fields. The class is
 * abstract, so it is used only through a subclass.
 */
package ara.tpm.svc;

import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

// 1- گزارش کلی تجهیزات
abstract public class RPT_TPM_01Instuments extends AraBasicReportView {

    public RPT_TPM_01Instuments() {
        Title = "01- گزارش کلی وضعیت تجهیزات";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Each key named here must match a key of the result JSON and of GetFormView, so renaming
        // a column means changing both places.
        r.Title = ara.utils.Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "insCodeStr", "intNameStr", "insDescStr");
        r.Detail = ara.utils.Tools.Format(o, "{0}-{1}-{2}-[3]", "insStateStr", "indPMStartDateStr", "locNameStr", "insCreateDateDtm");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the order of the puts below is the column order.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("insVCodeInt", new AraFieldView(50, "کد"));
        res.put("intNameStr", new AraFieldView(120, "نوع"));
        res.put("insCodeStr", new AraFieldView(80, "کد"));

        res.put("insStateStr", new AraFieldView(100, "وضعیت"));
        res.put("indPMStartDateStr", new AraFieldView(90, "تاریخ پیش فرض PM"));
        res.put("locNameStr", new AraFieldView(120, "موقعیت استقرار"));

        res.put("insDescStr", new AraFieldView(250, "توضیحات"));
        res.put("insCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // The type and location pickers load their full lists without paging, hence false.
        AraFieldEdit v_slct0 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues(), false);
        AraFieldEdit v_slct1 = AraFieldEdit.AraSelect(new ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("insintVCodeInt", new AraFieldView(200, "نوع", v_slct0));
        res.put("indlocVCodeInt", new AraFieldView(150, "موقعیت", v_slct1));
        // The option string lists value 1 and value 2, each followed by its label, separated by
        // ||.
        res.put("insStateTny", new AraFieldView(100, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
