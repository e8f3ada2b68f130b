/*
 * Hosts the user-management screens in one activity by swapping whole layouts with setContentView:
 * a dashboard, a help text, a settings page that picks a location code, and grid forms for users,
 * groups, login history, operation logs and main locations. The permission ids passed in the
 * intent decide which drawer items stay visible. Each layout swap is followed by InitMenu, because
 * the new layout brings a fresh navigation view. A stack of screen ids records navigation so Back
 * can redisplay the previous screen. Static fields expose the live instance, its current form and
 * the chosen location code to other classes.
 */
package ara.apm;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import ara.apm.view.APM_Group;
import ara.apm.view.APM_Loges;
import ara.apm.view.APM_Logins;
import ara.apm.view.APM_User;
import ara.apm.view.SIT_MainLocation;
import ara.utils.AccessItem;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.grid.AraGridPaging;
import ara.utils.ws.WSAsyncCaller;
import ara.utils.ws.WSCallback;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ApmActivity extends SysActivity {

    /**
     * Location code that dashboard requests pass to the service; -1 pairs with the first spinner
     * entry, and the settings page overwrites it on save.
     */
    public static int mnlVCodeInt = -1;
    public static JSONArray mainLocations = null;
    /**
     * Form of the current grid screen, replaced on every SetVisible_Main call and held statically
     * so handleMessage and onBackPressed can reach it.
     */
    private static AraBasicForm basicForm=null;
    /**
     * Permission ids from the launching intent, kept so the drawer can be filtered again after
     * each layout swap.
     */
    List<Integer> perms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        perms = getIntent().getIntegerArrayListExtra("perms");
        SetVisible_Dashboard(perms);
        InitMenu(perms);

        activity = this;
        // The dashboard is the base entry of the stack; once it is the only entry, Back leaves the
        // activity instead of popping.
        history.push(R.id.apm_Dashboard);
    }

    @Override
    protected void onDestroy() {
        // Static fields are cleared only when this instance is still the registered one, so an
        // older instance destroyed after a newer one started leaves the newer one's state alone.
        if (activity == this) {
            activity = null;
            basicForm = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onBackPressed() {
        // An open edit dialog is first closed back to its grid, and the navigation history is left
        // untouched in that case.
        if (basicForm != null && basicForm.IsDialogVisible()) {
            basicForm.SetVisible_Grid();
        } else {
            if (history.size() <= 1) {
                backToTabHost();
            } else {
                // The top is the screen shown; the one below it is shown again without a push.
                history.pop();
                // setMenu rebuilds the layout for the revealed id, and SetVisible_Main finds that
                // id already on top, so it is not pushed again. InitMenu then runs because the
                // rebuilt layout has an unfiltered drawer with no listener.
                setMenu(history.peek(), perms);
                InitMenu(perms);
            }
        }
    }

    public static void handleMessage(int id, String message) {
        if (activity == null)
            return;

        if (basicForm == null)
            return;

        // && binds tighter than ||, so message 1 refreshes only a group form and message 2 only a
        // user form; any other id or form type is ignored.
        if (id == 1 && basicForm.abView instanceof APM_Group || id == 2 && basicForm.abView instanceof APM_User) {
            basicForm.RefreshList(activity, message);
        }
    }

    /***********************************************************************************************
     ************************************************************************************UI INIT****
     ***********************************************************************************************/
    private void SetVisible_Dashboard(List<Integer> perms) {

        setContentView(R.layout.sys_apm_dashboard);

        LinearLayout dashboard = (LinearLayout) findViewById(R.id.apm_dashboard);
        // Dashboard tiles read mnlVCodeInt when they load, so a location saved in settings applies
        // the next time this layout is rebuilt.
        new ApmDashboard().AddDashboards(this, dashboard, perms);

        InitToolbar("کاربران", "داشبورد");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Help(List<Integer> perms) {

        String htmlText =
                "- تعریف گروههای کاربری.\n" +
                        "- تعریف کاربران.\n" +
                        "- مشاهده سابقه ورود و خروج کاربران.\n" +
                        "- مشاهده سابقه عملیات کاربران.\n" +
                        "- مشاهده دسترسی های موجود\n";

        setContentView(R.layout.sys_apm_help);

        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");
        TextView lbl = (TextView) findViewById(R.id.apm_lbl2);
        lbl.setTypeface(tf);
        lbl.setText(htmlText);

        InitToolbar("مدیریت کاربران", "داشبورد");
        setDefaultMenuManager_Empty();

    }

    private void SetVisible_Setting(List<Integer> perms) {

        setContentView(R.layout.sys_apm_setting);


        InitToolbar("مدیریت کاربران", "تنظیمات");
        setDefaultMenuManager_Empty();

        // The spinner is filled asynchronously when the service replies; until then it has no
        // adapter.
        GetMainLocations(new callback_GetMainLocations(this));

        Button apm_save_setting = (Button) findViewById(R.id.apm_save_setting);
        apm_save_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Spinner apm_mnlVCodeInt = (Spinner) activity.findViewById(R.id.apm_mnlVCodeInt);
                int pos = apm_mnlVCodeInt.getSelectedItemPosition();
                // Saving does nothing before the location list has arrived or when nothing is
                // selected. Position 0 stores -1.
                if (spinnerMapValue == null || pos < 0 || pos >= spinnerMapValue.size())
                    return;
                // Only the static field changes; nothing is sent to the server here.
                mnlVCodeInt = spinnerMapValue.get(pos);

                Tools.Alert("رده جدید انتخاب شد: " + mnlVCodeInt);
            }
        });

    }

    public static void GetMainLocations(WSCallback callback) {

        JSONObject dataContents = new JSONObject();
        String content = dataContents.toString();

        new WSAsyncCaller(
                Tools.baseURL + Tools.ReZoServiceURL,
                content,
                callback,
                0,
                true).execute();

    }
    /**
     * Screen ids in visiting order with the dashboard at the bottom; the top entry is the screen
     * on display.
     */
    private Stack<Integer> history=new Stack<>();
    /**
     * Fills the location spinner from the service result and preselects the stored code.
     */
    private class callback_GetMainLocations extends WSCallback {
        public callback_GetMainLocations(Context cntx) {
            super(cntx, "دریافت رده ها");
        }

        @Override
        public void onSuccess(Object res) {
            try {
                JSONArray json = Tools.toJsonArray(res);
                if (json == null)
                    return;
                // Slot 0 is reserved for the current company, so the arrays are one longer than
                // the response. With codes 5 and 9 returned, spinnerMapValue becomes [-1, 5, 9]
                // and spinnerMap maps "-1"→0, "5"→1 and "9"→2.
                String[] spinnerArray = new String[json.size() + 1];
                Map<String, Integer> spinnerMap = new LinkedHashMap<>();
                // The list is replaced on each reply, so its positions line up with the adapter
                // built from the same reply.
                spinnerMapValue=new ArrayList<>();
                spinnerMapValue.add(-1);
                spinnerMap.put("-1", 0);
                spinnerArray[0]="(شرکت جاری)";
                int i = 1;
                for (Object jsonObject : json) {
                    JSONObject o1 = (JSONObject) jsonObject;
                    // Each element must be a JSON object whose mnlVCodeInt parses as an int; a
                    // cast or parse failure ends in the catch and is shown as an alert.
                    spinnerMapValue.add(Integer.parseInt(o1.get("mnlVCodeInt").toString()));
                    spinnerMap.put(o1.get("mnlVCodeInt").toString(), i);
                    spinnerArray[i] = o1.get("mnlNameStr").toString();
                    i++;
                }

                ArrayAdapter<String> adapter =
                        new ArrayAdapter<String>(cntx, android.R.layout.simple_spinner_item, spinnerArray);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                Spinner apm_mnlVCodeInt = (Spinner) activity.findViewById(R.id.apm_mnlVCodeInt);
                apm_mnlVCodeInt.setAdapter(adapter);
                ViewCompat.setBackgroundTintList(apm_mnlVCodeInt, ColorStateList.valueOf(Color.RED));
                // Preselects the entry for the stored code; for example, 9 selects position 2. A
                // stored code absent from the reply has no map entry, and the exception this
                // raises is reported by the catch.
                apm_mnlVCodeInt.setSelection(spinnerMap.get("" + mnlVCodeInt));
            } catch (Exception ex) {
                Tools.Alert(ex.toString());
            }
        }
    }
    List<Integer> spinnerMapValue;

    public void SetVisible_Main(int id, List<Integer> perms) {
        // Pushes only when the id differs from the top, so re-entering the same screen, or being
        // redisplayed by Back, adds no duplicate.
        if (history.peek() != id) history.push(id);

        setContentView(R.layout.sys_apm);

        View dialog = findViewById(R.id.apm_dialog);

        AraGridPaging grid = (AraGridPaging) findViewById(R.id.apm_grid);

        FloatingActionButton id_add_new_item = (FloatingActionButton) findViewById(R.id.apm_grid_add_new_item);

        LinearLayout form_buttons = (LinearLayout) findViewById(R.id.apm_grid_buttons);

        // A new form is bound to the freshly inflated grid, dialog, add button and button bar; the
        // previous form goes away with its layout.
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);
        String subTitle = "";
        // An id matching none of the five forms leaves InitClass uncalled and the subtitle empty.
        if (id == R.id.apm_user)
            subTitle = basicForm.InitClass(new APM_User(perms, this, accessSys, accessItems));
        else if (id == R.id.apm_group)
            subTitle = basicForm.InitClass(new APM_Group(perms, this, accessSys, accessItems));
        else if (id == R.id.apm_login)
            subTitle = basicForm.InitClass(new APM_Logins());
        else if (id == R.id.apm_log)
            subTitle = basicForm.InitClass(new APM_Loges());
        else if (id == R.id.apm_mainlocation)
            subTitle = basicForm.InitClass(new SIT_MainLocation(perms, this));

        InitToolbar("مدیریت کاربران", subTitle);

        setDefaultMenuManager_List(this, basicForm);

    }

    private void InitToolbar(String title, String subTitle) {

        // Looked up again on every call because setContentView replaced the previous drawer.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.apm_drawer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.apm_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);

        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(params);


        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }
    }


    public void InitMenu(List<Integer> perms) {

        // When the current layout has no navigation view with this id, nothing is filtered and no
        // listener is set.
        NavigationView navigationView = (NavigationView) findViewById(R.id.apm_nav_view);
        if (navigationView != null) {
            Menu menuNav = navigationView.getMenu();

            // Items are only hidden, never re-shown. Hiding twice changes nothing, and each layout
            // swap brings a freshly inflated menu.
            if (!Tools.Contains(perms, ApmPermitions.Users.مشاهده)) {
                menuNav.findItem(R.id.apm_user).setVisible(false);
            }
            if (!Tools.Contains(perms, ApmPermitions.Group.مشاهده)) {
                menuNav.findItem(R.id.apm_group).setVisible(false);
            }

            if (!Tools.Contains(perms, ApmPermitions.Login.مشاهده)) {
                menuNav.findItem(R.id.apm_login).setVisible(false);
            }
            if (!Tools.Contains(perms, ApmPermitions.Log.مشاهده)) {
                menuNav.findItem(R.id.apm_log).setVisible(false);
            }
            if (!Tools.Contains(perms, ApmPermitions.MainLocation.مشاهده)) {
                menuNav.findItem(R.id.apm_mainlocation).setVisible(false);
            }

            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {

                            int id = menuItem.getItemId();
                            // The swap inflates a new drawer, which then needs its items filtered
                            // and this listener attached again.
                            setMenu(id, perms);
                            InitMenu(perms);
                            // InitToolbar reassigned mDrawerLayout during the swap, so this closes
                            // the drawer of the new layout.
                            mDrawerLayout.closeDrawers();
                            // Form ids were already pushed inside SetVisible_Main, so this push
                            // adds the dashboard, help and settings entries.
                            if (history.peek() != id) history.push(id);
                            return true;

                        }
                    });

        }
    }

    /**
     * Switches screens; SetVisible_Main pushes a form id that is not already on top.
     */
    private void setMenu(int id, List<Integer> perms) {
        if (id == R.id.apm_Dashboard) {
            SetVisible_Dashboard(perms);

        } else if (id == R.id.apm_help) {
            SetVisible_Help(perms);

        } else if (id == R.id.apm_Setting) {
            SetVisible_Setting(perms);

        } else {
            SetVisible_Main(id, perms);
        }
    }


    /**
     * Passed unchanged to the user and group forms together with accessSys.
     */
    public static Map<String, AccessItem[]> accessItems = null;
    public static Map<String, String> accessSys = null;
    /**
     * Live instance, set in onCreate and cleared in onDestroy; handleMessage returns early while
     * it is null, and the settings handlers look up views through it.
     */
    public static ApmActivity activity;
}
