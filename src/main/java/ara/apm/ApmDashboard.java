/*
 * Builds the tiles of the user-management dashboard and loads their data. AddDashboards stores the
 * activity in a static field, adds a user-count card and a login bar chart, and then asks each
 * tile to refresh with a one-hour cache and errors hidden. Each tile gets a callback that picks
 * the service call by tile name and passes the location code currently chosen in the activity. The
 * card also gets a tap handler that may open the user list.
 */
package ara.apm;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import ara.apm.svc.ARA_APM_BIZ_APM_MainClass;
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

public class ApmDashboard {

    /**
     * Static so the static callback class can reach it; each AddDashboards call overwrites it with
     * the latest activity.
     */
    static ApmActivity context;
    List<Integer> perms;

    public void AddDashboards(
            ApmActivity context,
            LinearLayout dashboard,
            List<Integer> perms) {

        ApmDashboard.context = context;
        this.perms = perms;

        DashInfo di1 = addCard(dashboard, "GetDashboard_UserCount", "تعداد کاربران");
        DashInfo di2 = addBarChart(dashboard, "GetDashboard_Last24HourLogins", "تعداد ورودهای امروز");

        // 3600 is the cache lifetime in seconds handed to the service call, one hour; false keeps
        // load errors from being shown.
        di1.callback.refresh(di1.view, 3600, false);
        di2.callback.refresh(di2.view, 3600, false);
    }

    /**
     * Every add method follows one pattern: build the info with its callback, build the view with
     * that callback, and append the view to the layout. The view type must be the one refresh
     * casts to for that name.
     */
    public DashInfo addBarChart(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBar(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    public DashInfo addBarChartH(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBarH(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    public DashInfo addCard(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardCard(context, title, df.callback,
                new callback_ShowForm(dashName));
        dashLay.addView(df.view);
        return df;
    }

    public DashInfo addPieChart(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartPie(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    public DashInfo addTable(LinearLayout dashLay, String dashName, String title, Map<String, String> cols) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardTable(context, title, cols, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    public DashInfo addMap(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardMap(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    /**
     * Pairs a tile view with its refresh callback; the callback is created in the constructor
     * because each view constructor needs it.
     */
    public static class DashInfo {
        public View view;
        public ShowDashboardCallback callback;
        public Boolean showed=false;
        public DashInfo(String name) {
            callback = new showDashboardCallback(name);
        }
    }

    public static class showDashboardCallback extends ShowDashboardCallback{

        String dashName;

        public showDashboardCallback(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void refresh(View c, int cacheSeconds, Boolean showError) {

            if (dashName == "GetDashboard_UserCount") {
                ARA_APM_BIZ_APM_MainClass.GetDashboard_UserCount(ApmActivity.mnlVCodeInt,
                        new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError),
                        cacheSeconds, true);
            } else if (dashName == "GetDashboard_Last24HourLogins") {
                ARA_APM_BIZ_APM_MainClass.GetDashboard_Last24HourLogins(ApmActivity.mnlVCodeInt,
                        new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError),
                        cacheSeconds, true);
            } else if (dashName == "GetDashboard_Last5Loges") {
                ARA_APM_BIZ_APM_MainClass.GetDashboard_Last5Loges(ApmActivity.mnlVCodeInt,
                        new AraDashboard.callbackTableDash(context, (DashboardTable) c, showError),
                        cacheSeconds, true);
            }
        }
    }

    /**
     * Inner rather than static because it reads this instance's perms.
     */
    public class callback_ShowForm extends DialogCallback {
        String dashName;

        public callback_ShowForm(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            // 100001 is base_id plus 1. Tapping the card opens the user list only for the
            // user-count card and only when that id is in perms.
            if (dashName == "GetDashboard_UserCount" && Tools.Contains(perms, ApmPermitions.Users.مشاهده)) {

                context.SetVisible_Main(R.id.apm_user, perms);

            }
            // Runs on every tap, so the drawer is filtered again whether or not the layout was
            // swapped.
            context.InitMenu(perms);
        }
    }

}
