/*
 * Hosts the maintenance module screen. onCreate reads the permission list from the intent, shows
 * the dashboard, seeds the history stack and builds the navigation drawer. A drawer selection goes
 * through setMenu, which shows a dashboard, help, settings or the report list, or calls
 * SetVisible_Main to build an AraBasicForm for the chosen menu id. The history stack drives back
 * navigation. The static activity and basicForm fields let handleMessage refresh the open list
 * from outside the instance.
 */
package ara.tpm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ara.tpm.view._1Requster.TPM_Request;
import ara.tpm.view._2Manager.TPM_PM;
import ara.tpm.view._2Manager.TPM_Reception;
import ara.tpm.view._3Performer.TPM_WorkOrder;
import ara.tpm.viewa.TPM_WorkOrderAll;
import ara.tpm.viewa.TPM_WorkOrderAllDone;
import ara.tpm.viewb.Coding_Contact_Contractor;
import ara.tpm.viewb.Coding_InstType;
import ara.tpm.viewb.TPB_DelayCause;
import ara.tpm.viewb.TPB_LogSheetType;
import ara.tpm.viewb.TPB_Skill;
import ara.tpm.viewb.TPB_Workstation;
import ara.tpm.viewi.TPM_InstData;
import ara.tpm.viewj.TPB_JobCard;
import ara.tpm.viewo.Coding_Location;
import ara.tpm.viewo.TPM_InstLogSheet;
import ara.tpm.viewo.TPM_InstWorkSheet;
import ara.tpm.viewo.TPM_Repairman;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.form.AraBasicReport;
import ara.utils.grid.AraGridPaging;
import ara.utils.grid.AraGridSimple;
import ara.utils.grid.RecyclerTouchListener;
import ara.utils.grid.RowDetailAdapter;
import ara.utils.view.AraBasicRow;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Stack;

public class TpmActivity extends SysActivity {

    /**
     * This static field holds the most recently created instance until it is destroyed and is
     * read by handleMessage.
     */
    public static TpmActivity activity;
    /**
     * Static so handleMessage can reach it. SetVisible_Main sets it, while opening a report and
     * onDestroy clear it.
     */
    public static AraBasicForm basicForm = null;
    /**
     * Non-null while a report chosen from the report list is open; back then returns to the report
     * list instead of popping history.
     */
    private AraBasicReport basicReport = null;
    /**
     * Menu item ids of visited screens, with the dashboard at the bottom and the current screen on
     * top. An id is pushed only when it differs from the current top.
     */
    private Stack<Integer> history = new Stack<>();
    List<Integer> perms;
    /**
     * Rows shown in the report list; a clicked position indexes straight into this list, so it
     * must stay the list given to the adapter.
     */
    List<AraBasicRow> report_list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before anything else because the dashboard and menu visibility both depend on these
        // permission codes.
        perms = getIntent().getIntegerArrayListExtra("perms");
        SetVisible_Dashboard(perms, 1);
        // The dashboard is the base entry, so a back press with only this entry left leaves the
        // activity.
        history.push(R.id.tpm_Dashboard);
        // A failure while building the menu only raises an alert, so onCreate still goes on and
        // registers the instance.
        try {
            InitMenu(perms, Tools.getUserInfo().TPMLockType);
        } catch (Exception ex) {
            Tools.Alert(ex, "نگهداری و تعمیرات");
        }
        // Registered last, so handleMessage does nothing until creation has finished.
        activity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the statics only if this instance still owns them, so an older instance destroyed
        // late can't wipe a newer one's references.
        if (activity == this) {
            activity = null;
            basicForm = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        ActionBar ab = getSupportActionBar();
        ab.setDisplayShowTitleEnabled(false);

        // Back is handled in priority order: an open report returns to the report list, an open
        // form dialog returns to its grid, the base screen hands control to the parent, and
        // otherwise history steps back one screen.
        if (basicReport != null) {
            basicReport = null;
            SetVisible_Reports(perms);
        } else if (basicForm != null && basicForm.IsDialogVisible())
            basicForm.SetVisible_Grid();
        else if (history.size() <= 1) {
            // When only the current screen is left in the history, back is handed to the parent
            // activity.
            backToTabHost();
        } else {
            // After the pop, peek gives the previous screen. For example, history [Dashboard,
            // Instrument, Skill] becomes [Dashboard, Instrument] and Instrument is rebuilt.
            // SetVisible_Main then sees the same id on top and doesn't push it again.
            history.pop();
            setMenu(history.peek());
            // setMenu may have inflated a new layout, so the menu item visibility and the item
            // listener are applied again to the current navigation view.
            InitMenu(perms, Tools.getUserInfo().TPMLockType);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public static void handleMessage(int MsgFlag, String MsgStr) {
        // Returns silently when no instance is alive or no form screen is open, for example while
        // a report or dashboard is shown after a report cleared basicForm.
        if (activity == null || basicForm == null)
            return;
        TpmActivity.basicForm.RefreshList(activity, MsgStr);
    }

    //region Add SubView

    private void SetVisible_Dashboard(List<Integer> perms, int menuId) {
        // Values 1 to 3 pick the general, failure and map dashboards; any other value adds nothing
        // and sets no toolbar, but still resets the menu manager.
        switch (menuId) {
            case 1: //main dashboard
                // The user's TPMLockType flag chooses the advanced or simple general dashboard,
                // matching the advancedTpm switch in InitMenu.
                if (Tools.getUserInfo().TPMLockType)
                    new TpmDashboard().AddDashboards_Advanced(this, perms);
                else
                    new TpmDashboard().AddDashboards_Simple(this, perms);
                InitToolbar("نگهداری و تعمیرات", "داشبورد عمومی");
                break;
            case 2: //data-failure
                new TpmDashboard().AddDashboards_Failure(this, perms);
                InitToolbar("نگهداری و تعمیرات", "داشبورد عیب یابی");
                break;
            case 3: //Map-coords
                new TpmDashboard().AddDashboards_Map(this, perms);
                InitToolbar("نگهداری و تعمیرات", "داشبورد نقشه و موقعیت");
                break;
        }
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Help() {
        TpmHelp h = new TpmHelp(this);
        h.init();
        InitToolbar("نگهداری و تعمیرات", "راهنمای کاربران");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Setting(List<Integer> perms) {
        TpmSetting h = new TpmSetting(this);
        h.init();
        InitToolbar("نگهداری و تعمیرات", "تنظیمات");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Reports(List<Integer> perms) {
        // setContentView inflates a fresh layout, so InitMenu must run again to hide items and
        // attach the listener to the new navigation view.
        setContentView(R.layout.sys_tpm);
        InitMenu(perms, Tools.getUserInfo().TPMLockType);
        Tools.changeFont(getWindow().getDecorView().getRootView(), this);

        // Only the report list region is shown; the add button, the dialog and the grid are
        // hidden.
        SetVisible(false, false, false, true);
        // Filled before the adapter and the click listener are attached, so click positions line
        // up with the rows on screen.
        report_list = TpmReport.GetReportList(perms);
        View list_tmp = findViewById(R.id.tpm_report_list);
        RecyclerView id_listView = list_tmp.findViewById(R.id.form_grid_simple_listView);
        id_listView.setHasFixedSize(true);
        id_listView.setLayoutManager(new LinearLayoutManager(this));
        id_listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());
        id_listView.addOnItemTouchListener(new RecyclerTouchListener(this, id_listView,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        try {
                            AraBasicRow row = report_list.get(position);
                            // Swaps the report list for the grid that the report will fill.
                            SetVisible(false, false, true, false);
                            InitToolbar("نگهداری و تعمیرات", row.Detail);

                            final Context context = TpmActivity.this;
                            final AraGridPaging grid = findViewById(R.id.tpm_grid);
                            // basicForm is cleared and basicReport is set, so handleMessage
                            // ignores refresh messages and the next back press returns to the
                            // report list.
                            basicForm = null;
                            basicReport = new AraBasicReport(TpmActivity.this, grid);
                            // The clicked row's VCode selects which report TpmReport sets up on
                            // the grid.
                            TpmReport.InitClass(context, row.VCode, basicReport);

                            setDefaultMenuManager_Report(TpmActivity.this, basicReport);
                        } catch (Exception ex) {
                            Tools.Alert(ex, "position");
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {
                    }
                }));
        id_listView.setAdapter(new RowDetailAdapter(this, report_list,
                true, false, null, null));
        InitToolbar("نگهداری و تعمیرات", "گزارشات");
        setDefaultMenuManager_Empty();
    }

    public void SetVisible_Main(final int menuId, List<Integer> perms) {
        // The check stops duplicates when this screen is rebuilt from onBackPressed, where the id
        // is already on top.
        if (history.peek() != menuId) history.push(menuId);
        // Each form screen starts from a newly inflated layout, so the views handed to
        // AraBasicForm below are the ones now on screen.
        setContentView(R.layout.sys_tpm);
        InitMenu(perms, Tools.getUserInfo().TPMLockType);

        // The add button and the grid are visible; the edit dialog and the report list start
        // hidden.
        SetVisible(true, false, true, false);

        View dialog = findViewById(R.id.tpm_dialog);
        AraGridPaging grid = findViewById(R.id.tpm_grid);

        FloatingActionButton id_add_new_item = findViewById(R.id.tpm_grid_add_new_item);
        LinearLayout form_buttons = findViewById(R.id.tpm_grid_buttons);
        // Clearing the report makes onBackPressed treat this screen as a form, not as an open
        // report.
        basicReport = null;
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);
        String Detail = "";
        // Maps the menu id to a view class, and InitClass returns the toolbar subtitle.
        // tpm_InstEvent and any unmatched id leave the subtitle empty and call InitClass on
        // nothing.
        if (menuId == R.id.tpm_Instrument) Detail = basicForm.InitClass(new TPM_InstData(perms, this));
        else if (menuId == R.id.tpm_InstLogSheet) Detail = basicForm.InitClass(new TPM_InstLogSheet(perms, this));
        else if (menuId == R.id.tpm_InstWorkSheet) Detail = basicForm.InitClass(new TPM_InstWorkSheet(perms, this));
        else if (menuId == R.id.tpm_InstEvent) Detail = "";

        else if (menuId == R.id.tpm_InstType) Detail = basicForm.InitClass(new Coding_InstType(perms, this));
        else if (menuId == R.id.tpm_LogSheetType) Detail = basicForm.InitClass(new TPB_LogSheetType(perms, this));
        else if (menuId == R.id.tpm_JobCard) Detail = basicForm.InitClass(new TPB_JobCard(perms, this));
        else if (menuId == R.id.tpm_DelayCause) Detail = basicForm.InitClass(new TPB_DelayCause(perms, this));

        else if (menuId == R.id.tpm_Workstation) Detail = basicForm.InitClass(new TPB_Workstation(perms, this));
        else if (menuId == R.id.tpm_Skill) Detail = basicForm.InitClass(new TPB_Skill(perms, this));
        else if (menuId == R.id.tpm_Location) Detail = basicForm.InitClass(new Coding_Location(perms, this));
        else if (menuId == R.id.tpm_Contact) Detail = basicForm.InitClass(new Coding_Contact_Contractor(perms, this));
        else if (menuId == R.id.tpm_Repairman) Detail = basicForm.InitClass(new TPM_Repairman(perms, this));

        else if (menuId == R.id.tpm_WorkOrderAll) Detail = basicForm.InitClass(new TPM_WorkOrderAll(perms, this));
        else if (menuId == R.id.tpm_WorkOrderAllDone) Detail = basicForm.InitClass(new TPM_WorkOrderAllDone(perms, this));

        else if (menuId == R.id.tpm_Reception_Requester) Detail = basicForm.InitClass(new TPM_Request(perms, this));
        else if (menuId == R.id.tpm_Reception_Manager) Detail = basicForm.InitClass(new TPM_Reception(perms, this));
        else if (menuId == R.id.tpm_Reception_PM) Detail = basicForm.InitClass(new TPM_PM(perms, this));
        else if (menuId == R.id.tpm_Reception_Performer) Detail = basicForm.InitClass(new TPM_WorkOrder(perms, this));
        InitToolbar("نگهداری و تعمیرات", Detail);
        // Rebuilds the options menu for the new form.
        setDefaultMenuManager_List(this, basicForm);
    }

    /**
     * Looks up each region in the current layout and shows it with VISIBLE or removes it from
     * layout with GONE according to its flag.
     */
    private void SetVisible(boolean isVisibleAdd, boolean isVisibleDialog, boolean isVisibleGrid, boolean isVisibleReport) {
        AraGridSimple reportList = findViewById(R.id.tpm_report_list);
        if (isVisibleReport)
            reportList.setVisibility(View.VISIBLE);
        else
            reportList.setVisibility(View.GONE);

        View dialog = findViewById(R.id.tpm_dialog);
        if (isVisibleDialog)
            dialog.setVisibility(View.VISIBLE);
        else
            dialog.setVisibility(View.GONE);

        AraGridPaging grid = findViewById(R.id.tpm_grid);
        if (isVisibleGrid)
            grid.setVisibility(View.VISIBLE);
        else
            grid.setVisibility(View.GONE);

        FloatingActionButton id_add_new_item = findViewById(R.id.tpm_grid_add_new_item);
        if (isVisibleAdd)
            id_add_new_item.setVisibility(View.VISIBLE);
        else
            id_add_new_item.setVisibility(View.GONE);
    }


    //endregion

    //region Menu-Drawer-Toolbar

    private void InitToolbar(String LblTitle, String LblSubTitle) {
        // Refreshed on every toolbar setup because setContentView replaces the drawer; the drawer
        // listener closes this reference.
        mDrawerLayout = findViewById(R.id.tpm_drawer);

        Toolbar toolbar = findViewById(R.id.tpm_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(LblTitle);
        toolbar.setSubtitle(LblSubTitle);

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(mlp);

        // Installed as the action bar after the titles are set, which lets onBackPressed reach it
        // through getSupportActionBar.
        setSupportActionBar(toolbar);
        Tools.changeFont(toolbar, this);
    }

    @SuppressWarnings("PointlessBooleanExpression")
    public void InitMenu(final List<Integer> perms, final boolean advancedTpm) {
        NavigationView navigationView = findViewById(R.id.tpm_nav_view);
        // When the current layout has no navigation view, neither visibility nor the listener is
        // applied.
        if (navigationView != null) {
            final Menu menuNav = navigationView.getMenu();
            //مدیریت عیب و کارکرد
            if (!Tools.Contains(perms, 501027)) menuNav.findItem(R.id.tpm_DelayCause).setVisible(false);
            if (!Tools.Contains(perms, 501023)) menuNav.findItem(R.id.tpm_Workstation).setVisible(false);
            if (!Tools.Contains(perms, 501101)) menuNav.findItem(R.id.tpm_Location).setVisible(false);
            if (!Tools.Contains(perms, 501011)) menuNav.findItem(R.id.tpm_InstType).setVisible(false);
            if (!Tools.Contains(perms, 501015)) menuNav.findItem(R.id.tpm_JobCard).setVisible(false);
            if (!Tools.Contains(perms, 501019)) menuNav.findItem(R.id.tpm_LogSheetType).setVisible(false);

            //دستگاه ها
            if (!Tools.Contains(perms, 501201)) menuNav.findItem(R.id.tpm_InstEvent).setVisible(false);
            if (!Tools.Contains(perms, 501205)) menuNav.findItem(R.id.tpm_InstLogSheet).setVisible(false);
            if (!Tools.Contains(perms, 501209)) menuNav.findItem(R.id.tpm_Instrument).setVisible(false);
            if (!Tools.Contains(perms, 501213)) menuNav.findItem(R.id.tpm_InstWorkSheet).setVisible(false);

            //منابع خارجی
            if (!Tools.Contains(perms, 501031)) menuNav.findItem(R.id.tpm_Skill).setVisible(false);
            if (!Tools.Contains(perms, 501035)) menuNav.findItem(R.id.tpm_Contact).setVisible(false);
            if (!Tools.Contains(perms, 501105)) menuNav.findItem(R.id.tpm_Repairman).setVisible(false);

            //مدیریت تعمیرات
            if (advancedTpm) {
                menuNav.findItem(R.id.tpm_WorkOrderAll).setVisible(false);
                menuNav.findItem(R.id.tpm_WorkOrderAllDone).setVisible(false);
                if (!Tools.Contains(perms, 501109)) menuNav.findItem(R.id.tpm_Reception_Requester).setVisible(false);
                if (!Tools.Contains(perms, 501110)) menuNav.findItem(R.id.tpm_Reception_PM).setVisible(false);
                if (!Tools.Contains(perms, 501110)) menuNav.findItem(R.id.tpm_Reception_Manager).setVisible(false);
                if (!Tools.Contains(perms, 501111)) menuNav.findItem(R.id.tpm_Reception_Performer).setVisible(false);
            } else {
                menuNav.findItem(R.id.tpm_Repairman).setVisible(false);
                menuNav.findItem(R.id.tpm_Reception_Manager).setVisible(false);
                menuNav.findItem(R.id.tpm_Reception_Performer).setVisible(false);
                menuNav.findItem(R.id.tpm_Reception_Requester).setVisible(false);
                menuNav.findItem(R.id.tpm_Reception_PM).setVisible(false);
                menuNav.findItem(R.id.tpm_Dashboard_Failure).setVisible(false);
                menuNav.findItem(R.id.tpm_Dashboard_Map).setVisible(false);
                // In simple mode the work order lists stay visible if any one of the three codes
                // is present. For example, perms holding only 501110 still shows both lists.
                if (!Tools.Contains(perms, 501109) && !Tools.Contains(perms, 501110) && !Tools.Contains(perms, 501111)) {
                    menuNav.findItem(R.id.tpm_WorkOrderAll).setVisible(false);
                    menuNav.findItem(R.id.tpm_WorkOrderAllDone).setVisible(false);
                }
           }

            // On selection the screen is built first, the menu is then re-applied to the layout it
            // may have inflated, and the drawer found by InitToolbar is closed. Finally the id is
            // pushed unless SetVisible_Main already pushed it.
            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            int itemId = menuItem.getItemId();
                            setMenu(itemId);
                            InitMenu(perms, advancedTpm);
                            mDrawerLayout.closeDrawers();
                            if (history.peek() != itemId) history.push(itemId);
                            return true;
                        }
                    });
        }
    }

    private void setMenu(int itemId) {
        // Any navigation leaves report mode, so back no longer returns to the report list.
        basicReport = null;
        try {
            if (itemId == R.id.tpm_Dashboard) SetVisible_Dashboard(perms, 1);
            else if (itemId == R.id.tpm_Dashboard_Failure) SetVisible_Dashboard(perms, 2);
            else if (itemId == R.id.tpm_Dashboard_Map) SetVisible_Dashboard(perms, 3);

            else if (itemId == R.id.tpm_Help) SetVisible_Help();
            else if (itemId == R.id.tpm_Setting) SetVisible_Setting(perms);
            else if (itemId == R.id.tpm_reports) SetVisible_Reports(perms);
            else SetVisible_Main(itemId, perms);
        } catch (Exception ex) {
            // Failures while building a screen raise an alert with an empty title instead of
            // propagating to the caller.
            Tools.Alert(ex, "");
        }
    }

    //endregion
}
