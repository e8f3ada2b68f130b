/*
 * Maps an instrument event record, given as a JSON object, onto a list row and a field layout for
 * a sub-view whose rows link to a master record through ievinsVCodeInt. The constructor fixes the
 * titles and key names before the inherited view code uses them. setData builds the compact row,
 * and GetFormView lists the columns and editors in display order.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_InstEvent extends AraBasicSubView {

    public VIEW_TPM_InstEvent() {
        Title = "اتفاقات\r\nرخدادها";
        insertTitle = "رخداد جدید";
        updateTitle = "مشخصات رخداد";
        deleteTitle = "حذف رخداد";
        keyFieldName = "ievVCodeInt";
        masterKeyFieldName = "ievinsVCodeInt";
        SubCountFieldName = "TPM_InstEvent";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        // Format indices point at the field names listed after the pattern, in order, so {0} is
        // ievVCodeInt and {1} is ievDescStr.
        row.Title = Tools.Format(j, "{0}- {1}", "ievVCodeInt", "ievDescStr");
        row.Detail = Tools.Format(j, "[0]-[1]", "ievEventDateDtm", "ievCreateDateDtm");
        row.VCode = isnullint(j.get("ievVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the order of the puts below is the order callers
        // iterate the fields in.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("ievVCodeInt", new AraFieldView(50, "کد"));
        res.put("ievDescStr", new AraFieldView(300, "شرح رخداد", AraFieldEdit.Memo(200, false)));
        res.put("ievEventDateDtm", new AraFieldView(140, "زمان وقوع", AraFieldEdit.DateTime(false, "")));
        res.put("ievIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));
        res.put("ievIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));
        res.put("ievCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
