package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

/**
 * View for cost-type rows. Each row is keyed by cttVCodeInt, which is also what setData puts into
 * VCode.
 */
public abstract class VIEW_FrmFinishedPriceDaily extends AraBasicView {

    public VIEW_FrmFinishedPriceDaily() {
        Title = "نوع هزینه";
        insertTitle = "نوع جدید";
        updateTitle = "مشخصات نوع";
        deleteTitle = "حذف نوع";
        keyFieldName = "cttVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o) {
        AraBasicRow r = new AraBasicRow();
        // The title combines row number, key and name. The detail pairs the two per-kilogram price
        // fields.
        r.Title = Tools.Format(o, "{0}- {1}- {2}", "RowNum", "cttVCodeInt", "cttNameStr");

        r.Detail = Tools.Format(o, "{0}-{1}", "cttKGLastPriceInt", "cttKGFreightCostInt");

        r.VCode = isnullint(o.get("cttVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("cttVCodeInt", new AraFieldView(50, "کد مجازی"));
        // isEdit is true from here on. The "isEdit = true" in the first call reassigns the same
        // value.
        boolean isEdit = true;

        // CostName
        res.put("CostName", new AraFieldView(200, "عنوان هزینه", AraFieldEdit.Edit(50, isEdit = true)));

        // Count
        res.put("Count", new AraFieldView(90, "تعداد / مقدار", AraFieldEdit.Edit(50, isEdit)));

        // UnitPrice
        res.put("UnitPrice", new AraFieldView(90, "قیمت واحد", AraFieldEdit.Edit(50, isEdit)));

        // TotalPrice
        res.put("TotalPrice", new AraFieldView(90, "قیمت کل", AraFieldEdit.Edit(50, isEdit)));

        // seham_hargojeh_az_vazn
        res.put("WeightPerChicken", new AraFieldView(90, "سهم هر جوجه از وزن", AraFieldEdit.Edit(50, isEdit)));

        // seham_hargojeh_az_ghlat
        res.put("PricePerChicken", new AraFieldView(90, "سهم هر جوجه از قیمت", AraFieldEdit.Edit(50, isEdit)));

        // darsad_ghlat_hazine_az_ghlat_har_jojeh
        res.put("PercentPricePerChicken", new AraFieldView(100, "درصد سهم هزینه از قیمت هر جوجه", AraFieldEdit.Edit(50, isEdit)));

        // Audit 
        res.put("cttCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}
