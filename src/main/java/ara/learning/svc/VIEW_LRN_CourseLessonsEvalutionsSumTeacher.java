/*
 * Uses the same column keys, labels and order as VIEW_LRN_CourseLessonsEvalutionsSum, and only the
 * title differs. A change to one column set is not carried over to the other.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CourseLessonsEvalutionsSumTeacher extends AraBasicSubView {

    public VIEW_LRN_CourseLessonsEvalutionsSumTeacher() {
        Title = "نتیجه ارزیابی استاد";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // LinkedHashMap returns the six columns in the order they are put.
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
