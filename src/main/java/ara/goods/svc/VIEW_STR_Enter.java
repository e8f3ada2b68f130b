/*
 * Describes how one kind of stock-movement record is shown and edited. It sets its captions and
 * key column, turns each query result row (a JSONObject) into a list row, and lists the columns
 * and editors for the record form and the search form. The base view is expected to call setData
 * once per row and the two form methods whenever it needs the layouts.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

 public abstract class VIEW_STR_Enter extends  AraBasicView {

  // <editor-fold defaultstate="collapsed" desc="main codes">
  public VIEW_STR_Enter() {
   
    Title = "ورود کالا به انبار";
    insertTitle = "ورود جدید به انبار";
    updateTitle = "مشخصات ورود به انبار";
    deleteTitle = "حذف ورود به انبار";
    // stnVCodeInt is also the column setData reads for VCode and the first "code" column in
    // GetFormView, so a key change must be made in all three places.
    keyFieldName = "stnVCodeInt";
  }

  @Override
  public AraBasicRow setData(JSONObject QO) {

    AraBasicRow r = new AraBasicRow();
    // The title joins five result columns in placeholder order; the last one, n, is the item count
    // that GetFormView also lists as its own column.
    r.Title = Tools.Format(QO, "{0}- {1}- {2}- {3}- {4} قلم", "RowNum", "stnDateStr", "stnStatusStr", "stnTypeStr", "n");
    r.Detail = Tools.Format(QO, "[0]- {1}- {2}", "stnCreateDateDtm", "stnPersonNameStr", "stnDescStr");
    r.VCode = isnullint(QO.get("stnVCodeInt"));
    return r;
  }

  @Override
  public Map<String, AraFieldView> GetFormView() {
    // LinkedHashMap keeps insertion order, so columns and form fields appear in the order of the
    // put calls below; a plain HashMap would scramble them.
    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    res.put("RowNum", new AraFieldView(50, "#"));
    res.put("stnVCodeInt", new AraFieldView(50, "کد"));
        res.put("stnDateStr", new AraFieldView(80, "تاریخ",  AraFieldEdit.Date(false)) );
        res.put("stnPersonNameStr", new AraFieldView(100,"تحویل گیرنده", AraFieldEdit.Edit(50)) );
        // The type has two entries: stnTypeTny carries the radio editor, and stnTypeStr beside it
        // has no editor (null) and only displays the value.
        res.put("stnTypeTny", new AraFieldView(80,"نوع" , AraFieldEdit.Radio("0||خريد عادي||1||بازگشت از اماني||2||اماني", true)) );
    res.put("stnTypeStr", new AraFieldView(80,"نوع" ,null,true, false ,false) );
        res.put("stnfacVCodeInt", new AraFieldView(80,"شماره فاکتور خرید", AraFieldEdit.Number()) );
        res.put("stnStatusStr", new AraFieldView(70,"وضعیت" , null ,true, false ,false ) );
        res.put("stnDescStr", new AraFieldView(250,"توضیحات", AraFieldEdit.Memo(500,false) ) );
    res.put("n", new AraFieldView(50,"اقلام"  ,null,true, false ,false ) );
    res.put("stnCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
    return res;
  }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
    
        // A fresh store option source and select editor are built on each call, so the store list
        // is read again every time the search form is requested.
        ARA_Goods_BIZ_STR_Store.ComboBoxValues cbvStore = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        AraFieldEdit storeSelect = AraFieldEdit.AraSelect(cbvStore,false);

    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    // The search keys, including the spelling FomDate, must match the names the search handler
    // reads, so they cannot be renamed here alone.
    res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
    res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
    res.put("stnTypeTny", new AraFieldView(80,"نوع" , AraFieldEdit.Radio("0||خريد عادي||1||بازگشت از اماني||2||اماني", true), false) );
    res.put("strVCodeInt", new AraFieldView(150,"انبار", storeSelect ) );
    res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500) ) );
    return res;
    }
  // </editor-fold>
}
