/*
 * Drives the HR module through the shared FormDriver helpers. Each test opens HRActivity with the
 * ARA.HR grant and moves between screens with drawer items, the toolbar menu and the round add
 * button. It fills dialog fields by key, confirms, and then waits for the main grid's row count,
 * because server replies arrive asynchronously. Records are also seeded or read back by calling
 * service classes directly. The private add helper bundles the open-list, insert and record-opens
 * steps shared by three lists.
 */
package ara.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import ara.FormDriver;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Person;
import ara.hr.svc.ARA_HR_BIZ_HR_PersonOrgChart;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;
import org.junit.Test;

/** Human resources jobs. */
public class HRJobsTest extends FormDriver {

    /**
     * String.valueOf turns a missing subtitle into the text "null", so the comparison fails with a
     * message instead of a NullPointerException.
     */
    private static String subtitle(HRActivity a) {
        return String.valueOf(((Toolbar) a.findViewById(R.id.hr_toolbar)).getSubtitle());
    }

    private static View grid(HRActivity a) {
        return a.findViewById(R.id.hr_grid);
    }

    /** Four cards; the personnel card's number opens the personnel list; help opens. */
    @Test
    public void dashboardCardOpensPersonnelAndHelp() throws Exception {
        HRActivity a = openModule(HRActivity.class, "ARA.HR");
        assertEquals("داشبورد", subtitle(a));
        LinearLayout dash = a.findViewById(R.id.hr_dashboard);
        // The dashboard holds one child per card, so exactly four children are expected.
        assertEquals(4, dash.getChildCount());
        String cards = texts(dash);
        assertTrue(cards, cards.contains("تعداد پرسنل") && cards.contains("تعداد رده های سازمانی"));
        // The value view of the first card is the clickable part; the list it opens must start
        // empty because no personnel exist yet.
        dash.getChildAt(0).findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        waitRows(grid(a), 0);
        // A visible add button shows that the personnel list, not the dashboard, is on screen.
        assertEquals(View.VISIBLE, a.findViewById(R.id.hr_grid_add_new_item).getVisibility());
        pick(a, R.id.hr_nav_view, R.id.hr_help);
        assertTrue(texts(a.findViewById(R.id.hr_lbl2)).contains("تعریف کالا"));
        // Back shows the list the card opened, and its rebuilt drawer still opens screens
        a.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.hr_grid_add_new_item).getVisibility());
        pick(a, R.id.hr_nav_view, R.id.hr_help);
        assertTrue(texts(a.findViewById(R.id.hr_lbl2)).contains("تعریف کالا"));
    }

    /**
     * + fans out three buttons; "new staff" links a person, "new (full)" enters one, "add all remaining"
     * links every coding person not yet staff; a ticked row is deleted.
     */
    @Test
    public void personnelThreeAddModesAndDelete() throws Exception {
        HRActivity a = openModule(HRActivity.class, "ARA.HR");
        // A one-element array lets the anonymous callbacks count finished inserts; only onSuccess
        // increments it, so a failed insert makes the wait below time out.
        int[] done = {0};
        for (String name : new String[]{"Ali", "Reza"}) {
            JSONObject g = new JSONObject();
            g.put("prsNameStr", name);
            ARA_Coding_BIZ_Coding_Person.insert(g, new WSCallback() {
                @Override
                public void onSuccess(Object res) {
                    done[0]++;
                }
            }, 0, false);
        }
        until("coding persons", () -> done[0] == 2);
        pick(a, R.id.hr_nav_view, R.id.hr_person);
        waitRows(grid(a), 0);
        LinearLayout buttons = a.findViewById(R.id.hr_grid_buttons);
        assertEquals(3, buttons.getChildCount());

        a.findViewById(R.id.hr_grid_add_new_item).performClick();
        buttons.getChildAt(0).performClick();
        fill("prdCodeInt", 7);
        // Links the new staff record to an existing coding person by that person's code.
        fill("prdprsVCodeInt", 2);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 1);

        a.findViewById(R.id.hr_grid_add_new_item).performClick();
        buttons.getChildAt(1).performClick();
        fill("prsNameStr", "Sara");
        fill("prsFamilyStr", "Karimi");
        fill("prdCodeInt", 8);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 2);

        a.findViewById(R.id.hr_grid_add_new_item).performClick();
        // The third mode takes no fields; the jump from 2 to 4 rows means one confirmation adds
        // two staff records.
        buttons.getChildAt(2).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 4);

        ((CheckBox) list(grid(a)).getChildAt(1).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        // The toolbar entry at position 7 acts on the ticked row, and confirming removes it,
        // taking the grid from 4 rows to 3.
        pickMenu(a, R.id.hr_toolbar, 7);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 3);
    }

    /** Org levels, job ads and applicants each take a record, which opens with its tabs. */
    @Test
    public void orgChartJobAdsAndApplicantsAdd() throws Exception {
        HRActivity a = openModule(HRActivity.class, "ARA.HR");
        // An org level record opens with 2 tabs; tab 1 then takes a person under that level.
        add(a, R.id.hr_orgchart, 2, "orgCodeStr", "L1", "orgTitleStr", "Manager", "orgPersonCountInt", 2);
        // a person added under the level keeps the person chosen
        addSub(tab(a, 1), "pocprsVCodeInt", 2, "pocTitleStr", "Head");
        // Reads assignments straight from the service, so the check proves the title reached the
        // server, not just the tab.
        String staff = call(cb -> ARA_HR_BIZ_HR_PersonOrgChart.FillGridByPerson(-1, 145, cb, 0, false)).toString();
        assertTrue(staff, staff.contains("Head"));
        add(a, R.id.hr_jobadds, 3, "jadFromDateStr", "1403/01/01", "jadToDateStr", "1403/02/01", "jadTitleStr", "Welder");
        add(a, R.id.hr_employment, 6, "empSSNStr", "0012345678", "empFNameStr", "Sara", "empLNameStr", "Karimi");

        // a long-pressed work-history row leaves the tab and the server
        View work = addSub(tab(a, 5), "ewhPlaceStr", "Acme", "ewhTitleStr", "Welder");
        addSub(tab(a, 5), "ewhPlaceStr", "Globex", "ewhTitleStr", "Fitter");
        // Long-presses row 0 and confirms; the assertion below requires Acme gone and Globex kept.
        tapRow(work, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        until("row removed", () -> count(work) == 1);
        assertTrue(texts(rows(work)), texts(rows(work)).contains("Globex") && !texts(rows(work)).contains("Acme"));
        a.onBackPressed();
        idle();
        // Reopening the first record rebuilds its tabs, so the work-history grid is read again
        // from the server and must still hold only Globex.
        tapRow(grid(a), 0, false);
        View again = tab(a, 5).findViewById(ara.utils.R.id.form_sub_grid_grid);
        until("re-read", () -> count(again) == 1 && texts(rows(again)).contains("Globex"));
    }

    /**
     * Opens the list from the drawer, expects it empty, inserts one record through the add dialog,
     * and checks that the record opens with the given number of ViewPager tabs.
     */
    private static void add(HRActivity a, int item, int tabs, Object... keyValues) {
        pick(a, R.id.hr_nav_view, item);
        waitRows(grid(a), 0);
        a.findViewById(R.id.hr_grid_add_new_item).performClick();
        // keyValues alternates field key and value; an odd length throws
        // ArrayIndexOutOfBoundsException on the missing value.
        for (int i = 0; i < keyValues.length; i += 2)
            fill((String) keyValues[i], keyValues[i + 1]);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 1);
        // Inserting also opens the new record's dialog, which must be visible before the tab count
        // is read.
        until("record opened", () -> a.findViewById(R.id.hr_dialog).getVisibility() == View.VISIBLE);
        assertEquals(tabs, ((ViewPager) a.findViewById(ara.utils.R.id.viewPager)).getAdapter().getCount());
    }
}
