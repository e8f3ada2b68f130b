/*
 * Defines the screen for evaluation criteria. The constructor fills the caption and key-name
 * fields inherited from AraBasicView. Each override returns a new LinkedHashMap from field key to
 * AraFieldView, so its iteration order is exactly the order of the put calls. The class is
 * abstract and leaves the rest to subclasses.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_EvalutionDef extends AraBasicView{
    
    public VIEW_LRN_EvalutionDef() {
        
        Title = "ملاکهای ارزیابی اساتید";
        insertTitle = "ملاک جدید";
        updateTitle = "ویرایش ملاک ارزیابی";
        deleteTitle = "حذف ملاک";        
        // Names evlVCodeInt, which GetFormView also puts as its own entry.
        keyFieldName = "evlVCodeInt";
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // Same key again: LinkedHashMap replaces the value but keeps RowNum in first position, so
        // only this six-argument descriptor remains.
        res.put("RowNum", new AraFieldView(50, "#", null, true, false, false));
        res.put("evlVCodeInt", new AraFieldView(51, "کد مجازی"));
        res.put("evlSubjectStr", new AraFieldView(200, "موضوع", AraFieldEdit.Edit(200)));
        res.put("evlMelaksStr", new AraFieldView(200, "ملاک", AraFieldEdit.Edit(20)));
        res.put("evlDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));  
        res.put("evlCreateDateDtm", new AraFieldView(140, "زمان ایجاد"));
        
        return res;
    }
        
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        // The search form has a single free-text entry, separate from the columns above.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        
        return res;
    }
}
