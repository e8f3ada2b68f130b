/*
 * Sets out how location groups are listed, edited and searched. The constructor fixes the titles
 * and lotVCodeInt as the key. setData formats a list row, GetFormView returns the ordered fields,
 * and GetFormSearch offers one free-text field. A group has no select of its own, so its editable
 * fields are only code, name, state and description.
 */
package ara.coding.svc;

import ara.utils.Tools;
import ara.utils.view.AraBasicRow;
import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.simple.JSONObject;

public abstract class VIEW_Coding_LocationCat extends AraBasicView
{
    public VIEW_Coding_LocationCat()
    {
                Title ="گروه بندی واحد/قسمت";
                insertTitle ="گروه واحد/بخش جدید";
                updateTitle ="مشخصات گروه واحد/بخش";
                deleteTitle ="حذف گروه واحد/بخش";
        keyFieldName = "lotVCodeInt";
    }
    public AraBasicRow setData(JSONObject o)
    {
        AraBasicRow r = new AraBasicRow();
        // Row 1 with code G1 and name Offices gives the title "1- G1- Offices".
        r.Title = Tools.Format(o,"{0}- {1}- {2}","RowNum" ,"lotCodeStr" ,"lotNameStr");
        r.Detail = Tools.Format(o,"{0}-{1}-[2]" ,"lotStateStr","lotDescStr","lotCreateDateDtm");
        r.VCode = isnullint(o.get("lotVCodeInt"));
        return r;
    }

    
    public Map<String,AraFieldView> GetFormView()
    {
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        res.put("RowNum", new AraFieldView(50,"#"));
        // The virtual code has no editor, like the row number and creation time, which are also
        // built with only a number and a label.
        res.put("lotVCodeInt", new AraFieldView(51,"کد مجازی"));
        res.put("lotCodeStr", new AraFieldView(80,"کد",AraFieldEdit.Edit(20)));
        res.put("lotNameStr", new AraFieldView(200,"عنوان",AraFieldEdit.Edit(200)));
        Boolean ShowLabel=true;
        // Radio values 1 and 2 are labelled active and inactive. lotStateStr carries the text form
        // without an editor.
        res.put("lotStateTny", new AraFieldView(80,"وضعیت",AraFieldEdit.Radio("1||"+"فعال"+"||2||"+"غیر فعال",ShowLabel),false));
        res.put("lotStateStr", new AraFieldView(80,"وضعیت",null,ShowLabel,false,false));
        res.put("lotDescStr", new AraFieldView(250,"توضیحات",AraFieldEdit.Memo(500,false)));
        res.put("lotCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }
    public Map<String,AraFieldView> GetFormSearch()
    {
        
        Map<String,AraFieldView> res = new LinkedHashMap<String,AraFieldView>();
        res.put("SearchText", new AraFieldView(150,"متن جستجو",AraFieldEdit.Edit(500)));
        return res;
    }      
}
