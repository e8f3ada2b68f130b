/*
 * Sub-view that only sets its inherited Title; everything else comes from AraBasicSubView.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;

public abstract class VIEW_LRN_EvalutionValues extends AraBasicSubView{
    
    public VIEW_LRN_EvalutionValues() {
        Title = "برگه های ارزیابی";
    }
}
