/*
 * Defines how ostrich records are listed, edited, searched and closed out in a generic list/form
 * framework, with one class for the record and one to describe the form layout. The constructor
 * sets the titles and the key field. setData turns one JSON record into a list row whose VCode is
 * read from that same key field. The instance form methods build ordered field maps for the shared
 * record form and search form. Static builders give separate layouts for buying, selling, loss and
 * slaughter, and they can be called without an instance of this abstract class.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * ستونهایی که میخواهیم در لیست ظاهر شوند را اینجا تعریف می کنیم
 *
 */
public abstract class VIEW_OST_Ostrich extends AraBasicView {

    //در صورتی که عنوان فرمها متفاوت از حالت پیش فرض میخواهند اینجا عوض میشود
    public VIEW_OST_Ostrich() {
        this.Title = "لیست شترمرغها";
        this.insertTitle = "خرید شترمرغ";
        this.updateTitle = "مشخصات نفر";
        this.deleteTitle = "حذف نفر";
        // This key must be the same field that setData copies into each row's VCode, so that a
        // list row and its stored record resolve to the same id.
        this.keyFieldName = "ostVCodeInt";
    }

    //اطلاعاتی که در سطر لیست ظاهر می شوند
    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The four keys fill {0} to {3} in order, so a record with RowNum 3, ostVCodeInt 17,
        // ostCodeInt 1002 and state S gives the title "3- 17- 1002- S".
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "ostVCodeInt", "ostCodeInt", "ostStateStr");
        r.Detail = Tools.Format(o, "جنس: {0} - سن: {1}", "ostGenderStr", "age");
        // isnullint keeps a missing key from turning into a null VCode.
        r.VCode = isnullint(o.get("ostVCodeInt"));
        return r;
    }

    /**
     * فرمی که برای ثبت اطلاعات ظاهر میشود
     */
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // A new pen value source and a new egg value source are created on each call, so the
        // choice lists are rebuilt each time the form is built.
        IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues valuepan = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
        AraFieldEdit sample = AraFieldEdit.AraSelect(valuepan, false);

        IGS_Ostrich_BIZ_OST_Egg.ComboBoxValues valueEgg = new IGS_Ostrich_BIZ_OST_Egg.ComboBoxValues();
        AraFieldEdit sampleEgg = AraFieldEdit.AraSelect(valueEgg, false);

        // LinkedHashMap keeps insertion order, so the fields come out in the order they are put
        // here.
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ostVCodeInt", new AraFieldView(50, "کد")); // just view
        // Several fields come in pairs: an edited code such as ostGenderTny, ostpanVCodeInt or
        // osteggVCodeInt, and read-only text fields for display such as ostGenderStr, panCodeInt,
        // panCodeInt1, eggCodeInt and eggProduceDateStr.
        res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Radio("1||نر||2||ماده", true), false)); // not view,
        res.put("ostGenderStr", new AraFieldView(50, "جنسیت", null, true, false, false)); // view,not edit
        // Numeric editors here are seeded with Long 0. The insert view seeds its count field with
        // 1 instead.
        res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", sample, false)); // not view,
        res.put("panCodeInt", new AraFieldView(50, "آغل", null, true, false, false)); // view,
        res.put("osteggVCodeInt", new AraFieldView(100, "تولد از تخم", sampleEgg, false)); // not view,
        res.put("panCodeInt1", new AraFieldView(50, "آغل تولد", null, true, false, false)); // view, not
        res.put("eggCodeInt", new AraFieldView(50, "چندمین تخم", null, true, false, false)); // view, not
        res.put("eggProduceDateStr", new AraFieldView(80, "تاریخ تولید", null, true, false, false)); // view, not
        res.put("ostHitchDateStr", new AraFieldView(80, "تاریخ تولد", AraFieldEdit.Date(false)));
        res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید", AraFieldEdit.Date(false)));
        res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyAgeDaysInt", new AraFieldView(50, "سن خرید(روز)", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyFromStr", new AraFieldView(80, "فروشنده", AraFieldEdit.Edit(50)));
        res.put("age", new AraFieldView(80, "سن", null, true, false, false)); // view, not edit
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));
        res.put("ostCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));// just view

        return res;
    }

    /**
     * The sale, loss and slaughter layouts all write the closing date to ostFinalDateStr and the
     * weight to ostWeightInt. Only their labels and the presence of a price field differ.
     */
    public static Map<String, AraFieldView> GetSaleView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ فروش", AraFieldEdit.Date(false)));
        res.put("ostSalePriceInt", new AraFieldView(90, "قیمت فروش", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostWeightInt", new AraFieldView(60, "وزن", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));

        return res;
    }

    public static Map<String, AraFieldView> GetLossView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ تلفات", AraFieldEdit.Date(false)));
        res.put("ostWeightInt", new AraFieldView(60, "وزن", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));

        return res;
    }

    /**
     * This layout reuses ostSalePriceInt under a different label, so a slaughter record stores its
     * price in the same column as a sale.
     */
    public static Map<String, AraFieldView> GetKillView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ostFinalDateStr", new AraFieldView(80, "تاریخ کشتار", AraFieldEdit.Date(false)));
        res.put("ostWeightInt", new AraFieldView(60, "وزن", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostSalePriceInt", new AraFieldView(60, "فی زنده فروشی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));

        return res;
    }

    /**
     * This is the bulk purchase form. ostCodeInt is labelled as the starting id and n as the
     * number bought, so one submission carries a count along with the first id.
     */
    public static Map<String, AraFieldView> GetInsertView_Buy() {
        IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues valuepan = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
        AraFieldEdit sample = AraFieldEdit.AraSelect(valuepan, false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        // In the insert layouts, pen and gender are given without the trailing false that the edit
        // form passes for them.
        res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", sample));
        res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Radio("1||نر||2||ماده", true)));
        res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی شروع", AraFieldEdit.Number(Long.valueOf("0"))));
        // n is the only field seeded with 1 rather than 0.
        res.put("n", new AraFieldView(100, "تعداد خرید", AraFieldEdit.Number(Long.valueOf("1"))));
        // The insert layouts pass true to Date, while the edit form and the closing forms pass
        // false.
        res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید", AraFieldEdit.Date(true)));
        res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyAgeDaysInt", new AraFieldView(50, "سن خرید(سال)", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyFromStr", new AraFieldView(150, "فروشنده", AraFieldEdit.Edit(50)));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));

        return res;
    }

    /**
     * This is the single-bird purchase form. It matches GetInsertView_Buy except that it has no
     * count field n, and the labels on ostCodeInt and ostBuyAgeDaysInt differ.
     */
    public static Map<String, AraFieldView> GetInsertView_BuyOstrich() {
        IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues valuepan = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
        AraFieldEdit sample = AraFieldEdit.AraSelect(valuepan, false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", sample));
        res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Radio("1||نر||2||ماده", true)));
        res.put("ostCodeInt", new AraFieldView(100, "کد شناسایی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyDateStr", new AraFieldView(80, "تاریخ خرید", AraFieldEdit.Date(true)));
        res.put("ostBuyPriceInt", new AraFieldView(90, "قیمت خرید", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyAgeDaysInt", new AraFieldView(50, "سن خرید(ماه)", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostBuyFromStr", new AraFieldView(150, "فروشنده", AraFieldEdit.Edit(50)));
        res.put("ostDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(40, false)));

        return res;
    }

    /**
     * فرمی که برای سرچ کردن اطلاعات ظاهر میشود
     */
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues valuepan = new IGS_Ostrich_BIZ_OST_PAN.ComboBoxValues();
        AraFieldEdit sample = AraFieldEdit.AraSelect(valuepan, false);

        Map<String, AraFieldView> res = new LinkedHashMap<>();

        // SearchText is a free-text search key, not a record column.
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        // This uses the same option string as the gender radio, but as a combobox with false
        // instead of true.
        res.put("ostGenderTny", new AraFieldView(70, "جنسیت", AraFieldEdit.Combobox("1||نر||2||ماده", false)));
        res.put("ostpanVCodeInt", new AraFieldView(100, "آغل", sample));
        // Together with ostCodeInt_To, this bounds an id range using two separate keys instead of
        // the single ostCodeInt column.
        res.put("ostCodeInt_From", new AraFieldView(150, "از کد شناسایی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("ostCodeInt_To", new AraFieldView(150, "تا کد شناسایی", AraFieldEdit.Number(Long.valueOf("0"))));

        return res;
    }
}
