/*
 * Sets only the sub-view title; all other behaviour is inherited from AraBasicSubView.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;

public abstract class VIEW_LRN_CourseLessonsEvalutions extends AraBasicSubView {

    public VIEW_LRN_CourseLessonsEvalutions() {
        Title = "برگه های ارزیابی";
    }

}
