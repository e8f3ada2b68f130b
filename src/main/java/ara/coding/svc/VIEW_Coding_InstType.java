/*
 * Defines equipment types, each of which belongs to an equipment group. setData builds the list
 * title from the group's code and name, followed by the type's own code and name. GetFormView and
 * GetFormSearch both build a select editor from ARA_Coding_BIZ_Coding_InstCat.ComboBoxValues, so
 * the group is picked from a list of values. In the form the chosen group is stored in
 * intincVCodeInt, while the search filters on incVCodeInt.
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

public abstract class VIEW_Coding_InstType extends AraBasicView {    
    
    public VIEW_Coding_InstType()
    {
       Title="انواع تجهیزات";
       insertTitle="نوع تجهیز جدید";
       updateTitle="مشخصات نوع تجهیز";
       deleteTitle="حذف نوع تجهیز";
       keyFieldName="intVCodeInt";
    }
    
    @Override
    public AraBasicRow setData(JSONObject ajRow) 
    {
        AraBasicRow res=new AraBasicRow();
        res.Title=Tools.Format(ajRow,"{0}- {1}- {2}- {3}- {4}","RowNum","incCodeStr","incNameStr","intCodeStr","intNameStr");
        // The detail puts the n field in parentheses after the state, with a Persian label,
        // followed by the description and the creation time.
        res.Detail=Tools.Format(ajRow,"{0}(کارتها:{1})-{2}-[3]","intStateStr","n","intDescStr","intCreateDateDtm");
        res.VCode=isnullint(ajRow.get("intVCodeInt"));
        return res;
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        
        // A new ComboBoxValues and select editor are built on every call. The boolean passed to
        // AraSelect is true here and false in GetFormSearch.
        ARA_Coding_BIZ_Coding_InstCat.ComboBoxValues cbvalues=new ARA_Coding_BIZ_Coding_InstCat.ComboBoxValues();
        AraFieldEdit cbCat=AraFieldEdit.AraSelect(cbvalues,true);
        
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50,"#"));
        res.put("intVCodeInt", new AraFieldView(50,"کد"));
        // intincVCodeInt holds the group key through the select. incNameStr next shows the group
        // name and has no editor.
        res.put("intincVCodeInt", new AraFieldView(50,"گروه",cbCat,false));
        res.put("incNameStr", new AraFieldView(150,"گروه",null,true,false,false));
        // Code and name use the two-argument Edit overload here, while the group views pass only a
        // length.
        res.put("intCodeStr", new AraFieldView(80,"کد", AraFieldEdit.Edit(20,true)));
        res.put("intNameStr", new AraFieldView(200,"عنوان", AraFieldEdit.Edit(200,true)));
        res.put("intStateTny", new AraFieldView(80,"وضعیت", AraFieldEdit.Radio("1||فعال||2||غیر فعال", true),false));
        res.put("intStateStr", new AraFieldView(80,"وضعیت",null,true,false,false));
        res.put("intDescStr", new AraFieldView(250,"توضیحات", AraFieldEdit.Memo(500,false)));
        res.put("intCreateDateDtm", new AraFieldView(140,"زمان ایجاد"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {               
        ARA_Coding_BIZ_Coding_InstCat.ComboBoxValues cbvalues=     new ARA_Coding_BIZ_Coding_InstCat.ComboBoxValues();
        
        AraFieldEdit cbGroup=AraFieldEdit.AraSelect(cbvalues,false);
        Map<String, AraFieldView> res=new LinkedHashMap<>();
        // The group filter uses the same combo source as the form and is placed before the
        // free-text SearchText.
        res.put("incVCodeInt", new AraFieldView(50,"گروه",cbGroup));
        res.put("SearchText", new AraFieldView(150,"متن جستجو", AraFieldEdit.Edit(500)));
        return res;        
    }
}
