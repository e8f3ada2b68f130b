/*
 * Describes the weight-registration screen for the AraBasicView framework. The constructor sets
 * the inherited titles and the key column. setData turns one JSON result row into a list row.
 * GetFormView and GetFormSearch return ordered field maps for the edit form and the search box.
 * The methods share no state beyond the inherited fields set in the constructor.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_FrmWeightRegisteration extends AraBasicView{
    public VIEW_FrmWeightRegisteration(){
      Title="ثبت وزن";
      insertTitle="وزن جدید";
      updateTitle="مشخصات وزن";
      deleteTitle="حذف وزن";
      // keyFieldName must name the same column that setData reads into VCode, so renaming the key
      // column means changing both lines.
      keyFieldName="wrgVCodeInt";
    }
    @Override
    public AraBasicRow setData(JSONObject o){
        AraBasicRow r=new AraBasicRow();
        // Tools.Format fills {0}, {1} and {2} from the named keys in order: RowNum 3, wrgVCodeInt
        // 15 and wrgSalonCodeInt 2 give "3- 15- 2".
        r.Title=Tools.Format(o, "{0}- {1}- {2}", "RowNum", "wrgVCodeInt", "wrgSalonCodeInt");
        r.Detail=Tools.Format(o,"{0}-{1}","wrgDateStr","CycleDay");
        r.VCode=isnullint(o.get("wrgVCodeInt"));
        return r;
    }
    @Override
    public Map<String, AraFieldView> GetFormView(){
        // LinkedHashMap keeps insertion order, so callers that iterate the map see the fields in
        // the order they are put below.
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum",new AraFieldView(50,"#"));
        res.put("wrgVCodeInt",new AraFieldView(50,"کد مجازی"));
        Boolean editable=true;
        res.put("wrgDateStr",new AraFieldView(90,"تاریخ",AraFieldEdit.Date(editable)));
        res.put("CycleDay",new AraFieldView(60,"روز دوره"));
        // The option string lists the values 1 to 5, each written twice and separated by "||".
        res.put("wrgSalonCodeInt",new AraFieldView(60,"شماره سالن",AraFieldEdit.Radio("1||1||2||2||3||3||4||4||5||5",editable)));
        res.put("wrgChickenCountInt",new AraFieldView(60,"تعداد جوجه نمونه",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("wrgTotalWeightDbl",new AraFieldView(90,"وزن کل نمونه ها",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("wrgChickenWeightDbl",new AraFieldView(90,"وزن هر جوجه"));
        Boolean readOnly=false;
        // The local names do not match their values: editable is true and readOnly is false, so
        // the last three arguments here are true, true, false.
        res.put("wrgLiveChickenCountInt",new AraFieldView(90,"تعداد مرغ زنده",null,editable,editable,readOnly));
        res.put("wrgTotalUsageDbl",new AraFieldView(90,"مصرف کل"));
        res.put("wrgConversionFactorDbl",new AraFieldView(90,"ضریب تبدیل"));
        res.put("wrgDescriptionStr",new AraFieldView(200,"توضیحات",AraFieldEdit.Memo(200,readOnly)));
        res.put("wrgCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch(){
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText",new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
