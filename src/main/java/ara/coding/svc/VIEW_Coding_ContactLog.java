/*
 * Describes a history list for a parent record. The constructor names the log key, the parent key
 * and the count field but sets no insert, update or delete titles. setData joins user, address and
 * log fields into one row title, and GetFormView lists the log fields without any editor.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

abstract public class VIEW_Coding_ContactLog extends AraBasicSubView {
    public VIEW_Coding_ContactLog() {
        Title = "سوابق";
        keyFieldName = "logVCodeLng"; //نام کلید
        masterKeyFieldName = "ugrusrVcodeInt"; //نام کلید جدول مافوق
        SubCountFieldName = "LogSummeryCount"; //نام فیلد تعداد سوابق
    }


    @Override
    public AraBasicRow setData(JSONObject row) {
        AraBasicRow x = new AraBasicRow();
        // Five fields fill {0} to {4} in order: usrVCodeInt, ip, usrInfoStr, logCat, logTitle.
        x.Title = Tools.Format(row, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle"); //عنوان اصلی
        x.Detail = Tools.Format(row, "[0]- {1}", "logCreateDateDtm", "logDesc"); //توضیحات تمیلی
        // The row key comes from logVCodeLng, the same field as keyFieldName.
        x.VCode = isnullint(row.get("logVCodeLng")); //کلید
        return x;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Every field is built from a number and a caption only, with no AraFieldEdit, so none of
        // them is given an editor.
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
