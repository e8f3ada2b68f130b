/*
 * Declares the columns of a sub-view that lists evaluation items with a subject, criteria, a
 * count, and a numeric and a text result, in the order they are put.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CourseLessonsEvalutionsSum extends AraBasicSubView {

    public VIEW_LRN_CourseLessonsEvalutionsSum() {
        Title = "نتیجه ارزیابی";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // No keyFieldName is set here, unlike the main views; the map keeps insertion order.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("evlVCodeInt", new AraFieldView(50, "کد"));
        res.put("evlSubjectStr", new AraFieldView(150, "موضوع ارزیابی"));
        res.put("evlMelaksStr", new AraFieldView(350, "ملاک ارزیابی"));
        res.put("cnt", new AraFieldView(50, "تعداد"));
        res.put("evvValueFlt", new AraFieldView(70, "متوسط ارزیابی"));
        res.put("evvValueStr", new AraFieldView(100, "نتیجه ارزیابی"));
        return res;
    }

}
