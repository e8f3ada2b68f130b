/*
 * Builds the coding screens: a dashboard of count cards, a help page, a settings page, and
 * list/dialog screens for contacts, goods, services, instruments, persons, locations and their
 * categories and types. Each screen replaces the whole content view, so the toolbar, the
 * navigation menu and its permission filtering are rebuilt after every switch. A stack of menu ids
 * records the screens visited, and the back key walks that stack. The activity and its current
 * AraBasicForm are kept in static fields so that handleMessage and the dashboard cards can reach
 * them from outside.
 */
package ara.coding;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import ara.coding.view.Coding_Contact;
import ara.coding.view.Coding_Goods;
import ara.coding.view.Coding_GoodsCat;
import ara.coding.view.Coding_InstCat;
import ara.coding.view.Coding_InstType;
import ara.coding.view.Coding_Instrument;
import ara.coding.view.Coding_Location;
import ara.coding.view.Coding_LocationCat;
import ara.coding.view.Coding_Person;
import ara.coding.view.Coding_Wage;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.grid.AraGridPaging;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Stack;

public class CodingActivity extends SysActivity {

    /**
     * Points to the live instance from onCreate until onDestroy; handleMessage and the settings
     * save listener reach views through it.
     */
    public static CodingActivity activity;
    List<Integer> perms;
    List<Integer> spinnerMapValue;
    /**
     * Set only by the settings save button and stays -1 until it is pressed.
     */
    public static int mnlVCodeInt=-1;
    /**
     * Ids of visited screens, bottom always the dashboard pushed in onCreate; the top is never
     * pushed twice in a row.
     */
    private Stack<Integer> history;
    /**
     * Replaced by each SetVisible_Main call and kept static so the back key and handleMessage act
     * on the list screen currently shown.
     */
    private static AraBasicForm basicForm = null;

    public CodingActivity() {
        history= new Stack<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The permission codes passed by the launching intent decide which menu entries and
        // dashboard shortcuts are reachable.
        perms =getIntent().getIntegerArrayListExtra("perms");
        SetVisible_Dashboard(perms);
        // Runs after the dashboard layout is set, because InitMenu looks up the navigation view
        // inside the current content view.
        InitMenu(perms);
        activity=this;
        history.push(R.id.coding_Dashboard);

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Static fields are cleared only when they still belong to this instance, so a newer
        // instance created before this one is destroyed keeps its references.
        if (activity == this) {
            activity = null;
            basicForm = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // An open edit dialog is closed back to its grid first; the history is touched only when
        // no dialog is showing.
        if (basicForm !=null && basicForm.IsDialogVisible())
            basicForm.SetVisible_Grid();
        else {
            // With only the dashboard left, back is forwarded to the parent activity.
            if (history.size() <= 1) {
                backToTabHost();
            }
            else {

                // For example a stack of dashboard, goods, help becomes dashboard, goods and the
                // goods list is rebuilt; SetVisible_Main finds goods already on top and does not
                // push it again.
                history.pop();
                int id = history.peek();
                setMenu(id,perms);
                // setMenu replaced the layout, so the menu must be filtered and wired again.
                InitMenu(perms);
            }
        }


    }

    public static void handleMessage(int  mnlView,String data) {
        if (activity!=null && basicForm!=null) {
            // By operator precedence this reads as mnlView 1 or 2 together with a contact form on
            // screen; any other message or form is ignored.
            if (mnlView==1 && basicForm.abView instanceof Coding_Contact || mnlView==2 && basicForm.abView instanceof Coding_Contact )
                basicForm.RefreshList(activity,data);
        }
    }

    private void SetVisible_Dashboard (List<Integer> perms){
        // Replacing the content view drops any list form's views, so the toolbar and an empty
        // options menu are set up again.
        setContentView(R.layout.sys_coding_dashboard);
        LinearLayout dashboard = (LinearLayout) findViewById(R.id.coding_dashboard);
        CodingDashboard dash= new CodingDashboard();
        dash.AddDashboards(this,dashboard,perms);

        InitToolbar("کدینگ اطلاعات", "داشبورد");
        setDefaultMenuManager_Empty();

    }

    private void SetVisible_Help (List<Integer> perms){
        String Help_text="- تعریف کالا.\n"+"- تعریف خدمات.\n"+"- تجهیزات.\n"+"- اشخاص.\n"+"- محل ها.\n"+
                "- مخاطبین\n";
        setContentView(R.layout.sys_coding_help);
        // The font is loaded from the app assets on each visit to the help page.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");
        TextView lbl=(TextView)findViewById(R.id.coding_lbl2);
        lbl.setTypeface(tf);
        lbl.setText(Help_text);
        InitToolbar("کدینگ اطلاعات", "داشبورد");
        setDefaultMenuManager_Empty();

    }

    private void SetVisible_Setting(List<Integer> perms){

        setContentView(R.layout.sys_coding_setting);
        InitToolbar("کدینگ اطلاعات", "تنظیمات");

        setDefaultMenuManager_Empty();

        Button Coding_save_setting =(Button)findViewById(R.id.coding_save_setting);
        Coding_save_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The spinner is looked up through the static activity when the button is clicked,
                // inside the settings layout set above.
                Spinner Coding_mnlVCodeInt = (Spinner) activity.findViewById(R.id.coding_mnlVCodeInt);
                int pos=Coding_mnlVCodeInt.getSelectedItemPosition();
                // The spinner position is mapped to a stored value through spinnerMapValue rather
                // than used directly.
                mnlVCodeInt=spinnerMapValue.get(pos);
            }
        });


    }

    public void SetVisible_Main(int id, List<Integer> perms) {
        // Pushing here covers entries from both the drawer and dashboard cards; when back re-shows
        // the top screen nothing is pushed.
        if (history.peek() != id) history.push(id);

        String title="";

        setContentView(R.layout.sys_coding);

        // Prepare Dialog layout
        View dialog=findViewById(R.id.coding_dialog);

        // Prepare Grid Layout
        AraGridPaging grid=(AraGridPaging)findViewById(R.id.coding_grid);
        // Prepare BasicForm
        FloatingActionButton id_add_new_item=(FloatingActionButton)findViewById(R.id.coding_grid_add_new_item);
        LinearLayout form_buttons=(LinearLayout)findViewById(R.id.coding_grid_buttons);
        // The form binds the grid, dialog, add button and button bar of the layout just inflated,
        // so it must be created after setContentView.
        basicForm=new AraBasicForm(this,grid,dialog, id_add_new_item, form_buttons);

        // Each menu id picks the view class the form will show; InitClass returns that view's
        // title, and an unmatched id leaves the subtitle empty.
        if (id == R.id.coding_contact)
            title=basicForm.InitClass(new Coding_Contact(perms,this));
        else if (id == R.id.coding_goods)
            title=basicForm.InitClass(new Coding_Goods(perms,this));
        else if (id == R.id.coding_instrument)
            title=basicForm.InitClass(new Coding_Instrument(perms,this));
        else if (id == R.id.coding_location)
            title=basicForm.InitClass(new Coding_Location(perms,this));
        else if (id == R.id.coding_person)
            title=basicForm.InitClass(new Coding_Person(perms,this));
        else if (id == R.id.coding_wage)
            title=basicForm.InitClass(new Coding_Wage(perms,this));
        else if (id == R.id.coding_locationcat)
            title=basicForm.InitClass(new Coding_LocationCat(perms,this));
        else if (id == R.id.coding_goodscat)
            title=basicForm.InitClass(new Coding_GoodsCat(perms,this));
        else if (id == R.id.coding_instcat)
            title=basicForm.InitClass(new Coding_InstCat(perms,this));
        else if (id == R.id.coding_insttype)
            title=basicForm.InitClass(new Coding_InstType(perms,this));

        InitToolbar("کدینگ اطلاعات", title);
        // Hands the new form to the inherited menu manager so the options menu acts on this list.
        setDefaultMenuManager_List(this,basicForm);


    }



    private void InitToolbar(String _title, String _suttitle) {

        // Stored in the inherited field so the navigation listener can close this layout's drawer.
        mDrawerLayout = (DrawerLayout) findViewById(R.id.coding_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.coding_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle(_title);
        toolbar.setSubtitle(_suttitle);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        toolbar.setLayoutParams(params);

        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

    }

    public void InitMenu(final List<Integer> perms) {
        NavigationView navigationView = (NavigationView) findViewById(R.id.coding_nav_view);
        // Layouts without a coding_nav_view skip menu setup entirely.
        if (navigationView == null)
            return;

        // Hide the menu items the user has no permission for
        Menu menuNav=navigationView.getMenu();

        // Every entry is hidden unless perms contains its code; the same codes gate the dashboard
        // card shortcuts in CodingDashboard.
        if (!(Tools.Contains(perms, 991000)))
            menuNav.findItem(R.id.coding_contact).setVisible(false);
        if (!(Tools.Contains(perms, 991004)))
            menuNav.findItem(R.id.coding_goods).setVisible(false);
        if (!(Tools.Contains(perms, 991016)))
            menuNav.findItem(R.id.coding_instrument).setVisible(false);
        if (!(Tools.Contains(perms, 991024)))
            menuNav.findItem(R.id.coding_location).setVisible(false);
        if (!(Tools.Contains(perms, 991032)))
            menuNav.findItem(R.id.coding_person).setVisible(false);
        if (!(Tools.Contains(perms, 991036)))
            menuNav.findItem(R.id.coding_wage).setVisible(false);


        if (!(Tools.Contains(perms, 991008)))
            menuNav.findItem(R.id.coding_goodscat).setVisible(false);
        if (!(Tools.Contains(perms, 991012)))
            menuNav.findItem(R.id.coding_instcat).setVisible(false);
        if (!(Tools.Contains(perms, 991020)))
            menuNav.findItem(R.id.coding_insttype).setVisible(false);
        if (!(Tools.Contains(perms, 991028)))
            menuNav.findItem(R.id.coding_locationcat).setVisible(false);

        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {
                        int id = menuItem.getItemId();
                        // setMenu switches the layout first, then InitMenu wires the new
                        // navigation view, since the old one was discarded with the previous
                        // layout.
                        setMenu(id, perms);
                        InitMenu(perms);

                        // close drawer when item is tapped
                        mDrawerLayout.closeDrawers();
                        // Needed for dashboard and help, which SetVisible_Main never pushes; for
                        // list screens the id is already on top, so this push is skipped.
                        if (history.peek() != id) history.push(id);
                        return true;
                    }
                });

    }

    /**
     * Dashboard and help get their own layouts; every other id, including settings, goes to the
     * list screen.
     */
    void setMenu(int id, final List<Integer> perms) {
              if (id == R.id.coding_Dashboard)
                SetVisible_Dashboard(perms);
            else if (id == R.id.coding_help)
                  SetVisible_Help(perms);
            else SetVisible_Main(id, perms);
    }


}
