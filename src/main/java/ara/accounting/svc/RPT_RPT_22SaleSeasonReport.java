/*
 * Defines a seasonal sales report on a base report view, with the same row format, columns and
 * search inputs as the seasonal purchase report; only the title differs. setData formats each JSON
 * row into a title and a detail line. The two form methods return new ordered maps on every call.
 */
package ara.accounting.svc;

import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class RPT_RPT_22SaleSeasonReport extends AraBasicReportView
{
    public RPT_RPT_22SaleSeasonReport()
    {
        this.Title="22- گزارش فصلی فروش";
    }

    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r=new AraBasicRow();
        // Placeholders {0}, {1} and {2} take the values of RowNum, cntCodeStr and cntNameStr, in
        // the order passed.
        r.Title=ara.utils.Tools.Format(o, "{0}- {1}- {2}", "RowNum", "cntCodeStr", "cntNameStr");
        r.Detail=ara.utils.Tools.Format(o, "{0}- {1}- {2}", "facVCodeInt", "facFactorValueInt", "facDateDtm");
        return r;
    }

    public Map<String, AraFieldView> GetFormView()
    {
        // Insertion order of the LinkedHashMap fixes the column order.
        Map<String, AraFieldView> res=new LinkedHashMap<>();

        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("cntCodeStr", new AraFieldView(80, "کد/شناسه ملی"));
        res.put("cntNameStr", new AraFieldView(150, "عنوان"));
        res.put("facVCodeInt", new AraFieldView(90, "شماره فاکتور"));
        res.put("facDateDtm", new AraFieldView(90, "تاریخ"));
        res.put("facFactorValueInt", new AraFieldView(100, "مبلغ"));

        return res;
    }

    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<>();

        res.put("Year", new AraFieldView(80, "سال", AraFieldEdit.Number(1403L, 1300L, 1500L)));
        // Four seasons are coded 0 to 3 in alternating value||label form.
        res.put("Season", new AraFieldView(100, "فصل", AraFieldEdit.Radio("0||بهار||1||تابستان||2||پاییز||3||زمستان", true)));
        res.put("FromDate", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(false)));
        res.put("ToDate", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(false,"1403/06/02")));
        return res;
    }

}
