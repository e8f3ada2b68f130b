/*
 * Supplies the grid columns and search form for a course-session list keyed by cssVCodeInt. The
 * columns combine session, lesson, teacher, contract and class fields; the search form offers a
 * date range and free text.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicView;
import ara.utils.view.AraFieldEdit;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CourseSessions extends AraBasicView {

    public VIEW_LRN_CourseSessions() {
        Title = "جلسات دوره ها";
        keyFieldName = "cssVCodeInt";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        // The next put replaces this entry, and RowNum stays in the first slot.
        res.put("RowNum", new AraFieldView(50, "#"));
        Boolean flagOn, flagOff;
        // The inline assignments set flagOn to true and flagOff to false, in argument order,
        // before the constructor is called.
        res.put("RowNum", new AraFieldView(50, "#", null, flagOn = true, flagOff = false, flagOff = false));
        res.put("cssVCodeInt", new AraFieldView(51, "کد"));
        res.put("cssDateStr", new AraFieldView(73, "تاریخ"));
        res.put("cssSessionNoTny", new AraFieldView(59, "جلسه"));
        res.put("cssTeacherIsPresentTny", new AraFieldView(64, "حضور معلم"));
        res.put("crlLessonNameStr", new AraFieldView(100, "درس"));
        res.put("tchInfo", new AraFieldView(86, "استاد"));
        res.put("cntNameStr", new AraFieldView(94, "قرارداد"));
        res.put("clsNameStr", new AraFieldView(65, "کلاس"));
        return res;
    }

    @Override
    public Map<String, AraFieldView> GetFormSearch() {
        Map<String, AraFieldView> res = new LinkedHashMap<String, AraFieldView>();
        Boolean flagOff;
        // flagOff is first assigned inside this Date call, so ToDate below reuses the same false
        // value. Moving ToDate above this line would stop the code from compiling.
        res.put("FromDate", new AraFieldView(100, "از تاریخ", AraFieldEdit.Date(flagOff = false)));
        res.put("ToDate", new AraFieldView(100, "تا تاریخ", AraFieldEdit.Date(flagOff)));
        res.put("SearchText", new AraFieldView(150, "متن جستجو", AraFieldEdit.Edit(500)));
        return res;
    }

}
