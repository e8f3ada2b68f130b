/*
 * Abstract definition of report 01 for the inherited AraBasicReportView. The constructor sets its
 * title, and setData turns each JSON result record into an AraBasicRow whose title and detail come
 * from Tools.Format patterns. GetFormView lists the result columns and GetFormSearch the search
 * inputs, both in fixed order.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class RPT_CHR_01Ostrich extends AraBasicReportView {

    public RPT_CHR_01Ostrich(){
        super();
        Title="01- گزارش کلی وضعیت شترمرغها";
    }
    public AraBasicRow setData(JSONObject data){
        AraBasicRow row=new AraBasicRow();
        // In each pattern, {n} refers to the n-th field name listed after it, so the title joins
        // RowNum, ostCodeInt, intNameStr and insDescStr with dashes.
        row.Title= Tools.Format(data,"{0}- {1}- {2}- {3}","RowNum","ostCodeInt","intNameStr","insDescStr");
        // The Dtm field uses the bracket form [3] rather than {3}, as the creation-date fields in
        // the Diet and DietDetail detail lines do.
        row.Detail=Tools.Format(data,"{0}-{1}-{2}-[3]","insStateStr","insPMStartDateStr","locNameStr","ostCreateDateDtm");
        return row;
    }
    @Override
    public Map<String, AraFieldView> GetFormView() {
        // ostVCodeInt and ostCodeInt share the same caption, so only the map key tells these two
        // columns apart.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum",new AraFieldView(50,"#"));
        res.put("ostVCodeInt",new AraFieldView(50,"کد"));
        res.put("intNameStr",new AraFieldView(120,"نوع"));
        res.put("ostCodeInt",new AraFieldView(80,"کد"));
        res.put("insStateStr",new AraFieldView(100,"وضعیت"));
        res.put("insPMStartDateStr",new AraFieldView(90,"تاریخ پیش فرض PM"));
        res.put("locNameStr",new AraFieldView(120,"موقعیت استقرار"));
        res.put("insDescStr",new AraFieldView(250,"توضیحات"));
        res.put("ostCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String,AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
        // The radio options come as one string that alternates values and captions split by "||",
        // here for values 1 and 2.
        res.put("insStateTny",new AraFieldView(100,"وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال",true)));
        res.put("SearchText",new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
