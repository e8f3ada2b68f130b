/*
 * Shows log entries linked to a parent record as a sub-view in which no field is given an editor.
 * The constructor sets the title and the key, master-key and count field names. setData folds
 * user, address, category and title into the row title, and log time and description into its
 * detail. GetFormView lists the columns.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_BuyFactorLog extends AraBasicSubView {

    public VIEW_ACC_BuyFactorLog() {
        super();
        this.Title = "سوابق";
        // Rows are identified by logVCodeLng, and setData reads VCode from the same field.
        keyFieldName = "logVCodeLng";

        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "LogSummeryCount";
    }

    @Override
    public AraBasicRow setData(JSONObject jsDat) {
        AraBasicRow res = new AraBasicRow();

        // Five fields fill slots 0 to 4 in order, so usrVCodeInt leads the title and logTitle ends
        // it.
        res.Title = Tools.Format(jsDat, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        // Slot 0 for logCreateDateDtm is written in square brackets rather than braces, the same
        // form the other views use for their create-date fields.
        res.Detail = Tools.Format(jsDat, "[0]- {1}", "logCreateDateDtm", "logDesc");
        res.VCode = super.isnullint(jsDat.get("logVCodeLng"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so the columns come out as put here; key1 and
        // callerUiType are listed but are not used in the setData text.
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("logVCodeLng", new AraFieldView(50, "کد"));
        res.put("logCreateDateDtm", new AraFieldView(130, "زمان"));
        res.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));
        res.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));
        res.put("logCat", new AraFieldView(100, "گروه"));
        res.put("logTitle", new AraFieldView(150, "نوع عملیات"));
        res.put("logDesc", new AraFieldView(250, "توضیحات"));
        res.put("key1", new AraFieldView(60, "مقدار کلید"));
        res.put("ip", new AraFieldView(80, "ip"));
        res.put("callerUiType", new AraFieldView(60, "سیستم"));

        return res;
    }

}
