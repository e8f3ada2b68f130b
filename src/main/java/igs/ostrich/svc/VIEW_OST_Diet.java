/*
 * Abstract list-and-form definition for diets on top of AraBasicView, keyed by ditVCodeInt.
 * setData formats each record's name, creation date and the w and c values into a row. GetFormView
 * builds the columns, and its flag arguments are chained through one Boolean variable assigned
 * inside the calls.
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

public abstract class VIEW_OST_Diet extends AraBasicView {
    public VIEW_OST_Diet(){
        super();
        Title="تعریف جیره غذایی";
        insertTitle="جیره جدید";
        updateTitle="مشخصات جیره";
        deleteTitle="حذف جیره";
        keyFieldName="ditVCodeInt";
    }

    public AraBasicRow setData(JSONObject data){
        AraBasicRow row=new AraBasicRow();
        row.Title=Tools.Format(data,"{0}- {1}- {2}","RowNum","ditVCodeInt","ditNameStr");
        // The creation date uses the bracket placeholder [0], and w and c are the same keys
        // declared as columns in GetFormView.
        row.Detail=Tools.Format(data,"[0]-وزن: {1} کیلوگرم-قیمت {2} ریال {3}","ditCreateDateDtm","w","c","ditDescStr");
        row.VCode=isnullint(data.get("ditVCodeInt"));
        return row;

    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // EMP is first assigned inside the ditFromDateStr entry, so that entry must stay before
        // every line that reads EMP, or definite assignment fails to compile.
        Boolean EMP;
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("ditVCodeInt", new AraFieldView(50, "کد مجازی"));
        res.put("ditNameStr",new AraFieldView(200,"عنوان", AraFieldEdit.Edit(50,true)));
        // EMP becomes false here, so both Date editors and the Memo receive false.
        res.put("ditFromDateStr", new AraFieldView(80, "از تاریخ", AraFieldEdit.Date(EMP = false)));
        res.put("ditToDateStr", new AraFieldView(80, "تا تاریخ", AraFieldEdit.Date(EMP)));
        res.put("ditDescStr",new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(50, EMP)));
        // Arguments are evaluated left to right: the fourth is true, the fifth true and the sixth
        // false, leaving EMP false, so the c entry gets the same null, true, true, false.
        res.put("w", new AraFieldView(80, "جمع وزن", null, EMP = true, true, EMP = false));
        res.put("c", new AraFieldView(80, "قیمت هر کیلو", null, true, true, EMP));
        res.put("ditCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("SearchText",  new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }
}
