package ara.apm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * Sub-view whose rows belong to a master row: each row is keyed by logVCodeLng and linked to the
 * master through ugrusrVcodeInt. The sub count comes from LogSummeryCount.
 */
public abstract class VIEW_APM_UserLog extends AraBasicSubView {
    public VIEW_APM_UserLog() {
        Title = "سوابق";

        keyFieldName = "logVCodeLng";
        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "LogSummeryCount";
    }

    @Override
    public AraBasicRow setData(JSONObject json) {
        AraBasicRow row = new AraBasicRow();
        row.Title = Tools.Format(json, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        row.Detail = Tools.Format(json, "[0]- {1}", "logCreateDateDtm", "logDesc");
        // The row identity is logVCodeLng, the same field as keyFieldName.
        row.VCode = isnullint(json.get("logVCodeLng"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the form shows the fields in the order they are
        // put.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("logVCodeLng", new AraFieldView(50, "کد"));
        res.put("logCreateDateDtm", new AraFieldView(130, "زمان"));

        res.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));
        res.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));

        res.put("logCat", new AraFieldView(100, "گروه"));
        res.put("logTitle", new AraFieldView(100, "نوع عملیات"));
        res.put("logDesc", new AraFieldView(250, "توضیحات"));

        res.put("key1", new AraFieldView(60, "مقدار کلید"));
        res.put("ip", new AraFieldView(80, "ip"));
        res.put("callerUiType", new AraFieldView(60, "سیستم"));
        return res;
    }
}
