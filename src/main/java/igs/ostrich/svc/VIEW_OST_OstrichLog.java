package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * ستونهایی که میخواهیم در لیست ظاهر شوند را اینجا تعریف می کنیم
 *
 */
public abstract class VIEW_OST_OstrichLog extends AraBasicSubView {

    //در صورتی که عنوان فرمها متفاوت از حالت پیش فرض میخواهند اینجا عوض میشود
    public VIEW_OST_OstrichLog() {
        // Only the list title is set; this sub view assigns no insert, update or delete titles.
        this.Title = "سوابق";

        // Log rows are keyed by logVCodeLng and linked to their parent through ugrusrVcodeInt,
        // spelled as it stands.
        this.keyFieldName = "logVCodeLng";
        this.masterKeyFieldName = "ugrusrVcodeInt";
        this.SubCountFieldName = "LogSummeryCount";
    }

    //اطلاعاتی که در سطر لیست ظاهر می شوند
    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The title joins user code, ip, user info, category and title with "- " in that order.
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        r.Detail = Tools.Format(o, "[0]- {1}", "logCreateDateDtm", "logDesc");
        // VCode comes from the same field as keyFieldName.
        r.VCode = isnullint(o.get("logVCodeLng"));
        return r;
    }


    /**
     * فرمی که برای ثبت اطلاعات ظاهر میشود
     */
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Every field is built without an editor, so this form only displays a log entry.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("logVCodeLng", new AraFieldView(50, "کد"));// just view
        res.put("logCreateDateDtm", new AraFieldView(130, "زمان"));// just view
        res.put("usrVCodeInt", new AraFieldView(50, "کد کاربر"));// just view
        res.put("usrInfoStr", new AraFieldView(100, "مشخصات کاربر"));// just view
        res.put("logCat", new AraFieldView(100, "گروه"));// just view
        res.put("logTitle", new AraFieldView(150, "نوع عملیات"));// just view
        res.put("logDesc", new AraFieldView(250, "توضیحات"));// just view

        res.put("key1", new AraFieldView(60, "مقدار کلید"));// just view
        res.put("ip", new AraFieldView(80, "ip"));// just view
        res.put("callerUiType", new AraFieldView(60, "سیستم"));// just view

        return res;
    }

}
