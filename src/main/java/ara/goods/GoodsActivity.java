/*
 * Hosts the warehouse module's screens: a dashboard, help, settings, a report list with report
 * detail, and list/edit forms for five record kinds. Every screen switch replaces the whole
 * content view. Permission codes from the launching intent decide which drawer items stay visible
 * and are handed to every screen. A stack of menu ids records where the user has been: drawer
 * picks and SetVisible_Main push onto it, and back pops it, but an open report or a visible form
 * dialog is closed first. The static activity and basicForm let handleMessage refresh the current
 * form's list from outside this class.
 */
package ara.goods;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ara.goods.view.STR_Enter;
import ara.goods.view.STR_Exit;
import ara.goods.view.STR_Move;
import ara.goods.view.STR_Store;
import ara.goods.view.STR_StoreGoods;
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

public class GoodsActivity extends SysActivity {

    /**
     * Static reference read by handleMessage; set in onCreate after the first screen is built and
     * cleared in onDestroy.
     */
    public static GoodsActivity activity;


    /**
     * Permission codes from the intent extra "perms"; InitMenu hides a drawer item when its code
     * is absent, such as 401100 for goods_store.
     */
    List<Integer> perms;

    /**
     * Static so handleMessage can reach the form built by the latest SetVisible_Main; it is
     * replaced each time a form screen opens.
     */
    private static AraBasicForm basicForm = null;
    /**
     * Non-null only while a report picked from the report list is shown; back then returns to the
     * list, and setMenu and the list screens reset it.
     */
    private AraBasicReport basicReport = null;
    /**
     * Menu ids pushed as screens are shown, starting with the dashboard. Back pops the top id and
     * shows the screen below it through setMenu.
     */
    private Stack<Integer> history = new Stack<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        perms = getIntent().getIntegerArrayListExtra("perms");

        // InitMenu below searches whatever content view is set here for the drawer; it does
        // nothing if that layout has none.
        SetVisible_Dashboard(perms);

        InitMenu(perms);

        activity = this;
        // The dashboard is the bottom of the history, so with only it left, back leaves the
        // activity through backToTabHost.
        history.push(R.id.goods_Dashboard);
    }


    @Override
    protected void onDestroy() {
        // A newer instance may already have registered itself; only the registered instance clears
        // the statics, so the newer one's form stays reachable.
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
        // Order matters: an open report returns to the report list, then a visible form dialog
        // returns to its grid, and only after that is the history used.
        if (basicReport != null) {
            SetVisible_Reports(perms);
        } else if (basicForm != null && basicForm.IsDialogVisible()) {
            basicForm.SetVisible_Grid();
        } else if (history.size() <= 1) {
            // Reached only once no earlier screen is left.
            backToTabHost();
        } else {
            // Example: history [Dashboard, store, enter]. pop removes enter, peek gives store, and
            // setMenu rebuilds the store screen; SetVisible_Main finds store already on top and
            // does not push it again.
            history.pop();
            int id = history.peek();
            setMenu(id, perms);
            // setMenu replaced the content view, so the new layout's drawer needs its items hidden
            // and its listener set again.
            InitMenu(perms);
        }
    }


    /**
     * Does nothing before a form screen has been opened or after the activity is gone; otherwise
     * the current form refreshes its list with message.
     */
    public static void handleMessage(int id, String message) {
        if (activity == null || basicForm == null) return;
        basicForm.RefreshList(activity, message);
    }


    private void SetVisible_Dashboard(List<Integer> perms) {
        setContentView(R.layout.sys_goods_dashboard);

        LinearLayout dashboard = (LinearLayout) findViewById(R.id.goods_dashboard);
        GoodsDashboard goodsDashboard = new GoodsDashboard();
        // GoodsDashboard adds its cards, chart and table to this layout and starts loading their
        // data.
        goodsDashboard.AddDashboards(this, dashboard, perms);

        InitToolbar("انبار", "داشبورد");
        setDefaultMenuManager_Empty();
    }


    private void SetVisible_Help(List<Integer> perms) {
        String htmlText = "- تعریف انبارهای مختلف." +
                "\n- تعریف کالا." +
                "\n- ثبت ورود کالا به انبار." +
                "\n- ثبت خروج کالا از انبار" +
                "\n- ثبت جابجایی کالا در انبارها" +
                "\n- محاسبه سود زیان بر اساس معیار بانکی و بازار" +
                "\n- گزارشات و نمودارهای مختلف";

        setContentView(R.layout.sys_goods_help);
        Typeface face = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");

        TextView lbl = findViewById(R.id.goods_lbl2);
        lbl.setTypeface(face);
        lbl.setText(htmlText);

        InitToolbar("انبار", "داشبورد");
        setDefaultMenuManager_Empty();
    }


    private void SetVisible_Setting(List<Integer> perms) {
        setContentView(R.layout.sys_goods_setting);
        InitToolbar("انبار", "تنظیمات");
        setDefaultMenuManager_Empty();
    }


    private void SetVisible_Reports(List<Integer> perms) {
        setContentView(R.layout.sys_goods);
        InitMenu(perms);
        // Flags are (add, dlg, pgrid, sgrid): only the simple report list is shown here; the add
        // button, dialog and paging grid are hidden.
        SetVisible(false, false, false, true);
        basicReport = null;

        View report_list = findViewById(R.id.goods_report_list);
        RecyclerView id_listView = report_list.findViewById(R.id.form_grid_simple_listView);

        // onClick indexes this same list by the touched position, so the adapter and the click
        // handler must share it.
        final List<AraBasicRow> objects = GoodsReport.GetReportList(perms);
        RowDetailAdapter adapter = new RowDetailAdapter(this, objects, true, false, null, null);
        id_listView.setAdapter(adapter);

        id_listView.setHasFixedSize(true);
        id_listView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        id_listView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        id_listView.setItemAnimator(new DefaultItemAnimator());

        id_listView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), id_listView, new RecyclerTouchListener.ClickListener() {

            @Override
            public void onClick(View view, int position) {
                try {
                    // An out-of-range position or any failure while building the report is caught
                    // and shown through Tools.Alert.
                    AraBasicRow item = objects.get(position);

                    // Swaps the report list for the paging grid that the chosen report fills.
                    SetVisible(false, false, true, false);
                    InitToolbar("انبار", item.Detail);

                    AraGridPaging grid = findViewById(R.id.goods_grid);
                    Context context = GoodsActivity.this;
                    // Setting basicReport is what makes back return to the report list instead of
                    // following the history.
                    basicReport = new AraBasicReport(GoodsActivity.this, grid);

                    GoodsReport.InitClass(context, item.VCode, basicReport);
                    setDefaultMenuManager_Report(GoodsActivity.this, basicReport);

                } catch (Exception e) {
                    Tools.Alert(e, "position");
                }
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        InitToolbar("انبار", "گزارشات");
        // Empty toolbar menu for the list; it is replaced by the report menu once a row is opened.
        setDefaultMenuManager_Empty();
    }


    /**
     * Builds the form screen for a menu id. Only the five ids tested below attach a form class;
     * any other id leaves the subtitle empty and the form without a class.
     */
    public void SetVisible_Main(int id, List<Integer> perms) {
        // Pushes only when id is not already on top, so reopening the same screen or rebuilding it
        // from back adds no duplicate entry.
        if (history.peek() != id) history.push(id);
        setContentView(R.layout.sys_goods);
        InitMenu(perms);
        SetVisible(true, false, true, false);
        basicReport = null;

        View dialog = findViewById(R.id.goods_dialog);
        AraGridPaging grid = findViewById(R.id.goods_grid);
        FloatingActionButton id_add_new_item = findViewById(R.id.goods_grid_add_new_item);
        LinearLayout form_buttons = findViewById(R.id.goods_grid_buttons);
        // A new form for every call, published through the static field so handleMessage and
        // onBackPressed use it.
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);

        String subTitle = "";
        // InitClass returns the text used as the toolbar subtitle.
        if (id == R.id.goods_store)
            subTitle = basicForm.InitClass(new STR_Store(perms, this));

        if (id == R.id.goods_storegoods)
            subTitle = basicForm.InitClass(new STR_StoreGoods(perms, this));

        if (id == R.id.goods_enter)
            subTitle = basicForm.InitClass(new STR_Enter(perms, this));

        if (id == R.id.goods_exit)
            subTitle = basicForm.InitClass(new STR_Exit(perms, this));

        if (id == R.id.goods_move)
            subTitle = basicForm.InitClass(new STR_Move(perms, this));


        InitToolbar("انبار", subTitle);

        setDefaultMenuManager_List(this, basicForm);
    }


    /**
     * Each flag shows its view when true and sets it GONE when false: add is the floating add
     * button, dlg the dialog, pgrid the paging grid, sgrid the report list. All four views must
     * exist in the current layout, so call this only after sys_goods is set.
     */
    private void SetVisible(boolean add, boolean dlg, boolean pgrid, boolean sgrid) {
        AraGridSimple reports = findViewById(R.id.goods_report_list);
        if (sgrid)
            reports.setVisibility(View.VISIBLE);
        else
            reports.setVisibility(View.GONE);

        View dialog = findViewById(R.id.goods_dialog);
        if (dlg)
            dialog.setVisibility(View.VISIBLE);
        else
            dialog.setVisibility(View.GONE);

        AraGridPaging grid = findViewById(R.id.goods_grid);
        if (pgrid)
            grid.setVisibility(View.VISIBLE);
        else
            grid.setVisibility(View.GONE);

        FloatingActionButton id_add_new_item = findViewById(R.id.goods_grid_add_new_item);
        if (add)
            id_add_new_item.setVisibility(View.VISIBLE);
        else
            id_add_new_item.setVisibility(View.GONE);
    }


    private void InitToolbar(String title, String subTitle) {
        // Looked up again for each layout, because each setContentView brings a new drawer that
        // the item listener later closes.
        mDrawerLayout = findViewById(R.id.goods_drawer);
        Toolbar toolbar = findViewById(R.id.goods_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);
        setSupportActionBar(toolbar);
    }


    public void InitMenu(List<Integer> perms) {
        NavigationView navigationView = findViewById(R.id.goods_nav_view);

        // Layouts without the navigation view are skipped entirely.
        if (navigationView != null) {
            Menu menuNav = navigationView.getMenu();

            // Items are only ever hidden here, never shown; each layout inflation starts from the
            // menu as defined.
            if (!Tools.Contains(perms, 401100))
                menuNav.findItem(R.id.goods_store).setVisible(false);

            if (!Tools.Contains(perms, 401500))
                menuNav.findItem(R.id.goods_storegoods).setVisible(false);

            if (!Tools.Contains(perms, 401200))
                menuNav.findItem(R.id.goods_enter).setVisible(false);

            if (!Tools.Contains(perms, 401300))
                menuNav.findItem(R.id.goods_exit).setVisible(false);

            if (!Tools.Contains(perms, 401400))
                menuNav.findItem(R.id.goods_move).setVisible(false);


            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            try {

                                int id = menuItem.getItemId();
                                // The screen is switched first; the listener being run belongs to
                                // the old layout, so InitMenu wires the new one.
                                setMenu(id, perms);
                                InitMenu(perms);

                                mDrawerLayout.closeDrawers();
                                // SetVisible_Main has already pushed form ids, so the check avoids
                                // a duplicate; dashboard, help, settings and reports are pushed
                                // only here.
                                if (history.peek() != id) history.push(id);

                            } catch (Exception e) {
                                // A failure while building the screen is reported, and returning
                                // true still marks the item as selected.
                                Tools.Alert(e, "");
                            }
                            return true;
                        }
                    });
        }
    }


    void setMenu(int id, List<Integer> perms) {
        // Cleared before every screen so back never treats the new screen as an open report.
        basicReport = null;

        if (id == R.id.goods_Dashboard) {
            SetVisible_Dashboard(perms);                                           // dashboard

        } else if (id == R.id.goods_help) {
            SetVisible_Help(perms);                                           // help

        } else if (id == R.id.goods_setting) {
            SetVisible_Setting(perms);                                           // setting

        } else if (id == R.id.goods_reports) {
            SetVisible_Reports(perms);                                           // reports

        } else {
            // Any id not matched above, including ones with no form class, goes to the form
            // screen.
            SetVisible_Main(id, perms);
        }
    }


}
