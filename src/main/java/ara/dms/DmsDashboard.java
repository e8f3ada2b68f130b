/*
 * Builds the archive dashboard: a file-count card, a bar chart of today's transactions and a table
 * of recent log entries, each added to the given LinearLayout. Every widget is paired in a
 * DashInfo with a callback keyed by a dash name, and refresh uses that name to pick which
 * ARA_DMS_BIZ_DMS_MainClass call feeds the widget and which AraDashboard callback wraps it.
 * AddDashboards must run before the add methods, because it stores the activity and permissions
 * that they and the callbacks read. Tapping the card goes through callback_ShowForm, which can
 * open the file list in the activity.
 */
package ara.dms;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import ara.dms.svc.ARA_DMS_BIZ_DMS_MainClass;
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

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DmsDashboard {

    /**
     * Holds a dashboard view together with the refresh callback built from its dash name.
     */
    class DashInfo {
        public Boolean showed = false;
        public ShowDashboardCallback callback;
        public View view;

        public DashInfo(String dashName) {
            callback = new showDashboardCallback(dashName);
        }
    }

    public class showDashboardCallback extends ShowDashboardCallback {
        String dashName;

        public showDashboardCallback(String dashName) {
            this.dashName = dashName;
        }

        /**
         * The view is cast to the widget type that matches the name, so each name must be paired
         * with the widget built for it, e.g. GetDashboard_FileCount with a DashboardCard from
         * addCard; names not listed leave the view untouched.
         */
        @Override
        public void refresh(View view, int cache_second,  Boolean showError) {
            if (dashName == "GetDashboard_Last24HourTransactions") {
                ARA_DMS_BIZ_DMS_MainClass.GetDashboard_Last24HourTransactions(
                        new AraDashboard.callbackBarChartDash(DmsDashboard.this.context, (DashboardChartBar) view, showError),
                        cache_second, true);
            } else if (dashName == "GetDashboard_FileCount") {
                ARA_DMS_BIZ_DMS_MainClass.GetDashboard_FileCount(
                        new AraDashboard.callbackCountDash(DmsDashboard.this.context, (DashboardCard) view, showError),
                        cache_second, true);
            } else if (dashName == "GetDashboard_Last5Loges") {
                ARA_DMS_BIZ_DMS_MainClass.GetDashboard_Last5Loges(
                        new AraDashboard.callbackTableDash(DmsDashboard.this.context, (DashboardTable) view, showError),
                        cache_second, true);
            }
        }
    }

    /**
     * Set by AddDashboards; the add methods pass it to each widget, and the inner callbacks call
     * back into it.
     */
    DmsActivity context;
    List<Integer> perms;


    public void AddDashboards(DmsActivity context, LinearLayout dashboard, List<Integer> perms) {
        this.context = context;
        this.perms = perms;

        DashInfo di1 = addCard(dashboard, "GetDashboard_FileCount", "تعداد فایلها");
        DashInfo di2 = addBarChart(dashboard, "GetDashboard_Last24HourTransactions", "تعداد تراکنشهای امروز");

        // LinkedHashMap keeps insertion order, so the table columns appear in the order listed
        // here, each key mapped to its header title.
        Map<String, String> cols = new LinkedHashMap<>();
        cols.put("logCreateDateDtm", "زمان");
        cols.put("usrInfoStr", "کاربر");
        cols.put("logTitle", "عنوان");
        cols.put("logIp", "IP");
        cols.put("logDesc", "شرح");
        DashInfo di3 = addTable(dashboard, "GetDashboard_Last5Loges", "آخرین تراکنشها", cols);

        // Each widget is loaded once on build with cache_second 60 * 60 = 3600 and showError
        // false.
        di1.callback.refresh(di1.view, 60 * 60, false);
        di2.callback.refresh(di2.view, 60 * 60, false);
        di3.callback.refresh(di3.view, 60 * 60, false);
    }

    /**
     * Every add method follows the same steps: make the DashInfo, build the widget with its
     * callback, append it to the layout and return the pair.
     */
    public DashInfo addBarChart(LinearLayout dash_lay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBar(context, title, df.callback);
        dash_lay.addView(df.view);

        return df;
    }

    public DashInfo addBarChartH(LinearLayout dash_lay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBarH(context, title, df.callback);
        dash_lay.addView(df.view);

        return df;
    }

    public DashInfo addCard(LinearLayout dash_lay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        // Only cards get a second callback, which runs when the card is tapped.
        df.view = new DashboardCard(context, title, df.callback, new callback_ShowForm(dashName));
        dash_lay.addView(df.view);

        return df;
    }

    public DashInfo addPieChart(LinearLayout dash_lay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartPie(context, title, df.callback);
        dash_lay.addView(df.view);

        return df;
    }

    public DashInfo addTable(LinearLayout dash_lay, String dashName, String title, Map<String, String> cols) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardTable(context, title, cols, df.callback);
        dash_lay.addView(df.view);

        return df;
    }

    public DashInfo addMap(LinearLayout dash_lay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardMap(context, title, df.callback);
        dash_lay.addView(df.view);

        return df;
    }

    public class callback_ShowForm extends DialogCallback {
        String dashName;

        public callback_ShowForm(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void onSuccess(Context context, Object Obj, DialogInterface dialog) {
            // Only the file-count card opens the file list, and only with file view permission;
            // SetVisible_Main pushes it onto the activity's history.
            if (dashName == "GetDashboard_FileCount" && Tools.Contains(perms, DmsPermitions.DMS_File.مشاهده))
                DmsDashboard.this.context.SetVisible_Main(R.id.dms_file, perms);

            // Runs either way to rewire the navigation view of whatever layout is now showing.
            DmsDashboard.this.context.InitMenu(perms);
        }
    }

}
