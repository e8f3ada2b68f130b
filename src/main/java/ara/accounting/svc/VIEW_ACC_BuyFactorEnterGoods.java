/*
 * Sub view of goods-receipt lines tied to a purchase invoice. The constructor sets a title and key
 * fields but no insert, update or delete titles. setData builds entries identified by fagVCodeInt,
 * and GetFormView lists receipt and receipt-line columns.
 */
package ara.accounting.svc;

import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_BuyFactorEnterGoods extends AraBasicSubView
{
    public VIEW_ACC_BuyFactorEnterGoods()
    {
        this.Title="رسیدهای\r\nانبار";
        this.keyFieldName="fagVCodeInt";
        // Unlike the check and file sub views, no SubCountFieldName is set here.
        this.masterKeyFieldName="fagfacVCodeInt";
    }

    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r=new AraBasicRow();
        // Title combines goods name, entered quantity and unit price in rials.
        r.Title=ara.utils.Tools.Format(o, "{0}({1} - {2} ریال)", "gdsNameStr", "stgEnterValueFlt", "fagUnitPriceInt");
        r.Detail=ara.utils.Tools.Format(o, "{0}- [1]", "fagDescStr", "fagCreateDateDtm");
        r.VCode=this.isnullint(o.get("fagVCodeInt"));
        return r;
    }

    public Map<String, AraFieldView> GetFormView()
    {
        // Every entry gets only a width and a label, with no editor, and the map keeps insertion
        // order for the columns.
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("stnVCodeInt", new AraFieldView(50, "کد رسید"));
        res.put("stnDateStr", new AraFieldView(80, "تاریخ رسید"));
        res.put("stnPersonNameStr", new AraFieldView(80, "تحویل گیرنده"));
        res.put("stnTypeStr", new AraFieldView(80, "نوع"));
        res.put("stnStatusStr", new AraFieldView(70, "وضعیت"));
        res.put("stnDescStr", new AraFieldView(150, "توضيحات و نحوه پرداخت"));
        res.put("strNameStr", new AraFieldView(100, "انبار"));
        res.put("gdsNameStr", new AraFieldView(200, "عنوان کالا"));
        res.put("stgEnterValueFlt", new AraFieldView(80, "مقدار"));
        res.put("stgSerialNoStr", new AraFieldView(100, "سریال/اموال/پلاک"));
        res.put("stgDescStr", new AraFieldView(200, "توضیحات"));
        res.put("stgCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));

        return res;

    }

}
