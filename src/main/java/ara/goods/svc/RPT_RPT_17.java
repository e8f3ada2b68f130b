/*
 * Defines report 17, the list of parts to order. setData reduces one JSON result row to row
 * number, code and name, plus current stock, unit and safety stock. GetFormView also has lead
 * time, order cycle, order basis and receipt date columns under their own keys, and GetFormSearch
 * filters by store only.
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

// 17- ليست سفارشات مواد و قطعات مورد نياز
public abstract class RPT_RPT_17 extends AraBasicReportView {
    public RPT_RPT_17(){
        Title = "17- ليست سفارشات مواد و قطعات مورد نياز";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o,"{0}- {1}- {2}","RowNum" , "gdsCodeStr" , "gdsNameStr");
        // The detail reads sgdInvFlt, then the unit, then sgdSafetyStockFlt, so stock 40 with unit
        // piece and safety stock 15 shows as 40- piece- 15. The later grid columns never reach
        // this summary.
        r.Detail =Tools.Format(o,"{0}- {1}- {2}","sgdInvFlt" , "gdsUnitNameStr" , "sgdSafetyStockFlt");
        return r;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum" , new AraFieldView(50 ,     "#"));
        // This second RowNum put keeps only its own header, in the key's first position.
        res.put("RowNum" , new AraFieldView(50 ,     "رديف"));
        res.put("gdsCodeStr" , new AraFieldView(80 ,     "شماره فني"));
        res.put("gdsNameStr" , new AraFieldView(180 ,    "عنوان مواد و قطعات"));
        res.put("gdsUnitNameStr" , new AraFieldView(80 , "واحد شمارش"));
        res.put("sgdInvFlt" , new AraFieldView(80 , "موجودي فعلي"));
        res.put("sgdSafetyStockFlt" , new AraFieldView(80 , "ذخيره احتياطي"));
        res.put("sgdLeadTimeFlt" , new AraFieldView(80 , "زمان تحويل"));
        res.put("sgdCycleInt" , new AraFieldView(80 , "سيكل سفارش"));
        res.put("sgdBaseOfOrderTny" , new AraFieldView(80 , "مبناي سفارش"));
        res.put("sgdBaseDateStr" , new AraFieldView(80 , "زمان دريافت"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch()
    {
        AraFieldEdit v_slct0 = AraFieldEdit.AraSelect(new ARA_Goods_BIZ_STR_Store.ComboBoxValues(), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("sgdstrVCodeInt",new AraFieldView(150 ,"انبار" , v_slct0));
        return res;
    }
}
