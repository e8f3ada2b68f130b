/*
 * Builds a state-change history sub-view with the same key fields, item text and columns as the
 * other two state-log views. It differs only in also setting SubCountFieldName. setData renders
 * user, from-state and to-state as the heading and date plus description as the detail, and
 * GetFormView lists the log columns.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_APM_WorkOrderStateLog extends AraBasicSubView {
    public VIEW_APM_WorkOrderStateLog() {
        super();
        Title = "سابقه\r\nوضعیت";
        keyFieldName = "stlVCodeLng";
        masterKeyFieldName = "rpprcpVCodeInt";

        // Of the three state-log views, only this one sets SubCountFieldName, here to
        // TPM_WorkOrderStateLog.
        SubCountFieldName = "TPM_WorkOrderStateLog";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}: از '{1}' به '{2}'", "usrInfoStr", "stlFromState","stlToState");
        // The creation date (argument 1) is placed first through [1], and the description follows
        // through {0}.
        r.Detail = Tools.Format(o, "[1]-{0}", "stlDescStr","stlCreateDateDtm");
        r.VCode =isnullint(o.get("stlVCodeLng"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();

        res.put("stlVCodeLng", new AraFieldView(50, "کد"));

        res.put("usrInfoStr", new AraFieldView(100, "کاربر"));

        res.put("stlWorkflowIDInt", new AraFieldView(50, "جریان"));

        res.put("stlFromState", new AraFieldView(100, "از حالت"));

        res.put("stlToState", new AraFieldView(100, "به حالت"));
        res.put("stlDescStr", new AraFieldView(200, "شرح"));
        res.put("stlCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;

    }

}
