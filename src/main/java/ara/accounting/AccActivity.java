/*
 * Hosts the accounting screens in one activity by swapping whole layouts: the dashboard, help,
 * settings, a report list, and a form/grid screen for each record type. Drawer picks and back
 * presses both route through setMenu, and each layout that has a navigation view must be followed
 * by InitMenu so its drawer gets the permission filtering and the selection listener. The history
 * stack records visited drawer ids, with the dashboard at the bottom. basicForm and basicReport
 * hold the state of the screen now shown, and the static activity and basicForm let handleMessage
 * refresh the visible list from outside.
 */
package ara.accounting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ara.accounting.view.ACC_BuyFactor;
import ara.accounting.view.ACC_Category;
import ara.accounting.view.ACC_CheckCustomer;
import ara.accounting.view.ACC_CheckMy;
import ara.accounting.view.ACC_Contact_Customer;
import ara.accounting.view.ACC_Contact_Provider;
import ara.accounting.view.ACC_Document;
import ara.accounting.view.ACC_GoodsInfo;
import ara.accounting.view.ACC_Payment;
import ara.accounting.view.ACC_SaleFactor;
import ara.accounting.view.ACC_Wage;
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

public class AccActivity extends SysActivity {

    /**
     * Static so handleMessage can reach the live instance without a reference; null when no
     * instance is registered.
     */
    public static AccActivity activity = null;

    /**
     * Permission codes read from the launching intent as an integer array list; every screen
     * builder and the menu filter take them.
     */
    List<Integer> perms;

    /**
     * Static, like activity, so handleMessage can refresh its list; SetVisible_Main replaces it
     * each time it builds a form screen.
     */
    private static AraBasicForm basicForm = null;

    /**
     * Non-null only while a report opened from the report list is on screen; onBackPressed uses
     * that to return to the list, and setMenu and SetVisible_Main clear it.
     */
    private AraBasicReport basicReport = null;

    /**
     * Visited drawer ids; onCreate puts the dashboard at the bottom, and onBackPressed never pops
     * when one entry remains, so peek never meets an empty stack.
     */
    private Stack<Integer> history = new Stack<Integer>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perms = getIntent().getIntegerArrayListExtra("perms");
        // The dashboard layout must be set before InitMenu, which looks up the navigation view in
        // the current layout and returns if it finds none.
        SetVisible_Dashboard(perms);
        InitMenu(perms);
        activity = this;
        // Bottom history entry; a back press with only this entry left goes to backToTabHost
        // instead of popping.
        history.push(R.id.ACC_Dashboard);
    }

    @Override
    protected void onDestroy() {
        // Only the registered instance clears the statics, so destroying an older instance after a
        // newer one exists leaves the newer one's state in place.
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
        // Back goes in this order: an open report returns to the report list, then an open form
        // dialog returns to its grid, then the parent handles a history holding only the bottom
        // entry, and otherwise the current id is popped and the one below it is shown.
        if (basicReport != null) {
            basicReport = null;
            SetVisible_Reports(perms);
        }
        else if (basicForm != null && basicForm.IsDialogVisible())
            basicForm.SetVisible_Grid();
        else if (history.size() <= 1) {
            backToTabHost();
        }
        else {
            history.pop();
            final int id = history.peek();
            setMenu(id);
            // as after a drawer pick: the dashboard, help and settings layouts bring a new drawer
            InitMenu(perms);
        }
    }

    /**
     * resultCode is not used; nothing happens unless an activity and a form screen are both alive.
     */
    public static void handleMessage(int resultCode, String _msg) {
        if (activity == null || basicForm == null) return;
        basicForm.RefreshList(activity, _msg);
    }

    private void SetVisible_Dashboard(List<Integer> perms) {
        // Replaces the whole content view; callers follow with InitMenu for the new drawer, as
        // onCreate, onBackPressed and the drawer listener do.
        setContentView(R.layout.sys_accounting_dashboard);
        final LinearLayout dashboard = findViewById(R.id.accounting_dashboard);
        new AccDashboard().AddDashboards(this, dashboard, perms);
        InitToolbar("فاکتور", "داشبورد");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Help(List<Integer> perms) {
        // Plain text lines joined with newline characters and set with setText, so each item shows
        // on its own line.
        final String htmlText = ""
                + "- تعریف انبارهای مختلف.\n"
                + "- تعریف کالا.\n"
                + "- ثبت ورود کالا به انبار.\n"
                + "- ثبت خروج کالا از انبار\n"
                + "- ثبت جابجایی کالا در انبارها\n"
                + "- محاسبه سود زیان بر اساس معیار بانکی و بازار\n"
                + "- گزارشات و نمودارهای مختلف";

        setContentView(R.layout.sys_accounting_help);
        // The font is loaded from the app assets on every visit to this screen.
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");
        TextView lbl = (TextView) findViewById(R.id.accounting_lbl2);
        lbl.setTypeface(font);
        lbl.setText(htmlText);
        InitToolbar("فاکتور", "راهنما");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Setting(List<Integer> perms) {
        setContentView(R.layout.sys_accounting_setting);
        InitToolbar("فاکتور", "تنظیمات");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Reports(List<Integer> perms) {
        // Uses the same layout as the form screens, showing only the report list, and calls
        // InitMenu itself.
        setContentView(R.layout.sys_accounting);
        InitMenu(perms);
        SetVisible(false, false, false, true);
        View report_list = findViewById(R.id.accounting_report_list);
        final RecyclerView id_listView = (RecyclerView) report_list.findViewById(R.id.form_grid_simple_listView);
        final List<AraBasicRow> objects = AccReport.GetReportList(perms);
        final RowDetailAdapter adapter = new RowDetailAdapter(this, objects, true, false, null, null);
        id_listView.setAdapter(adapter);
        id_listView.setHasFixedSize(true);
        id_listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        id_listView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());
        // A tap opens the chosen report in the paging grid of the same layout; a back press
        // rebuilds the list by calling this method again.
        id_listView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), id_listView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                try {
                    // position indexes the same objects list given to the adapter; any failure
                    // while building the report is shown as an alert instead of propagating.
                    final AraBasicRow item = objects.get(position);
                    SetVisible(false, false, true, false);
                    InitToolbar("فاکتور", item.Detail);
                    AraGridPaging grid = (AraGridPaging) findViewById(R.id.accounting_grid);
                    final Context activity = AccActivity.this;
                    // Setting basicReport makes the next back press return to the report list
                    // rather than pop history.
                    basicReport = new AraBasicReport(AccActivity.this, grid);
                    AccReport.InitClass(activity, item.VCode, basicReport);
                    setDefaultMenuManager_Report(AccActivity.this, basicReport);
                } catch (Exception ex) {
                    Tools.Alert(ex, "position");
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        InitToolbar("فاکتور", "گزارشات");
        setDefaultMenuManager_Empty();
    }

    public void SetVisible_Main(int id, List<Integer> perms) {
        // peek returns an Integer that is unboxed for this comparison, so an id already on top is
        // not pushed twice; after a back press the popped-to id is on top and stays single.
        if (history.peek() != id) history.push(id);
        setContentView(R.layout.sys_accounting);
        InitMenu(perms);
        // Shows the add button and the grid; the dialog starts hidden.
        SetVisible(true, false, true, false);
        basicReport = null;
        View dialog = findViewById(R.id.accounting_dialog);
        AraGridPaging grid = (AraGridPaging) findViewById(R.id.accounting_grid);
        FloatingActionButton id_add_new_item = (FloatingActionButton) findViewById(R.id.accounting_grid_add_new_item);
        LinearLayout form_buttons = (LinearLayout) findViewById(R.id.accounting_grid_buttons);
        // A new form is built on each call, dropping the previous one together with any open
        // dialog.
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);
        // Stays empty for an id that matches none of the branches, in which case InitClass is
        // never called and the toolbar subtitle is empty.
        String ftitle ="";
        if (id == R.id.ACC_Document)
            ftitle = basicForm.InitClass(new ACC_Document(perms, this));
        else if (id == R.id.ACC_BuyFactor)
            ftitle = basicForm.InitClass(new ACC_BuyFactor(perms, this));
        else if (id == R.id.ACC_SaleFactor)
            ftitle = basicForm.InitClass(new ACC_SaleFactor(perms, this));
        else if (id == R.id.ACC_Payment)
            ftitle = basicForm.InitClass(new ACC_Payment(perms, this));
        else if (id == R.id.ACC_Goods)
            ftitle = basicForm.InitClass(new ACC_GoodsInfo(perms, this));
        else if (id == R.id.ACC_Category)
            ftitle = basicForm.InitClass(new ACC_Category(perms, this));
        else if (id == R.id.ACC_Wage)
            ftitle= basicForm.InitClass(new ACC_Wage(perms, this));
        else if (id == R.id.ACC_CheckMy)
            ftitle= basicForm.InitClass(new ACC_CheckMy(perms, this));
        else if (id == R.id.ACC_CheckCustomer)
            ftitle= basicForm.InitClass(new ACC_CheckCustomer(perms, this));
        else if (id == R.id.ACC_Contact_Customers)
            ftitle= basicForm.InitClass(new ACC_Contact_Customer(perms, this));
        else if (id == R.id.ACC_Contact_Providers)
            ftitle= basicForm.InitClass(new ACC_Contact_Provider(perms, this));
        InitToolbar("فاکتور", ftitle);
        setDefaultMenuManager_List(this, basicForm);
    }

    /**
     * Each flag maps to VISIBLE or GONE, so every call sets all four views; it is called only
     * after the sys_accounting layout is set, since all four are looked up in it.
     */
    private void SetVisible(boolean add, boolean dialog, boolean grid, boolean reportList) {
        AraGridSimple list = (AraGridSimple) findViewById(R.id.accounting_report_list);
        if (reportList) list.setVisibility(View.VISIBLE); else list.setVisibility(View.GONE);
        View dlg = findViewById(R.id.accounting_dialog);
        if (dialog) dlg.setVisibility(View.VISIBLE); else dlg.setVisibility(View.GONE);
        AraGridPaging pagingGrid = (AraGridPaging) findViewById(R.id.accounting_grid);
        if (grid) pagingGrid.setVisibility(View.VISIBLE); else pagingGrid.setVisibility(View.GONE);
        FloatingActionButton addNew = (FloatingActionButton) findViewById(R.id.accounting_grid_add_new_item);
        if (add) addNew.setVisibility(View.VISIBLE); else addNew.setVisibility(View.GONE);
    }

    private void InitToolbar(String title, String subTitle) {
        // Refreshed for every new layout, so the drawer listener closes the drawer of the layout
        // now shown.
        mDrawerLayout = findViewById(R.id.accounting_drawer);
        final Toolbar toolbar = findViewById(R.id.accounting_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(params);
        setSupportActionBar(toolbar);
    }

    public void InitMenu(List<Integer> perms) {
        final NavigationView navigationView = (NavigationView) findViewById(R.id.accounting_nav_view);
        if (navigationView == null) return;
        // hide menu entries the user has no permission for
        final Menu menuNav = navigationView.getMenu();
        // Each entry is hidden when its code is absent; 301008 gates both ACC_CheckMy and
        // ACC_CheckCustomer, and 301013 gates both contact entries.
        if (!Tools.Contains(perms, 311200)) menuNav.findItem(R.id.ACC_Document).setVisible(false);
        if (!Tools.Contains(perms, 311300)) menuNav.findItem(R.id.ACC_BuyFactor).setVisible(false);
        if (!Tools.Contains(perms, 311400)) menuNav.findItem(R.id.ACC_SaleFactor).setVisible(false);
        if (!Tools.Contains(perms, 311500)) menuNav.findItem(R.id.ACC_Payment).setVisible(false);
        if (!Tools.Contains(perms, 311100)) menuNav.findItem(R.id.ACC_Category).setVisible(false);
        if (!Tools.Contains(perms, 301000)) menuNav.findItem(R.id.ACC_Goods).setVisible(false);
        if (!Tools.Contains(perms, 301004)) menuNav.findItem(R.id.ACC_Wage).setVisible(false);
        if (!Tools.Contains(perms, 301008)) menuNav.findItem(R.id.ACC_CheckMy).setVisible(false);
        if (!Tools.Contains(perms, 301008)) menuNav.findItem(R.id.ACC_CheckCustomer).setVisible(false);
        if (!Tools.Contains(perms, 301013)) menuNav.findItem(R.id.ACC_Contact_Customers).setVisible(false);
        if (!Tools.Contains(perms, 301013)) menuNav.findItem(R.id.ACC_Contact_Providers).setVisible(false);
        // A new listener is set on every call, bound to the navigation view of the layout present
        // at that moment.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                final int id = menuItem.getItemId();
                // Order matters: setMenu swaps the layout, InitMenu binds the new drawer, and
                // closeDrawers acts on the drawer that InitToolbar just stored.
                setMenu(id);
                InitMenu(perms);
                mDrawerLayout.closeDrawers();
                // For form ids SetVisible_Main has already pushed, so this check adds only the
                // dashboard, help, settings and reports ids. Example: picking reports from the
                // dashboard gives history [dashboard, reports], and a back press pops to the
                // dashboard.
                if (history.peek() != id) history.push(id);
                return true;
            }
        });
    }

    /**
     * Any id other than the four fixed screens is treated as a form screen.
     */
    void setMenu(int menuId) {
        // Cleared first so a report left open does not capture the next back press.
        basicReport = null;
        if (menuId == R.id.ACC_Dashboard)
            SetVisible_Dashboard(perms);
        else if (menuId == R.id.ACC_Help)
            SetVisible_Help(perms);
        else if (menuId == R.id.ACC_setting)
            SetVisible_Setting(perms);
        else if (menuId == R.id.ACC_reports)
            SetVisible_Reports(perms);
        else
            SetVisible_Main(menuId, perms);
    }
}
