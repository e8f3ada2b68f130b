/*
 * Describes the dated sale prices of one wage record as a sub-view keyed to it through
 * wspwagVCodeInt. The constructor sets titles and key names. setData shows the date range as the
 * title, and value, discount and creation time as the detail. GetFormView gives date editors for
 * the range and number editors for value and discount.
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

public abstract class VIEW_ACC_WageSalePrice extends AraBasicSubView
{
    
    public VIEW_ACC_WageSalePrice()
    {
	this.Title = "قیمت\r\nها";
	this.insertTitle = "قیمت جدید";
	this.updateTitle = "مشخصات قیمت";
	this.deleteTitle = "حذف قیمت";
	this.keyFieldName = "wspVCodeInt";
	this.masterKeyFieldName = "wspwagVCodeInt";
	this.SubCountFieldName = "ACC_WageSalePrice";
    }
    
    
    @Override
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o, "از {0} تا {1})", "wspFromDateStr", "wspToDateStr");
        // {0}, {1} and [2] take wspValueInt, wspDiscountInt and wspCreateDateDtm in that order.
        r.Detail = Tools.Format(o, "{0}-{1} ریال- [2]", "wspValueInt", "wspDiscountInt", "wspCreateDateDtm");
        r.VCode = isnullint(o.get("wspVCodeInt"));
        return r;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("wspVCodeInt", new AraFieldView(50, "کد"));
        res.put("wspFromDateStr", new AraFieldView(90, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("wspToDateStr", new AraFieldView(90, "تا تاریخ", AraFieldEdit.Date(false)));
        // Both money fields use a Number editor created with a zero Long parsed from "0".
        res.put("wspValueInt", new AraFieldView(80, "قیمت ریالی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("wspDiscountInt", new AraFieldView(80, "تخفیف ریالی", AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("wspDescStr", new AraFieldView(200, "توضیحات", AraFieldEdit.Memo(500, false)));
        res.put("wspCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
}
