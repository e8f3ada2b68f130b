/*
 * Lists a lesson's sessions in a sub-view with four columns: code, date, session number and a text
 * for whether the teacher attended.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CourseLessonsSessions extends AraBasicSubView {

    public VIEW_LRN_CourseLessonsSessions() {
        Title = "جلسات درس";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Unlike VIEW_LRN_CourseSessions, this view adds no RowNum column and does not override
        // the search form.
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        res.put("cssVCodeInt", new AraFieldView(50, "کد"));
        res.put("cssDateStr", new AraFieldView(80, "تاریخ"));
        res.put("cssSessionNoTny", new AraFieldView(70, "جلسه"));
        res.put("AbsentStr", new AraFieldView(50, "حضور استاد"));
        return res;
    }
}
