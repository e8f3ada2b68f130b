/*
 * Builds a numbered report over contractor work rows. setData turns a JSON row into an item from
 * the record code, contractor name, date, fee and description, and GetFormView orders those
 * columns after a row number. GetFormSearch builds the same filter form as the equipment-stops
 * report: a date range, a location select and free text.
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

public abstract class RPT_TPM_11Contacts extends AraBasicReportView {
    public RPT_TPM_11Contacts() {
        super();
        Title = "11- لیست پیمانکاران";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The heading is row number, then the wooVCodeInt code, then the contractor name; the
        // detail is date, fee and description, all with {n} placeholders in argument order.
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "wooVCodeInt", "cntNameStr");
        r.Detail = Tools.Format(o, "{0}-{1}-{2}", "wooDateStr", "wooPersonFeeBig", "wooDescStr");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Insertion order fixes the column order: RowNum, code, contractor, date, fee,
        // description.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        res.put("RowNum", new AraFieldView(50, "#"));

        res.put("wooVCodeInt", new AraFieldView(50, "کد"));
        res.put("cntNameStr", new AraFieldView(120, "عنوان پیمانکار"));
        res.put("wooDateStr", new AraFieldView(80, "تاریخ"));
        res.put("wooPersonFeeBig", new AraFieldView(80, "مبلغ ریالی اجرت"));
        res.put("wooDescStr", new AraFieldView(250, "توضیحات"));

        return res;

    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // The location choices and every editor are created on each call, so each returned form
        // map is a new object with its own editors.
        ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues values = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
        Boolean b= false;
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(values,b);

        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // These filter keys match those of the equipment-stops report, so code reading one
        // report's search values reads the other's the same way.
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(b)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ",AraFieldEdit.Date(b)));
        res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت استقرار", v_slct2));

        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;


    }



}
