/*
 * Describes how the jbp-prefixed records under one parent are listed as a sub-view. setData builds
 * a row whose title joins jbcNameStr with jbpStateStr in parentheses and whose detail joins the
 * jbp name and info. GetFormView lists seven columns in order, none of them with editors.
 */
package ara.tpm.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract  class VIEW_TPB_Coding_InstTypeJobCard extends AraBasicSubView{

    public VIEW_TPB_Coding_InstTypeJobCard() {
        // The \r\n splits the title across two lines.
        this.Title = "کارتهای\r\n"+
                     "فعالیت";
        this.keyFieldName = "jbpVCodeInt";
        // SubCountFieldName names field "n", the same name that VIEW_TPB_Coding_InstType shows as
        // a column and puts in its row detail.
        this.SubCountFieldName = "n";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "{0}({1})", "jbcNameStr","jbpStateStr");
        r.Detail = Tools.Format(o, "{0}-{1}", "jbpNameStr", "jbpInfoStr");
        r.VCode = isnullint(o.get("jbpVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("jbpVCodeInt", new AraFieldView(51, "کد مجازی"));
        res.put("jbcNameStr", new AraFieldView(200, "عنوان فعالیت"));
        res.put("jbpNameStr", new AraFieldView(100, "عنوان دوره"));
        res.put("jbpInfoStr", new AraFieldView(250, "مشخصات دوره"));
        res.put("jbpStateStr", new AraFieldView(70, "وضعیت دوره"));
        res.put("jbpDescStr", new AraFieldView(250, "توضیحات"));
        res.put("jbpCreateDateDtm", new AraFieldView(140, "زمان ایجاد دوره"));
        return res;
    }
}
