/*
 * Lays out a log sub-view over AraBasicSubView. The constructor names the key, master key and
 * sub-count fields, setData turns one JSON log entry into a row with a five-part title and a
 * two-part detail, and GetFormView lists the columns, none of which has an editor.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_EggLog extends AraBasicSubView {
    public VIEW_OST_EggLog()
    {
        Title = "سوابق";
        keyFieldName = "logVCodeLng";
        // ugrusrVcodeInt is not one of the keys that GetFormView lists.
        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "LogSummeryCount";
    }
    public AraBasicRow setData(JSONObject item)
    {
        AraBasicRow row = new AraBasicRow();
        // The five placeholders match the five keys in order, so the ip address and user info
        // appear between the user code and the log category.
        row.Title = Tools.Format(item,"{0}- {1}- {2}- {3}- {4}","usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        row.Detail = Tools.Format(item,"{0}- {1}","logCreateDateDtm", "logDesc");
        // VCode comes from logVCodeLng, the key field shown in the form.
        row.VCode = isnullint(item.get("logVCodeLng"));
        return row;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        // LinkedHashMap keeps the columns in the order of these put calls.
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
