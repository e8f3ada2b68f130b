/*
 * Builds a numbered report over equipment rows that carry an equipment code, type, location,
 * state, a from/to date pair and a description. The constructor sets the report title. setData
 * turns one JSON result row into a list item. GetFormView orders the grid columns, and
 * GetFormSearch builds the filter form. The class keeps no state beyond the inherited Title, and
 * each call builds its maps and editors anew.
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

public abstract class RPT_TPM_10InstStops extends AraBasicReportView {
    public RPT_TPM_10InstStops() {
        super();
        Title = "10- لیست توقفات تجهیزات";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The heading fills {0} to {3} from the four keys in argument order: row number, equipment
        // code, type name, then location name, joined by "- ".
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "insCodeStr", "intNameStr", "locNameStr");
        // Both date fields use the [n] placeholder form while state and description use {n}, the
        // same form the state-log views use for their creation date.
        r.Detail = Tools.Format(o, "{0}-[1]-[2]-{3}", "insStateStr", "istFromDateDtm", "istToDateDtm", "istDescStr");
        return r;
    }


    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the order of the puts below is the order in
        // which the map yields the columns.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        res.put("RowNum", new AraFieldView(50, "#"));

        // This replaces the label just given to RowNum; re-inserting an existing key does not move
        // it in a LinkedHashMap, so RowNum stays first with this second label.
        res.put("RowNum", new AraFieldView(50, "\u0631\u062f\u064a\u0641"));
        res.put("istVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("insCodeStr", new AraFieldView(80, "کد تجهیز"));
        res.put("intNameStr", new AraFieldView(120, "نوع"));
        res.put("locNameStr", new AraFieldView(200, "واحد/قسمت"));
        res.put("insStateStr", new AraFieldView(100, "وضعیت"));
        res.put("istFromDateDtm", new AraFieldView(140, "از تاریخ"));
        res.put("istToDateDtm", new AraFieldView(140, "تا تاریخ"));
        res.put("istDescStr", new AraFieldView(100, "شرح توقف"));
        res.put("istCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;

    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // The location choices feed the select editor for rpmlocVCodeInt; the same false flag b is
        // also passed to both date editors.
        ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues values = new ara.tpm.svc.ARA_TPM_BIZ_TPB_Coding_Location.ComboBoxValues();
        Boolean b= false;
        AraFieldEdit v_slct2 = AraFieldEdit.AraSelect(values,b);

        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // The search form uses its own keys, fromDate and toDate, rather than the grid keys
        // istFromDateDtm and istToDateDtm, so renaming one side does not rename the other.
        res.put("fromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(b)));
        res.put("toDate", new AraFieldView(80, "تا تاریخ",AraFieldEdit.Date(b)));
        res.put("rpmlocVCodeInt", new AraFieldView(120, "موقعیت استقرار", v_slct2));

        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;


    }



}
