/*
 * Defines a sub-view of egg records under a pan. It links each row to its parent through
 * potpanVCodeInt and identifies rows by potVCodeInt. setData builds its title and detail lines
 * from the pot and ost keys. GetFormView, by contrast, lists egg-prefixed columns, so the two
 * methods share only the ostCodeInt key. The class is abstract and has no insert, update or delete
 * titles.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_PanEgg extends AraBasicSubView {

    public VIEW_OST_PanEgg() {
        this.Title = "سابقه تخم گذاری";
        // Rows are keyed by potVCodeInt, and setData reads the same key for VCode.
        this.keyFieldName = "potVCodeInt";
        this.masterKeyFieldName = "potpanVCodeInt";
        this.SubCountFieldName = "OST_PanEgg";
    }

    @Override
    public AraBasicRow setData(JSONObject d) {
        AraBasicRow r = new AraBasicRow();
        // The title lists potVCodeInt, potostVCodeInt, ostCodeInt and ostGenderStr, filling {0}
        // through {3} in that order.
        r.Title = Tools.Format(d, "{0}: {1}, {2}, {3}", "potVCodeInt", "potostVCodeInt", "ostCodeInt", "ostGenderStr");
        r.Detail = Tools.Format(d, "از تاریخ {0} تا {1}-[2]", "potFromDateStr", "potToDateStr", "potCreateDateDtm");
        r.VCode = isnullint(d.get("potVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The map keeps insertion order, so the egg columns appear from code and production date
        // through to creation time.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("eggVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید"));
        res.put("eggCodeInt", new AraFieldView(100, "چندمین تخم آغل"));
        res.put("eggWeightGramInt", new AraFieldView(80, "وزن به گرم"));
        res.put("incNameStr", new AraFieldView(150, "دستگاه"));
        res.put("eggIncubatorDateStr", new AraFieldView(80, "تاریخ انتقال به دستگاه"));
        res.put("eggHitchDateStr", new AraFieldView(80, "تاریخ تبدیل به جوجه"));
        res.put("ostCodeInt", new AraFieldView(50, "کد جوجه"));
        res.put("eggSaleDateStr", new AraFieldView(80, "تاریخ فروش"));
        // Sale price, loss reason and state are the only columns here that pass extra flags, each
        // with a null editor and true, true, false.
        res.put("eggSalePriceInt", new AraFieldView(100, "قیمت فروش", null, true, true, false));
        res.put("eggLossDateStr", new AraFieldView(80, "تاریخ ضایعات"));
        res.put("eggTypeStr", new AraFieldView(70, "دلیل ضایعات", null, true, true, false));
        res.put("eggStateStr", new AraFieldView(70, "وضعیت", null, true, true, false));
        res.put("eggCreateDateDtm", new AraFieldView(154, "زمان ایجاد"));
        return res;
    }

}
