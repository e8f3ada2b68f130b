/*
 * Checks the screens around the repair flow: drawer visibility per login and mode, dashboard
 * tiles, the report list with its filters and exports, and settings with help. Each test logs in
 * with open and drives the activity through TpmDriver helpers. The @Config qualifiers fix a tall
 * phone screen, which decides which dashboard tiles are laid out before any scrolling.
 */
package ara.tpm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import ara.utils.AccessItem;
import ara.utils.Tools;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.navigation.NavigationView;

import java.io.File;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** The drawer by catalogue, dashboards, reports, settings, help. */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TpmScreensTest extends TpmDriver {

    /** Each catalogue entry's drawer item shows exactly when the login reply grants it and the mode allows it. */
    @Test
    public void drawerShowsWhatEachCatalogueGrants() throws Exception {
        // Pairs of access code and drawer item id; 501110 appears twice because it controls both
        // the manager and PM items.
        int[][] items = {{501109, R.id.tpm_Reception_Requester}, {501110, R.id.tpm_Reception_Manager}, {501110, R.id.tpm_Reception_PM},
                {501111, R.id.tpm_Reception_Performer}, {501209, R.id.tpm_Instrument}, {501205, R.id.tpm_InstLogSheet},
                {501213, R.id.tpm_InstWorkSheet}, {501011, R.id.tpm_InstType}, {501019, R.id.tpm_LogSheetType},
                {501023, R.id.tpm_Workstation}, {501031, R.id.tpm_Skill}, {501027, R.id.tpm_DelayCause},
                {501015, R.id.tpm_JobCard}, {501101, R.id.tpm_Location}, {501105, R.id.tpm_Repairman}};
        // Both users are checked in turn; the next assert ties admin to advanced mode and the
        // clerk to simple mode.
        for (String[] user : new String[][]{{"admin", "secret"}, {"clerk", "pass123"}}) {
            open(user[0], user[1]);
            boolean advanced = Tools.getUserInfo().TPMLockType;
            assertEquals(user[0].equals("admin"), advanced);
            Menu nav = ((NavigationView) a.findViewById(R.id.tpm_nav_view)).getMenu();
            int reports = 0;
            for (AccessItem entry : TpmPermitions.AccessItems(advanced))
                for (Integer code : entry.access) {
                    // Granted codes of 502000 and above are counted as reports; the report list
                    // must then show exactly that many rows.
                    reports += code >= 502000 && a.perms.contains(code) ? 1 : 0;
                    for (int[] it : items)
                        if (it[0] == code)
                            assertEquals(user[0] + " " + entry.name, a.perms.contains(code) && (advanced || code != 501105 && (code < 501109 || code > 501111)),
                                    nav.findItem(it[1]).isVisible());
                }
            // simple mode lists work orders instead of receptions and has no failure or map dashboards
            assertEquals(!advanced, nav.findItem(R.id.tpm_WorkOrderAll).isVisible() && nav.findItem(R.id.tpm_WorkOrderAllDone).isVisible());
            assertEquals(advanced, nav.findItem(R.id.tpm_Dashboard_Failure).isVisible() && nav.findItem(R.id.tpm_Dashboard_Map).isVisible());
            go(R.id.tpm_reports);
            waitCount(a.findViewById(R.id.tpm_report_list), reports);
        }
    }

    /** Tiles load as they are laid out or scroll into view; a title tap reloads; a card's number opens its list. */
    @Test
    public void dashboards() throws Exception {
        open("clerk", "pass123");
        // The clerk's home dashboard holds 13 tiles, against 17 for admin below.
        assertEquals(13, ((ViewGroup) a.findViewById(R.id.tpm_dashboard)).getChildCount());
        open("admin", "secret");
        seedEquipment();
        // Logging in again after seeding brings back the general dashboard, whose subtitle is
        // asserted next.
        open("admin", "secret");
        assertEquals("داشبورد عمومی", subtitle());
        ViewGroup tiles = a.findViewById(R.id.tpm_dashboard);
        assertEquals(17, tiles.getChildCount());
        scrollAll();
        View title = find(tiles, "تعداد تجهیزات");
        TextView value = ((View) title.getParent()).findViewById(ara.utils.R.id.dashboard_card_value);
        // the tiles in view loaded (and were cached) when the first dashboard was laid out, before
        // the seed; a title tap reloads its tile
        title.performClick();
        // Compared with Tools.convert("1") rather than "1", so the check follows whatever digit
        // form the card displays.
        await("equipment count", () -> Tools.convert("1").equals(value.getText().toString()));
        PieChart pie = ((View) find(tiles, "تعداد تجهیزات به تفکیک موقعیت").getParent()).findViewById(ara.utils.R.id.piechart);
        // The pie chart only gets data after its tile has loaded, which scrollAll triggered.
        await("equipment by unit", () -> pie.getData() != null);
        // Tapping the number opens the equipment list, whose one row matches the count of 1.
        value.performClick();
        idle();
        assertEquals("لیست تجهیزات", subtitle());
        waitCount(a.findViewById(R.id.tpm_grid), 1);

        go(R.id.tpm_Dashboard_Failure);
        assertEquals("داشبورد عیب یابی", subtitle());
        // The failure dashboard holds 9 tiles; it and the map dashboard are only scrolled, to make
        // every tile load without errors.
        assertEquals(9, ((ViewGroup) a.findViewById(R.id.tpm_dashboard)).getChildCount());
        scrollAll();
        go(R.id.tpm_Dashboard_Map);
        assertEquals("داشبورد نقشه و موقعیت", subtitle());
        scrollAll();
    }

    /** Scrolls the dashboard top to bottom, dispatching each scroll as the view root does. */
    void scrollAll() {
        ScrollView s = a.findViewById(R.id.tpm_dashboard_scroller);
        idle();
        // Steps of 400 from 0 to 11600, 30 positions in all, with idle after each so the tiles
        // brought into view finish loading.
        for (int y = 0; y < 12000; y += 400) {
            s.scrollTo(0, y);
            // scrollTo alone does not notify scroll listeners here, so the observer's dispatch
            // method is invoked through reflection.
            ReflectionHelpers.callInstanceMethod(s.getViewTreeObserver(), "dispatchOnScrollChanged");
            idle();
        }
    }

    /** Every granted report opens its grid; required filters are enforced; exports are saved. */
    @Test
    public void reports() throws Exception {
        open("admin", "secret");
        int[] equipment = seedEquipment();
        // one work order done today, for report 02
        call(cb -> ara.tpm.svc.ARA_TPM_BIZ_TPM_WorkOrder.insertCMandDO(equipment[2], -1, "", -1, -1, 0L, "Done", -1, 0, 0, (byte) 1, cb, 0, false));
        go(R.id.tpm_reports);
        assertEquals("گزارشات", subtitle());
        // All 12 reports are opened in turn, and the list is re-awaited after each back press.
        for (int i = 0; i < 12; i++) {
            View list = a.findViewById(R.id.tpm_report_list);
            waitCount(list, 12);
            tap(list, i, false);
            // The subtitle must equal the Detail of the i-th entry GetReportList returns, so the
            // list order and its entries agree.
            assertEquals(TpmReport.GetReportList(a.perms).get(i).Detail, subtitle());
            // A count of 0 or more only waits until the report grid exists and can be read, since
            // some reports may be empty.
            await("report rows", () -> count(a.findViewById(R.id.tpm_grid)) >= 0);
            a.onBackPressed();
            idle();
        }
        tap(a.findViewById(R.id.tpm_report_list), 1, false);
        waitCount(a.findViewById(R.id.tpm_grid), 1);
        menu("جستجوی پیشرفته");
        // Confirming with the filters empty must be refused with the required-field message.
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(last(), last().startsWith("مقدار فیلد نمی تواند خالی باشد"));
        // report 02 sends the dialog's equipment and dates: a year before today's work order leaves it out
        save("fromDate", "1402/01/01", "toDate", "1402/12/29", "insVCodeInt", "@KSB");
        assertFalse(last(), dialog().isShowing());
        waitCount(a.findViewById(R.id.tpm_grid), 0);
        menu("جستجوی پیشرفته");
        // A range that reaches far past today includes today's work order, so the grid shows 1
        // row.
        save("fromDate", "1402/01/01", "toDate", "1499/12/29", "insVCodeInt", "@KSB");
        waitCount(a.findViewById(R.id.tpm_grid), 1);
        menu("خروجی اکسل");
        await("excel", () -> last().startsWith("Export: "));
        // "Export: " is 8 characters, so the rest of the message is the saved file's path, and
        // that file must not be empty.
        assertTrue(new File(last().substring(8)).length() > 0);
        menu("خروجی PDF");
        await("pdf", () -> last().contains(".pdf"));
    }

    /** Settings saved and read back; help by mode. */
    @Test
    public void settingsAndHelp() throws Exception {
        open("admin", "secret");
        go(R.id.tpm_Setting);
        assertEquals("تنظیمات", subtitle());
        ((EditText) a.findViewById(R.id.tpm_pmdays)).setText("");
        a.findViewById(R.id.tpm_save_setting).performClick();
        waitToast("مقدار وارد شده معتبر نیست");
        ((EditText) a.findViewById(R.id.tpm_pmdays)).setText("7");
        a.findViewById(R.id.tpm_save_setting).performClick();
        waitToast("تنظیمات با موفقیت ذخیره شد");
        // Leaving for Help and coming back makes the settings screen read the stored value again,
        // rather than showing the text just typed.
        go(R.id.tpm_Help);
        go(R.id.tpm_Setting);
        await("7 read back", () -> "7".equals(((EditText) a.findViewById(R.id.tpm_pmdays)).getText().toString()));
        go(R.id.tpm_Help);
        assertEquals("راهنمای کاربران", subtitle());
        // Help differs by mode: admin's text covers receptions, while the clerk's below covers
        // automatic PM work order generation.
        assertTrue(((TextView) a.findViewById(R.id.tpm_lbl2)).getText().toString().contains("پذیرش تجهیز جهت تعمیر"));
        open("clerk", "pass123");
        go(R.id.tpm_Help);
        assertTrue(((TextView) a.findViewById(R.id.tpm_lbl2)).getText().toString().contains("تولید خودکار حکم کارهای PM"));
    }
}
