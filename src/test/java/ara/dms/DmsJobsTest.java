/*
 * Drives the archive module's activity under Robolectric using the FormDriver helpers. One test
 * adds a category through its dialog and then adds and long-press-deletes an extra field in that
 * record's sub grid. The other test seeds a category through the service, adds a file that must
 * pick that category, then checks the dashboard's card and table, settings and help. Each step
 * waits on a polled condition or a row count before the next one, because the grid, spinner and
 * dashboard load asynchronously.
 */
package ara.dms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ara.FormDriver;
import ara.dms.svc.ARA_DMS_BIZ_DMS_Category;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;
import org.junit.Test;

/** Archive (DMS) jobs. */
public class DmsJobsTest extends FormDriver {

    /**
     * String.valueOf keeps a null subtitle from throwing, giving the text "null" for the
     * comparison instead.
     */
    private static String subtitle(DmsActivity a) {
        return String.valueOf(((Toolbar) a.findViewById(R.id.dms_toolbar)).getSubtitle());
    }

    /** A new category opens with its three tabs; an extra field is added and long-pressed away. */
    @Test
    public void categoryAddWithExtraField() throws Exception {
        DmsActivity a = openModule(DmsActivity.class, "ARA.DMS");
        pick(a, R.id.dms_nav_view, R.id.dms_category);
        assertEquals("گروه بندی اسناد", subtitle(a));
        View grid = a.findViewById(R.id.dms_grid);
        waitRows(grid, 0);
        a.findViewById(R.id.dms_grid_add_new_item).performClick();
        fill("catNameStr", "Contracts");
        // catRestrictedTny is filled with the number 1 rather than text, as that field's value.
        fill("catRestrictedTny", 1);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid, 1);
        until("record opened", () -> a.findViewById(R.id.dms_dialog).getVisibility() == View.VISIBLE);

        // The opened record's pager reports four pages; tab 1 holds the extra-field sub grid
        // worked below.
        assertEquals(4, ((ViewPager) a.findViewById(ara.utils.R.id.viewPager)).getAdapter().getCount());
        View sub = tabView(a, 1);
        RecyclerView rows = sub.findViewById(ara.utils.R.id.form_grid_simple_listView);
        // The sub grid's adapter arrives asynchronously, so New is clicked only after it exists,
        // and the later row counts read that adapter.
        until("sub grid", () -> rows.getAdapter() != null);
        sub.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        fill("ceiFieldNameStr", "Party");
        press(DialogInterface.BUTTON_POSITIVE);
        until("extra field row", () -> rows.getAdapter().getItemCount() == 1);
        // A long press (true) on the row brings up a confirmation, and the positive button removes
        // the field, leaving zero rows.
        tapRow(rows, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        until("extra field deleted", () -> rows.getAdapter().getItemCount() == 0);
    }

    /**
     * A file is added under a category and listed with its document id; the dashboard's file
     * card counts it once its title is tapped, the latest-transactions table lists the inserts, and the
     * card's number opens the file list; settings and help open.
     */
    @Test
    public void fileDashboardSettingsAndHelp() throws Exception {
        DmsActivity a = openModule(DmsActivity.class, "ARA.DMS");
        assertEquals("داشبورد", subtitle(a));
        JSONObject g = new JSONObject();
        g.put("catNameStr", "Contracts");
        // A one-element array lets the callback set the flag, since a captured local must be
        // effectively final.
        boolean[] done = {false};
        ARA_DMS_BIZ_DMS_Category.insert(g, new WSCallback() {
            @Override
            public void onSuccess(Object res) {
                done[0] = true;
            }
        }, 0, false);
        until("category", () -> done[0]);

        pick(a, R.id.dms_nav_view, R.id.dms_file);
        View grid = a.findViewById(R.id.dms_grid);
        waitRows(grid, 0);
        a.findViewById(R.id.dms_grid_add_new_item).performClick();
        // The category chooser is found by the tag dflcatVCodeInt in the dialog's view tree, and
        // the spinner is that view's first child.
        Spinner category = (Spinner) ((ViewGroup) dialog().getWindow().getDecorView().findViewWithTag("dflcatVCodeInt")).getChildAt(0);
        // Filling the file before the spinner holds the one seeded category could leave the file
        // without a category, so the test waits for a count of 1.
        until("categories loaded", () -> category.getCount() == 1);
        fill("filDocIDStr", "C-2024-01");
        fill("filKeywordsStr", "lease");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid, 1);
        // Picking the list again reloads it, and the row then shows the category name joined to
        // the document id, as in Contracts- C-2024-01.
        pick(a, R.id.dms_nav_view, R.id.dms_file);
        View reloaded = a.findViewById(R.id.dms_grid);
        waitRows(reloaded, 1);
        String row = texts(list(reloaded).getChildAt(0));
        assertTrue(row, row.contains("Contracts- C-2024-01"));

        pick(a, R.id.dms_nav_view, R.id.dms_Dashboard);
        LinearLayout dash = a.findViewById(R.id.dms_dashboard);
        TextView files = dash.getChildAt(0).findViewById(ara.utils.R.id.dashboard_card_value);
        // The file card is child 0; its count moves to Persian-digit one only after the title
        // click reloads it.
        dash.getChildAt(0).findViewById(ara.utils.R.id.dashboard_card_title).performClick();
        until("file count", () -> files.getText().toString().equals("۱"));
        // Child 2 is the latest-transactions table, which after its title click names the file
        // table as ARA.DMS/_DMS_File.
        dash.getChildAt(2).findViewById(ara.utils.R.id.dashboard_table_title).performClick();
        until("latest transactions", () -> texts(dash.getChildAt(2)).contains("ARA.DMS/_DMS_File"));
        // Tapping the card's number opens the file list, which holds the one added file.
        files.performClick();
        waitRows(a.findViewById(R.id.dms_grid), 1);

        pick(a, R.id.dms_nav_view, R.id.dms_setting);
        assertEquals("تنظیمات", subtitle(a));
        pick(a, R.id.dms_nav_view, R.id.dms_help);
        assertTrue(texts(a.findViewById(R.id.dms_lbl2)).contains("تعریف فایلها"));
    }
}
