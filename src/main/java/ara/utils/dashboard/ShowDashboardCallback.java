/*
 * Lets dashboard views ask for a refresh; the default does nothing.
 */
package ara.utils.dashboard;

import android.view.View;

public abstract class ShowDashboardCallback {
    public void refresh(View c, int cacheSeconds, Boolean showError) {
    }
}
