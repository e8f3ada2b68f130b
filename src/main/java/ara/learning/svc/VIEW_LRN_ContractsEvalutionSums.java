/*
 * Sets up a titled AraBasicSubView sub-grid of evaluation results, whose GetFormView returns fixed
 * columns in insertion order.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_ContractsEvalutionSums extends AraBasicSubView {
    public VIEW_LRN_ContractsEvalutionSums() {
        Title = "نتیجه ارزیابی";
    }

    @Override
    public Map<String, AraFieldView> GetFormView() {
        // Columns have widths only and no AraFieldEdit; cnt and evvValueFlt are captioned as a
        // count and an average.
        Map<String, AraFieldView> res = new LinkedHashMap<>();
        res.put("evlVCodeInt", new AraFieldView(50, "کد"));
        res.put("evlSubjectStr", new AraFieldView(150, "موضوع ارزیابی"));
        res.put("evlMelaksStr", new AraFieldView(350, "ملاک ارزیابی"));
        res.put("cnt", new AraFieldView(50, "تعداد"));
        res.put("evvValueFlt", new AraFieldView(70, "متوسط ارزیابی"));
        res.put("evvValueStr", new AraFieldView(100, "نتیجه ارزیابی"));

        return res;
    }
}
