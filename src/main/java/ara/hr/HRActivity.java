/*
 * Hosts the HR module screens: a dashboard, a help page, and list/form screens for four view
 * classes, chosen from a navigation drawer that is filtered by the permission codes passed in the
 * launching intent. Each screen switch replaces the content view, so the toolbar and drawer are
 * rebuilt and InitMenu must run again to re-hide items and rewire the listener. A stack of menu
 * ids records navigation for the back button. The static activity and basicForm fields let
 * handleMessage refresh the open list from outside.
 */
package ara.hr;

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

import ara.hr.view.HR_Employment;
import ara.hr.view.HR_JobAds;
import ara.hr.view.HR_OrgChart;
import ara.hr.view.HR_PersonData;
import ara.utils.SysActivity;
import ara.utils.Tools;
import ara.utils.form.AraBasicForm;
import ara.utils.grid.AraGridPaging;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

import java.util.List;
import java.util.Stack;

public class HRActivity extends SysActivity
{
	/**
	 * Static handle to the live instance. handleMessage reads it and onDestroy clears it.
	 */
	public static HRActivity activity;
	List<Integer> perms;
	/**
	 * Starts at -1 and is set from the settings spinner to the value mapped to the selected
	 * position.
	 */
	public static int mnlVCodeInt=-1;
	List<Integer> spinnerMapValue;
	private static AraBasicForm basicForm = null;
	/**
	 * Holds the menu ids of visited screens, with the dashboard at the bottom. An id is pushed
	 * only when it differs from the top, so reselecting the current screen adds nothing.
	 */
	private Stack<Integer> history=new Stack<>();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The dashboard must become the content view before InitMenu runs, since InitMenu looks up
		// the drawer in the current layout.
		perms=getIntent().getIntegerArrayListExtra("perms");
		SetVisible_Dashboard(perms);
		InitMenu(perms);
		activity = this;
		history.push(R.id.hr_Dashboard);
	}
 	@Override
 	protected void onDestroy() {
 	    // Clearing only when this instance is the current one keeps a newer instance's static
 	    // references intact.
 	    if (activity == this) {
 	        activity = null;
 	        basicForm = null;
 	    }
 	    super.onDestroy();
 	}

 	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
	}
	@Override
	public void onBackPressed()
	{
		// An open form dialog is closed back to the grid before any screen navigation happens.
		if( basicForm!=null && basicForm.IsDialogVisible() == true)
			basicForm.SetVisible_Grid();
		else if(history.size() <= 1) {
			backToTabHost();
		}
		else {
			// The current id is popped and the one beneath it is rebuilt, so each back press consumes
			// one entry. With only the dashboard left, back goes to the parent activity.
			history.pop();
			setMenu(history.peek(),perms);
			InitMenu(perms);
		}
	}

	/**
	 * Refreshes the shown list for the given table only when mutation 1 or 2 arrives while the
	 * open form holds an HR_Employment view. With no live activity or form it does nothing.
	 */
	public static void handleMessage(int mutationNo,String table){
		if (activity!=null && activity.basicForm !=null){
			if(((mutationNo==1) && activity.basicForm.abView instanceof HR_Employment) ||
					((mutationNo==2) && activity.basicForm.abView instanceof HR_Employment)) {
				basicForm.RefreshList(activity,table);
			}
		}
	}

	private void SetVisible_Dashboard(List<Integer> perms){
		setContentView(R.layout.sys_hr_dashboard);
		LinearLayout dashboard = findViewById(R.id.hr_dashboard);
		new HRDashboard().AddDashboards(this,dashboard,perms);

        // set toolbar option
		InitToolbar("منابع انسانی","داشبورد");

		// set drawer menu
		setDefaultMenuManager_Empty();
	}
	private void SetVisible_Help(List<Integer> perms){
		String htmlText = "" +
				"- تعریف کالا.\n" +
				"- تعریف خدمات.\n" +
				"- تجهیزات.\n" +
				"- اشخاص.\n" +
				"- محل ها.\n" +
				"- مخاطبین\n" +
				"";
		setContentView(R.layout.sys_hr_help);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/vazir.ttf");
		TextView lbl = (TextView) findViewById(R.id.hr_lbl2);
		lbl.setTypeface(typeface);
		lbl.setText(htmlText);

		// set toolbar option
		InitToolbar("منابع انسانی","داشبورد");

		// set drawer menu
		setDefaultMenuManager_Empty();
	}
	private void SetVisible_Setting(List<Integer> perms){
		setContentView(R.layout.sys_hr_setting);
		// set toolbar option
		InitToolbar("منابع انسانی","تنظیمات");

		// set drawer menu
		setDefaultMenuManager_Empty();

		Button Coding_save_setting = (Button) findViewById(R.id.hr_save_setting);

		Coding_save_setting.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Spinner Coding_mnlVCodeInt = activity.findViewById(R.id.hr_mnlVCodeInt);
				int pos = Coding_mnlVCodeInt.getSelectedItemPosition();
				// The spinner position indexes spinnerMapValue, which must hold one value per
				// spinner entry.
				mnlVCodeInt = spinnerMapValue.get(pos);
			}
		});

	}

	public void SetVisible_Main(int id, List<Integer> perms){
		// Re-entering from the back button or from the drawer listener finds this id already on
		// top, so it is not pushed twice.
		if (history.peek() != id) history.push(id);
		setContentView(R.layout.sys_hr);
		// get object from xml
		View dialog = findViewById(R.id.hr_dialog);
		AraGridPaging grid = (AraGridPaging) findViewById(R.id.hr_grid);
		FloatingActionButton id_add_new_item = findViewById(R.id.hr_grid_add_new_item);
		LinearLayout form_buttons = findViewById(R.id.hr_grid_buttons);

		// set view to basic form
		basicForm = new AraBasicForm(this,grid,dialog,id_add_new_item,form_buttons);
		String subTitle = "";

		// An id that matches none of the four leaves the subtitle empty and the form with no view
		// class.
		if(id==R.id.hr_employment) subTitle = basicForm.InitClass(new HR_Employment(perms,this));
		else if(id==R.id.hr_person) subTitle = basicForm.InitClass(new HR_PersonData(perms,this));
		else if(id==R.id.hr_orgchart) subTitle = basicForm.InitClass(new HR_OrgChart(perms,this));
		else if(id==R.id.hr_jobadds) subTitle = basicForm.InitClass(new HR_JobAds(perms,this));

		// set toolbar option
		InitToolbar("منابع انسانی",subTitle);

		// set drawer menu
		setDefaultMenuManager_List(this,basicForm);

	}

	private void InitToolbar(String title,String subTitle)
	{
		// mDrawerLayout is looked up in the layout just set, and the drawer listener closes it, so
		// this must follow each setContentView.
		mDrawerLayout = (DrawerLayout) findViewById(R.id.hr_drawer);
		Toolbar toolbar = (Toolbar) findViewById(R.id.hr_toolbar);
		toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
		toolbar.setTitle(title);
		toolbar.setSubtitle(subTitle);

		ViewGroup.MarginLayoutParams mlp1 = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
		toolbar.setLayoutParams(mlp1);

		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
	}
	public void InitMenu(List<Integer> perms){
		NavigationView navigationView = findViewById(R.id.hr_nav_view);
		// Layouts without the navigation view skip the menu setup.
		if (navigationView != null) {

			Menu menuNav = navigationView.getMenu();
			// Each item stays visible only if perms contains that section's مشاهده code.
			if (!Tools.Contains(perms, HRPermitions.HR_Person.مشاهده))
				menuNav.findItem(R.id.hr_person).setVisible(false);


			if (!Tools.Contains(perms, HRPermitions.HR_Employment.مشاهده))
				menuNav.findItem(R.id.hr_employment).setVisible(false);
			if (!Tools.Contains(perms, HRPermitions.HR_JobAds.مشاهده))
				menuNav.findItem(R.id.hr_jobadds).setVisible(false);
			if (!Tools.Contains(perms, HRPermitions.HR_OrgChart.مشاهده))
				menuNav.findItem(R.id.hr_orgchart).setVisible(false);


			navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
				@Override
				public boolean onNavigationItemSelected(MenuItem menuItem) {

					int id = menuItem.getItemId();
					setMenu(id,perms);

					// auto update menu
					InitMenu(perms);

					// close drawer
					mDrawerLayout.closeDrawers();
					// SetVisible_Main has already pushed main-screen ids, so in practice this
					// pushes only dashboard or help ids.
					if (history.peek() != id) history.push(id);
					return true;
				}
			});


		}
	}
	void setMenu(int id,List<Integer> perms){

		// Dashboard and help have their own builders, and every other id goes to SetVisible_Main.
		if(id==R.id.hr_Dashboard) SetVisible_Dashboard(perms);
		else if(id==R.id.hr_help) SetVisible_Help(perms);
		else SetVisible_Main(id,perms);
	}
}
