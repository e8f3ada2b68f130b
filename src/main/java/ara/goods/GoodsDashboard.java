/*
 * Fills the module's dashboard layout with a count card, a bar chart and a table, each bound to a
 * named server query, and starts loading all three. Each widget gets a DashInfo holding its view
 * and a refresh callback; refresh dispatches by dashboard name to the matching
 * ARA_Goods_BIZ_STR_MainClass call, with a handler that draws the result into that widget. Tapping
 * the count card runs callback_ShowForm, which can open the store goods form. AddDashboards sets
 * context and perms, and the callbacks read them.
 */
package ara.goods;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import ara.goods.svc.ARA_Goods_BIZ_STR_MainClass;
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

public class GoodsDashboard {
    /**
     * Host activity and permission codes; AddDashboards sets both before creating any widget.
     */
    GoodsActivity context;
    List<Integer> perms;

    public void AddDashboards(GoodsActivity context, LinearLayout dashboard, List<Integer> perms) {
        this.context = context;
        this.perms = perms;

        DashInfo di1 = addCard(dashboard, "GetDashboard_GoodsCount", "تعداد قلم کالا");
        DashInfo di2 = addBarChart(dashboard, "GetDashboard_Last24HourTransactions", "تعداد تراکنشهای امروز");

        // LinkedHashMap keeps insertion order, so table columns appear as put; keys are result
        // field names, values are column titles.
        Map<String, String> cols = new LinkedHashMap<>();
        cols.put("stgCreateDateDtm", "زمان");
        cols.put("strNameStr", "انبار");
        cols.put("gdsPartNameStr", "عنوان");
        cols.put("stgEnterValueFlt", "ورود");
        cols.put("stgExitValueFlt", "خروج");
        cols.put("stgDescStr", "شرح");
        DashInfo di3 = addTable(dashboard, "GetDashboard_Last5Loges", "آخرین رسید/حواله", cols);

        // Each widget loads once here, with 3600 as cacheSeconds and errors not shown.
        di1.callback.refresh(di1.view, 3600, false);
        di2.callback.refresh(di2.view, 3600, false);
        di3.callback.refresh(di3.view, 3600, false);
    }


    class DashInfo {
        public Boolean showed = false;
        public ShowDashboardCallback callback;
        public View view;

        public DashInfo(String name) {
            // Created before the view, because every add method hands df.callback to the widget
            // constructor.
            callback = new showDashboardCallback(name);
        }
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

    public DashInfo addCard(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        // Only the card also receives a tap callback, tied to the same dashboard name.
        df.view = new DashboardCard(context, title, df.callback, new callback_ShowForm(dashName));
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


    public class callback_ShowForm extends DialogCallback {

        String dashName;

        public callback_ShowForm(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            // Opens the store goods form only for the goods count card and only when perms holds
            // 401500.
            if ((dashName == "GetDashboard_GoodsCount") && (Tools.Contains(perms, 401500))) {
                context.SetVisible_Main(R.id.goods_storegoods, perms);
            }
            // Runs even when no form opened; after SetVisible_Main replaced the content view, the
            // new drawer needs its items hidden and listener set.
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
            // Dispatch by name; an unmatched name loads nothing. The cast of c must match the
            // widget made for that name in AddDashboards, such as the bar chart for the
            // last-24-hour query.
            if (dashName == "GetDashboard_Last24HourTransactions")
                ARA_Goods_BIZ_STR_MainClass.GetDashboard_Last24HourTransactions(new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds, true);

            else if (dashName == "GetDashboard_GoodsCount")
                ARA_Goods_BIZ_STR_MainClass.GetDashboard_GoodsCount(new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);

            else if (dashName == "GetDashboard_Last5Loges")
                ARA_Goods_BIZ_STR_MainClass.GetDashboard_Last5Loges(new AraDashboard.callbackTableDash(context, (DashboardTable) c, showError), cacheSeconds, true);
        }
    }
}
