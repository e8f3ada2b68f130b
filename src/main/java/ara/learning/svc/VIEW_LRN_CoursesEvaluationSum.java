/*
 * Abstract sub-view for an evaluation result. The constructor sets only the title. GetFormView
 * returns a new LinkedHashMap of six columns in put order.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;
import ara.utils.view.AraFieldView;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class VIEW_LRN_CoursesEvaluationSum extends AraBasicSubView {

	public VIEW_LRN_CoursesEvaluationSum() {

		Title = "نتیجه ارزیابی";
	}

	@Override
	public Map<String, AraFieldView> GetFormView() {

        Map<String,AraFieldView> res=new LinkedHashMap<String,AraFieldView>();
        // No entry gets an editor argument, and this class sets no keyFieldName.
        res.put("evlVCodeInt"    	 	  , new AraFieldView( 50,"کد"));
        res.put("evlSubjectStr" 			  , new AraFieldView(150, "موضوع ارزیابی"));
        res.put("evlMelaksStr"    	 , new AraFieldView(350, "ملاک ارزیابی" ));
        res.put("cnt"   	 	  , new AraFieldView( 50,"تعداد"));
        res.put("evvValueFlt"    	 	  , new AraFieldView( 70,"متوسط ارزیابی" ));
        res.put("evvValueStr"  , new AraFieldView( 100,"نتیجه ارزیابی"));
       
        return res;
	}

	
}
