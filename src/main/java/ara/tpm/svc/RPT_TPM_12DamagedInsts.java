/*
 * Builds a numbered report listing equipment items with type, code, state, location, description
 * and creation time. setData folds a JSON row into a heading and a detail line, and GetFormView
 * orders the grid columns. GetFormSearch offers two selects, equipment type and location, plus
 * free text, and unlike the other two reports it has no date range.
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

public abstract class RPT_TPM_12DamagedInsts extends AraBasicReportView {
    public RPT_TPM_12DamagedInsts() {
        super();
        Title = "12- لیست تجهیزات خراب یا درحال تعمیر";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Unlike the stops report, the type name comes before the equipment code here, followed by
        // the state.
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "intNameStr", "insCodeStr", "insStateStr");
        // Only the creation time uses the [n] placeholder; location and description use {n}.
        r.Detail = Tools.Format(o, "{0}-{1}-[2]", "locNameStr", "insDescStr", "insCreateDateDtm");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        res.put("RowNum", new AraFieldView(50, "#"));

        // insVCodeInt and insCodeStr get the same label text, so the two columns differ only by
        // key and position.
        res.put("insVCodeInt", new AraFieldView(50, "کد"));
        res.put("intNameStr", new AraFieldView(120, "نوع"));
        res.put("insCodeStr", new AraFieldView(90, "کد"));
        res.put("insStateStr", new AraFieldView(100, "وضعیت"));
        res.put("locNameStr", new AraFieldView(120, "موقعیت استقرار"));
        res.put("insDescStr", new AraFieldView(250, "توضیحات"));
        res.put("insCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));


        return res;

    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // v_slct0 is built from the equipment-type choices for insintVCodeInt, and v_slct1 from
        // the location choices for indlocVCodeInt; both get the same false flag b.
        ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues values = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_InstType.ComboBoxValues();
        Boolean b= false;
        AraFieldEdit v_slct0 = AraFieldEdit.AraSelect(values,b);
        AraFieldEdit v_slct1 = AraFieldEdit.AraSelect(
                new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues(),b);


        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("insintVCodeInt", new AraFieldView(200, "نوع تجهیز", v_slct0));
        res.put("indlocVCodeInt", new AraFieldView(150, "موقعیت استقرار", v_slct1));

        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;


    }



}
