/*
 * Defines the worker list and form. The constructor sets the titles and the key column
 * worVCodeInt. setData builds a list row from the names, the work-type text and the activity
 * title. GetFormView builds the edit fields, including a select fed by the activity combobox
 * source that is attached to woractVCodeInt. Each text column beside a coded field is put with a
 * null editor, so the form shows readable values next to the codes being edited.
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

public abstract class VIEW_FrmWorkers extends AraBasicView{
    public VIEW_FrmWorkers(){
      Title="کارکنان";
      insertTitle="کارمند جدید";
      updateTitle="مشخصات کارمند";
      deleteTitle="حذف کارمند";
      keyFieldName="worVCodeInt";
    }
    @Override
    public AraBasicRow setData(JSONObject o){
        AraBasicRow r=new AraBasicRow();
        r.Title=Tools.Format(o, "{0}- {1}- {2}", "RowNum", "worLastNameStr", "worNameStr");
        // Detail uses the text columns worTypeTnyStr and actTitleStr, not the coded worTypeTny and
        // woractVCodeInt that the form edits.
        r.Detail=Tools.Format(o,"{0}-{1}","worTypeTnyStr","actTitleStr");
        r.VCode=isnullint(o.get("worVCodeInt"));
        return r;
    }
    @Override
    public Map<String, AraFieldView> GetFormView(){
        // A new combobox source and a new select are created on every GetFormView call and are not
        // cached.
        IGS_Chicken_BIZ_ActivityBLL.GetComboboxValues comboValues=new IGS_Chicken_BIZ_ActivityBLL.GetComboboxValues();
        Boolean editable=true;
        AraFieldEdit activitySelect= AraFieldEdit.AraSelect(comboValues, editable);
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum",new AraFieldView(50,"#"));
        res.put("worVCodeInt",new AraFieldView(50,"کد مجازی"));
        res.put("worNameStr",new AraFieldView(100,"نام",AraFieldEdit.Edit(100,editable)));
        res.put("worLastNameStr",new AraFieldView(100,"نام خانوادگی",AraFieldEdit.Edit(100,editable)));
        res.put("worNamePedarStr",new AraFieldView(100,"نام پدر",AraFieldEdit.Edit(100)));
        res.put("worPersoneliCodeStr",new AraFieldView(100,"کد پرسنلی",AraFieldEdit.Edit(255)));
        Boolean readOnly=false;
        // The combobox options are written as one "||"-separated string, and both the editor's
        // flag and the final constructor argument are the false held in readOnly.
        res.put("worTypeTny",new AraFieldView(50,"نوع کار",AraFieldEdit.Combobox("0||دائمی||1||روز مزد||2||3",readOnly),readOnly));
        // These three locals are aliases: visible is true, while enabled and required are false.
        // The display-only columns below therefore get true, false, false with no editor.
        Boolean visible=editable;
        Boolean enabled=readOnly;
        Boolean required=readOnly;
        res.put("worTypeTnyStr",new AraFieldView(70,"نوع کار",null,visible,enabled,required));
        res.put("LastSalaryBig",new AraFieldView(80,"آخرین حقوق و مزایا",null,visible,enabled,required));
        res.put("worMobileStr",new AraFieldView(90,"موبایل",AraFieldEdit.Edit(20)));
        res.put("workShomarehHesabStr",new AraFieldView(200,"شماره حساب بانکی",AraFieldEdit.Edit(20)));
        res.put("worMahaleTavalodStr",new AraFieldView(80,"محل تولد / فعالیت",AraFieldEdit.Edit(100)));
        res.put("woractVCodeInt",new AraFieldView(50,"فعالیت پیش فرض",activitySelect,readOnly));
        // editable is passed here instead of visible, but both hold the same true value.
        res.put("actTitleStr",new AraFieldView(100,"فعالیت پیش فرض",null,editable,enabled,required));
        res.put("worCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch(){
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText",new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
