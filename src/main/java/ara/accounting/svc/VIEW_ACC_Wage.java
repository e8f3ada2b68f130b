/*
 * Describes the wage or service list as a top-level view rather than a sub-view, so no master key
 * or sub-count name is set. setData and GetFormView cover display. GetInsertView is a static,
 * non-overriding method that lists the editable fields for a new record. GetFormSearch offers a
 * single free-text SearchText field.
 */
package ara.accounting.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_ACC_Wage extends AraBasicView
{
    
    public VIEW_ACC_Wage()
    {
        this.Title = "خدمات";
        this.insertTitle = "خدمات جدید";
	this.keyFieldName = "wagVCodeInt";
    }

    @Override
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        // RowNum is read from the row data like any other field; {0} to {3} take RowNum,
        // wagCodeStr, wagStateStr and wagUnitNameStr in that order.
        r.Title = Tools.Format(o, "{0}- {1}- {2}- {3}", "RowNum", "wagCodeStr", "wagStateStr", "wagUnitNameStr");
        r.Detail = Tools.Format(o, "{0}- [1]", "wagNameStr", "wagCreateDateDtm");
        r.VCode = isnullint(o.get("wagVCodeInt"));
        return r;
    }
    
    
    @Override
    public Map<String, AraFieldView> GetFormView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("wagVCodeInt", new AraFieldView(51, "کد"));
        res.put("wagCodeStr", new AraFieldView(80, "کد شناسایی"));
        res.put("wagNameStr", new AraFieldView(250, "عنوان"));
        res.put("wagUnitNameStr", new AraFieldView(60, "نام واحد شمارش"));
        res.put("wagStateStr", new AraFieldView(70, "وضعیت"));
        res.put("wagDescStr", new AraFieldView(150, "توضیحات"));
        res.put("wagCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        return res;
    }
    
    
    /**
     * Leaves out wagVCodeInt and wagCreateDateDtm, and edits the state as wagStateTny while the
     * form view shows wagStateStr. The code and name editors pass true as a second argument, and
     * the unit name editor does not.
     */
    public static Map<String, AraFieldView> GetInsertView()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        res.put("wagCodeStr", new AraFieldView(80, "کد شناسایی", AraFieldEdit.Edit(20, true)));
        res.put("wagNameStr", new AraFieldView(250, "عنوان", AraFieldEdit.Edit(200, true)));
        res.put("wagUnitNameStr", new AraFieldView(60, "نام واحد شمارش", AraFieldEdit.Edit(20)));
        // The option string alternates a value and its label, split by "||", giving the values 1
        // and 2.
        res.put("wagStateTny", new AraFieldView(70, "وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true), false));
        res.put("wagDescStr", new AraFieldView(150, "توضیحات", AraFieldEdit.Memo(500, false)));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch()
    {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}
