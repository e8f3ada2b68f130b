package ara.accounting;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ara.FormDriver;

import java.time.Duration;

import org.robolectric.fakes.RoboMenuItem;

/** The invoice module's screen: drawer, toolbar menu, grid rows and record tabs. */
abstract class AccDriver extends FormDriver {
    // item ids of SysActivity's menu managers
    static final int SEARCH = 1, ADVANCED = 2, CANCEL_SEARCH = 3, EXCEL = 4, PDF = 5, SELECT_ALL = 6, DELETE = 7;

    AccActivity a;

    void start() throws Exception {
        a = openModule(AccActivity.class, "ARA.Accounting");
    }

    View grid() {
        return a.findViewById(R.id.accounting_grid);
    }

    View record() {
        return a.findViewById(R.id.accounting_dialog);
    }

    String subtitle() {
        return String.valueOf(((Toolbar) a.findViewById(R.id.accounting_toolbar)).getSubtitle());
    }

    /** Picks a drawer item and waits for its list; returns the row count. */
    int open(int id) {
        pick(a, R.id.accounting_nav_view, id);
        until("list", () -> list(grid()).getAdapter() != null);
        return list(grid()).getAdapter().getItemCount();
    }

    void add() {
        a.findViewById(R.id.accounting_grid_add_new_item).performClick();
        idle();
    }

    void menu(int item) {
        a.onOptionsItemSelected(new RoboMenuItem(item));
        idle();
    }

    /** Lays out a sub-tab's grid so its rows exist as views. */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** A tap (or a long press) on row pos, as RecyclerTouchListener reads it. */
    static void touch(RecyclerView rv, int pos, boolean longPress) {
        View row = laidOut(rv).getLayoutManager().findViewByPosition(pos);
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** A tap on a sub-tab row; waits for the record dialog it opens. */
    static void openRow(RecyclerView rv, int pos) {
        android.app.Dialog before = dialog();
        touch(rv, pos, false);
        until("row dialog", () -> dialog() != before && dialog().isShowing());
    }

    /** Shows tab i of the open record and returns its view. */
    View tab(int i) {
        ViewPager pager = record().findViewById(ara.utils.R.id.viewPager);
        pager.setCurrentItem(i);
        idle();
        until("tab " + i, () -> ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView() != null);
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView();
    }

    protected static RecyclerView rows(View tab) {
        return laidOut(tab.findViewById(ara.utils.R.id.form_grid_simple_listView));
    }

    static void waitSubRows(View tab, int n) {
        until(n + " sub rows", () -> rows(tab).getAdapter() != null && rows(tab).getAdapter().getItemCount() == n);
    }

    /** Waits until the spinner of the open dialog has loaded its choices, then picks the first. */
    static void pickFirst(String key) {
        android.widget.Spinner s = (android.widget.Spinner) ((android.view.ViewGroup) dialog().getWindow().getDecorView().findViewWithTag(key)).getChildAt(0);
        until(key + " choices", () -> s.getCount() > 1);
        fill(key, 1);
    }

    /** + of a sub tab, then the insert dialog's Save. */
    static void subInsert(View tab, Object... keyValues) {
        tab.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        idle();
        for (int i = 0; i < keyValues.length; i += 2)
            fill((String) keyValues[i], keyValues[i + 1]);
        press(android.content.DialogInterface.BUTTON_POSITIVE);
    }
}
