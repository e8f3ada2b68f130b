/*
 * Builds the list, form and search layout for type records held as JSON rows, each with a name, a
 * default price per kilo and an average weight. The constructor sets the titles and the key column
 * mttVCodeInt, which setData also reads for VCode. GetFormSearch offers only free text.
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

public abstract class VIEW_OST_MeatType extends AraBasicView
{
    public VIEW_OST_MeatType()
    {

        this.Title="نوع جزء";
        this.insertTitle="جزء جدید";
        this.updateTitle="مشخصات جزء";
        this.deleteTitle="حذف جزء";
        this.keyFieldName="mttVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject rowData) {
        AraBasicRow row=new AraBasicRow();
        row.Title= Tools.Format(rowData,"{0}- {1}- {2}",
                "RowNum","mttVCodeInt","mttNameStr");
        // With mttDefaultPricePerKGInt 90000 and mttDefaultWeightFlt 2.5, slots {0} and {1} take
        // 90000 and 2.5 inside the fixed price and weight text.
        row.Detail= Tools.Format(rowData,"قیمت {0} ریال-وزن {1} کیلو",
                "mttDefaultPricePerKGInt","mttDefaultWeightFlt");
        row.VCode =isnullint(rowData.get("mttVCodeInt"));
        return row;
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {

        // The map is rebuilt on every call, so a caller's changes to one result do not reach the
        // next.
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#") );
        res.put("mttVCodeInt", new AraFieldView(50, "کد مجازی") );
        res.put("mttNameStr", new AraFieldView(200, "عنوان",AraFieldEdit.Edit(50,true)) );
        res.put("mttDefaultPricePerKGInt", new AraFieldView(90, "قیمت پیش فرض هر کیلو به ریال",AraFieldEdit.Number(0L)) );
        res.put("mttDefaultWeightFlt", new AraFieldView(90, "متوسط وزن به کیلو",AraFieldEdit.Number(0L)) );
        res.put("mttCreateDateDtm", new AraFieldView(140, "زمان ایجاد") );
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)) );
        return res;
    }

}
