/*
 * Presents log entries as a read-only sub-view: the constructor sets no insert, update or delete
 * titles, and no field in GetFormView gets an editor. setData joins the user, address, category
 * and operation title into the row title, and puts the creation time and description in the detail
 * line.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_TPM_InstLog extends AraBasicSubView {

    public VIEW_TPM_InstLog() {
        Title = "سوابق";
        keyFieldName = "logVCodeLng";
        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "LogSummeryCount";
    }

    @Override
    public AraBasicRow setData(JSONObject j) {
        AraBasicRow row = new AraBasicRow();
        // Index positions follow the listed names, so {1} is ip and {2} is usrInfoStr, which
        // differs from the order the form lists them in.
        row.Title = Tools.Format(j, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        row.Detail = Tools.Format(j, "[0]- {1}", "logCreateDateDtm", "logDesc");
        // This uses the same logVCodeLng column as keyFieldName, so change both together.
        row.VCode = isnullint(j.get("logVCodeLng"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("logVCodeLng", new AraFieldView(50, "کد"));
        res.put("logCreateDateDtm", new AraFieldView(130, "زمان"));
        res.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));
        res.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));
        res.put("logCat", new AraFieldView(100, "گروه"));
        res.put("logTitle", new AraFieldView(150, "نوع عملیات"));
        res.put("logDesc", new AraFieldView(250, "توضیحات"));
        // key1 and callerUiType appear only in the form, not in the row built by setData.
        res.put("key1", new AraFieldView(60, "مقدار کلید"));
        res.put("ip", new AraFieldView(80, "ip"));
        res.put("callerUiType", new AraFieldView(60, "سیستم"));
        return res;
    }
}
