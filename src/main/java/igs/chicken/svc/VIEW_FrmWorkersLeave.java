/*
 * Defines a sub-view of leave records attached to a master record through AraBasicSubView. Besides
 * the titles and key, the constructor sets masterKeyFieldName and SubCountFieldName for the base
 * class. setData builds the list row from the leave code and dates, and GetFormView returns the
 * leave fields in order. Unlike the top-level views, no search form and no RowNum column are
 * defined here.
 */
package igs.chicken.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_FrmWorkersLeave extends AraBasicSubView{
    public VIEW_FrmWorkersLeave(){
      Title="مرخصی ها";
      insertTitle="مرخصی جدید";
      updateTitle="مشخصات مرخصی";
      deleteTitle="حذف مرخصی";
      keyFieldName="levVCodeInt";
      // masterKeyFieldName is the column levworVCodeInt, while keyFieldName stays the row's own
      // key, the one setData reads into VCode.
      masterKeyFieldName="levworVCodeInt";
      SubCountFieldName="WorkersLeave";
    }
    @Override
    public AraBasicRow setData(JSONObject o){
        AraBasicRow r=new AraBasicRow();
        r.Title=Tools.Format(o,"{0}-{1}","levVCodeInt","levStartDateStr");
        r.Detail=Tools.Format(o,"{0}-{1}-[2]","levStartTimeStr","levEndDateStr","levCreateDateDtm");
        r.VCode=isnullint(o.get("levVCodeInt"));
        return r;
    }
    @Override
    public Map<String, AraFieldView> GetFormView(){
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("levVCodeInt",new AraFieldView(50,"کد مجازی "));
        // Here editable is false, and the same value goes to all three date editors and to the
        // memo editor.
        Boolean editable=false;
        res.put("levStartDateStr",new AraFieldView(90,"تاریخ شروع",AraFieldEdit.Date(editable)));
        res.put("levStartTimeStr",new AraFieldView(70,"زمان شروع",AraFieldEdit.Edit(5)));
        res.put("levEndDateStr",new AraFieldView(90,"تاریخ پایان",AraFieldEdit.Date(editable)));
        res.put("levEndTimeStr",new AraFieldView(70,"ساعت پایان",AraFieldEdit.Edit(5)));
        res.put("levConfirmerNameStr",new AraFieldView(100,"تایید کننده",AraFieldEdit.Edit(50)));
        res.put("levStandbyNameStr",new AraFieldView(100,"جانشین",AraFieldEdit.Edit(50)));
        // LeaveDuration uses a Number editor seeded with Long 0, like the numeric fields in the
        // other views.
        res.put("LeaveDuration",new AraFieldView(70,"مدت / ساعت ",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("levRequestDateStr",new AraFieldView(90,"تاریخ درخواست",AraFieldEdit.Date(editable)));
        res.put("levDescriptionStr",new AraFieldView(200,"توضیحات",AraFieldEdit.Memo(200,editable)));
        res.put("levCreateDateDtm",new AraFieldView(140,"تاریخ ثبت در سرور"));
        return res;
    }
}
