/*
 * Builds the list, form and search layout for feed production records held as JSON rows. The
 * constructor sets the titles and the key column fodVCodeInt, which setData also reads for each
 * row's VCode. GetFormView and GetFormSearch both offer the diet key fodditVCodeInt through a
 * picker fed by IGS_Ostrich_BIZ_OST_Diet.ComboBoxValues. ditNameStr carries the diet name that
 * appears in the row title.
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

public abstract class VIEW_OST_Food extends AraBasicView
{
    public VIEW_OST_Food()
    {

        this.Title="ثبت تولید جیره";
        this.insertTitle="تولید جدید";
        this.updateTitle="مشخصات تولید";
        this.deleteTitle="حذف تولید";
        this.keyFieldName="fodVCodeInt";
    }



    @Override
    public AraBasicRow setData(JSONObject rowData)
    {
        AraBasicRow row=new AraBasicRow();
        // Placeholders are filled by position from the listed columns, so RowNum 2, fodKGMakedFlt
        // 150 and ditNameStr D put 2, 150 and D into slots {0}, {1} and {2} around the fixed text.
        row.Title=Tools.Format(rowData,"{0}- {1} کیلو- {2}","RowNum","fodKGMakedFlt","ditNameStr");
        row.Detail=Tools.Format(rowData,"{0}-{1}","fodMakeDateStr","fodMakerNameStr");
        row.VCode=isnullint(rowData.get("fodVCodeInt"));
        return row;
    }


    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        // Each call builds its own picker, and GetFormSearch builds a separate one the same way.
        AraFieldEdit selectDiet=AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Diet.ComboBoxValues(),false);
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#") );
        res.put("fodVCodeInt", new AraFieldView(50, "کد مجازی") );
        // The picker edits the key column fodditVCodeInt. ditNameStr below has no editor and holds
        // the name that setData shows in the title.
        res.put("fodditVCodeInt", new AraFieldView(150, "جیره",selectDiet,false,false) );
        res.put("ditNameStr", new AraFieldView(200, "جیره",null,true,true,false) );
        res.put("fodKGMakedFlt", new AraFieldView(100, "مقدار تولید به کیلو",AraFieldEdit.Number(0L)) );
        res.put("fodMakeDateStr", new AraFieldView(80, "تاریخ تولید",AraFieldEdit.Date(true,"CURRENT")) );
        res.put("fodMakerNameStr", new AraFieldView(80, "تولید کننده",AraFieldEdit.Edit(50)) );
        res.put("c", new AraFieldView(80, "قیمت کل",null,true,true,false) );
        res.put("cavg", new AraFieldView(80, "قیمت هر کیلو",null,true,true,false) );
        res.put("fodCreateDateDtm", new AraFieldView(140, "زمان ایجاد") );
        return res;
    }


    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        AraFieldEdit selectDiet=AraFieldEdit.AraSelect(new IGS_Ostrich_BIZ_OST_Diet.ComboBoxValues(),false);
        Map<String,AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو",AraFieldEdit.Edit(500)) );
        res.put("fodditVCodeInt", new AraFieldView(150, "جیره",selectDiet) );
        return res;

    }
}
