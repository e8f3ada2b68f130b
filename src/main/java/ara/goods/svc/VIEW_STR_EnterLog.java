/*
 * Describes the history list shown under a parent record: its caption, the log key, the parent key
 * and count column names, how a log entry becomes a list row, and the columns of the log form.
 * Unlike the other views here it sets no insert, update or delete captions and attaches no
 * editors, so every field is only displayed.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_EnterLog extends  AraBasicSubView {

  // <editor-fold defaultstate="collapsed" desc="main codes">
  public VIEW_STR_EnterLog() {
    Title = "سوابق";
    keyFieldName = "logVCodeLng";
// ugrusrVcodeInt is the column matched against the parent record; LogSummeryCount names the count
// column, both spelled as the query returns them.
masterKeyFieldName = "ugrusrVcodeInt";
    SubCountFieldName = "LogSummeryCount";
  }

  @Override
  public AraBasicRow setData(JSONObject QO) {
    // <editor-fold defaultstate="collapsed" desc="EndOf SetData">
        AraBasicRow r = new AraBasicRow();
        // The row title joins user code, ip, user info, category and operation title in that
        // order; the date and description go to Detail.
        r.Title = Tools.Format(QO, "{0}- {1}- {2}- {3}- {4}", "usrVCodeInt", "ip", "usrInfoStr", "logCat", "logTitle");
        r.Detail = Tools.Format(QO, "[0]- {1}", "logCreateDateDtm", "logDesc");
        r.VCode = isnullint(QO.get("logVCodeLng"));
        return r;
        // </editor-fold>
  }

  @Override
  public Map<String, AraFieldView> GetFormView() {
    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    // Every field uses the two-argument constructor, width and caption only, with no editor.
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
  // </editor-fold>
}
