/*
 * Describes goods rows shown beneath a parent record as a sub-view. The constructor sets the
 * titles and the key, master-key and count field names. setData turns one JSON record into a row
 * title and detail, and GetFormView lists the form fields. Each goods row is keyed by fagVCodeInt
 * and tied to its parent through fagfacVCodeInt.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_BuyFactorGoods extends AraBasicSubView{

    public VIEW_ACC_BuyFactorGoods() {
        super();
        this.Title = "" + "کالاها";

        this.insertTitle = "" + "کالای جدید";
        this.updateTitle = "" + "مشخصات کالا";
        this.deleteTitle = "" + "حذف کالا";

        keyFieldName = "fagVCodeInt";
        masterKeyFieldName = "fagfacVCodeInt";
        SubCountFieldName = "ACC_BuyFactorGoods";
    }

    @Override
    public AraBasicRow setData(JSONObject jsDat) {
        AraBasicRow res = new AraBasicRow();

        // Field names fill the numbered slots in order, so a record with gdsNameStr Pen,
        // fagValueFlt 2 and fagUnitPriceInt 5000 gives Pen(2 - 5000, then the literal currency
        // word and the closing parenthesis.
        res.Title = Tools.Format(jsDat, "{0}({1} - {2} ریال)", "gdsNameStr", "fagValueFlt", "fagUnitPriceInt");
        res.Detail = Tools.Format(jsDat, "{0}- [1]", "fagDescStr", "fagCreateDateDtm");
        // VCode comes from the same field named as keyFieldName in the constructor, so the two
        // must change together.
        res.VCode = super.isnullint(jsDat.get("fagVCodeInt"));

        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Boolean enabled = true;
        ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging goodCombobox = new ARA_Accounting_BIZ_ACC_GoodsInfo.ComboBoxValues_Paging();
        // The goods selector is built fresh on each call and wrapped as a select editor with
        // enabled true.
        AraFieldEdit comboboxEdit = AraFieldEdit.AraSelect(goodCombobox, enabled);
        
        Map<String, AraFieldView> res = new LinkedHashMap<>();

        res.put("fagVCodeInt", new AraFieldView(50, "کد"));
        // The goods code is edited through that selector; both trailing flags are false because
        // enabled is true.
        res.put("faggdsVCodeInt", new AraFieldView(50, "کد کالا", comboboxEdit, !enabled, !enabled));
        // gdsNameStr has no editor (null) and flags true, true, false; it holds the name that
        // setData puts first in the title.
        res.put("gdsNameStr", new AraFieldView(200, "عنوان کالا", null, enabled, enabled, !enabled));
        // Quantity uses a Double-based decimal editor and the unit price below a Long-based number
        // editor, matching the Flt and Int suffixes.
        res.put("fagValueFlt", new AraFieldView(80, "مقدار", AraFieldEdit.Decimal(Double.valueOf("0"))));
        res.put("fagUnitPriceInt", new AraFieldView(90, "قیمت خرید واحد", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("fagDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, !enabled)));
        res.put("fagCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;
    }
    
}
