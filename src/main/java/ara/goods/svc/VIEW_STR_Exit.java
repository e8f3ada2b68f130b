/*
 * Describes how a stock exit record is shown, edited and searched. It sets captions and the key
 * column, builds each list row from date, status, type and item count, lays out the record form
 * and the search form. It mirrors the entry view, but here status is editable and the type options
 * differ.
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

 public abstract class VIEW_STR_Exit extends  AraBasicView {

  // <editor-fold defaultstate="collapsed" desc="main codes">
  public VIEW_STR_Exit() {
    Title = "خروج کالا از انبار";
    insertTitle = "خروج از انبار جدید";
    updateTitle = "مشخصات خروج از انبار";
    deleteTitle = "حذف خروج از انبار";
    // The key matches the entry view's, so exits and entries share the column names stnVCodeInt,
    // stnTypeTny and n.
    keyFieldName = "stnVCodeInt";
  }

  @Override
  public AraBasicRow setData(JSONObject QO) {

    AraBasicRow r = new AraBasicRow();
    // Same title layout as the entry view: row number, date, status, type, then the item count n.
    r.Title = Tools.Format(QO, "{0}- {1}- {2}- {3}- {4} قلم", "RowNum", "stnDateStr", "stnStatusStr", "stnTypeStr", "n");
    r.Detail = Tools.Format(QO, "[0]- {1}- {2}", "stnCreateDateDtm", "stnPersonNameStr", "stnDescStr");
    r.VCode = isnullint(QO.get("stnVCodeInt"));
    return r;
  }

  @Override
  public Map<String, AraFieldView> GetFormView() {
    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    res.put("RowNum", new AraFieldView(50, "#"));
    res.put("stnVCodeInt", new AraFieldView(50,"کد") );
        res.put("stnDateStr", new AraFieldView(80, "تاریخ",  AraFieldEdit.Date(false)) );
        res.put("stnPersonNameStr", new AraFieldView(80,"تحویل گیرنده", AraFieldEdit.Edit(50)) );
        // The type and status codes each have a radio editor, with a text column beside them that
        // only displays the value.
        res.put("stnTypeTny", new AraFieldView(80,"کد نوع" , AraFieldEdit.Radio("0||فروش عادي||1||خروج اماني", true), false) );
    res.put("stnTypeStr", new AraFieldView(80,"نوع" ,null,true, false ,false) );
        res.put("stnStatusTny", new AraFieldView(70,"کد وضعیت" , AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false) );
        res.put("stnStatusStr", new AraFieldView(70,"وضعیت" , null ,true, false ,false ) );
        res.put("stnfacVCodeInt", new AraFieldView(80,"شماره فاکتور فروش", AraFieldEdit.Number()) );
        res.put("stnDescStr", new AraFieldView(250,"توضيحات و نحوه پرداخت", AraFieldEdit.Memo(200,false) ) );
    // Unlike in the entry view, n is created here with only width and caption.
    res.put("n", new AraFieldView(50,"اقلام" ) );
    res.put("stnCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
    return res;
  }
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
    
        // The store options are rebuilt on every search form request, as in the entry view.
        ARA_Goods_BIZ_STR_Store.ComboBoxValues cbvStore = new ARA_Goods_BIZ_STR_Store.ComboBoxValues();
        AraFieldEdit storeSelect = AraFieldEdit.AraSelect(cbvStore,false);

    Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
    res.put("FomDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
    res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false)));
    // The type radio repeats the form's option string; if the codes change, both places must
    // change together.
    res.put("stnTypeTny", new AraFieldView(80,"کد نوع" , AraFieldEdit.Radio("0||فروش عادي||1||خروج اماني", true), false) );
    res.put("strVCodeInt", new AraFieldView(150,"انبار", storeSelect ) );
    res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500) ) );

    return res;
    
    }

  // </editor-fold>
}
