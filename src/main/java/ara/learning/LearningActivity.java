/*
 * Runs the learning module's screens inside one activity by swapping whole layouts rather than
 * starting new activities. onCreate reads the permission id list from the launching Intent, shows
 * the dashboard, then InitMenu hides drawer items whose view id the list lacks and installs the
 * selection listener. Each drawer choice goes through setMenu, which calls one of the SetVisible_
 * methods; each of these calls setContentView, font setup and InitToolbar. Because the layout is
 * replaced, InitMenu must run again after every setMenu. The history stack of menu ids drives
 * Back, and basicForm holds the form of the latest list screen.
 */
package ara.learning;

import android.content.Intent;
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

import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.grid.AraGridPaging;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Stack;

/**
 * Extends SysActivity, which supplies mDrawerLayout, backToTabHost and the setDefaultMenuManager_
 * helpers used below.
 */
public class LearningActivity extends SysActivity {
    /**
     * Belongs to this instance. It is null until SetVisible_Main first builds a list
     * screen, and onBackPressed checks for null before using it.
     */
    private AraBasicForm basicForm = null;
    /**
     * Permission ids passed in under the "perms" extra, kept so onBackPressed can rebuild screens
     * and menus with the same list.
     */
    List<Integer> perms;
    /**
     * Menu ids of the screens opened so far, oldest at the bottom; onCreate seeds it with the
     * dashboard id and Back pops only while more than one entry remains, so it is never empty
     * afterwards.
     */
    private Stack<Integer> history = new Stack<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getIntegerArrayListExtra returns null when the Intent has no such extra; the list is
        // passed on unchanged to every screen and menu build.
        perms = getIntent().getIntegerArrayListExtra("perms");
        // The dashboard layout must be set before InitMenu, which looks up the navigation view
        // inside the current content view.
        SetVisible_Dashboard(perms);
        InitMenu(perms);
        history.push(R.id.learning_dashboard);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the superclass; no result is handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // When a list screen's dialog is open, Back only returns that form to its grid (the final
        // else) and leaves history alone. Example with history [dashboard, Course, Persons] and no
        // dialog: Back pops Persons and rebuilds Course, the next Back leaves [dashboard] and
        // rebuilds it, and a third Back, with one entry left, calls backToTabHost.
        if(basicForm==null || !basicForm.IsDialogVisible())
        if (history.size() > 1) {
            // The top of the stack is the screen now shown. Each pop rebuilds the screen below it
            // from scratch through setMenu. When only the first screen is left, Back goes to the
            // parent activity.
            history.pop();
            int id = history.peek();
            setMenu(id, perms);
            // setMenu replaced the layout, so the new navigation view needs its items hidden and
            // its listener set again.
            InitMenu(perms);
        } else
            backToTabHost();
        else
            basicForm.SetVisible_Grid();
    }

    private void SetVisible_Dashboard(List<Integer> perms) {
        // Fixed text for learning_lbl2, a plain string with \n line breaks passed to setText.
        String htmlText = "-مدیریت آموزشگاههای کوچک و بزرگ.\n" +
                "-امکان تعریف کلاس، دوره، دانشجو، استاد..\n" +
                "-امکان ارزیابی دوره ها\n" +
                "-مدیریت هزینه های دوره\n" +
                "-برگزاری دوره برای سازمانها و ارگانها بصورت پیمانکاری\n" +
                "- گزارشات و نمودارهای مختلف";

        setContentView(R.layout.sys_learning_dashboard);
        // changeFont walks the whole new view tree, so it has to follow setContentView on every
        // screen build.
        Tools.changeFont(getWindow().getDecorView().getRootView(), this);
        TextView lbl = findViewById(R.id.learning_lbl2);
        lbl.setText(htmlText);
        InitToolbar("آموزش", "داشبورد");
        // The dashboard and settings screens use the empty menu manager; only SetVisible_Main
        // passes a form to the list menu manager.
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Setting(List<Integer> perms) {
        setContentView(R.layout.sys_learning_setting);
        Tools.changeFont(getWindow().getDecorView().getRootView(), this);
        InitToolbar("آموزش", "تنظیمات");
        setDefaultMenuManager_Empty();
    }

    private void SetVisible_Main(int id, List<Integer> perms) {
        setContentView(R.layout.sys_learning);
        Tools.changeFont(getWindow().getDecorView().getRootView(), this);

        View dialog = findViewById(R.id.learning_dialog);
        AraGridPaging grid = findViewById(R.id.learning_grid);
        FloatingActionButton id_add_new_item = findViewById(R.id.learning_grid_add_new_item);
        LinearLayout form_buttons = findViewById(R.id.learning_grid_buttons);
        // Each call builds a fresh AraBasicForm over the new layout's grid, dialog, add button and
        // button bar, replacing the one held before.
        basicForm = new AraBasicForm(this, grid, dialog, id_add_new_item, form_buttons);

        String subTitle = "";
        InitToolbar("آموزش", subTitle);
        setDefaultMenuManager_List(this, basicForm);
    }

    private void InitToolbar(String title, String subTitle) {
        // Reassigned on every screen build, so the drawer listener in InitMenu closes the drawer
        // of the layout now shown.
        mDrawerLayout = findViewById(R.id.learning_drawer);
        Toolbar toolbar = findViewById(R.id.learning_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(title);
        toolbar.setSubtitle(subTitle);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(params);

        // The toolbar is a new view after each setContentView, so setSupportActionBar has to run
        // again on every screen build.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }
    }

    private void InitMenu(final List<Integer> perms) {
        NavigationView navigationView = findViewById(R.id.learning_nav_view);
        // Layouts without learning_nav_view skip all menu setup, including the listener.
        if (navigationView != null) {
            Menu menuNav = navigationView.getMenu();

            // Each drawer item stays visible only if perms contains its group's مشاهده id from
            // LearningPermitions; for example LRN_Course stays when perms holds 201005.
            if (!Tools.Contains(perms, LearningPermitions.LRN_Contracts.مشاهده))
                menuNav.findItem(R.id.LRN_Contracts).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_Course.مشاهده))
                menuNav.findItem(R.id.LRN_Course).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_CourseSessions.مشاهده))
                menuNav.findItem(R.id.LRN_CourseSessions).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_PersonPresentation.مشاهده))
                menuNav.findItem(R.id.LRN_PersonPresentation).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_CourseLessons.مشاهده))
                menuNav.findItem(R.id.LRN_CourseLessons).setVisible(false);

            if (!Tools.Contains(perms, LearningPermitions.LRN_Persons.مشاهده))
                menuNav.findItem(R.id.LRN_Persons).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_Teachers.مشاهده))
                menuNav.findItem(R.id.LRN_Teachers).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_Requesters.مشاهده))
                menuNav.findItem(R.id.LRN_Requesters).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_Classes.مشاهده))
                menuNav.findItem(R.id.LRN_Classes).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_CostDef.مشاهده))
                menuNav.findItem(R.id.LRN_CostDef).setVisible(false);

            if (!Tools.Contains(perms, LearningPermitions.LRN_EvaluationDef.مشاهده))
                menuNav.findItem(R.id.LRN_EvaluationDef).setVisible(false);

            if (!Tools.Contains(perms, LearningPermitions.LRN_OrgCategories.مشاهده))
                menuNav.findItem(R.id.LRN_OrgCategories).setVisible(false);
            if (!Tools.Contains(perms, LearningPermitions.LRN_Organizations.مشاهده))
                menuNav.findItem(R.id.LRN_Organizations).setVisible(false);

            if (!Tools.Contains(perms, LearningPermitions.LRN_Setting.مشاهده))
                menuNav.findItem(R.id.LRN_Setting).setVisible(false);

            // The listener captures perms, hence final, and is bound to the navigation view of the
            // layout current when InitMenu runs.
            navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem menuItem) {
                    int id = menuItem.getItemId();
                    // Order matters: setMenu swaps the layout, InitMenu reapplies hiding on the
                    // new drawer, then that drawer closes and the id is pushed. Picking the same
                    // item twice pushes it twice, so Back then rebuilds that screen once more.
                    LearningActivity.this.setMenu(id, perms);
                    LearningActivity.this.InitMenu(perms);
                    mDrawerLayout.closeDrawers();
                    history.push(id);
                    return true;
                }
            });
        }
    }

    /**
     * Called by the drawer listener and by onBackPressed; it only picks and builds the screen,
     * while pushing to history stays with the callers.
     */
    void setMenu(int id, List<Integer> perms) {
        // Any id other than dashboard and settings opens the generic list layout. LRN_Setting is
        // the settings item InitMenu shows with the settings view permission.
        if (id == R.id.learning_dashboard)
            SetVisible_Dashboard(perms);
        else if (id == R.id.learning_setting || id == R.id.LRN_Setting)
            SetVisible_Setting(perms);
        else
            SetVisible_Main(id, perms);
    }
}
