/*
 * Sub-view listing held courses, which only sets its Title and supplies the columns. GetFormView
 * builds an insertion-ordered map in which every entry uses the two-argument AraFieldView form
 * with no AraFieldEdit. None of these columns is given an editor.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_OrganizationsCources extends AraBasicSubView{
    
    public VIEW_LRN_OrganizationsCources() {
        Title = "دوره های برگزار شده";
        
    }
    
    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("crsVCodeInt", new AraFieldView(50, "کد"));
        res.put("cntNameStr", new AraFieldView(200, "موضوع قراداد"));
        res.put("crsNameStr", new AraFieldView(150, "عنوان دوره"));
        res.put("crsFromDateStr", new AraFieldView(90, "شروع دوره"));
        res.put("crsToDateStr", new AraFieldView(80, "پایان دوره"));
        // This entry's key is the bare letter c, with no prefix, unlike the other keys.
        res.put("c", new AraFieldView(60, "تعداد افراد"));
        
        return res;
    }
    
}
