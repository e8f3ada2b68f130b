/*
 * Builds the accounting dashboard. AddDashboards adds two count cards, a bar chart and a table to
 * the given layout, then asks each to refresh with 3600 as cacheSeconds. Each panel is paired with
 * a showDashboardCallback that maps the panel name to a service call and a result handler for that
 * panel type. The count cards also get a callback_ShowForm that opens the matching form screen on
 * the owning AccActivity. AddDashboards sets the context and perms fields that both inner
 * callbacks read, so it must run before any callback fires.
 */
package ara.accounting;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_MainClass;
import ara.utils.DialogCallback;
import ara.utils.Tools;
import ara.utils.dashboard.AraDashboard;
import ara.utils.dashboard.DashboardCard;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.dashboard.DashboardChartBarH;
import ara.utils.dashboard.DashboardChartPie;
import ara.utils.dashboard.DashboardTable;
import ara.utils.dashboard.ShowDashboardCallback;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AccDashboard {
    AccActivity context;
    List<Integer> perms;

    public void AddDashboards(AccActivity context, LinearLayout dashboard, List<Integer> perms) {
        this.context = context;
        this.perms = perms;
        // The name given here is also the key both callbacks match on, so it must equal one of the
        // literals they test.
        final DashInfo didCount1 = addCard(dashboard, "GetDashboard_GoodsCount", "تعداد قلم کالا");
        final DashInfo didCount2 = addCard(dashboard, "GetDashboard_GoodsCount1", "تعداد قلم خدمات");
        final DashInfo did24 = addBarChart(dashboard, "GetDashboard_Last24HourTransactions", "تعداد فاکتورهای امروز");
        // LinkedHashMap keeps insertion order, so the table receives the columns in the order
        // listed, each as a data key mapped to its header text.
        final Map<String, String> cols = new LinkedHashMap<String, String>();
        cols.put("stgCreateDateDtm", "زمان");
        cols.put("strNameStr", "انبار");
        cols.put("gdsPartNameStr", "عنوان");
        cols.put("stgEnterValueFlt", "ورود");
        cols.put("stgExitValueFlt", "خروج");
        cols.put("stgDescStr", "شرح");
        final DashInfo did5Last = addTable(dashboard, "GetDashboard_Last5Loges", "آخرین خرید/فروش", cols);
        // Refresh starts only after all four panels are in the layout, with showError false for
        // this first load.
        didCount1.callback.refresh(didCount1.view, 3600, false);
        didCount2.callback.refresh(didCount2.view, 3600, false);
        did24.callback.refresh(did24.view, 3600, false);
        did5Last.callback.refresh(did5Last.view, 3600, false);
    }

    /**
     * Ties a panel view to its data callback; the callback is created first because each view
     * constructor takes it.
     */
    class DashInfo {
        public ShowDashboardCallback callback;
        public View view;
        public Boolean showed = false;

        public DashInfo(String name) {
            callback = new showDashboardCallback(name);
        }
    }

    public DashInfo addCard(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        // Only cards take a click callback; the other panel kinds get just the refresh callback.
        df.view = new DashboardCard(context, title, df.callback, new callback_ShowForm(dashName));
        dashLay.addView(df.view);
        return df;
    }

    public DashInfo addTable(LinearLayout dashLay, String dashName, String title, Map<String, String> cols) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardTable(context, title, cols, df.callback);
        dashLay.addView(df.view);
        return df;
    }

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

    public DashInfo addPieChart(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartPie(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    /**
     * Opens the goods form when the user holds 301000 and the services form when the user holds
     * 301004, the codes that gate the ACC_Goods and ACC_Wage menu entries.
     */
    public class callback_ShowForm extends DialogCallback {
        String dashName;

        public callback_ShowForm(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void onSuccess(Context cntx, Object Tag, DialogInterface dialog) {
            // Names are compared with ==, which matches because addCard receives the same string
            // literals these tests use.
            if (this.dashName == "GetDashboard_GoodsCount" && Tools.Contains(perms, AccPermitions.ACC_Goods_مشاهده))
                context.SetVisible_Main(R.id.ACC_Goods, perms);
            else if (this.dashName == "GetDashboard_GoodsCount1" && Tools.Contains(perms, AccPermitions.ACC_Wage_مشاهده))
                context.SetVisible_Main(R.id.ACC_Wage, perms);
            // Runs in every case so the drawer of the layout now shown is filtered and bound; when
            // no branch matches, the dashboard stays.
            context.InitMenu(perms);
        }
    }

    public class showDashboardCallback extends ShowDashboardCallback {
        String dashName;

        public showDashboardCallback(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void refresh(View c, int cacheSeconds, Boolean showError) {
            // Each branch casts c to the panel type AddDashboards built for that name;
            // GetDashboard_GoodsCount1 is served by GetDashboard_WageCount, and a name matching no
            // branch loads nothing.
            if (this.dashName == "GetDashboard_Last24HourTransactions")
                ARA_Accounting_BIZ_ACC_MainClass.GetDashboard_Last24HourTransactions(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);
            else if (this.dashName == "GetDashboard_GoodsCount")
                ARA_Accounting_BIZ_ACC_MainClass.GetDashboard_GoodsCount(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
            else if (this.dashName == "GetDashboard_GoodsCount1")
                ARA_Accounting_BIZ_ACC_MainClass.GetDashboard_WageCount(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
            else if (this.dashName == "GetDashboard_Last5Loges")
                ARA_Accounting_BIZ_ACC_MainClass.GetDashboard_Last5Loges(new AraDashboard.callbackTableDash(context, (DashboardTable) c, showError), cacheSeconds, true);
        }
    }

}
