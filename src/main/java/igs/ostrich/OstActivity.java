/*
 * Hosts a set of permission-filtered screens: a dashboard, help, settings, a report list with
 * per-report grids, and one list form per drawer entry. onCreate reads the permission ids from the
 * launching intent and shows the dashboard. Drawer selections and Back both go through setMenu,
 * which clears any open report and picks the screen. The history stack records menu ids so Back
 * can re-render earlier screens. The static activity and basicForm fields let handleMessage
 * refresh whichever list form is currently open.
 */
package igs.ostrich;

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
import androidx.drawerlayout.widget.DrawerLayout;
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

import igs.ostrich.view.OST_CostType;
import igs.ostrich.view.OST_Diet;
import igs.ostrich.view.OST_Egg;
import igs.ostrich.view.OST_EggIncub;
import igs.ostrich.view.OST_EggOld;
import igs.ostrich.view.OST_Food;
import igs.ostrich.view.OST_Incubator;
import igs.ostrich.view.OST_MeatType;
import igs.ostrich.view.OST_Ostrich;
import igs.ostrich.view.OST_OstrichMeat;
import igs.ostrich.view.OST_OstrichMovaled;
import igs.ostrich.view.OST_OstrichOld;
import igs.ostrich.view.OST_PAN;

import java.util.List;
import java.util.Stack;

public class OstActivity extends SysActivity {

    /**
     * Non-null only while a single report grid is open; onBackPressed uses it to return to the
     * report list, and setMenu clears it on every navigation.
     */
    private AraBasicReport basicReport = null;
    /**
     * Static so handleMessage can reach it without an activity reference; replaced each time
     * SetVisible_Main builds a new form.
     */
    public static AraBasicForm basicForm = null;
    /**
     * Permission ids from the intent extra "perms"; passed unchanged to every screen builder and
     * to the drawer filter.
     */
    List<Integer> perms;
    /**
     * Menu ids of visited screens: the dashboard sits at the bottom and the top is the screen now
     * shown.
     */
    private Stack<Integer> history = new Stack<>();
    /**
     * Latest created instance, cleared in onDestroy only by that same instance.
     */
    public static OstActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intt = getIntent();
        // getIntegerArrayListExtra yields null when the intent carries no "perms" extra.
        perms = intt.getIntegerArrayListExtra("perms");

        // The dashboard is built before InitMenu, because InitMenu looks up the drawer in the
        // current content and does nothing if it is absent.
        SetVisible_Dashboard(perms);
        InitMenu(perms);
        activity = this;
        // The dashboard id is seeded so Back from a later screen can return to it.
        history.push(R.id.ost_Dashboard);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Only the registered instance clears the statics, so an older instance destroyed after a
        // newer one's onCreate leaves the newer state intact.
        if (activity == this) {
            activity = null;
            basicForm = null;
        }
        super.onDestroy();
    }

    // Back leaves an open report, then an open form dialog, then walks the menu history
    @Override
    public void onBackPressed() {

        // Closing a report reloads the report list with setContentView, which replaces the drawer,
        // so the menu filter and listener are applied again; history is not popped because the
        // reports id is still on top.
        if (basicReport != null) {
            basicReport = null;
            SetVisible_Reports(perms);
            InitMenu(perms);
            return;
        } else if (basicForm!=null && basicForm.IsDialogVisible()){
            // An open edit dialog is closed back to its grid without touching history.
            basicForm.SetVisible_Grid();
        } else {
            // A size of one means only the seeded dashboard remains.
            if (history.size() <= 1) {
                // With no earlier screen in the history, Back is passed to the parent activity.
                backToTabHost();
            } else {
                // Example: history [Dashboard, reports, costtype]; Back pops costtype, peeks
                // reports and setMenu re-renders the report list, leaving [Dashboard, reports].
                history.pop();
                int id = history.peek();
                setMenu(id, perms);
                // the screen shown has a new drawer
                InitMenu(perms);
            }
        }
    }

    /**
     * Static so code outside the activity can push a refresh to the open list; it returns quietly
     * when no activity or form exists.
     */
    public static void handleMessage(int id, String message) {

        if (activity == null || basicForm == null)
            return;
        // basicForm is set only by SetVisible_Main, so this call needs a menu form to have been
        // opened since startup.
        basicForm.RefreshList(activity, message);
    }

    /**
     * Rows of the report list; the click handler indexes it by adapter position, and each
     * SetVisible_Reports replaces it.
     */
    List<AraBasicRow> report_list;

    /**
     * The dashboard gets an empty options menu, so no list or report actions stay in the toolbar.
     */
    private void SetVisible_Dashboard(List<Integer> perms) {
        OstDashboard ds = new OstDashboard(this);
        ds.AddDashboards(perms);
        InitToolbar("مزرعه شترمرغ", "داشبورد");
        setDefaultMenuManager_Empty();
    }

    /**
     * The help text is fixed and the font is loaded from assets on every call.
     */
    private void SetVisible_Help(List<Integer> perms) {

        String body = "";
        body += "- تعریف گروه بندی فایلها.\n";
        body += "- تعریف فایلها.\n";
        body += "- گزارشات و نمودارهای مختلف";

        setContentView(R.layout.sys_ost_help);
        Typeface font = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");
        TextView lbl = (TextView) findViewById(R.id.ost_lbl2);
        lbl.setTypeface(font);
        lbl.setText(body);

        InitToolbar("مزرعه شترمرغ", "داشبورد");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Setting(List<Integer> perms) {

        OstSetting st = new OstSetting(this);
        st.init();

        InitToolbar("مزرعه شترمرغ", "تنظیمات");
        setDefaultMenuManager_Empty();
    }

    /**
     * Only the report list scroll view is shown at first; a click swaps it for the paged grid
     * within the same layout.
     */
    private void SetVisible_Reports(List<Integer> perms) {
        setContentView(R.layout.sys_ost);
        SetVisible(false, false, false, true);

        report_list = OstReport.GetReportList(perms);
        RecyclerView id_listView = (RecyclerView) findViewById(R.id.ost_report_list_grid);
        id_listView.setHasFixedSize(true);

        // use a linear layout manager
        id_listView.setLayoutManager(new LinearLayoutManager(this));
        id_listView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());

        //--- Set on Item Click Listener
        id_listView.addOnItemTouchListener(new RecyclerTouchListener(this, id_listView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                try {
                    AraBasicRow item = report_list.get(position);
                    // The list is hidden and the grid shown, with the add button kept hidden
                    // because reports are read-only here.
                    SetVisible(false, false, true, false);
                    InitToolbar("مزرعه شترمرغ", item.Detail);

                    Context context = OstActivity.this;
                    AraGridPaging grid = (AraGridPaging) findViewById(R.id.ost_grid);
                    basicReport = new AraBasicReport(OstActivity.this, grid);

                    // The row's VCode selects which report OstReport loads into the grid.
                    OstReport.InitClass(context, item.VCode, basicReport);
                    setDefaultMenuManager_Report(OstActivity.this, basicReport);

                } catch (Exception ex) {
                    // Any failure while opening a report is shown as an alert instead of crashing
                    // the click handler.
                    Tools.Alert(ex, "position");
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }

        }));
        RowDetailAdapter myAdapter = new RowDetailAdapter(this, report_list, true, false, null, null);
        id_listView.setAdapter(myAdapter);

        InitToolbar("مزرعه شترمرغ", "گزارشات");
        // Applied to the whole view tree after it is built, so the list rows get the app font too.
        Tools.changeFont(getWindow().getDecorView().getRootView(), this);
        setDefaultMenuManager_Empty();
    }

    /**
     * Builds a list form for any menu id not handled by setMenu; an id matching no branch leaves
     * the form without a class and the subtitle empty.
     */
    public void SetVisible_Main(int menu_id, List<Integer> perms) {
        // The Integer from peek is unboxed, so this compares values; re-rendering the top screen
        // from onBackPressed therefore adds no duplicate entry.
        if (history.peek() != menu_id) history.push(menu_id);

        String lbl = "";
        setContentView(R.layout.sys_ost);
        // The add button and grid are shown, while the dialog and the report list start hidden.
        SetVisible(true, false, true,false);

        View dialog = findViewById(R.id.ost_dialog);
        AraGridPaging grid = (AraGridPaging) findViewById(R.id.ost_grid);
        FloatingActionButton id_add_new_item = (FloatingActionButton) findViewById(R.id.ost_grid_add_new_item);
        LinearLayout form_buttons = (LinearLayout) findViewById(R.id.ost_grid_buttons);

        // The form owns the grid, dialog, add button and button bar, and switches between grid and
        // dialog itself.
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);

        // Each branch hands a view class to InitClass, whose returned string becomes the toolbar
        // subtitle.
        if (menu_id == R.id.ost_costtype) {
            lbl = basicForm.InitClass(new OST_CostType(perms, this));
        } else if (menu_id == R.id.ost_meattype) {
            lbl = basicForm.InitClass(new OST_MeatType(perms, this));
        } else if (menu_id == R.id.ost_diet) {
            lbl = basicForm.InitClass(new OST_Diet(perms, this));
        } else if (menu_id == R.id.ost_egg) {
            lbl = basicForm.InitClass(new OST_Egg(perms, this));
        } else if (menu_id == R.id.ost_eggIncub) {
            lbl = basicForm.InitClass(new OST_EggIncub(perms, this));
        } else if (menu_id == R.id.ost_eggOld) {
            lbl = basicForm.InitClass(new OST_EggOld());
        } else if (menu_id == R.id.ost_ostrich) {
            lbl = basicForm.InitClass(new OST_Ostrich(perms, this));
        } else if (menu_id == R.id.ost_ostrichMovaled) {
            lbl = basicForm.InitClass(new OST_OstrichMovaled(perms, this));
        } else if (menu_id == R.id.ost_ostrichMeat) {
            lbl = basicForm.InitClass(new OST_OstrichMeat());
        } else if (menu_id == R.id.ost_ostrichOld) {
            lbl = basicForm.InitClass(new OST_OstrichOld());
        } else if (menu_id == R.id.ost_incubator) {
            lbl = basicForm.InitClass(new OST_Incubator(perms, this));
        } else if (menu_id == R.id.ost_pandiet) {
            lbl = basicForm.InitClass(new OST_Food(perms, this));
        } else if (menu_id == R.id.ost_pan) {
            lbl = basicForm.InitClass(new OST_PAN(perms, this));
        }

        InitToolbar("مزرعه شترمرغ", lbl);
        // The list menu manager wires toolbar actions to the form just built.
        setDefaultMenuManager_List(this, basicForm);

    }

    /**
     * Flags are in order add button, dialog, paged grid, report list; GONE rather than INVISIBLE
     * frees their space. It needs the sys_ost layout as the current content, since every lookup is
     * dereferenced.
     */
    private void SetVisible(boolean add, boolean dlg, boolean pgrid, boolean sgrid) {

        ScrollView sgrid2 = (ScrollView) findViewById(R.id.ost_report_list);
        if (sgrid)
            sgrid2.setVisibility(View.VISIBLE);
        else
            sgrid2.setVisibility(View.GONE);

        View vdlg = findViewById(R.id.ost_dialog);
        if (dlg)
            vdlg.setVisibility(View.VISIBLE);
        else
            vdlg.setVisibility(View.GONE);

        AraGridPaging pgrid2 = (AraGridPaging) findViewById(R.id.ost_grid);
        if (pgrid)
            pgrid2.setVisibility(View.VISIBLE);
        else
            pgrid2.setVisibility(View.GONE);

        FloatingActionButton Aadd = (FloatingActionButton) findViewById(R.id.ost_grid_add_new_item);
        if (add)
            Aadd.setVisibility(View.VISIBLE);
        else
            Aadd.setVisibility(View.GONE);
    }

    private void InitToolbar(String title, String subtitle) {

        // mDrawerLayout is refreshed here because setContentView replaces the drawer; the drawer
        // listener closes the drawer through this field.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.ost_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.ost_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(subtitle);

        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(mlp);

        // The toolbar is re-registered as the action bar each time, since each screen inflates a
        // new one.
        setSupportActionBar(toolbar);
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeButtonEnabled(true);
        }

    }

    /**
     * Hides each drawer entry whose view permission is missing. The egg permission covers three
     * entries and the ostrich permission four; items are only hidden here, never shown.
     */
    public void InitMenu(List<Integer> perms) {
        NavigationView navigationView = (NavigationView) findViewById(R.id.ost_nav_view);
        if (navigationView == null) {
            return;
        }

        Menu m = navigationView.getMenu();
        if (!Tools.Contains(perms, OstPermitions.OST_CostType.مشاهده))
            m.findItem(R.id.ost_costtype).setVisible(false);

        if (!Tools.Contains(perms, OstPermitions.OST_Diet.مشاهده))
            m.findItem(R.id.ost_diet).setVisible(false);

        if (!Tools.Contains(perms, OstPermitions.OST_Pan.مشاهده))
            m.findItem(R.id.ost_pan).setVisible(false);

        if (!Tools.Contains(perms, OstPermitions.OST_PanDiet.مشاهده))
            m.findItem(R.id.ost_pandiet).setVisible(false);

        if (!Tools.Contains(perms, OstPermitions.OST_Egg.مشاهده)) {
            m.findItem(R.id.ost_egg).setVisible(false);
            m.findItem(R.id.ost_eggIncub).setVisible(false);
            m.findItem(R.id.ost_eggOld).setVisible(false);
        }

        if (!Tools.Contains(perms, OstPermitions.OST_Ostrich.مشاهده)) {
            m.findItem(R.id.ost_ostrich).setVisible(false);
            m.findItem(R.id.ost_ostrichMovaled).setVisible(false);
            m.findItem(R.id.ost_ostrichMeat).setVisible(false);
            m.findItem(R.id.ost_ostrichOld).setVisible(false);
        }

        if (!Tools.Contains(perms, OstPermitions.OST_Incubator.مشاهده))
            m.findItem(R.id.ost_incubator).setVisible(false);

        if (!Tools.Contains(perms, OstPermitions.OST_MeatType.مشاهده))
            m.findItem(R.id.ost_meattype).setVisible(false);

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int id = menuItem.getItemId();

                        // The screen is shown first, then the filter and listener are applied to
                        // the newly inflated drawer.
                        setMenu(id, perms);
                        InitMenu(perms);

                        //Closing drawer on item click
                        mDrawerLayout.closeDrawers();
                        // The id is pushed after the screen is shown, so the top of history is the
                        // screen now visible; Back pops it and re-renders the screen below it
                        // through setMenu.
                        if (history.peek() != id) history.push(id);
                        // Returning true marks the item as handled and selected.
                        return true;
                    }
                });

    }

    /**
     * Clearing basicReport first keeps a later Back from acting on a report that is no longer
     * shown. Four fixed ids have their own screens and every other id goes to SetVisible_Main.
     */
    void setMenu(int id, List<Integer> perms) {
        basicReport = null;

        if (id == R.id.ost_Dashboard) {
            SetVisible_Dashboard(perms);
        } else if (id == R.id.ost_help) {
            SetVisible_Help(perms);
        } else if (id == R.id.ost_setting) {
            SetVisible_Setting(perms);
        } else if (id == R.id.ost_reports) {
            SetVisible_Reports(perms);
        } else {
            SetVisible_Main(id, perms);
        }
    }

}
