/*
 * Describes how sanavat records keyed by scsVCodeInt are listed and edited for a cycle and a
 * worker. setData titles each entry with the row number, code and cycle number, and details it
 * with the worker's last and first name. GetFormView lays out name inputs and number fields for
 * the salary, the yearly and per-cycle amounts, and their sum.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_FrmSaveCycleSanavat extends AraBasicView {
    public VIEW_FrmSaveCycleSanavat() {
        Title = "ثبت سنوات";
        insertTitle = "سنوات جدید";
        updateTitle = "مشخصات سنوات";
        deleteTitle = "حذف سنوات";
        keyFieldName = "scsVCodeInt";
    }

    public AraBasicRow setData(JSONObject dr) {
        AraBasicRow adr = new AraBasicRow();
        adr.Title = Tools.Format(dr, "{0}- {1}- {2}", "RowNum", "scsVCodeInt", "scscycNumberInt");
        // The last name comes before the first name, so last name X and name Y give "X-Y".
        adr.Detail = Tools.Format(dr, "{0}-{1}", "scsworLastNameStr", "scsworNameStr");
        adr.VCode = isnullint(dr.get("scsVCodeInt"));
        return adr;
    }
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("scsVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("scscycNumberInt", new AraFieldView(100, "شماره دوره"));
        // cycCaptionStr uses a Label editor rather than Edit, unlike the worker name fields below
        // it.
        res.put("cycCaptionStr", new AraFieldView(200, "نام دوره", AraFieldEdit.Label("45")));
        res.put("scsworNameStr", new AraFieldView(100, "نام", AraFieldEdit.Edit(50, true)));
        res.put("scsworLastNameStr", new AraFieldView(100, "نام خانوادگی", AraFieldEdit.Edit(50, true)));
        res.put("scshoghooghBig", new AraFieldView(90, "حقوق", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("scsSanavatYearBig", new AraFieldView(80, "سنوات سال", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("scsEidiYearBig", new AraFieldView(80, "عیدی سال", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("scsSanavatCycleBig", new AraFieldView(80, "سنوات دوره", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("scsEidiCycleBig", new AraFieldView(80, "عیدی دوره", AraFieldEdit.Number(Long.valueOf("0"))));
        // The total is its own number input; nothing in this layout derives it from the four
        // sanavat and eidi fields above.
        res.put("scsSumSanavaAndEidiCycleBig", new AraFieldView(90, "جمع", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("scsCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    /**
     * As in the other views, searching offers one SearchText box.
     */
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
