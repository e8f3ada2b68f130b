/*
 * Defines report 03 for the AraBasicReportView framework, using an escaped Unicode title prefixed
 * "03- ". setData condenses each JSON result row into a title built from RowNum, gdsCodeStr and
 * gdsNameStr and a detail line built from gdsProducerStr, gdsProducerPartNoStr and cntNameStr.
 * GetFormView lists the grid columns in display order, ending with s2 and s1. GetFormSearch asks
 * for FromDate and ToDate as two date fields.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class RPT_RPT_03 extends AraBasicReportView {
    public RPT_RPT_03() {
        Title = "03- \u06af\u0632\u0627\u0631\u0634 \u0645\u064a\u0632\u0627\u0646 \u062e\u0631\u064a\u062f \u062f\u0631 \u0628\u0627\u0632\u0647 \u0632\u0645\u0627\u0646\u064a \u0645\u0634\u062e\u0635 \u0628\u0647 \u062a\u0641\u06a9\u064a\u06a9 \u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Tools.Format pairs {0}, {1} and {2} with RowNum, gdsCodeStr and gdsNameStr, in the order
        // the keys are given.
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "gdsCodeStr", "gdsNameStr");
        r.Detail = Tools.Format(o, "{0}- {1}- {2}", "gdsProducerStr", "gdsProducerPartNoStr", "cntNameStr");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Re-putting RowNum replaces the caption from the line above but keeps the key first, so
        // the grid shows a single RowNum column.
        res.put("RowNum", new AraFieldView(50, "\u0631\u062f\u064a\u0641"));
        res.put("gdsCodeStr", new AraFieldView(80, "\u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a"));
        res.put("gdsNameStr", new AraFieldView(180, "\u0639\u0646\u0648\u0627\u0646 \u0645\u0648\u0627\u062f \u0648 \u0642\u0637\u0639\u0627\u062a"));
        res.put("gdsProducerStr", new AraFieldView(80, "\u0633\u0627\u0632\u0646\u062f\u0647"));
        res.put("gdsProducerPartNoStr", new AraFieldView(80, "\u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a \u0633\u0627\u0632\u0646\u062f\u0647"));
        res.put("cntNameStr", new AraFieldView(80, "\u062a\u0627\u0645\u064a\u0646 \u06a9\u0646\u0646\u062f\u0647"));
        res.put("gdsUnitNameStr", new AraFieldView(80, "\u0648\u0627\u062d\u062f \u0634\u0645\u0627\u0631\u0634"));
        // s2 and s1 are the only numeric columns here, and they appear in the grid alone, not in
        // the row summary.
        res.put("s2", new AraFieldView(80, "\u062a\u0639\u062f\u0627\u062f \u062e\u0631\u064a\u062f"));
        res.put("s1", new AraFieldView(80, "\u0627\u0631\u0632\u0634 \u0631\u064a\u0627\u0644\u064a"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        Boolean b;
        // The assignment b = false inside this call runs before the next line reads b, so both
        // date fields get false. Reversing the two lines would leave b unassigned when it is read,
        // and the code would not compile.
        res.put("FromDate", new AraFieldView(80, "\u0627\u0632 \u062a\u0627\u0631\u06cc\u062e", AraFieldEdit.Date(b = false)));
        res.put("ToDate", new AraFieldView(80, "\u062a\u0627 \u062a\u0627\u0631\u06cc\u062e", AraFieldEdit.Date(b, "1403/06/02")));
        return res;
    }
}
