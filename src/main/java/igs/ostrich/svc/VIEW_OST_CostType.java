/*
 * Abstract list-and-form definition for cost types on top of AraBasicView. The constructor sets
 * the captions and the key field cttVCodeInt. setData maps one JSON record to a list row and its
 * VCode, and GetFormView and GetFormSearch describe the columns, the edit fields and the single
 * search box.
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

public abstract class VIEW_OST_CostType extends AraBasicView {
    public VIEW_OST_CostType(){
        super();
        Title="نوع هزینه";
        insertTitle="نوع جدید";
        updateTitle="مشخصات نوع";
        deleteTitle="حذف نوع";
        // Keep this name in step with the field setData reads into row.VCode and with the
        // cttVCodeInt column below.
        keyFieldName="cttVCodeInt";
    }

    public AraBasicRow setData(JSONObject data){
        AraBasicRow row=new AraBasicRow();
        row.Title=Tools.Format(data,"{0}- {1}- {2}","RowNum","cttVCodeInt","cttNameStr");
        row.Detail=Tools.Format(data,"قیمت {0} ریال-کرایه {1} ریال","cttKGLastPriceInt","cttKGFreightCostInt");
        // VCode comes from the same field named in keyFieldName, converted through the inherited
        // isnullint.
        row.VCode=isnullint(data.get("cttVCodeInt"));
        return row;

    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("cttVCodeInt", new AraFieldView(50, "کد مجازی"));
        // Only the name, the two per-kilo amounts and the supply-day count carry an AraFieldEdit,
        // the numbers each built with Long 0; RowNum, the key and the creation time have none.
        res.put("cttNameStr",new AraFieldView(200,"عنوان", AraFieldEdit.Edit(50,true)));
        res.put("cttKGLastPriceInt",new AraFieldView(90,"آخرین قیمت هر کیلو به ریال",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("cttKGFreightCostInt",new AraFieldView(90,"آخرین کرایه هر کیلو به ریال",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("cttSupplyTimePerDayInt",new AraFieldView(60,"تعداد روز تامین",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("cttCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText",  new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
