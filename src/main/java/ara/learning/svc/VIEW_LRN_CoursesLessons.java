/*
 * Abstract sub-view that sets only its title; everything else is inherited.
 */
package ara.learning.svc;

import ara.utils.view.AraBasicSubView;

public abstract class VIEW_LRN_CoursesLessons extends AraBasicSubView {

	public VIEW_LRN_CoursesLessons() {

		Title = "درسها/اساتید دوره";
	}

}
