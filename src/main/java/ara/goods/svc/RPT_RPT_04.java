/*
 * Defines report 04, outgoing goods per recipient. setData turns one JSON result row into a title
 * of row number, invoice code and recipient name, and a detail of date and exit count. GetFormView
 * exposes the same keys as grid columns, and GetFormSearch builds a filter of store, part and date
 * range.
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

public abstract class RPT_RPT_04 extends AraBasicReportView {
    public RPT_RPT_04(){
        Title = "04- گزارش کلي خروج بر اساس تحویل گیرنده";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o,"{0}- {1}- {2}","RowNum" , "stnVCodeInt" , "stnPersonNameStr");
        r.Detail =Tools.Format(o,"{0}- {1}","stnDateStr" , "s2" );
        return r;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum" , new AraFieldView(50 ,     "#"));
        // As with the first RowNum put, only this later header survives, and it sits in the key's
        // first position.
        res.put("RowNum" , new AraFieldView(50 ,     "رديف"));
        res.put("stnVCodeInt" , new AraFieldView(80 ,     "شماره فاکتور"));
        res.put("stnPersonNameStr" , new AraFieldView(80 ,     "تحویل گیرنده"));
        res.put("stnDateStr" , new AraFieldView(80 , "تاريخ خروج"));
        res.put("s2" , new AraFieldView(80 , "تعداد خروج"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch()
    {
        AraFieldEdit v_slct0 = AraFieldEdit.AraSelect(new ARA_Goods_BIZ_STR_Store.ComboBoxValues(), false);
        // The part selector is built with sgdstrVCodeInt, the same key the store selector is put
        // under below. Renaming either key means renaming both.
        AraFieldEdit v_slct1 = AraFieldEdit.AraSelect(new ARA_Goods_BIZ_STR_StoreGoods.ComboBoxValues_Paging("sgdstrVCodeInt",-1), false);
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("sgdstrVCodeInt",new AraFieldView(150 ,"انبار" , v_slct0));
        res.put("sgdVCodeInt",new AraFieldView(150 ,"قطعه" , v_slct1));
        res.put("FromDate",new AraFieldView(80 ,"از تاریخ" , AraFieldEdit.Date(false)));
        res.put("ToDate",new AraFieldView(80 ,"تا تاریخ" ,  AraFieldEdit.Date(false,"1403/02/14")));
        return res;
    }
}
