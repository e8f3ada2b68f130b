/*
 * Defines a sub-view listing ostriches under a pan. Rows are keyed by ostVCodeInt and linked to
 * the parent through panVCodeInt. setData builds a title from the ostrich code and gender and a
 * detail line from the hatch and buy dates. GetFormView lists identity, origin, purchase and age
 * columns in display order. The class is abstract and has no insert, update or delete titles.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_PanOstrich extends AraBasicSubView {

    public VIEW_OST_PanOstrich() {
        this.Title = "شتر مرغها";
        this.keyFieldName = "ostVCodeInt";
        this.masterKeyFieldName = "panVCodeInt";
        // SubCountFieldName is "n", the same key that VIEW_OST_PAN shows as its تعداد نفر column.
        this.SubCountFieldName = "n";
    }

    @Override
    public AraBasicRow setData(JSONObject d) {
        AraBasicRow r = new AraBasicRow();
        // Placeholders {0} and {1} are both filled from ostVCodeInt, followed by ostCodeInt and
        // ostGenderStr.
        r.Title = Tools.Format(d, "{0}: {1}, {2}, {3}", "ostVCodeInt", "ostVCodeInt", "ostCodeInt", "ostGenderStr");
        // The two dates shown are ostHitchDateStr and ostBuyDateStr, in that order.
        r.Detail = Tools.Format(d, "از تاریخ {0} تا {1}-[2]", "ostHitchDateStr", "ostBuyDateStr", "ostCreateDateDtm");
        r.VCode = isnullint(d.get("ostVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("ostVCodeInt", new AraFieldView(50, "کد مجازی"));
        // Gender, birth pan, egg number, production date and age have null editors with true,
        // false, false. The other columns use the two-argument form.
        res.put("ostGenderStr", new AraFieldView(50, "جنسیت", null, true, false, false));
        res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی"));
        res.put("panCodeInt1", new AraFieldView(50, "آغل تولد", null, true, false, false));
        res.put("eggCodeInt", new AraFieldView(50, "چندمین تخم", null, true, false, false));
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", null, true, false, false));
        res.put("ostHitchDateStr", new AraFieldView(80, "تاریخ تولد"));
        res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید"));
        res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید"));
        res.put("ostBuyAgeDaysInt", new AraFieldView(50, "سن خرید(روز)"));
        res.put("ostBuyFromStr", new AraFieldView(80, "فروشنده"));
        res.put("age", new AraFieldView(80, "سن", null, true, false, false));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات"));
        res.put("ostCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

}
