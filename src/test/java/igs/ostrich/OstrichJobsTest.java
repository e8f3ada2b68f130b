/*
 * Robolectric tests that drive OstActivity through FarmDriver's helpers. Each test opens the
 * ostrich module, inserts records from drawer forms, and follows them as row actions move them
 * between lists: for example, an egg goes from laid to incubator to hatched ostrich, and ostriches
 * go to the sold, meat or old lists. Other tests cover Excel and PDF export, an export that times
 * out against a server that never answers, advanced search, reports, settings and the dashboard.
 * The @Before method sets the inherited view-id fields to this activity's views. fanOut presses
 * the + button and then one of the buttons it fans out, by raw view id.
 */
package igs.ostrich;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ara.utils.dashboard.DashboardCard;
import ara.utils.db.AraConfig;

import igs.FarmDriver;

import java.io.File;
import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Ostrich farm jobs through OstActivity. */
public class OstrichJobsTest extends FarmDriver {

    /**
     * Runs before every test, so the inherited fields name OstActivity's navigation view, toolbar,
     * grid, add button and record dialog.
     */
    @Before
    public void ids() {
        nav = R.id.ost_nav_view;
        toolbar = R.id.ost_toolbar;
        grid = R.id.ost_grid;
        add = R.id.ost_grid_add_new_item;
        record = R.id.ost_dialog;
    }

    /** Presses per-form button n (100 = first) that the + button fans out. */
    void fanOut(int n) {
        a.findViewById(add).performClick();
        // n is a raw view id, not one from R, so it must match the ids the activity gives the
        // fanned-out buttons.
        a.findViewById(n).performClick();
        idle();
    }

    @Test
    public void plainListFormsInsertAndExport() throws Exception {
        a = openModule(OstActivity.class, "IGS.Ostrich");
        insert(R.id.ost_costtype, 0, "cttNameStr", "Alfalfa", "cttKGLastPriceInt", 300);
        assertEquals("نوع هزینه", subtitle());
        insert(R.id.ost_meattype, 0, "mttNameStr", "Fillet", "mttDefaultPricePerKGInt", 900);
        assertEquals("نوع جزء", subtitle());
        insert(R.id.ost_incubator, 0, "incNameStr", "Inc-1", "incProviderStr", "Maker", "incCapacityInt", 60);
        assertEquals("دستگاه جوجه کشی", subtitle());
        // export of the list: Excel and PDF saved, then opened
        a.onBackPressed();
        idle();
        menu(a, 4);
        // The toast reads "Export: " followed by the file path. "Export: " is 8 characters, so
        // substring(8) is the path, and a non-zero length shows the file was written.
        until("excel", () -> toast() != null && toast().startsWith("Export: "));
        assertTrue(new File(toast().substring(8)).length() > 0);
        // a PDF viewer gets the file through the app's file provider
        ComponentName viewer = new ComponentName("viewer.app", "viewer.app.Pdf");
        // Registers an activity that accepts ACTION_VIEW for application/pdf in the default
        // category, so the PDF view intent resolves to it.
        ShadowPackageManager pm = shadowOf(a.getPackageManager());
        pm.addActivityIfNotPresent(viewer);
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW, "application/pdf");
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(viewer, pdf);
        menu(a, 5);
        // Checks contains(".pdf") rather than the prefix, because the earlier Excel toast already
        // starts with "Export: " and would end the wait at once.
        until("pdf", () -> toast().contains(".pdf"));
        assertTrue(new File(toast().substring(8)).length() > 0);
        Intent view;
        // Skips other started activities until it reaches the view intent. getNextStartedActivity
        // returns null once the queue is empty, so the loop throws if no view intent was started.
        do view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (!Intent.ACTION_VIEW.equals(view.getAction()));
        assertEquals("content", view.getData().getScheme());
        // the server takes the connection but never answers: the export gives up with a message
        try (ServerSocket mute = muteServer(new AraConfig(a).getValue("UID"))) {
            menu(a, 4);
            // Allows up to 45000 ms, because the export only reports after its read times out.
            waitFor("export read timeout", 45000, () -> toast().contains("SocketTimeoutException"));
        }
    }

    @Test
    public void dietsAndDietProduction() throws Exception {
        a = openModule(OstActivity.class, "IGS.Ostrich");
        insert(R.id.ost_costtype, 0, "cttNameStr", "Alfalfa");
        // a diet with a component; it opens with its tab counting it
        insert(R.id.ost_diet, 0, "ditNameStr", "Grower", "ditFromDateStr", "1403/01/01");
        View parts = tab(1);
        // The diet's tab 1 gets two components; one of them is deleted again, which leaves one.
        subInsert(parts, 1, "ddlKGPer1000KGDietFlt", 400);
        subInsert(parts, 2, "ddlKGPer1000KGDietFlt", 100);
        subDelete(parts, 1, 1);
        // a diet production with a component
        insert(R.id.ost_pandiet, 0, "fodditVCodeInt", 1, "fodKGMakedFlt", 500, "fodMakerNameStr", "Ali");
        subInsert(tab(1), 1, "fddKGUsedFlt", 200, "fddCostInt", 30);
    }

    @Test
    public void eggsFromLayingToHatch() throws Exception {
        a = openModule(OstActivity.class, "IGS.Ostrich");
        insert(R.id.ost_pan, 0, "panCodeInt", 11, "panNameStr", "Nursery", "panTypeTny", 0);
        insert(R.id.ost_incubator, 0, "incNameStr", "Inc-1", "incProviderStr", "Maker");
        // two eggs of pen 1
        insert(R.id.ost_egg, 0, "eggpanVCodeInt", 1, "eggCodeInt", 1, "eggWeightGramInt", 1400);
        insert(R.id.ost_egg, 1, "eggpanVCodeInt", 1, "eggCodeInt", 2, "eggWeightGramInt", 1500);
        // the record's history tab lists its insert
        waitSubRows(tab(1), 1);
        // Goes back from the second egg's record to the egg list, where rowAction picks a row by
        // index and an action by index.
        a.onBackPressed();
        idle();
        // row actions: egg 2 sold; egg 1 moves to the incubator
        rowAction(1, 1);
        save("eggSaleDateStr", "1403/02/01", "eggSalePriceInt", 5000000);
        // This toast reports that the change was saved, and the sold egg leaves the list: 2 rows
        // become 1.
        until("sold", () -> "ثبت تغییرات با موفقیت انجام شد".equals(toast()));
        waitRows(grid(), 1);
        rowAction(0, 0);
        save("eggincVCodeInt", 1, "eggIncubatorDateStr", "1403/02/02");
        // Moving egg 1 to the incubator empties the laid-egg list.
        waitRows(grid(), 0);
        // hatch in the nursery pen
        open(R.id.ost_eggIncub);
        // This is the incubator list's subtitle; its one row is egg 1.
        assertEquals("تخم شتر مرغ(دستگاه)", subtitle());
        waitRows(grid(), 1);
        rowAction(0, 0);
        // Hatching records a new ostrich with code 501, and the ostrich list checked below has to
        // contain it.
        save("eggHitchDateStr", "1403/03/15", "ostCodeInt", 501, "ostGenderTny", 1);
        waitRows(grid(), 0);
        // both eggs in the history
        open(R.id.ost_eggOld);
        // The history holds both eggs, the sold one and the hatched one: 2 rows.
        waitRows(grid(), 2);
        // the chick is in the ostrich list
        open(R.id.ost_ostrich);
        waitRows(grid(), 1);
        assertTrue(texts(grid()).contains("501"));
        // the pen with its laying history
        open(R.id.ost_pan);
        waitRows(grid(), 1);
        touchRow(list(grid()), 0, false);
        // Tab 2 of the pen lists the laying of both eggs: 2 rows.
        waitSubRows(tab(2), 2);
        // dashboard cards and tables
        open(R.id.ost_Dashboard);
        scrollDashboard(a.findViewById(R.id.ost_dashboard_scroll));
        LinearLayout dash = a.findViewById(R.id.ost_dashboard);
        // Child 9 is taken as a table, and child 6 as a card that opens the pen list "لیست آغل
        // ها". Reordering the dashboard's children breaks these indices.
        until("tables", () -> texts(dash.getChildAt(9)).contains("1"));
        ((DashboardCard) dash.getChildAt(6)).findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        idle();
        assertEquals("لیست آغل ها", subtitle());
    }

    @Test
    public void ostrichesBuySaleSlaughterLoss() throws Exception {
        a = openModule(OstActivity.class, "IGS.Ostrich");
        insert(R.id.ost_meattype, 0, "mttNameStr", "Fillet");
        // + fans out buy chick / buy ostrich
        open(R.id.ost_ostrich);
        waitRows(grid(), 0);
        fanOut(100);
        save("ostGenderTny", 0, "ostCodeInt", 1, "ostBuyDateStr", "1403/01/10", "ostBuyAgeDaysInt", 2);
        waitRows(grid(), 1);
        for (int code = 2; code <= 4; code++) {
            fanOut(101);
            save("ostGenderTny", 1, "ostCodeInt", code, "ostBuyDateStr", "1400/01/10", "ostBuyAgeDaysInt", 1);
            // Codes run from 2 to 4 after the one chick, so after code k there are k ostriches:
            // code 4 gives 4 rows.
            waitRows(grid(), code);
        }
        // breeders
        open(R.id.ost_ostrichMovaled);
        waitRows(grid(), 4);
        // sale, slaughter and loss of three of them
        rowAction(1, 0);
        // Row 1 gets actions 0, 1 and 2 in turn, each on whichever ostrich is in row 1 at that
        // moment. Each action removes that ostrich from the breeder list: 4 → 3 → 2 → 1.
        save("ostFinalDateStr", "1403/04/01", "ostSalePriceInt", 90000000, "ostWeightInt", 110);
        waitRows(grid(), 3);
        rowAction(1, 1);
        save("ostFinalDateStr", "1403/04/02", "ostWeightInt", 100);
        waitRows(grid(), 2);
        rowAction(1, 2);
        save("ostFinalDateStr", "1403/04/03");
        waitRows(grid(), 1);
        // sold or dead
        open(R.id.ost_ostrichOld);
        // Two rows: the sold ostrich and the lost one. The slaughtered one appears in the meat
        // list instead.
        waitRows(grid(), 2);
        menu(a, 4);
        until("excel", () -> toast() != null && toast().startsWith("Export: "));
        // slaughtered, with its default parts
        open(R.id.ost_ostrichMeat);
        waitRows(grid(), 1);
        menu(a, 5);
        until("pdf", () -> toast().contains(".pdf"));
        rowAction(0, 0);
        // Confirming the row action adds the parts. With one meat type defined, the record's tab 1
        // then shows one part.
        press(DialogInterface.BUTTON_POSITIVE);
        until("parts added", () -> "تغییرات با موفقیت ثبت شد".equals(toast()));
        touchRow(list(grid()), 0, false);
        waitSubRows(tab(1), 1);
    }

    @Test
    public void reportSettingsHelpAndSearch() throws Exception {
        a = openModule(OstActivity.class, "IGS.Ostrich");
        insert(R.id.ost_pan, 0, "panCodeInt", 11, "panNameStr", "Nursery", "panTypeTny", 0);
        insert(R.id.ost_pan, 1, "panCodeInt", 12, "panNameStr", "Breeding", "panTypeTny", 4);
        // advanced search by pen type (a radio: it always holds a type), then cancel
        a.onBackPressed();
        idle();
        menu(a, 2);
        fill("panTypeTny", 4);
        press(DialogInterface.BUTTON_POSITIVE);
        // Type 4 matches only the Breeding pen. Menu item 3 then cancels the search and both pens
        // return.
        waitRows(grid(), 1);
        assertTrue(texts(grid()).contains("Breeding"));
        menu(a, 3);
        waitRows(grid(), 2);
        open(R.id.ost_reports);
        RecyclerView reports = a.findViewById(R.id.ost_report_list_grid);
        assertEquals(1, reports.getAdapter().getItemCount());
        touchRow(reports, 0, false);
        // The one report opens with no rows.
        waitRows(grid(), 0);
        a.onBackPressed();
        idle();
        assertEquals("گزارشات", subtitle());
        open(R.id.ost_setting);
        EditText mmdd = a.findViewById(R.id.ost_baseMMDD);
        until("setting loaded", () -> mmdd.getText().length() > 0);
        mmdd.setText("0701");
        a.findViewById(R.id.ost_setSetting).performClick();
        until("saved", () -> "تنظیمات با موفقیت ذخیره شد".equals(toast()));
        open(R.id.ost_setting);
        // Checks endsWith("701"), so it passes whether the field shows 0701 or 701, with or
        // without the leading zero.
        until("reloaded", () -> ((EditText) a.findViewById(R.id.ost_baseMMDD)).getText().toString().endsWith("701"));
        open(R.id.ost_help);
        assertTrue(((TextView) a.findViewById(R.id.ost_lbl2)).getText().length() > 0);
    }
}
