/*
 * Hosts a dashboard, sensor status, help, settings, a report list and many data-entry forms inside
 * one activity, swapping layouts instead of starting new activities. Drawer selections go through
 * setMenu, which picks a screen builder: SetVisible_Main builds a grid-and-dialog form through
 * AraBasicForm for each form id, and SetVisible_Reports lists reports that open in an
 * AraBasicReport. A history stack of menu ids, together with the basicReport and basicForm state,
 * drives onBackPressed. The permission list from the starting intent decides which drawer items
 * stay visible, and static fields let handleMessage reach the current form from outside the
 * activity.
 */
package igs.chicken;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.form.AraBasicReport;
import ara.utils.grid.AraGridPaging;
import ara.utils.grid.RecyclerTouchListener;
import ara.utils.grid.RowDetailAdapter;
import ara.utils.view.AraBasicRow;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import igs.chicken.view_baseinfo.FrmActivity;
import igs.chicken.view_baseinfo.FrmCostType;
import igs.chicken.view_baseinfo.FrmCycle;
import igs.chicken.view_baseinfo.FrmJireh;
import igs.chicken.view_baseinfo.FrmUnit;
import igs.chicken.view_baseinfo.FrmWorkers;
import igs.chicken.view_estimated.FrmWeightRegisteration;
import igs.chicken.view_main.FrmBuy;
import igs.chicken.view_main.FrmDailyUsage;
import igs.chicken.view_main.FrmFatality;
import igs.chicken.view_main.FrmRemainingEndOfCycle;
import igs.chicken.view_main.FrmSale;
import igs.chicken.view_main.FrmWorkersActivity;
import igs.chicken.view_sensor.FrmPandoraDevices;
import igs.chicken.view_sensor.FrmReadySMS;

import java.util.List;
import java.util.Stack;

public class ChkActivity extends SysActivity {
    /**
     * Static so handleMessage can reach it; each SetVisible_Main call replaces it, and onDestroy
     * clears it only for the activity that is still current.
     */
    public static AraBasicForm basicForm = null;
    /**
     * Non-null only while a report opened from the report list is on screen; onBackPressed uses
     * that to return to the list, and any drawer selection clears it.
     */
    private AraBasicReport basicReport = null;
    /**
     * Permission codes taken from the intent; InitMenu hides drawer items whose code is missing,
     * and each screen builder receives the same list.
     */
    List<Integer> perms;
    /**
     * Menu item ids of visited screens. The first entry is the dashboard pushed in onCreate, and
     * onBackPressed never pops the last entry, so the stack is never empty. An id is pushed only
     * when it differs from the top, so reselecting the current screen adds nothing.
     */
    private Stack<Integer> history = new Stack<>();
    /**
     * Rows currently in the report list; the click handler indexes it by adapter position, so it
     * must stay the list given to the adapter.
     */
    List<AraBasicRow> report_list;

    /**
     * onDestroy clears this only if it still points to the finishing instance, so an older
     * instance being destroyed does not unset a newer one.
     */
    public static ChkActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntegerArrayListExtra yields null when the starting intent has no "perms" extra.
        perms = getIntent().getIntegerArrayListExtra("perms");
        SetVisible_Dashboard(perms);
        InitMenu(perms);
        activity = this;
        // Pushed after the first screen is built so the dashboard is the bottom of the back stack.
        history.push(R.id.chk_Dashboard);
    }

    @Override
    protected void onDestroy() {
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

    /**
     * Back leaves an open report first, then a visible form dialog, then walks the history. For
     * example, dashboard, then FrmBuy, then dashboard again gives [Dashboard, FrmBuy, Dashboard];
     * back pops to FrmBuy, and SetVisible_Main rebuilds it without pushing because FrmBuy is
     * already on top.
     */
    @Override
    public void onBackPressed() {
        if (basicReport != null) {
            basicReport = null;
            SetVisible_Reports(perms);
        } else if (basicForm != null && basicForm.IsDialogVisible())
            basicForm.SetVisible_Grid();
        else if (history.size() <= 1) {
            // With only the dashboard entry left, back leaves through backToTabHost.
            backToTabHost();
        } else {
            // The current screen is popped and the one below it is shown again through setMenu,
            // so each back press moves one entry down the stack.
            history.pop();
            setMenu(history.peek(), perms);
        }
        // the screen shown has a new drawer
        InitMenu(perms);

    }

    /**
     * Called statically from outside the activity. When no activity or no form is live the message
     * is dropped; otherwise the current form reloads its list using obj.
     */
    public static void handleMessage(int id, String obj) {
        if (activity == null || basicForm == null)
            return;
        basicForm.RefreshList(activity, obj);

    }


    /**
     * The non-form builders end with InitToolbar, which also rebinds mDrawerLayout to the layout
     * just shown, and then setDefaultMenuManager_Empty. Form and report screens pass their form or
     * report to a matching menu manager instead.
     */
    private void SetVisible_Dashboard(List<Integer> perms) {
        ChkDashboard chkDashboard = new ChkDashboard(this);
        chkDashboard.AddDashboards(perms);
        InitToolbar("مرغداری", "داشبورد");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Sensors(List<Integer> perms) {
        ChkSensors chkSensors = new ChkSensors(this);

        chkSensors.AddDashboards(perms);
        InitToolbar("مرغداری", "وضعبت سنسورها");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Help(List<Integer> perms) {
        String txt="" +
                "- تعریف گروه بندی فایلها.\n" +
                "- تعریف فایلها.\n" +
                "- گزارشات و نمودارهای مختلف";

        // The help text uses a font loaded from the app's assets; Typeface.createFromAsset throws
        // if that asset cannot be found.
        setContentView(R.layout.sys_chk_help);
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");

        TextView lbl = findViewById(R.id.chk_lbl2);
        lbl.setTypeface(custom_font);
        lbl.setText(txt);
        InitToolbar("مرغداری", "داشبورد");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Setting(List<Integer> perms) {
        ChkSetting s = new ChkSetting(this);
        s.init();
        InitToolbar("مرغداری", "تنظیمات");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Reports(List<Integer> perms) {
        // sys_chk is shared with the form screens; only the report list is made visible here,
        // hiding the add button, dialog and paged grid.
        setContentView(R.layout.sys_chk);
        SetVisible(false, false, false, true);

        // Which report rows appear depends on the permission list.
        report_list = ChkReport.GetReportList(perms);

        RecyclerView id_listView = findViewById(R.id.chk_report_list_grid);
        id_listView.setHasFixedSize(true);
        id_listView.setLayoutManager(new LinearLayoutManager(this));
        id_listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());

        // A tap swaps the report list for the paged grid in the same layout, with no new
        // setContentView; onBackPressed brings the list back by rebuilding it.
        id_listView.addOnItemTouchListener(new RecyclerTouchListener(this,
                id_listView, new RecyclerTouchListener.ClickListener() {
            public void onClick(View view, final int position) {
                try {
                    AraBasicRow e = report_list.get(position);

                    SetVisible(false, false, true, false);
                    InitToolbar("مرغداری", e.Detail);

                    final Context context = ChkActivity.this;
                    AraGridPaging targetGrid = findViewById(R.id.chk_grid);

                    // basicReport is set before InitClass, so onBackPressed sees an open report
                    // even if the setup below throws and is caught.
                    basicReport = new AraBasicReport(ChkActivity.this, targetGrid);
                    ChkReport.InitClass(context, e.VCode, basicReport);
                    setDefaultMenuManager_Report(ChkActivity.this, basicReport);
                } catch (Exception ex) {
                    // A failure is shown as an alert rather than escaping the touch handler.
                    Tools.Alert(ex, "position");
                }
            }

            public void onLongClick(View view, int position) {
            }
        }));

        RowDetailAdapter rdl = new RowDetailAdapter(this, report_list, true, false, null, null);
        id_listView.setAdapter(rdl);

        InitToolbar("مرغداری", "گزارشات");
        // Applies the app font to the whole view tree once the list is built.
        Tools.changeFont(getWindow().getDecorView().getRootView(), this);
        setDefaultMenuManager_Empty();
    }

    /**
     * Public entry for form screens. The top-of-stack check keeps both drawer selection and back
     * navigation from stacking the same id twice.
     */
    public void SetVisible_Main(int id, List<Integer> perms) {
        if (history.peek() != id) history.push(id);
        setContentView(R.layout.sys_chk);

        // Shows the add button and the paged grid; the dialog starts hidden.
        SetVisible(true, false, true, false);

        View id_dialog = findViewById(R.id.chk_dialog);
        final AraGridPaging targetGrid = findViewById(R.id.chk_grid);

        FloatingActionButton id_add_new_item = findViewById(R.id.chk_grid_add_new_item);
        LinearLayout form_buttons = findViewById(R.id.chk_grid_buttons);
        String title = "";

        // A new form is made on every call and replaces the static one, so handleMessage and
        // onBackPressed act on the last form built.
        basicForm = new AraBasicForm(this, targetGrid, id_dialog, id_add_new_item, form_buttons);

        // Each form id maps to one form class; an id with no match leaves the title empty and no
        // class passed to the form.
        if (id == R.id.chk_FrmActivity)
            title = basicForm.InitClass(new FrmActivity(perms, this));

        else if (id == R.id.chk_FrmCostType)
            title = basicForm.InitClass(new FrmCostType(perms, this));
        else if (id == R.id.chk_FrmCycle)
            title = basicForm.InitClass(new FrmCycle(perms, this));
        else if (id == R.id.chk_FrmJireh)
            title = basicForm.InitClass(new FrmJireh(perms, this));
        else if (id == R.id.chk_FrmUnit)
            title = basicForm.InitClass(new FrmUnit(perms, this));
        else if (id == R.id.chk_FrmWorkers)
            title = basicForm.InitClass(new FrmWorkers(perms, this));
        else if (id == R.id.chk_FrmContact)
            title = basicForm.InitClass(new FrmUnit.FrmContact(perms, this));
        else if (id == R.id.chk_FrmPandoraDevices)
            title = basicForm.InitClass(new FrmPandoraDevices(perms, this));
        else if (id == R.id.chk_FrmReadySMS)
            title = basicForm.InitClass(new FrmReadySMS(perms, this));


        else if (id == R.id.chk_FrmBuy)
            title = basicForm.InitClass(new FrmBuy(perms, this));
        else if (id == R.id.chk_FrmDailyUsage)
            title = basicForm.InitClass(new FrmDailyUsage(perms, this));
        else if (id == R.id.chk_FrmFatality)
            title = basicForm.InitClass(new FrmFatality(perms, this));
        else if (id == R.id.chk_FrmSale)
            title = basicForm.InitClass(new FrmSale(perms, this));
        else if (id == R.id.chk_FrmRemainingEndOfCycle)
            title = basicForm.InitClass(new FrmRemainingEndOfCycle(perms, this));

        else if (id == R.id.chk_FrmWeightRegisteration)
            title = basicForm.InitClass(new FrmWeightRegisteration(perms, this));

        else if (id == R.id.chk_FrmWorkersActivity)
            title = basicForm.InitClass(new FrmWorkersActivity(perms, this));


        InitToolbar("مرغداری", title);
        setDefaultMenuManager_List(this, basicForm);
    }

    /**
     * Flags are, in order, add button, dialog, paged grid and report list. Each view is set to
     * VISIBLE or GONE, so every call fixes all four. These views come from sys_chk, so a layout
     * containing them must be set first.
     */
    private void SetVisible(boolean _add, boolean _dlg, boolean _pgrid, boolean _sgrid) {
        ScrollView id_report_list = findViewById(R.id.chk_report_list);
        if (_sgrid)
            id_report_list.setVisibility(View.VISIBLE);
        else
            id_report_list.setVisibility(View.GONE);

        View id_dialog = findViewById(R.id.chk_dialog);
        if (_dlg)
            id_dialog.setVisibility(View.VISIBLE);
        else
            id_dialog.setVisibility(View.GONE);

        AraGridPaging id_grid = findViewById(R.id.chk_grid);
        if (_pgrid)
            id_grid.setVisibility(View.VISIBLE);
        else
            id_grid.setVisibility(View.GONE);

        FloatingActionButton id_add_new_item = findViewById(R.id.chk_grid_add_new_item);
        if (_add)
            id_add_new_item.setVisibility(View.VISIBLE);
        else
            id_add_new_item.setVisibility(View.GONE);
    }

    private void InitToolbar(String title, String subTitle) {
        // Reassigned on every call because each new layout brings its own drawer; the drawer
        // listener then closes this instance.
        mDrawerLayout = findViewById(R.id.chk_drawer);
        Toolbar toolbar = findViewById(R.id.chk_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);

        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(marginParams);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    /**
     * Hides drawer items whose permission code is absent from perms; items are only ever hidden
     * here, never made visible.
     */
    public void InitMenu(List<Integer> perms) {
        NavigationView navigationView = findViewById(R.id.chk_nav_view);
        if (navigationView != null) {
            Menu menuNav = navigationView.getMenu();

            if (!Tools.Contains(perms, 661200))
                menuNav.findItem(R.id.chk_FrmActivity).setVisible(false);
            if (!Tools.Contains(perms, 661300))
                menuNav.findItem(R.id.chk_FrmContact).setVisible(false);
            if (!Tools.Contains(perms, 661100))
                menuNav.findItem(R.id.chk_FrmCostType).setVisible(false);
            if (!Tools.Contains(perms, 661700))
                menuNav.findItem(R.id.chk_FrmWorkers).setVisible(false);
            // One code controls both sensor-related items.
            if (!Tools.Contains(perms, 661800)) {
                menuNav.findItem(R.id.chk_FrmPandoraDevices).setVisible(false);
                menuNav.findItem(R.id.chk_FrmReadySMS).setVisible(false);
            }
            if (!Tools.Contains(perms, 661600))
                menuNav.findItem(R.id.chk_FrmUnit).setVisible(false);
            if (!Tools.Contains(perms, 661500))
                menuNav.findItem(R.id.chk_FrmJireh).setVisible(false);
            if (!Tools.Contains(perms, 661400))
                menuNav.findItem(R.id.chk_FrmCycle).setVisible(false);
            // the operations (the view right the dashboard links check too)
            if (!Tools.Contains(perms, ChkPermitions.CHK_Chicken.مشاهده))
                for (int item : new int[]{R.id.chk_FrmBuy, R.id.chk_FrmDailyUsage, R.id.chk_FrmFatality, R.id.chk_FrmSale,
                        R.id.chk_FrmRemainingEndOfCycle, R.id.chk_FrmWeightRegisteration, R.id.chk_FrmWorkersActivity})
                    menuNav.findItem(item).setVisible(false);

            // The listener clears any open report, builds the chosen screen, then sets up the
            // drawer of the new layout. closeDrawers runs after setMenu, so it acts on the drawer
            // that InitToolbar just bound. The history push comes last, so a form id already
            // pushed by SetVisible_Main is not pushed again.
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    int id = menuItem.getItemId();
                    basicReport = null;
                    setMenu(id, perms);

                    InitMenu(perms);
                    mDrawerLayout.closeDrawers();
                    if (history.peek() != id) history.push(id);

                    return true;
                }
            });
        }
    }


    /**
     * Dispatches a menu id to its screen builder; any id other than the five fixed screens is
     * treated as a form id for SetVisible_Main. onBackPressed also calls it to show the new top of
     * the history again.
     */
    void setMenu(int id, List<Integer> perms) {
        if (id == R.id.chk_Dashboard)
            SetVisible_Dashboard(perms);
        else if (id == R.id.chk_Sensors)
            SetVisible_Sensors(perms);
        else if (id == R.id.chk_help)
            SetVisible_Help(perms);
        else if (id == R.id.chk_setting)
            SetVisible_Setting(perms);
        else if (id == R.id.chk_reports)
            SetVisible_Reports(perms);
        else
            SetVisible_Main(id, perms);
    }
}
