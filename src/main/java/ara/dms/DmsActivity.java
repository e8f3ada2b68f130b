/*
 * Hosts the archive module in one activity that swaps whole layouts: the dashboard, help,
 * settings, or a grid-and-dialog form for the category or file module, chosen by menu id through
 * setMenu. Permission ids come as an integer list in the launching intent and decide which menu
 * entries stay visible. The static activity and basicForm fields let handleMessage send a refresh
 * to the current form. A stack of visited menu ids drives Back: it first closes an open form
 * dialog, then steps back through screens, and finally leaves through backToTabHost.
 */
package ara.dms;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ara.dms.view.DMS_Category;
import ara.dms.view.DMS_File;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.grid.AraGridPaging;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Stack;

public class DmsActivity extends SysActivity {
    /**
     * Static so handleMessage can reach the live instance; set in onCreate and cleared in
     * onDestroy.
     */
    public static DmsActivity activity;
    /**
     * Form of the latest grid screen; each SetVisible_Main replaces it, and showing the dashboard,
     * help or settings does not reset it.
     */
    private static AraBasicForm basicForm = null;
    /**
     * Permission ids read from the intent extra "perms"; the same list is passed to every later
     * screen change and menu rebuild.
     */
    List<Integer> perms;

    /**
     * Menu ids that Back returns through; onCreate seeds it with the dashboard id, which stays
     * at the bottom.
     */
    private Stack<Integer> history = new Stack<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        perms = getIntent().getIntegerArrayListExtra("perms");
        // The dashboard layout must be set before InitMenu, because InitMenu looks up the
        // navigation view in the current content view.
        SetVisible_Dashboard(perms);
        InitMenu(perms);

        DmsActivity.activity = this;

        // Pushed once the dashboard is drawn so it sits at the bottom; when it is the only entry
        // left, Back leaves the activity.
        history.push(R.id.dms_Dashboard);
    }


    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so only the instance
        // that still owns it clears it and the shared form.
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

        if (basicForm != null && basicForm.IsDialogVisible()) {
            basicForm.SetVisible_Grid();
        } else if(history.size() <= 1) {
            backToTabHost();
        } else {
            // Drops the current screen and redraws the one beneath it without pushing it again.
            history.pop();
            int id = history.peek();
            // setMenu replaces the content view, so InitMenu must run again to rewire the new
            // navigation view; e.g. history [dashboard, file] pops to dashboard and redraws it,
            // and for a grid id SetVisible_Main sees the same id on top and pushes nothing.
            setMenu(id, perms);
            InitMenu(perms);
        }
    }

    /**
     * what is not used; obj goes to the current form's RefreshList.
     */
    public static void handleMessage(int what, String obj) {
        // no form is open yet while the dashboard is shown
        if (DmsActivity.activity == null || basicForm == null) return;
        basicForm.RefreshList(activity, obj);
    }

    private void SetVisible_Dashboard(List<Integer> perms) {
        setContentView(R.layout.sys_dms_dashboard);

        LinearLayout dashboard = (LinearLayout) findViewById(R.id.dms_dashboard);
        new DmsDashboard().AddDashboards(this, dashboard, perms);

        InitToolbar("آرشیو", "داشبورد");

        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Help(List<Integer> perms) {
        String htmlText =
                "- تعریف گروه بندی فایلها.\n" +
                        "- تعریف فایلها.\n" +
                        "- گزارشات و نمودارهای مختلف";

        setContentView(R.layout.sys_dms_help);
        // The font is loaded from the assets each time the help screen opens.
        Typeface face1 = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");

        TextView lbl = (TextView) findViewById(R.id.dms_lbl2);
        lbl.setTypeface(face1);
        lbl.setText(htmlText);

        InitToolbar("آرشیو", "داشبورد");

        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Setting(List<Integer> perms) {
        setContentView(R.layout.sys_dms_setting);

        InitToolbar("آرشیو", "تنظیمات");
        setDefaultMenuManager_Empty();

    }

    public void SetVisible_Main(int id, List<Integer> perms) {
        // Pushing only when the id differs from the top keeps a repeated selection, or Back's
        // redraw, from stacking duplicates.
        if (history.peek() != id) history.push(id);

        setContentView(R.layout.sys_dms);

        View dialog = findViewById(R.id.dms_dialog);
        AraGridPaging grid = (AraGridPaging) findViewById(R.id.dms_grid);
        FloatingActionButton id_add_new_item = (FloatingActionButton) findViewById(R.id.dms_grid_add_new_item);
        LinearLayout form_buttons = (LinearLayout) findViewById(R.id.dms_grid_buttons);

        // Bound to the views of the layout just set, and stored statically so Back and
        // handleMessage use this form.
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);


        // Ids other than dms_category and dms_file leave the subtitle empty and the form with no
        // module class.
        String moduleName = "";
        if (id == R.id.dms_category) {
            moduleName = basicForm.InitClass(new DMS_Category(perms, this));
        } else if (id == R.id.dms_file) {
            moduleName = basicForm.InitClass(new DMS_File(perms, this));
        }

        InitToolbar("آرشیو", moduleName);
        setDefaultMenuManager_List(this, basicForm);
    }

    private void InitToolbar(String title, String sub_title) {
        // Looked up again on every screen because each setContentView replaces the drawer the
        // inherited field pointed to.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.dms_drawer);

        Toolbar toolbar = (Toolbar) findViewById(R.id.dms_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(sub_title);
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(mlp);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }


    /**
     * Must run after every setContentView, since the navigation view and its listener belong to
     * the layout being shown.
     */
    public void InitMenu(List<Integer> perms) {

        NavigationView navigationView = (NavigationView) findViewById(R.id.dms_nav_view);
        if (navigationView != null) {

            Menu menuNav = navigationView.getMenu();
            // Items stay visible only when Tools.Contains finds the module's مشاهده id in perms.
            if (!Tools.Contains(perms, DmsPermitions.DMS_Category.مشاهده))
                menuNav.findItem(R.id.dms_category).setVisible(false);

            if (!Tools.Contains(perms, DmsPermitions.DMS_File.مشاهده))
                menuNav.findItem(R.id.dms_file).setVisible(false);

            navigationView.setNavigationItemSelectedListener(
                    new NavigationView.OnNavigationItemSelectedListener() {
                        @Override
                        public boolean onNavigationItemSelected(MenuItem menuItem) {
                            int id = menuItem.getItemId();
                            setMenu(id, perms);
                            InitMenu(perms);

                            mDrawerLayout.closeDrawers();

                            // Grid screens were already pushed by SetVisible_Main, so this check
                            // records only the dashboard, help and settings; e.g. picking help
                            // from the dashboard gives [dashboard, help].
                            if (history.peek() != id) history.push(id);
                            return true;
                        }
                    });
        }
    }

    /**
     * Any id other than the dashboard, help or settings is treated as a grid module and goes to
     * SetVisible_Main.
     */
    void setMenu(int id, List<Integer> perms) {
        if (id == R.id.dms_Dashboard) {
            SetVisible_Dashboard(perms);
        } else if (id == R.id.dms_help) {
            SetVisible_Help(perms);
        } else if (id == R.id.dms_setting) {
            SetVisible_Setting(perms);
        } else {
            SetVisible_Main(id, perms);
        }
    }
}
