/*
 * Robolectric tests that drive ChkActivity as a user would. Each test opens the module, then adds,
 * edits, searches, deletes and pages records through helpers inherited from FarmDriver, and checks
 * subtitles, toasts, row counts and dashboard text. The @Before method points the inherited
 * view-id fields at this activity's views before every test. Each test stores the opened activity
 * in the inherited field a, and its later steps act on it. Within a test the steps depend on their
 * order: records that later forms, tabs or the dashboard show are inserted first.
 */
package igs.chicken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ara.utils.dashboard.DashboardCard;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.ws.WSCallback;


import igs.FarmDriver;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** Poultry farm jobs and the generic form paths, through ChkActivity. */
public class ChickenJobsTest extends FarmDriver {

    /**
     * Runs before every test, so the inherited fields name the chicken activity's navigation view,
     * toolbar, grid, add button and record dialog rather than the ostrich ones.
     */
    @Before
    public void ids() {
        nav = R.id.chk_nav_view;
        toolbar = R.id.chk_toolbar;
        grid = R.id.chk_grid;
        add = R.id.chk_grid_add_new_item;
        record = R.id.chk_dialog;
    }

    /**
     * Builds a JSON record from alternating keys and values: rec("a", 1, "b", 2) gives {a=1, b=2}.
     * An odd number of arguments throws ArrayIndexOutOfBoundsException on the last key, and a
     * repeated key keeps its last value because put replaces it.
     */
    static JSONObject rec(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2)
            o.put(kv[i], kv[i + 1]);
        return o;
    }

    /** drawer item, subtitle, then key/value pairs of the insert dialog. */
    static final Object[][] FORMS = {
            {R.id.chk_FrmActivity, "لیست فعالیتها", "actTitleStr", "Feeding", "actWorkFeeInt", 5000},
            {R.id.chk_FrmContact, "مخاطبین", "cntNameStr", "Ali", "cntLastNameStr", "Rezaei", "cntTelStr", "021",
                    "cntMobileStr", "0912", "cntAddressStr", "Tehran", "cntEmailStr", "a@b.c", "cntJobTitleStr", "Seller",
                    "cntAcountNumbersStr", "123"},
            {R.id.chk_FrmUnit, "واحدهای شمارش", "untNameStr", "kg", "untDescriptionStr", "kilogram"},
            {R.id.chk_FrmCostType, "نوع هزینه", "cttCostNameStr", "Corn", "cttConversionFactorbit", 0, "cttLastUnitPriceInt", 100},
            {R.id.chk_FrmReadySMS, "پیامکهای آماده دستگاه", "rsmTitleStr", "Ready", "rsmBodyStr", "Body", "rsmDescriptionStr", "d"},
            {R.id.chk_FrmBuy, "خرید", "buyDateStr", "1403/01/15", "buyWeightDbl", 100, "buyUnitPriceInt", 20},
            {R.id.chk_FrmFatality, "تلفات", "fltDateStr", "1403/01/16", "fltCountSalon1Int", 3},
            {R.id.chk_FrmSale, "فروش مرغ", "sleDateStr", "1403/02/01", "sleSalonCodeInt", 0, "sleTypeTny", 0, "sleChickenCountInt", 50},
            {R.id.chk_FrmRemainingEndOfCycle, "مانده آخر دوره", "recAmountDbl", 12},
            {R.id.chk_FrmWorkersActivity, "فعالیت کارکنان", "wacDateStr", "1403/01/20", "wacWorkUnitDbl", 2},
    };

    /**
     * Goes through every FORMS row in one activity and inserts one record in each form. The
     * subtitle check after each insert fails if a drawer id and its expected title get out of
     * step.
     */
    @Test
    public void plainListFormsOpenAndInsert() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        for (Object[] f : FORMS) {
            // Drops the drawer id and the subtitle and keeps only the pairs; for the unit row that
            // leaves {"untNameStr", "kg", "untDescriptionStr", "kilogram"}.
            Object[] kv = java.util.Arrays.copyOfRange(f, 2, f.length);
            // The Integer cast needs the drawer id to be the first element of every FORMS row.
            insert((Integer) f[0], 0, kv);
            assertEquals(f[1], subtitle());
        }
    }

    @Test
    public void settingsMortalityAndDashboard() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        // current cycle 7, 3 halls
        open(R.id.chk_setting);
        EditText cycle = a.findViewById(R.id.chk_cycle);
        // Waits until the screen has filled in the stored cycle, so the stored value does not
        // replace the values typed next.
        until("settings loaded", () -> cycle.getText().length() > 0);
        cycle.setText("7");
        ((EditText) a.findViewById(R.id.chk_salon)).setText("3");
        a.findViewById(R.id.chk_setSetting).performClick();
        until("saved", () -> "تنظیمات با موفقیت ذخیره شد".equals(toast()));
        // Opening the settings again and waiting for 7 shows that the value was stored, not just
        // left in the field.
        open(R.id.chk_setting);
        until("reloaded", () -> "7".equals(((EditText) a.findViewById(R.id.chk_cycle)).getText().toString()));
        // a mortality record in the current cycle; the dashboard counts it
        insert(R.id.chk_FrmFatality, 0, "fltDateStr", "1403/01/16", "fltCountSalon1Int", 3, "fltCountSalon2Int", 2);
        open(R.id.chk_Dashboard);
        scrollDashboard(a.findViewById(R.id.chk_dashboard_scroll));
        LinearLayout dash = a.findViewById(R.id.chk_dashboard);
        // Child 2 is taken as the current-cycle mortality card: 3 deaths in hall 1 plus 2 in hall
        // 2 make 5, shown as the Persian digit ۵. Reordering the dashboard's children breaks the
        // indices 0, 2 and 7 used here.
        DashboardCard count = (DashboardCard) dash.getChildAt(2);
        until("current mortality", () -> texts(count).contains("۵"));
        DashboardChartBar bySalon = (DashboardChartBar) dash.getChildAt(7);
        // getData stays null until the dashboard gives the bar chart its data, so this waits for
        // the per-hall chart to be filled.
        until("by hall", () -> ((com.github.mikephil.charting.charts.BarChart) bySalon.findViewById(ara.utils.R.id.barchart)).getData() != null);
        // the highest-mortality card opens the mortality list
        ((DashboardCard) dash.getChildAt(0)).findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        idle();
        // "تلفات" is the mortality list's subtitle, and its one row is the record inserted above.
        assertEquals("تلفات", subtitle());
        waitRows(grid(), 1);
    }

    @Test
    public void workersWithLeaveAndSalary() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        insert(R.id.chk_FrmActivity, 0, "actTitleStr", "Feeding");
        insert(R.id.chk_FrmWorkers, 0, "worNameStr", "Reza", "worLastNameStr", "Karimi", "worTypeTny", 1);
        // Tab 1 of the worker record just inserted holds its leave requests, and tab 2 holds its
        // salary rows.
        View leave = tab(1);
        subInsert(leave, 1, "levStartDateStr", "1403/02/01", "levEndDateStr", "1403/02/03", "levRequestDateStr", "1403/01/30");
        View salary = tab(2);
        subInsert(salary, 1, "wsaDateStr", "1403/01/01", "wsaTotalSalaryBig", 90000000);
        // Removes the salary row that was just added again.
        subDelete(salary, 0, 0);
    }

    @Test
    public void rationsCyclesAndDailyConsumption() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        insert(R.id.chk_FrmCostType, 0, "cttCostNameStr", "Corn", "cttConversionFactorbit", 0);
        // a ration with a cost line
        insert(R.id.chk_FrmJireh, 0, "jirKonsantrehNameStr", "K1", "jirTitleStr", "Starter", "jirDescriptionStr", "d");
        // Tab 1 of the ration just inserted takes its cost line.
        subInsert(tab(1), 1, "jctWeightPriod1Dbl", 40);
        // a cycle with a hall
        insert(R.id.chk_FrmCycle, 0, "cycNumberInt", 7, "cycCaptionStr", "Spring");
        subInsert(tab(1), 1, "csaSalonNumberInt", 1, "csaFactoryNameStr", "Mother farm", "csaChickenCountInt", 10000);
        // + fans out two buttons; the second records consumption by ration
        open(R.id.chk_FrmDailyUsage);
        waitRows(grid(), 0);
        a.findViewById(R.id.chk_grid_add_new_item).performClick();
        // 101 is a raw view id, not one from R, so it must match the id the activity gives the
        // second fanned-out button.
        a.findViewById(101).performClick();
        idle();
        // This dialog uses its own keys (Date, PeriodInDay, value) instead of the suffixed column
        // keys that the list forms use.
        fill("Date", "1403/02/05");
        fill("PeriodInDay", 0);
        fill("value", 250);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);
        // Opens the one usage row; its tab 1 starts empty, gets one part, and that part is deleted
        // again.
        touchRow(list(grid()), 0, false);
        View parts = tab(1);
        waitSubRows(parts, 0);
        subInsert(parts, 1, "dudPeriodInDayInt", 0, "dudAmountDbl", 12);
        subDelete(parts, 0, 0);
    }

    @Test
    public void devicesSensorsAndSensorStatus() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        // with no network the sensor list fails, and its progress dialog closes
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Keeps the active network so it can be put back once the failure has been seen; the
        // device inserts later in this test run with it.
        NetworkInfo up = cm.getActiveNetworkInfo();
        // A disconnected Wi-Fi NetworkInfo (subtype 0, available) becomes the active one, so
        // getActiveNetworkInfo reports no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        open(R.id.chk_Sensors);
        // getLatestDialog returns null if no dialog has been shown yet, so this wait depends on
        // the sensors page having opened its progress dialog.
        until("progress closed", () -> !ShadowDialog.getLatestDialog().isShowing());
        shadowOf(cm).setActiveNetworkInfo(up);
        // three devices; the third gets two sensors, one deleted again
        for (int i = 0; i < 3; i++)
            insert(R.id.chk_FrmPandoraDevices, i, "panNameStr", "D" + i, "panDeviceSerialStr", "S" + i, "panSimCardNumberStr", "0935");
        View sensors = tab(1);
        subInsert(sensors, 1, "pdsDeviceSensorNameStr", "Temp", "pdsMaxValueDbl", 40);
        subInsert(sensors, 2, "pdsDeviceSensorNameStr", "Humidity", "pdsMaxValueDbl", 90);
        subDelete(sensors, 0, 1);
        a.onBackPressed();
        idle();
        // Passing true and then confirming removes the first device row: three devices drop to
        // two.
        touchRow(list(grid()), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 2);
        // one chart per sensor of device 3
        open(R.id.chk_Sensors);
        // Waits for Humidity instead of for Temp to disappear, so the check still passes while the
        // cached sensor list holds the deleted sensor.
        LinearLayout dash = a.findViewById(R.id.chk_dashboard);
        // (its sensor list is read with a 60 s cache, so a sensor deleted just now may still show)
        until("sensor chart", () -> texts(dash).contains("Humidity"));
    }

    @Test
    public void weightRegistrationReportAndHelp() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        insert(R.id.chk_FrmWeightRegisteration, 0, "wrgDateStr", "1403/02/10", "wrgSalonCodeInt", 1, "wrgChickenCountInt", 20,
                "wrgTotalWeightDbl", 41);
        insert(R.id.chk_FrmCycle, 0, "cycNumberInt", 7, "cycCaptionStr", "Spring");
        open(R.id.chk_reports);
        RecyclerView reports = a.findViewById(R.id.chk_report_list_grid);
        // Exactly one report is listed; adding a report to the module changes this count.
        assertEquals(1, reports.getAdapter().getItemCount());
        touchRow(reports, 0, false);
        // After the report opens, the toolbar still carries the module title "مرغداری".
        assertEquals("مرغداری", String.valueOf(((Toolbar) a.findViewById(R.id.chk_toolbar)).getTitle()));
        waitRows(grid(), 1);
        a.onBackPressed();
        idle();
        // Going back from the report returns to the report list, whose subtitle is "گزارشات".
        assertEquals("گزارشات", subtitle());
        open(R.id.chk_help);
        // The help page only has to show some text in chk_lbl2.
        assertTrue(((TextView) a.findViewById(R.id.chk_lbl2)).getText().length() > 0);
    }

    @Test
    public void genericListPaths() throws Exception {
        a = openModule(ChkActivity.class, "IGS.Chicken");
        // save-and-next keeps the dialog open
        open(R.id.chk_FrmUnit);
        waitRows(grid(), 0);
        a.findViewById(R.id.chk_grid_add_new_item).performClick();
        idle();
        // a required field left empty
        fill("untNameStr", "kg");
        // Positive with a required field still empty is refused with a toast. No row is added,
        // which is why the count below starts from 0.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast(), toast().startsWith("مقدار فیلد نمی تواند خالی باشد"));
        fill("untDescriptionStr", "kilogram");
        // Negative saves this record and takes the grid from 0 to 1 row. The same dialog then
        // takes the second record, which makes 2.
        press(DialogInterface.BUTTON_NEGATIVE);
        waitRows(grid(), 1);
        fill("untNameStr", "box");
        fill("untDescriptionStr", "carton");
        press(DialogInterface.BUTTON_NEGATIVE);
        waitRows(grid(), 2);
        assertTrue(dialog().isShowing());
        // The dialog is still open after two saves, so it is closed by hand before the menu is
        // used.
        dialog().dismiss();
        // quick search, cancel
        a.invalidateOptionsMenu();
        idle();
        ((SearchView) org.robolectric.Shadows.shadowOf(a).getOptionsMenu().findItem(1).getActionView())
                .setQuery("box", true);
        // Submitting "box" leaves only the matching row. Menu item 3, a raw id like 7 below, then
        // cancels the search and both rows return.
        waitRows(grid(), 1);
        menu(a, 3);
        waitRows(grid(), 2);
        // open + update
        touchRow(list(grid()), 0, false);
        // Tab 0 of the opened record is its details form; OK saves the new name, and the grid
        // comes back showing it.
        View details = tab(0);
        fill(details, "untNameStr", "kilo");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        idle();
        until("back to grid", () -> grid().getVisibility() == View.VISIBLE);
        until("renamed", () -> texts(grid()).contains("kilo"));
        // tick a row and delete through the menu
        list(grid()).getChildAt(1).findViewById(ara.utils.R.id.form_row_checkBox).performClick();
        // Menu item 7 deletes the ticked row once confirmed: 2 rows become 1.
        menu(a, 7);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);
        // paging: 101 units, next page holds one
        for (int i = 0; i < 100; i++) {
            // A copy of i, because the lambda may only capture an effectively final variable.
            int n = i;
            // Inserts through the business layer directly, without the dialogs; together with the
            // one unit left, that makes 101 units.
            call(cb -> igs.chicken.svc.IGS_Chicken_BIZ_UnitBLL.Insert(rec("untNameStr", "u" + n), cb, 0, false));
        }
        open(R.id.chk_FrmUnit);
        // With 101 units the first page shows 100 rows, so the next-page button leaves 1 row and
        // the pager reads 2/2.
        waitRows(grid(), 100);
        grid().findViewById(ara.utils.R.id.form_grid_move_next_item).performClick();
        waitRows(grid(), 1);
        assertTrue(texts(grid()).contains("2/2"));
    }
}
