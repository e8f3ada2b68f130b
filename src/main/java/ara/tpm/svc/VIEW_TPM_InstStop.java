/*
 * Records an instrument's stoppage periods in a sub-view tied to its master by istinsVCodeInt. The
 * constructor sets the titles and keys, and setData shows the description with the creation time
 * as the title and the from and to times as the detail. GetFormView gives the editable period, two
 * counter readings and description, plus the read-only code and creation time.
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

public abstract class VIEW_TPM_InstStop extends AraBasicSubView {

    public VIEW_TPM_InstStop() {
        Title = "توقف ها";
        insertTitle = "توقف جدید";
        updateTitle = "مشخصات توقف";
        deleteTitle = "حذف توقف";
        keyFieldName = "istVCodeInt";
        masterKeyFieldName = "istinsVCodeInt";
        SubCountFieldName = "TPM_InstStop";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        // Unlike the other sub-views, the title does not start with the key code; istVCodeInt is
        // used only for VCode.
        row.Title = Tools.Format(j, "{0}-[1]", "istDescStr", "istCreateDateDtm");
        row.Detail = Tools.Format(j, "[0]-[1]", "istFromDateDtm", "istToDateDtm");
        row.VCode = isnullint(j.get("istVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("istVCodeInt", new AraFieldView(50, "کد"));
        res.put("istFromDateDtm", new AraFieldView(140, "از تاریخ", AraFieldEdit.DateTime(false, "")));
        res.put("istToDateDtm", new AraFieldView(140, "تا تاریخ", AraFieldEdit.DateTime(false, "")));
        // Both counter fields use the same Number(0L) editor as the counters in the event and
        // log-sheet views.
        res.put("istIWCounter1Int", new AraFieldView(70, "مقدار شمارنده", AraFieldEdit.Number(0L)));
        res.put("istIWCounter2Int", new AraFieldView(70, "مقدار شمارنده+", AraFieldEdit.Number(0L)));
        res.put("istDescStr", new AraFieldView(100, "توضیحات", AraFieldEdit.Memo(200, false)));

        res.put("istCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
