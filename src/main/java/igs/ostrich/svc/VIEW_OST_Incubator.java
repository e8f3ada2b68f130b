/*
 * Builds the list, form and search layout for incubator records held as JSON rows. The constructor
 * sets the titles and the key column incVCodeInt. setData summarises a row from its number, key,
 * name and capacity. GetFormView lists the editable device fields followed by columns with no
 * editor, and GetFormSearch offers only free text.
 */
package igs.ostrich.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_OST_Incubator extends AraBasicView
{
    public VIEW_OST_Incubator()
    {

        this.Title="دستگاه جوجه کشی";
        this.insertTitle="دستگاه جدید";
        this.updateTitle="مشخصات دستگاه";
        this.deleteTitle="حذف دستگاه";
        this.keyFieldName="incVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject rowData)
    {
        AraBasicRow row=new AraBasicRow();
        // RowNum 1, incVCodeInt 4 and incNameStr A give the title "1- 4- A".
        row.Title= Tools.Format(rowData,"{0}- {1}- {2}",
                "RowNum","incVCodeInt","incNameStr");
        // Only incCapacityInt feeds the detail line, and it is placed into the fixed text at {0}.
        row.Detail=Tools.Format(rowData,"ظرفیت: {0} قطعه","incCapacityInt");
        row.VCode =isnullint(rowData.get("incVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // The insertion order of this LinkedHashMap fixes the order in which callers iterate the
        // fields.
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#") );
        res.put("incVCodeInt", new AraFieldView(50, "کد مجازی") );
        res.put("incNameStr", new AraFieldView(200, "عنوان",AraFieldEdit.Edit(200,true)) );
        res.put("incCapacityInt", new AraFieldView(70, "ظرفیت تولید",AraFieldEdit.Number(0L)) );
        res.put("incStartDateStr", new AraFieldView(80, "تاریخ خرید",AraFieldEdit.Date(false)) );
        res.put("incMadeYearInt", new AraFieldView(60, "سال ساخت",AraFieldEdit.Number(0L)) );
        res.put("incProviderStr", new AraFieldView(80, "فروشنده",AraFieldEdit.Edit(50,true)) );
        res.put("incCostInt", new AraFieldView(60, "قیمت به ریال",AraFieldEdit.Number(0L)) );
        res.put("incDescStr", new AraFieldView(150, "توضیحات",AraFieldEdit.Memo(200,false)) );
        res.put("n1", new AraFieldView(60, "تعداد تخم موفق",null,true,true,false) );
        res.put("n2", new AraFieldView(60, "تعداد تخم ناموفق",null,true,true,false) );
        res.put("incCreateDateDtm", new AraFieldView(140, "زمان ایجاد") );

        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        // The search form has a single free-text field, so there is no column-specific filter
        // here.
        res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)) );
        return res;
    }
}
