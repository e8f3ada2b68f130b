package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * ستونهایی که میخواهیم در لیست ظاهر شوند را اینجا تعریف می کنیم
 *
 */
public abstract class VIEW_OST_OstrichDetail extends AraBasicSubView {

    //در صورتی که عنوان فرمها متفاوت از حالت پیش فرض میخواهند اینجا عوض میشود
    public VIEW_OST_OstrichDetail() {
        this.Title = "تفکیک اجزا";
        this.insertTitle = "جزء جدید";
        this.updateTitle = "مشخصات جزء";
        this.deleteTitle = "حذف جزء";

        // Rows are keyed by odtVCodeInt and tied to their parent through odtostVCodeInt, the
        // master key field.
        this.keyFieldName = "odtVCodeInt";
        this.masterKeyFieldName = "odtostVCodeInt";
        this.SubCountFieldName = "OST_OstrichDetail";
    }

    //اطلاعاتی که در سطر لیست ظاهر می شوند
    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // {0} and {1} are filled from cntNameStr and odtWeightKGFlt in that order.
        r.Title = Tools.Format(o, "{0}: وزن به کیلو: {1}", "cntNameStr", "odtWeightKGFlt");
        r.Detail = Tools.Format(o, "قیمت {0} ریال-حمل {1} ریال-[2]", "odtWeightKGFlt", "odtTotalPriceInt", "odtCreateDateDtm");
        // VCode comes from the same field as keyFieldName.
        r.VCode = isnullint(o.get("odtVCodeInt"));
        return r;
    }

    /**
     * فرمی که برای ثبت اطلاعات ظاهر میشود
     */
    @Override
    public Map<String, AraFieldView> GetFormView() {
        IGS_Ostrich_BIZ_OST_MeatType.ComboBoxValues values = new IGS_Ostrich_BIZ_OST_MeatType.ComboBoxValues();
        AraFieldEdit meatType = AraFieldEdit.AraSelect(values, true);

        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("odtVCodeInt", new AraFieldView(50, "کد مجازی"));// just view
        // The part type is edited by id through the meat type select above and hidden from the
        // list; mttNameStr shows its name instead.
        res.put("odtmttVCodeInt", new AraFieldView(200, "کد جزء", meatType, false));
        res.put("mttNameStr", new AraFieldView(200, "جزء", null, true, false, false)); // view,not edit
        res.put("odtWeightKGFlt", new AraFieldView(90, "وزن به کیلو", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("odtPricePerKGInt", new AraFieldView(90, "قیمت هر کیلو به ریال", AraFieldEdit.Number(Long.valueOf("0"))));
        // cost has no editor and is only displayed; it is never entered on this form.
        res.put("cost", new AraFieldView(90, "قیمت کل به ریال", null, true, false, false)); // view, not edit
        res.put("odtDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("odtCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));// just view

        return res;
    }

}
