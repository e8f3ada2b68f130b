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

import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Drawer by catalogue, dashboards (J41-J43), reports (J62), settings (J63), help (J64). */
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TpmScreensTest extends TpmDriver {

    /** View permission of each catalogue group -> its drawer item. */
    static final Map<Integer, Integer> ITEMS = new TreeMap<>();
    static {
        ITEMS.put(501109, R.id.tpm_Reception_Requester);
        ITEMS.put(501110, R.id.tpm_Reception_Manager);
        ITEMS.put(501111, R.id.tpm_Reception_Performer);
        ITEMS.put(501209, R.id.tpm_Instrument);
        ITEMS.put(501205, R.id.tpm_InstLogSheet);
        ITEMS.put(501213, R.id.tpm_InstWorkSheet);
        ITEMS.put(501011, R.id.tpm_InstType);
        ITEMS.put(501019, R.id.tpm_LogSheetType);
        ITEMS.put(501023, R.id.tpm_Workstation);
        ITEMS.put(501031, R.id.tpm_Skill);
        ITEMS.put(501027, R.id.tpm_DelayCause);
        ITEMS.put(501015, R.id.tpm_JobCard);
        ITEMS.put(501101, R.id.tpm_Location);
        ITEMS.put(501105, R.id.tpm_Repairman);
    }

    /** Each catalogue entry's drawer item is shown exactly when the login reply grants it (and the mode allows it). */
    @Test
    public void drawerShowsWhatEachCatalogueGrants() throws Exception {
        for (String[] user : new String[][]{{"admin", "secret"}, {"clerk", "pass123"}}) {
            open(user[0], user[1]);
            boolean advanced = Tools.getUserInfo().TPMLockType;
            assertEquals(user[0].equals("admin"), advanced);
            Menu nav = ((NavigationView) a.findViewById(R.id.tpm_nav_view)).getMenu();
            int reports = 0;
            for (AccessItem item : TpmPermitions.AccessItems(advanced))
                for (Integer code : item.access) {
                    boolean granted = a.perms.contains(code);
                    if (code >= 502000)
                        reports += granted ? 1 : 0;
                    Integer id = ITEMS.get(code);
                    if (id == null)
                        continue;
                    boolean modeHides = !advanced && (code == 501105 || code >= 501109 && code <= 501111);
                    assertEquals(user[0] + " " + item.name, granted && !modeHides, nav.findItem(id).isVisible());
                }
            // simple mode: the work order lists replace the receptions; advanced: the other way round
            boolean wo = a.perms.contains(501110);
            assertEquals(!advanced && wo, nav.findItem(R.id.tpm_WorkOrderAll).isVisible());
            assertEquals(!advanced && wo, nav.findItem(R.id.tpm_WorkOrderAllDone).isVisible());
            assertEquals(advanced, nav.findItem(R.id.tpm_Dashboard_Failure).isVisible());
            assertEquals(advanced, nav.findItem(R.id.tpm_Dashboard_Map).isVisible());
            go(R.id.tpm_reports);
            waitCount(a.findViewById(R.id.tpm_report_list), reports);
            a.finish();
        }
    }

    /** J41-J43: tiles load as they scroll into view; a title tap reloads; a card's number opens its list. */
    @Test
    public void dashboards() throws Exception {
        open("admin", "secret");
        seedEquipment();
        open("admin", "secret");
        assertEquals("داشبورد عمومی", subtitle());
        ViewGroup tiles = a.findViewById(R.id.tpm_dashboard);
        scrollAll();
        View count = find(tiles, "تعداد تجهیزات");
        TextView value = ((View) count.getParent()).findViewById(ara.utils.R.id.dashboard_card_value);
        await("equipment count", () -> Tools.convert("1").equals(value.getText().toString()));
        count.performClick();
        idle();
        value.performClick();
        idle();
        assertEquals("لیست تجهیزات", subtitle());
        waitCount(a.findViewById(R.id.tpm_grid), 1);

        go(R.id.tpm_Dashboard_Failure);
        assertEquals("داشبورد عیب یابی", subtitle());
        assertEquals(9, ((ViewGroup) a.findViewById(R.id.tpm_dashboard)).getChildCount());
        scrollAll();
        go(R.id.tpm_Dashboard_Map);
        assertEquals("داشبورد نقشه و موقعیت", subtitle());
        scrollAll();
        assertFalse(shown(), shown().contains("خطا"));
    }

    /** Scrolls the dashboard from top to bottom as a finger does, letting each tile load. */
    void scrollAll() {
        ScrollView s = a.findViewById(R.id.tpm_dashboard_scroller);
        idle();
        for (int y = 0; y < 12000; y += 400) {
            s.scrollTo(0, y);
            // what the view root does after a scroll gesture
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(s.getViewTreeObserver(), "dispatchOnScrollChanged");
            idle();
        }
    }

    /** J62: every granted report opens its grid; required filters are enforced; exports are saved. */
    @Test
    public void reports() throws Exception {
        open("admin", "secret");
        seedEquipment();
        View list = go(R.id.tpm_reports);
        assertEquals("گزارشات", subtitle());
        List<ara.utils.view.AraBasicRow> all = TpmReport.GetReportList(a.perms);
        assertEquals(12, all.size());
        for (int i = 0; i < all.size(); i++) {
            View l = a.findViewById(R.id.tpm_report_list);
            waitCount(l, 12);
            tap(rows(l), i, false);
            assertEquals(all.get(i).Detail, subtitle());
            await("report rows", () -> count(a.findViewById(R.id.tpm_grid)) >= 0);
            a.onBackPressed();
            idle();
        }
        tap(rows(a.findViewById(R.id.tpm_report_list)), 1, false);
        menu("جستجوی پیشرفته");
        press(DialogInterface.BUTTON_POSITIVE);
        assertTrue(toast(), last().startsWith("مقدار فیلد نمی تواند خالی باشد"));
        fill("fromDate", "1402/01/01");
        fill("toDate", "1402/12/29");
        select("insVCodeInt", "KSB");
        press(DialogInterface.BUTTON_POSITIVE);
        assertFalse(toast(), dialog().isShowing());
        menu("خروجی اکسل");
        await("excel", () -> last().startsWith("Export: "));
        assertTrue(new File(last().substring(8)).length() > 0);
        menu("خروجی PDF");
        await("pdf", () -> last().contains(".pdf"));
    }

    /** J63 settings saved and read back; J64 help by mode. */
    @Test
    public void settingsAndHelp() throws Exception {
        open("admin", "secret");
        go(R.id.tpm_Setting);
        assertEquals("تنظیمات", subtitle());
        EditText days = a.findViewById(R.id.tpm_pmdays);
        days.setText("7");
        a.findViewById(R.id.tpm_save_setting).performClick();
        waitToast("تنظیمات با موفقیت ذخیره شد");
        go(R.id.tpm_Help);
        go(R.id.tpm_Setting);
        await("7 read back", () -> "7".equals(((EditText) a.findViewById(R.id.tpm_pmdays)).getText().toString()));
        go(R.id.tpm_Help);
        assertEquals("راهنمای کاربران", subtitle());
        assertTrue(((TextView) a.findViewById(R.id.tpm_lbl2)).getText().toString().contains("پذیرش تجهیز جهت تعمیر"));
        open("clerk", "pass123");
        go(R.id.tpm_Help);
        assertTrue(((TextView) a.findViewById(R.id.tpm_lbl2)).getText().toString().contains("تولید خودکار حکم کارهای PM"));
    }
}
