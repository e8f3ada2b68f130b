/*
 * Lists the PM cards attached to an instrument in a sub-view with no editors, and the constructor
 * sets no insert, update or delete titles and no master key field. setData packs the code, name,
 * next period and both state fields into the title, and the next and last dates with the card
 * description into the detail line. GetFormView lists the same fields plus NewPM.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_InstPM extends AraBasicSubView {

    public VIEW_TPM_InstPM() {
        Title = "کارتهای\r\nPM";
        keyFieldName = "jbcVCodeInt";
        SubCountFieldName = "TPM_InstPM";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(j, "{0}-{1}, {2}, {3}, {4}", "jbcCodeStr", "jbcNameStr", "jbpNameStr", "jbcStateStr", "insjbcStateStr");
        // The labels in this pattern are literal text; only the three placeholders are filled from
        // the record.
        row.Detail = Tools.Format(j, "بعدی: {0}، آخرین: {1}، {2}", "wooNextDateStr", "wooDateStr", "jbcDescStr");
        row.VCode = isnullint(j.get("jbcVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("jbcVCodeInt", new AraFieldView(50, "سریال"));
        res.put("jbcCodeStr", new AraFieldView(70, "کد"));
        res.put("jbcNameStr", new AraFieldView(200, "عنوان"));

        res.put("wooDateStr", new AraFieldView(90, "آخرین انجام"));
        res.put("wooNextDateStr", new AraFieldView(80, "انجام بعدی"));
        res.put("jbpNameStr", new AraFieldView(250, "دوره بعدی"));
        res.put("NewPM", new AraFieldView(40, "PM جدید"));
        
        res.put("jbcStateStr", new AraFieldView(50, "وضعیت کارت"));
        res.put("insjbcStateStr", new AraFieldView(50, "وضعیت در تجهیز"));
        res.put("jbcDescStr", new AraFieldView(200, "توضیحات"));
        return res;
    }
}
