/*
 * Defines the worker-activity list and form. setData titles each row by its code and work date and
 * adds the worker's name as detail. GetFormView pairs two selects with display-only text columns.
 * The worker source feeds wacworVCodeInt, shown beside the worker's names. The activity source
 * feeds wacactVCodeInt, shown beside actTitleStr. Both sources are created fresh on each
 * GetFormView call.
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

public abstract class VIEW_FrmWorkersActivity extends AraBasicView{
    public VIEW_FrmWorkersActivity(){
      Title="فعالیت کارکنان";
      insertTitle="فعالیت جدید";
      updateTitle="مشخصات فعالیت";
      deleteTitle="حذف فعالیت";
      keyFieldName="wacVCodeInt";
    }
    @Override
    public AraBasicRow setData(JSONObject o){
        AraBasicRow r=new AraBasicRow();
        r.Title=Tools.Format(o, "{0}- {1}- {2}", "RowNum", "wacVCodeInt", "wacDateStr");
        // The row JSON must carry the joined worker columns worNameStr and worLastNameStr
        // alongside the wac columns for this detail to be filled.
        r.Detail=Tools.Format(o,"{0}-{1}","worNameStr","worLastNameStr");
        r.VCode=isnullint(o.get("wacVCodeInt"));
        return r;
    }
    @Override
    public Map<String, AraFieldView> GetFormView(){
        IGS_Chicken_BIZ_WorkersBLL.GetComboboxValues comboValues=new IGS_Chicken_BIZ_WorkersBLL.GetComboboxValues();
        Boolean editable=true;
        AraFieldEdit workerSelect= AraFieldEdit.AraSelect(comboValues, editable);
        // This select gets its own new activity source, separate from the worker source built
        // above.
        AraFieldEdit activitySelect=AraFieldEdit.AraSelect(new IGS_Chicken_BIZ_ActivityBLL.GetComboboxValues(),editable);
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum",new AraFieldView(50,"#"));
        res.put("wacVCodeInt",new AraFieldView(50,"کد مجازی"));
        res.put("wacDateStr",new AraFieldView(90,"تاریخ کار",AraFieldEdit.Date(editable)));
        Boolean readOnly=false;
        res.put("wacworVCodeInt",new AraFieldView(50,"کارگر",workerSelect,readOnly));
        Boolean visible=editable;
        // enabled and required alias readOnly, which is false, and visible aliases editable, which
        // is true. The joined name and title columns therefore get true, false, false.
        Boolean enabled=readOnly;
        Boolean required=readOnly;
        res.put("worNameStr",new AraFieldView(100,"نام کارگر",null,visible,enabled,required));
        res.put("worLastNameStr",new AraFieldView(100,"نام خانوادگی کارگر",null,visible,enabled,required));
        res.put("wacactVCodeInt",new AraFieldView(50,"فعالیت",activitySelect,readOnly));
        res.put("actTitleStr",new AraFieldView(200,"عنوان فعالیت",null,visible,enabled,required));
        // The work-unit and fee fields both use a Number editor seeded with Long 0. SumWorkFee
        // below has no editor and is only a display column.
        res.put("wacWorkUnitDbl",new AraFieldView(80,"تعداد واحد کار",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("wacWorkFeeInt",new AraFieldView(80,"مزد شغل",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("SumWorkFee",new AraFieldView(80,"جمع مزد شغل"));
        res.put("wacDescriptionStr",new AraFieldView(200,"توضیحات",AraFieldEdit.Memo(200,readOnly)));
        res.put("wacCreateDateDtm",new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch(){
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("SearchText",new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
