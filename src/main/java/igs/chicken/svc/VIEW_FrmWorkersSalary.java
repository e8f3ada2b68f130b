/*
 * Defines a sub-view of salary records under a master record, following the same pattern as the
 * leave sub-view. The constructor sets the key, master key and sub-count field names. setData
 * shows the code and date as the title and the salary total and description as detail. GetFormView
 * returns four fields, in insertion order.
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

public abstract class VIEW_FrmWorkersSalary extends AraBasicSubView{
    public VIEW_FrmWorkersSalary(){
      Title="حقوق";
      insertTitle="حقوق جدید";
      updateTitle="مشخصات حقوق";
      deleteTitle="حذف حقوق";
      keyFieldName="wsaVCodeInt";
      masterKeyFieldName="wsaworVCodeInt";
      // These three field names are inherited settings read by AraBasicSubView; keyFieldName must
      // match the column setData reads into VCode.
      SubCountFieldName="WorkersSalary";
    }
    @Override
    public AraBasicRow setData(JSONObject o){
        AraBasicRow r=new AraBasicRow();
        r.Title=Tools.Format(o,"{0}-{1}","wsaVCodeInt","wsaDateStr");
        r.Detail=Tools.Format(o,"{0}-{1}-[2]","wsaTotalSalaryBig","wsaDescriptionStr","wsaCreateDateDtm");
        r.VCode=isnullint(o.get("wsaVCodeInt"));
        return r;
    }
    @Override
    public Map<String, AraFieldView> GetFormView(){
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("wsaVCodeInt",new AraFieldView(50,"کد مجازی"));
        // editable is false here and is passed to both the date editor and the memo editor.
        Boolean editable=false;
        res.put("wsaDateStr",new AraFieldView(90,"تاریخ افزایش",AraFieldEdit.Date(editable)));
        // The salary total uses a Number editor seeded with Long 0, and setData reads the same
        // column as the first detail value.
        res.put("wsaTotalSalaryBig",new AraFieldView(100,"جمع حقوق و مزایا",AraFieldEdit.Number(Long.valueOf("0"))));
        res.put("wsaDescriptionStr",new AraFieldView(200,"توضیحات",AraFieldEdit.Memo(200,editable)));
        return res;
    }
}
