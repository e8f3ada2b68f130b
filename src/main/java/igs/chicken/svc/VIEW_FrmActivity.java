/*
 * Describes the activity list: its titles, how a record becomes a row and the fields of its edit
 * form. keyFieldName and the VCode set in setData both come from actVCodeInt, so the base view can
 * tie a displayed row to the record being edited or deleted. GetFormView puts editors only on the
 * title and fee fields.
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

public abstract  class VIEW_FrmActivity   extends AraBasicView
{
    public  VIEW_FrmActivity()
    {
        super();
        Title="لیست فعالیتها";;
        insertTitle="فعالیت جدید";
        updateTitle="مشخصات فعالیت";
        deleteTitle="حذف فعالیت";
        // Must name the same field that setData reads into VCode. If the two disagree, a row's
        // code no longer matches its key.
        keyFieldName="actVCodeInt";
    }


    @Override
    public AraBasicRow setData(JSONObject rec)
    {
        AraBasicRow res = new AraBasicRow();;

        res.Title=Tools.Format(rec, "{0}- {1}- {2}", "RowNum","actVCodeInt","actTitleStr") ;


        res.Detail=Tools.Format(rec,"{0}-[1]","actWorkFeeInt","actCreateDateDtm");

        // The inherited isnullint turns the raw value into the row's integer code.
        res.VCode = isnullint(rec.get("actVCodeInt"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();


        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("actVCodeInt", new AraFieldView(50,"کد مجازی"));
        // A required text field of length 50; the two columns before it and the creation time
        // after it have no editor.
        res.put("actTitleStr", new AraFieldView(200," عنوان فعالیت",AraFieldEdit.Edit(50,true)));
        res.put("actWorkFeeInt", new AraFieldView(200," مزد شغل(ریال)",AraFieldEdit.Number(0L)));
        res.put("actCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));

        return res;
    }
    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res=new LinkedHashMap<String, AraFieldView>();

        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }
}
