/*
 * Describes the goods lines of a stock entry as a sub-view of its master record. It sets captions,
 * the line key stnVCodeInt-linked master column and count column, builds each list row from goods
 * name, quantity, store and note, and lays out the line form. In that form the store select comes
 * before the goods select, and the goods options are created with the store field's key.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_STR_EnterGoods extends  AraBasicSubView {

  // <editor-fold defaultstate="collapsed" desc="main codes">

  public VIEW_STR_EnterGoods() {
    // The caption holds a CR-LF pair, so it is split across two lines where line breaks are
    // honoured.
    Title = "لیست\r\nکالاها";
    insertTitle = "کالای جدید";
    updateTitle = "مشخصات کالا";
    deleteTitle = "حذف کالا";
    keyFieldName = "stgVCodeInt";
    // The master key column name ends in stnVCodeInt, the key of the entry view, and
    // SubCountFieldName is n, the same column the entry row title shows as its item count.
    masterKeyFieldName = "stgstnVCodeInt";
    SubCountFieldName = "n";
  }

  @Override
  public AraBasicRow setData(JSONObject QO) {
    AraBasicRow r = new AraBasicRow();
    // The quantity stgEnterValueFlt is placed inside the parentheses after the goods name.
    r.Title = Tools.Format(QO, "{0}({1} عدد)", "gdsNameStr", "stgEnterValueFlt");
    r.Detail = Tools.Format(QO, "{0}-{1}-[2]", "strNameStr", "stgDescStr", "stgCreateDateDtm");
    r.VCode = isnullint(QO.get("stgVCodeInt"));
    return r;
  }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        
        ARA_Goods_BIZ_STR_Store.ComboBoxValues cbvStore = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        AraFieldEdit storeSelect = AraFieldEdit.AraSelect(cbvStore,false);

        // The goods option source receives "strVCodeInt", the key of the store field put just
        // below, which ties the goods choice to that field's name; renaming the store key means
        // changing it here too.
        ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValues_Paging cbvGoods = new ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValues_Paging("strVCodeInt", -1);
        AraFieldEdit goodsSelect = AraFieldEdit.AraSelect(cbvGoods,true);

        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("stgVCodeInt", new AraFieldView(50, "کد"));
        res.put("strVCodeInt", new AraFieldView(150,"انبار", storeSelect , false , false) );
        // Store and goods each appear twice: an editable select holding the code and a name column
        // with no editor for display.
        res.put("strNameStr", new AraFieldView(200,"انبار" , null, true, true ,false ) );
        res.put("stgEnterSgdVCodeInt", new AraFieldView(50,"کد کالا", goodsSelect , false , false) );
        res.put("gdsNameStr", new AraFieldView(200,"عنوان کالا" , null, true, true ,false ) );
        res.put("stgEnterValueFlt", new AraFieldView(80,"مقدار" , AraFieldEdit.Decimal(Double.valueOf("0")) ) );
        res.put("stgSerialNoStr", new AraFieldView(200,"سریال/اموال/پلاک", AraFieldEdit.Edit(50) ) );
        res.put("stgfagVCodeInt", new AraFieldView(80,"کد در فاکتور خرید", AraFieldEdit.Number()) );
        res.put("stgDescStr", new AraFieldView(200,"توضیحات", AraFieldEdit.Memo(500,false) ) );
        res.put("stgCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
  // </editor-fold>
}
