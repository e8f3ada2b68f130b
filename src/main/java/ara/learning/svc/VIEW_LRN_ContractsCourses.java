/*
 * Lists the courses held as a titled sub-grid of AraBasicSubView, with fixed columns returned in
 * insertion order by GetFormView.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_ContractsCourses extends AraBasicSubView {
    public VIEW_LRN_ContractsCourses() {
        Title = "دوره های برگزار شده";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // No entry passes an AraFieldEdit, so this grid defines no editors, and the LinkedHashMap
        // keeps the column order as written.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("crsVCodeInt", new AraFieldView(50, "کد"));
        res.put("crsCodeStr", new AraFieldView(70, "کد دوره"));
        res.put("crsNameStr", new AraFieldView(150, "نام دوره"));
        res.put("crsFromDateStr", new AraFieldView(70, "تاریخ شروع"));
        res.put("crsToDateStr", new AraFieldView(70, "تاریخ پایان"));
        res.put("crsDaysInt", new AraFieldView(50, "تعداد ساعات"));
        res.put("crsDescStr", new AraFieldView(290, "توضیحات"));

        return res;
    }
}
