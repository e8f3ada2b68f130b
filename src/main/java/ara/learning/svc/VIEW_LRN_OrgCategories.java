/*
 * Defines the screen for top-level destination categories. The constructor sets the inherited
 * captions and names catVCodeInt as the key field. GetFormView builds an insertion-ordered map of
 * field descriptors, and GetFormSearch offers one free-text search entry. Only the name and
 * description entries carry an AraFieldEdit, so those two are the only ones given an editor.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_OrgCategories extends AraBasicView{
    
    public VIEW_LRN_OrgCategories() {
        Title = "محل اعزام-گروه بندی";
        insertTitle = "گروه جدید";
        updateTitle = "مشخصات گروه";
        deleteTitle = "حذف گروه";        
        keyFieldName = "catVCodeInt";
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("RowNum", new AraFieldView(50, "#"));
        // The repeated key overwrites the plain RowNum descriptor in place, so the map keeps four
        // entries with RowNum first.
        res.put("RowNum", new AraFieldView(50, "#", null, true, false, false));
        res.put("catVCodeInt", new AraFieldView(51, "کد مجازی"));
        res.put("catNameStr", new AraFieldView(200, "عنوان محل اعزام-سطح یک", AraFieldEdit.Edit(200)));
        res.put("catDescStr", new AraFieldView(250, "توضیحات", AraFieldEdit.Memo(500, false)));  
        
        return res;
    }
        
    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        
        return res;
    }
    
}
