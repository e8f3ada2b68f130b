/*
 * Defines report 02, inbound and outbound quantities per part number over a chosen period. setData
 * condenses one JSON result row into a title and a detail line, and GetFormView names the grid
 * columns with the same keys. GetFormSearch builds the filter from a store selector and a from/to
 * date pair, kept in that insertion order.
 */
package ara.goods.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

//02- گزارش ميزان ورود و خروج در بازه زماني خاص به تفکیک شماره فني
public abstract class RPT_RPT_02 extends AraBasicReportView {
    public RPT_RPT_02(){
        Title = "02- گزارش ميزان ورود و خروج در بازه زماني خاص به تفکيک شماره فني";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o,"{0}- {1}- {2}","RowNum" , "gdsCodeStr" , "gdsNameStr");
        // The detail puts the inbound count s1 and outbound count s2 in parentheses before the
        // unit name. A row with s1 12 and s2 5 ends in (12- 5  unit name) after producer and
        // producer part number.
        r.Detail =Tools.Format(o,"{0}- {1}- ({2}- {3}  {4})","gdsProducerStr" , "gdsProducerPartNoStr" ,"s1", "s2" , "gdsUnitNameStr");
        return r;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum" , new AraFieldView(50 ,     "#"));
        // Re-putting RowNum swaps in the second header, while the key keeps its first slot in the
        // LinkedHashMap.
        res.put("RowNum" , new AraFieldView(50 ,     "رديف"));
        res.put("gdsCodeStr" , new AraFieldView(80 ,     "شماره فني"));
        res.put("gdsNameStr" , new AraFieldView(180 ,    "عنوان مواد و قطعات"));
        res.put("gdsProducerStr" , new AraFieldView(80 , "سازنده"));
        res.put("gdsProducerPartNoStr" , new AraFieldView(80 , "شماره فني سازنده"));
        res.put("gdsUnitNameStr" , new AraFieldView(80 , "واحد شمارش"));
        res.put("s1" , new AraFieldView(80 , "تعداد ورودی"));
        res.put("s2" , new AraFieldView(80 , "تعداد خروجی"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch()
    {
        AraFieldEdit v_slct0 = AraFieldEdit.AraSelect(new ARA_Goods_BIZ_STR_Store.ComboBoxValues(), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("sgdstrVCodeInt",new AraFieldView(150 ,"انبار" , v_slct0));
        res.put("FromDate",new AraFieldView(80 ,"از تاریخ" , AraFieldEdit.Date(false)));
        res.put("ToDate",new AraFieldView(80 ,"تا تاریخ" ,  AraFieldEdit.Date(false,"1403/02/14")));
        return res;
    }
}
