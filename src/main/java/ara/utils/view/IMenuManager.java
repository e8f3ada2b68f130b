/*
 * Contract for a screen that owns an options menu: it gives a menu id, creates and prepares the
 * menu, handles a selected item by its int id, and applies search text.
 */
package ara.utils.view;

import android.view.Menu;

public interface IMenuManager {
    int getMenuID();

    boolean onCreateOptionsMenu(Menu menu);

    boolean onPrepareOptionsMenu(Menu menu);

    boolean onOptionsItemSelected(int item);

    void applySearch(String text);
}
