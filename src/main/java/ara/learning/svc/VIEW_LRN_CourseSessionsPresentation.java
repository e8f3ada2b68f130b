/*
 * Sets only the sub-view title; everything else is inherited from AraBasicSubView.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;

public abstract class VIEW_LRN_CourseSessionsPresentation extends AraBasicSubView {

    public VIEW_LRN_CourseSessionsPresentation() {
        Title = "حضور و غیاب";
    }
}
