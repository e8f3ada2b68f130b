/*
 * Builds the HR dashboard from four count cards added to the given layout. Each card has a refresh
 * callback that calls the matching count service, and a tap callback that opens the related list
 * screen when the user holds its view permission. AddDashboards must run first, since it stores
 * the activity and permission list that both callbacks read. Each card is tied to its service call
 * and target screen only through the name string it is created with.
 */
package ara.hr;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import ara.hr.svc.ARA_HR_BIZ_HR_MainClass;
import ara.utils.DialogCallback;
import ara.utils.Tools;
import ara.utils.dashboard.AraDashboard;
import ara.utils.dashboard.DashboardCard;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.dashboard.DashboardChartBarH;
import ara.utils.dashboard.DashboardChartPie;
import ara.utils.dashboard.DashboardMap;
import ara.utils.dashboard.DashboardTable;
import ara.utils.dashboard.ShowDashboardCallback;

import java.util.List;
import java.util.Map;

public class HRDashboard {
    /**
     * Set by AddDashboards and used by the inner callbacks for service calls and screen switches.
     */
    HRActivity context;
    List<Integer> perms;

    public void AddDashboards(HRActivity context, LinearLayout dashboard,List<Integer> perms){
        this.context = context;
        this.perms = perms;

        DashInfo di1 = addCard(dashboard,"GetDashboard_Count_PersonData","تعداد پرسنل");
        DashInfo di2 = addCard(dashboard,"GetDashboard_Count_JobAds","تعداد آگهی های تبلیغاتی");
        DashInfo di3 = addCard(dashboard,"GetDashboard_Count_Employment","تعداد جذب و استعداد یابی");
        DashInfo di4 = addCard(dashboard,"GetDashboard_Count_OrgChart","تعداد رده های سازمانی");



        // Each card loads at once, with a 3600-second cache and errors not shown.
        di1.callback.refresh(di1.view,3600, false);
        di2.callback.refresh(di2.view,3600, false);
        di3.callback.refresh(di3.view,3600, false);
        di4.callback.refresh(di4.view,3600, false);
    }

    // dashboard base callback class
    public class showDashboardCallback extends ShowDashboardCallback
    {
        String dashName = "";
        public showDashboardCallback(String dashName){
            this.dashName = dashName;
        }

        /**
         * The name selects which count service is called, and a name matching none of the four
         * loads nothing. The view is cast to DashboardCard, so this refresh expects a card view.
         */
        @Override
        public void refresh(View c,int cacheSeconds,Boolean showError) {
            if(dashName=="GetDashboard_Count_Employment") ARA_HR_BIZ_HR_MainClass.GetDashboard_Count_Employment(new AraDashboard.callbackCountDash(context, (DashboardCard) c,showError),cacheSeconds,true);
            else if(dashName=="GetDashboard_Count_JobAds") ARA_HR_BIZ_HR_MainClass.GetDashboard_Count_JobAds(new AraDashboard.callbackCountDash(context, (DashboardCard) c,showError),cacheSeconds,true);
            else if(dashName=="GetDashboard_Count_OrgChart") ARA_HR_BIZ_HR_MainClass.GetDashboard_Count_OrgChart(new AraDashboard.callbackCountDash(context, (DashboardCard) c,showError),cacheSeconds,true);
            else if(dashName=="GetDashboard_Count_PersonData") ARA_HR_BIZ_HR_MainClass.GetDashboard_Count_PersonData(new AraDashboard.callbackCountDash(context, (DashboardCard) c,showError),cacheSeconds,true);
        }
    }

    /**
     * Each add method builds a DashInfo, creates the widget with its refresh callback and appends
     * it to the layout. Only addCard also attaches a tap callback.
     */
    public DashInfo addBarChart(LinearLayout dashLay,String dashName,String title){
        DashInfo df = new DashInfo(dashName);
        df.view =  new DashboardChartBar(context,title,df.callback);
        dashLay.addView(df.view);
        return df;
    }
    public DashInfo addBarChartH(LinearLayout dashLay,String dashName,String title){
        DashInfo df = new DashInfo(dashName);
        df.view =  new DashboardChartBarH(context,title,df.callback);
        dashLay.addView(df.view);
        return df;
    }
    public DashInfo addCard(LinearLayout dashLay,String dashName,String title){
        DashInfo df = new DashInfo(dashName);
        df.view =  new DashboardCard(context,title,df.callback,new callback_ShowForm(dashName));
        dashLay.addView(df.view);
        return df;
    }
    public DashInfo addPieChart(LinearLayout dashLay,String dashName,String title){
        DashInfo df = new DashInfo(dashName);
        df.view =  new DashboardChartPie(context,title,df.callback);
        dashLay.addView(df.view);
        return df;
    }
    public DashInfo addTable(LinearLayout dashLay,String dashName,String title,Map<String,String> cols){
        DashInfo df = new DashInfo(dashName);
        df.view =  new DashboardTable(context,title,cols,df.callback);
        dashLay.addView(df.view);
        return df;
    }
    public DashInfo addMap(LinearLayout dashLay,String dashName,String title){
        DashInfo df = new DashInfo(dashName);
        df.view =  new DashboardMap(context,title,df.callback);
        dashLay.addView(df.view);
        return df;
    }
    /**
     * Pairs a dashboard widget with the refresh callback built from its name. The add methods fill
     * in the view after construction.
     */
    class DashInfo{
        public View view;
        public Boolean showed = false;
        public ShowDashboardCallback callback;

        public DashInfo(String name) {
            this.callback = new showDashboardCallback(name);
        }
    }

    /**
     * Tap handler for a card, keyed by the same name string as that card's refresh callback.
     */
    public class callback_ShowForm extends DialogCallback{
        String dashName;
        public callback_ShowForm(String dialogName){
            this.dashName = dialogName;
        }
        @Override
        public void onSuccess(Context cntx, Object data, DialogInterface dialog) {
            // Without the view permission a tap opens nothing. SetVisible_Main pushes the screen
            // opened here onto the activity's back history.
            if(dashName == "GetDashboard_Count_Employment" &&
                    Tools.Contains(perms,HRPermitions.HR_Employment.مشاهده)) context.SetVisible_Main(R.id.hr_employment,perms);
            else if(dashName == "GetDashboard_Count_JobAds" &&
                    Tools.Contains(perms,HRPermitions.HR_JobAds.مشاهده)) context.SetVisible_Main(R.id.hr_jobadds,perms);
            else if(dashName == "GetDashboard_Count_OrgChart" &&
                    Tools.Contains(perms,HRPermitions.HR_OrgChart.مشاهده)) context.SetVisible_Main(R.id.hr_orgchart,perms);
            else if(dashName == "GetDashboard_Count_PersonData" &&
                    Tools.Contains(perms,HRPermitions.HR_Person.مشاهده)) context.SetVisible_Main(R.id.hr_person,perms);

           // InitMenu runs after every tap, whether or not a screen opened, so the drawer of the
           // current layout is re-filtered and its listener rewired.
           context.InitMenu(perms);
        }
    }
}
