/*
 * Defines the list and form layout for sale detail rows shown under a parent record. The
 * constructor sets the screen titles and the key names that tie each row to its parent. setData
 * turns one JSON record into a list row. GetFormView declares the form's fields in display order,
 * giving the customer and meat type code fields select editors. The class is abstract, so a
 * subclass must supply anything the base view leaves open.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_OstrichSaleDetail extends AraBasicSubView {

    /**
     * keyFieldName names the column that identifies each detail row, and masterKeyFieldName names
     * the column holding the parent record's key.
     */
    public VIEW_OST_OstrichSaleDetail() {
        this.Title = "فروش اجزا";
        this.insertTitle = "جزء جدید";
        this.updateTitle = "مشخصات جزء";
        this.deleteTitle = "حذف جزء";
        this.keyFieldName = "osdVCodeInt";
        this.masterKeyFieldName = "osdostVCodeInt";
        this.SubCountFieldName = "OST_OstrichSaleDetail";
    }

    @Override
    public AraBasicRow setData(JSONObject d) {
        AraBasicRow r = new AraBasicRow();
        // Placeholder {0} is filled from cntNameStr and {1} from osdWeightKGFlt, in the order the
        // keys are listed after the template.
        r.Title = Tools.Format(d, "{0}: وزن به کیلو: {1}", "cntNameStr", "osdWeightKGFlt");
        r.Detail = Tools.Format(d, "قیمت {0} ریال-حمل {1} ریال-[2]", "osdWeightKGFlt", "osdTotalPriceInt", "osdCreateDateDtm");
        // Row identity comes from osdVCodeInt, the same column the constructor registers as
        // keyFieldName.
        r.VCode = isnullint(d.get("osdVCodeInt"));
        return r;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The customer select takes its choices from a paging combo-box source, while the meat
        // type select below uses a plain combo-box source.
        AraFieldEdit customerSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_OstrichSaleDetail.Customer_ComboBoxValues_Paging(), true);
        AraFieldEdit meatTypeSelect = AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_MeatType.ComboBoxValues(), true);
        // A LinkedHashMap keeps insertion order, so the form shows fields in the order they are
        // put here.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("osdVCodeInt", new AraFieldView(50, "کد مجازی"));
        // Each code field with a select editor is followed by a name column with a null editor,
        // which shows the matching text beside the code.
        res.put("osdcntVCodeInt", new AraFieldView(200, "کد مشتری", customerSelect, false));
        res.put("cntNameStr", new AraFieldView(200, "مشتری", null, true, false, false));
        res.put("osdmttVCodeInt", new AraFieldView(200, "کد جزء", meatTypeSelect, false));
        res.put("mttNameStr", new AraFieldView(200, "جزء", null, true, false, false));
        // Both numeric editors are seeded with Long 0.
        res.put("osdWeightKGFlt", new AraFieldView(90, "وزن به کیلو", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("osdTotalPriceInt", new AraFieldView(90, "قیمت کل به ریال", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("osdDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("osdCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }

}
