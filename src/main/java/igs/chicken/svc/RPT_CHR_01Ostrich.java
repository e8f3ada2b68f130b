/*
 * Describes the ostrich report: how each JSON record becomes a one-row summary, which columns
 * appear and which filters are offered. The base report view calls setData per record, GetFormView
 * for the columns and GetFormSearch for the filter inputs. No column has an edit control, and no
 * key field or insert, update or delete titles are set.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicReportView;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract  class RPT_CHR_01Ostrich   extends AraBasicReportView
{
    public  RPT_CHR_01Ostrich()
    {
        Title="01- گزارش کلی وضعیت شترمرغها";
    }

    @Override
    public AraBasicRow setData(JSONObject rec)
    {
        AraBasicRow res = new AraBasicRow();

        // Tools.Format gets the record plus key names; each {n} takes the value of the n-th listed
        // key. Here the title reads as row number, ostrich code, type name and description.
        res.Title=Tools.Format(rec, "{0}- {1}- {2}- {3}", "RowNum","ostCodeInt","intNameStr","insDescStr") ;


        res.Detail=Tools.Format(rec,"{0}-{1}-{2}-[3]","insStateStr","insPMStartDateStr","locNameStr","ostCreateDateDtm");

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        // A LinkedHashMap keeps insertion order, so the order of the puts below is the order of
        // the columns.
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("ostVCodeInt", new AraFieldView(50,"کد"));
        res.put("intNameStr", new AraFieldView(120,"نوع"));
        res.put("ostCodeInt", new AraFieldView(80,"کد"));
        res.put("insStateStr", new AraFieldView(100,"وضعیت"));
        res.put("insPMStartDateStr", new AraFieldView(90,"تاریخ پیش فرض PM"));
        res.put("locNameStr", new AraFieldView(120,"موقعیت استقرار"));
        res.put("insDescStr", new AraFieldView(250,"توضیحات"));
        res.put("ostCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();

        // The option string alternates value and label with "||", giving choices 1 and 2. The
        // filter keys are insStateTny and SearchText.
        res.put("insStateTny", new AraFieldView(100,"وضعیت",AraFieldEdit.Radio("1||فعال||2||غیر فعال",true)));
        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
