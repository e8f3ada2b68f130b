package igs;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ara.FormDriver;
import ara.utils.R;

import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

/** Drives the two farm modules: one activity each, same screen layout (drawer, toolbar, grid, + button, record dialog). */
public abstract class FarmDriver extends FormDriver {
    protected Activity a;
    protected int nav, toolbar, grid, add, record;

    protected void open(int item) {
        pick(a, nav, item);
    }

    protected View grid() {
        return a.findViewById(grid);
    }

    protected String subtitle() {
        return String.valueOf(((Toolbar) a.findViewById(toolbar)).getSubtitle());
    }

    /** Fills the latest dialog with key/value pairs and presses Save. */
    protected static void save(Object... kv) {
        for (int i = 0; i < kv.length; i += 2)
            fill((String) kv[i], kv[i + 1]);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Opens the list, presses + and saves the given fields; the new record opens. */
    protected void insert(int item, int rowsBefore, Object... kv) {
        open(item);
        waitRows(grid(), rowsBefore);
        a.findViewById(add).performClick();
        idle();
        save(kv);
        until("saved (" + toast() + ")", () -> list(grid()).getAdapter().getItemCount() == rowsBefore + 1);
        until("record opened", () -> a.findViewById(record).getVisibility() == View.VISIBLE);
    }

    /** The view of tab i of the open record. */
    protected View tab(int i) {
        ViewPager vp = a.findViewById(R.id.viewPager);
        vp.setCurrentItem(i);
        idle();
        View v = ((FragmentStatePagerAdapter) vp.getAdapter()).getItem(i).getView();
        assertNotNull("tab " + i, v);
        return v;
    }

    protected static RecyclerView subList(View tab) {
        return tab.findViewById(R.id.form_grid_simple_listView);
    }

    protected static void waitSubRows(View tab, int n) {
        until("sub rows " + n, () -> subList(tab).getAdapter() != null && subList(tab).getAdapter().getItemCount() == n);
    }

    /** Adds a sub record through the tab's + button and waits for it in the tab's list. */
    protected static void subInsert(View tab, int rowsAfter, Object... kv) {
        tab.findViewById(R.id.form_sub_dialog_btnNew).performClick();
        idle();
        save(kv);
        waitSubRows(tab, rowsAfter);
    }

    /** Long-presses sub row pos and confirms the delete. */
    protected static void subDelete(View tab, int pos, int rowsAfter) {
        touchRow(subList(tab), pos, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitSubRows(tab, rowsAfter);
    }

    /** Picks action `item` of row pos's ⋮ popup. */
    protected void rowAction(int pos, int item) {
        RecyclerView rv = list(grid());
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.form_row_menu).performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(p.getMenu().getItem(item));
        idle();
    }

    /** Lays the dashboard out and scrolls it, so its widgets load. */
    protected static void scrollDashboard(ScrollView scroll) {
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 8000);
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
