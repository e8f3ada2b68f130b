/*
 * Defines report 09, the gap between requested and delivered quantities. setData packs a JSON
 * result row into a title with row number, part code, name and requested count s1, and a detail
 * with producer data, delivered count s2 and difference s. GetFormView maps the same keys to
 * columns, and GetFormSearch asks only for a date range, with no store filter.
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

public abstract class RPT_RPT_09 extends AraBasicReportView {
    public RPT_RPT_09(){
        Title = "09- گزارش تفاوت تعداد درخواستي و تحويلي";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        r.Title = Tools.Format(o,"{0}- {1}- {2}- {3}","RowNum" , "gdsCodeStr" , "gdsNameStr" , "s1");
        // For a row with s1 10, s2 7 and s 3, the detail ends in 7- 3, while 10 appears at the end
        // of the title.
        r.Detail =Tools.Format(o,"{0}- {1}- {2}- {3}","gdsProducerStr" , "gdsProducerPartNoStr" , "s2" , "s");
        return r;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum" , new AraFieldView(50 ,     "#"));
        res.put("RowNum" , new AraFieldView(50 ,     "رديف"));
        res.put("gdsCodeStr" , new AraFieldView(80 ,     "شماره فني"));
        res.put("gdsNameStr" , new AraFieldView(180 ,    "عنوان مواد و قطعات"));
        res.put("gdsProducerStr" , new AraFieldView(80 , "سازنده"));
        res.put("gdsProducerPartNoStr" , new AraFieldView(80 , "شماره فني سازنده"));
        res.put("s1" , new AraFieldView(80 , "تعداد درخواستي"));
        res.put("s2" , new AraFieldView(80 , "تعداد تحويلي"));
        res.put("s" , new AraFieldView(80 , "تفاوت درخواستي و تحويل"));
        return res;
    }
    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("FromDate",new AraFieldView(80 ,"از تاریخ" , AraFieldEdit.Date(false)));
        res.put("ToDate",new AraFieldView(80 ,"تا تاریخ" ,  AraFieldEdit.Date(false,"1403/02/14")));
        return res;
    }
}
