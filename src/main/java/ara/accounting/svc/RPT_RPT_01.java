/*
 * Describes one report for the AraBasicReportView framework. The constructor sets an escaped
 * Unicode title prefixed "01- ", and setData condenses one JSON result row into a title line and a
 * detail line. GetFormView lists the grid columns in display order, and GetFormSearch declares the
 * search inputs, of which this report has none. The class is abstract, so a subclass has to be
 * created before the report can be used.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class RPT_RPT_01 extends AraBasicReportView {
    public RPT_RPT_01() {
        Title = "01- \u06af\u0632\u0627\u0631\u0634 \u0645\u0648\u062c\u0648\u062f\u064a \u0628\u0631 \u0627\u0633\u0627\u0633 \u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a \u0642\u0637\u0639\u0647 \u0648 \u0641\u0631\u0648\u0634\u0646\u062f\u0647";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Tools.Format gets a pattern and then key names, with {0} paired to RowNum, {1} to
        // gdsCodeStr and {2} to gdsNameStr, in the order the keys are listed.
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "gdsCodeStr", "gdsNameStr");
        // The detail line uses five keys, so the unit name and the three FIFO columns appear only
        // in the grid view.
        r.Detail = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "gdsProducerStr", "gdsProducerPartNoStr", "cntNameStr", "gdiInvFlt", "gdiFactorInvFlt");
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // This second put on RowNum replaces the value from the line above. A LinkedHashMap keeps
        // a re-put key in its first position, so the grid gets a single RowNum column, placed
        // first, that carries this caption.
        res.put("RowNum", new AraFieldView(50, "\u0631\u062f\u064a\u0641"));
        res.put("gdsCodeStr", new AraFieldView(80, "\u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a"));
        res.put("gdsNameStr", new AraFieldView(130, "\u0639\u0646\u0648\u0627\u0646 \u06a9\u0627\u0644\u0627"));
        res.put("gdsProducerStr", new AraFieldView(80, "\u0633\u0627\u0632\u0646\u062f\u0647"));
        res.put("gdsProducerPartNoStr", new AraFieldView(80, "\u0634\u0645\u0627\u0631\u0647 \u0641\u0646\u064a \u0633\u0627\u0632\u0646\u062f\u0647"));
        res.put("cntNameStr", new AraFieldView(120, "\u062a\u0627\u0645\u064a\u0646 \u06a9\u0646\u0646\u062f\u0647"));
        res.put("gdiInvFlt", new AraFieldView(80, "\u0645\u0648\u062c\u0648\u062f\u064a \u0627\u0646\u0628\u0627\u0631"));
        res.put("gdiFactorInvFlt", new AraFieldView(80, "\u0645\u0648\u062c\u0648\u062f\u064a \u0641\u0627\u06a9\u062a\u0648\u0631"));
        res.put("gdsUnitNameStr", new AraFieldView(80, "\u0648\u0627\u062d\u062f \u0634\u0645\u0627\u0631\u0634"));
        res.put("gdiFIFOBuyPriceInt", new AraFieldView(100, "\u062c\u0645\u0639 \u0642\u06cc\u0645\u062a \u062e\u0631\u06cc\u062f"));
        res.put("gdiFIFOBankRateCostFlt", new AraFieldView(100, "\u062c\u0645\u0639 \u062e\u0633\u0627\u0631\u062a \u062e\u0631\u06cc\u062f-\u0628\u0627\u0646\u06a9\u06cc"));
        res.put("gdiFIFOBazarRateCostFlt", new AraFieldView(100, "\u062c\u0645\u0639 \u062e\u0633\u0627\u0631\u062a \u062e\u0631\u06cc\u062f-\u0628\u0627\u0632\u0627\u0631"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        // The map is empty, so this report declares no search fields, unlike reports that ask for
        // FromDate and ToDate.
        return res;
    }
}
