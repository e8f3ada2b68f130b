/*
 * Sub-view settings and row mapping for log records listed under a master record. The constructor
 * sets the caption and the key names that the base class reads. setData turns one JSON record into
 * a row with a title line, a detail line and a numeric code. GetFormView lists the columns with
 * their widths and captions.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_StoreGoodsLog extends AraBasicSubView {

    public VIEW_STR_StoreGoodsLog() {
        Title = "سوابق";
        keyFieldName = "logVCodeLng";
        masterKeyFieldName = "ugrusrVcodeInt";
        SubCountFieldName = "LogSummeryCount";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // Placeholders {0} to {4} take the listed keys in order, so the title reads user code, ip,
        // user info, category, then log title, separated by "- ".
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}- {4}",
                "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        r.Detail = Tools.Format(o, "{0}- {1}",
                "logCreateDateDtm", "logDesc");
        // The row code is read from logVCodeLng, the same key named in keyFieldName, so row codes
        // and the key field agree.
        r.VCode = isnullint(o.get("logVCodeLng"));

        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap keeps insertion order, so any iteration over the result follows the order
        // of the put calls below.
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
