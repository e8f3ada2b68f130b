/*
 * Defines report 01, stock by part number and vendor. setData reduces one JSON result row to a
 * title line and a detail line, and GetFormView lists the grid columns under the same field keys.
 * GetFormSearch offers a single store selector as the filter. A key renamed in one method has to
 * be renamed in every method that reads it.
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

//01- گزارش موجودی بر اساس شماره فنی قطعه و فروشنده
public abstract class RPT_RPT_01 extends AraBasicReportView {
    public RPT_RPT_01(){
        Title = "01- گزارش موجودي بر اساس شماره فني قطعه و فروشنده";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        // Placeholders are paired by position with the keys listed after the pattern, so {0} takes
        // RowNum and {2} takes gdsNameStr.
        r.Title = Tools.Format(o,"{0}- {1}- {2}","RowNum" , "gdsCodeStr" , "gdsNameStr");
        r.Detail =Tools.Format(o,"{0}- {1}- موجودی {2} {3}","gdsProducerStr" , "gdsProducerPartNoStr" , "S" , "gdsUnitNameStr");
        return r;
    }
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum" , new AraFieldView(50 ,     "#"));
        // A second put on RowNum replaces the first header but keeps the key's first position in
        // the LinkedHashMap, so the column shows this later label.
        res.put("RowNum" , new AraFieldView(50 ,     "رديف"));
        res.put("gdsCodeStr" , new AraFieldView(80 ,     "شماره فني"));
        res.put("gdsNameStr" , new AraFieldView(130 ,    "عنوان کالا"));
        res.put("gdsProducerStr" , new AraFieldView(80 , "سازنده"));
        res.put("gdsProducerPartNoStr" , new AraFieldView(80 , "شماره فني سازنده"));
        res.put("S" , new AraFieldView(80 ,      "موجودي"));
        res.put("gdsUnitNameStr" , new AraFieldView(80 , "واحد شمارش"));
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
