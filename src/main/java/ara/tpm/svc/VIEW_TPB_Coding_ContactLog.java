/*
 * Builds a sub-view of activity-log rows for a master record keyed by ugrusrVcodeInt, with
 * LogSummeryCount as its sub-count field. setData renders user code, IP, user info, category and
 * operation title as the heading, and the time plus description as the detail. GetFormView lists
 * the log columns, including key1 and callerUiType, which appear only in the grid.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPB_Coding_ContactLog extends AraBasicSubView {
    public VIEW_TPB_Coding_ContactLog() {
        super();
        Title = "سوابق";
        // setData reads VCode from logVCodeLng, the key field and the first column.
        keyFieldName = "logVCodeLng";
        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "LogSummeryCount";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The five keys fill {0} to {4} in argument order, joined by "- ".
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip","usrInfoStr","logCat","logTitle"
        );
        // Here the [0] date placeholder matches argument order, unlike the state-log views, which
        // use [1] first.
        r.Detail = Tools.Format(o, "[0]- {1}", "logCreateDateDtm", "logDesc");
        r.VCode =isnullint(o.get("logVCodeLng"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        // The key column comes first, ahead of time and user.
        res.put("logVCodeLng", new AraFieldView(50, "کد"));

        res.put("logCreateDateDtm", new AraFieldView(130, "زمان"));

        res.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));

        res.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));

        res.put("logCat", new AraFieldView(100, "گروه"));

        res.put("logTitle", new AraFieldView(150, "نوع عملیات"));

        res.put("logDesc", new AraFieldView(250, "توضیحات"));

        // key1 and callerUiType appear only as grid columns; setData uses neither of them.
        res.put("key1", new AraFieldView(60, "مقدار کلید"));

        res.put("ip", new AraFieldView(80, "ip"));

        res.put("callerUiType", new AraFieldView(60, "سیستم"));

        return res;

    }
}
