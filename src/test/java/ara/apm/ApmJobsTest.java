package ara.apm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ara.FormDriver;
import ara.SplashActivity;
import ara.apm.svc.ARA_APM_BIZ_APM_Group;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ApmJobsTest extends FormDriver {

    ApmActivity a;

    /** Starts as the app does: the splash screen builds the access catalogue, then login, then the APM tab. */
    void open() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).create();
        a = openModule(ApmActivity.class, "ARA.APM");
    }

    View grid() {
        return a.findViewById(R.id.apm_grid);
    }

    String subtitle() {
        return ((Toolbar) a.findViewById(R.id.apm_toolbar)).getSubtitle().toString();
    }

    /** The checkbox of permission `code` in a permissions tab. */
    static CheckBox box(View tab, int code) {
        return tab.findViewWithTag(code);
    }

    /** Add a user; change password; member groups; permissions by system; effective permissions; history; location users. */
    @Test
    public void usersPasswordGroupsPermissionsAndLocationUsers() throws Exception {
        open();
        call(cb -> ARA_APM_BIZ_APM_Group.insert(ApmActivity.mnlVCodeInt, json("grpNameStr", "Storekeepers"), cb, 0, false));
        pick(a, R.id.apm_nav_view, R.id.apm_user);
        assertEquals("تعریف کاربران", subtitle());
        waitRows(grid(), 3);
        a.findViewById(R.id.apm_grid_add_new_item).performClick();
        fill("usrNameStr", "r.karimi");
        fill("usrInfoStr", "Reza Karimi");
        fill("usrMobileStr", "09121234567");
        fill("usrEmailStr", "r.karimi@example.com");
        fill("usrStateTny", 0);
        fill("usrLoginTypeTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 4);

        // row action: change password
        View details = tab(a, 0);
        for (View v : details.getTouchables())
            if (v instanceof TextView && ((TextView) v).getText().toString().equals("تغییر کلمه عبور..."))
                v.performClick();
        // an empty password: the server refuses it, the dialog stays open
        press(DialogInterface.BUTTON_POSITIVE);
        until("refused", () -> toast() != null && toast().contains("کد: 6"));
        assertTrue(dialog().isShowing());
        fill("newPWD", "NewPass1");
        press(DialogInterface.BUTTON_POSITIVE);
        until("password changed", () -> "کلمه عبور کاربر با موفقیت تغییر یافت".equals(toast()));

        // member groups: add the group, then remove it
        View groups = addSub(tab(a, 1), "ugrgrpVcodeInt", 0);
        tapRow(groups, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        until("group removed", () -> count(groups) == 0);

        // effective permissions of a new user: none
        View fin = tab(a, 3);
        until("no access", () -> texts(fin).contains("بدون دسترسی"));

        // permissions: one section per system of the catalogue; tick the warehouse list and save
        View roles = tab(a, 2);
        until("boxes", () -> box(roles, 401100) != null);
        String shown = texts(roles);
        for (String sys : ApmActivity.accessSys.values())
            assertTrue(sys, shown.contains(sys.trim() + ":"));
        assertTrue("ostrich farm permissions offered", box(roles, 651800) != null);
        assertTrue("contractors offered", box(roles, 501035) != null);
        box(roles, 401100).setChecked(true);
        box(roles, 100001).setChecked(true);
        box(roles, 100002).setChecked(true);
        roles.findViewById(R.id.btnSave).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        until("saved", () -> toast() != null && toast().startsWith("تغییرات با موفقیت ثبت شد"));

        // history of the record; location users: add clerk
        View log = tab(a, 5);
        until("history", () -> count(log.findViewById(ara.utils.R.id.form_sub_grid_grid)) >= 2);
        View loc = addSub(tab(a, 6), "locusrVCodeInt", 2L);
        tapRow(loc, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        until("location user removed", () -> count(loc) == 0);

        // reopened, the effective permissions list the ticked one
        a.onBackPressed();
        idle();
        tapRow(grid(), 3, false);
        View fin2 = tab(a, 3);
        until("effective", () -> texts(fin2).contains("لیست انبار(مشاهده, )"));
        // the new password works (the splash screen's own start of the login screen is dropped first)
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        a = openModule(ApmActivity.class, "ARA.APM", "r.karimi", "NewPass1");
        // users: view and new ticked, so the list offers + (and the catalogue's codes are the ones checked)
        pick(a, R.id.apm_nav_view, R.id.apm_user);
        waitRows(grid(), 4);
        assertEquals(View.VISIBLE, a.findViewById(R.id.apm_grid_add_new_item).getVisibility());
    }

    /** Add a group; member users; permissions only for the systems the server lists. */
    @Test
    public void groupsMembersAndPermissions() throws Exception {
        open();
        pick(a, R.id.apm_nav_view, R.id.apm_group);
        assertEquals("گروهها", subtitle());
        waitRows(grid(), 0);
        a.findViewById(R.id.apm_grid_add_new_item).performClick();
        fill("grpNameStr", "Storekeepers");
        fill("grpStateTny", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);

        addSub(tab(a, 1), "ugrusrVcodeInt", 2L);
        View roles = tab(a, 2);
        until("boxes", () -> box(roles, 401500) != null);
        String shown = texts(roles);
        assertTrue(shown.contains("مدیریت کاربران:"));
        assertTrue(shown.contains("انبار:"));
        box(roles, 401500).setChecked(true);
        roles.findViewById(R.id.btnSave).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        until("saved", () -> toast() != null && toast().startsWith("تغییرات با موفقیت ثبت شد"));

        // the member (clerk) now holds the group's permission among his effective ones
        a.onBackPressed();
        pick(a, R.id.apm_nav_view, R.id.apm_user);
        waitRows(grid(), 3);
        tapRow(grid(), 1, false);
        View fin = tab(a, 3);
        until("effective", () -> texts(fin).contains("کالای انبار(مشاهده"));
    }

    /** Login history (with export), operation log, companies. */
    @Test
    public void loginsLogAndCompanies() throws Exception {
        open();
        pick(a, R.id.apm_nav_view, R.id.apm_login);
        assertEquals("سابقه ورود و خروج کاربران", subtitle());
        waitRows(grid(), 1);
        assertTrue(texts(rows(grid()).getChildAt(0)).contains("admin"));
        menu(a, R.id.apm_toolbar, "خروجی اکسل");
        until("excel", () -> toast() != null && toast().startsWith("Export: "));

        pick(a, R.id.apm_nav_view, R.id.apm_mainlocation);
        assertEquals("مدیریت شرکتها", subtitle());
        waitRows(grid(), 2);
        a.findViewById(R.id.apm_grid_add_new_item).performClick();
        fill("mnlNameStr", "Branch West");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 3);
        assertTrue(texts(rows(grid())), texts(rows(grid())).contains("Branch West"));

        pick(a, R.id.apm_nav_view, R.id.apm_log);
        assertEquals("سابقه عملیات کاربران", subtitle());
        until("logged", () -> count(grid()) >= 1 && texts(rows(grid()).getChildAt(count(grid()) - 1)).contains("Insert"));
    }

    /** Dashboard, choosing the working company (scopes lists and dashboard), help. */
    @Test
    public void dashboardCompanyChoiceAndHelp() throws Exception {
        open();
        assertEquals("داشبورد", subtitle());
        View board = a.findViewById(R.id.apm_dashboard);
        until("user count", () -> texts(board).contains("تعداد کاربران\n۳\n"));
        board.findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        waitRows(grid(), 3);
        assertEquals("تعریف کاربران", subtitle());

        pick(a, R.id.apm_nav_view, R.id.apm_Setting);
        Spinner companies = a.findViewById(R.id.apm_mnlVCodeInt);
        until("companies", () -> companies.getCount() == 3);
        assertEquals(1, companies.getSelectedItemPosition());
        companies.setSelection(2);
        a.findViewById(R.id.apm_save_setting).performClick();
        assertEquals("رده جدید انتخاب شد: 2", toast());
        pick(a, R.id.apm_nav_view, R.id.apm_user);
        waitRows(grid(), 0);
        pick(a, R.id.apm_nav_view, R.id.apm_Dashboard);
        View board2 = a.findViewById(R.id.apm_dashboard);
        board2.findViewById(ara.utils.R.id.dashboard_card_title).performClick();
        until("scoped count", () -> texts(board2).contains("تعداد کاربران\n۰\n"));

        pick(a, R.id.apm_nav_view, R.id.apm_help);
        assertTrue(((TextView) a.findViewById(R.id.apm_lbl2)).getText().toString().contains("- تعریف کاربران."));
    }
}
