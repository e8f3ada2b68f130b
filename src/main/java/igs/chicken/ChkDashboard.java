/*
 * Builds a dashboard screen of four count cards and five bar charts inside a scroll view, and
 * loads each widget's data only when its slot scrolls into range. AddDashboards creates each
 * widget through the add* helpers, which wrap it in a DashInfo holding the view, a
 * showDashboardCallback keyed by the widget name, and a showed flag. The DashInfo is stored in
 * dashInfo under a fixed position. The scroll listener walks dashInfo and calls refresh on entries
 * not yet shown, and refresh maps the name to the matching service call and result handler.
 * Confirming a card's dialog runs callback_ShowForm, which may switch the main form and then
 * rebuilds the menu from the perms list saved by AddDashboards.
 */
package igs.chicken;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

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

import igs.chicken.svc.IGS_Chicken_BIZ_CHK_Dashboard;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ChkDashboard {
    /**
     * Owning activity, used for view lookup, as the Context for widgets and service handlers, and
     * for the form and menu changes in callback_ShowForm.
     */
    ChkActivity context;

    public ChkDashboard(ChkActivity act) {
        context = act;
        // Installing the layout here is what lets AddDashboards find chk_dashboard and
        // chk_dashboard_scroll.
        act.setContentView(R.layout.sys_chk_dashboard);
    }

    /**
     * Maps a fixed vertical slot to its widget. LinkedHashMap keeps insertion order, so the scroll
     * listener checks and loads widgets top to bottom. Putting a second widget at an existing slot
     * would replace the map entry while its view stays in the layout.
     */
    Map<Integer, DashInfo> dashInfo = new LinkedHashMap<Integer, DashInfo>();

    /**
     * Saved by AddDashboards and read later by callback_ShowForm each time a card dialog succeeds.
     */
    List<Integer> perms;

    /**
     * Saves perms, registers the listeners, then creates the widgets. The listeners exist before
     * any widget does, but a layout pass after the addView calls runs the check with dashInfo
     * already filled.
     */
    public void AddDashboards(List<Integer> perms) {
        this.perms = perms;
        LinearLayout dashboard = (LinearLayout) context.findViewById(R.id.chk_dashboard);
        final ScrollView scroller = (ScrollView) context.findViewById(R.id.chk_dashboard_scroll);
        // Widgets load only from this listener, which also runs after each layout. Scrolling back
        // over a widget does not reload it, because showed stays true.
        final ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int sy = scroller.getScrollY();
                for (Integer pos : dashInfo.keySet()) {
                    // A slot loads when its key lies in [scrollY, scrollY + height - 500).
                    // Example: a 1500-pixel scroller at scrollY 0 gives [0, 1000), so slots 0, 400
                    // and 800 load; scrolling to 1200 gives [1200, 2200) and loads 1200, 1600 and
                    // 2000. The keys are fixed multiples of 400, not measured view offsets.
                    if (pos >= sy && pos < scroller.getHeight() + sy - 500) {
                        DashInfo df = dashInfo.get(pos);
                        if (!df.showed) {
                            df.callback.refresh(df.view, 0, false);
                            // Nothing in this class resets the flag, so this listener requests
                            // each widget at most once.
                            df.showed = true;
                        }
                    }
                }
            }
        };
        scroller.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        // Needed because no scroll event happens on first display, and getHeight only has a real
        // value once the scroller has been laid out.
        scroller.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scrollListener.onScrollChanged();
            }
        });
        // Each widget takes the next slot, 400 apart: cards sit at 0 to 1200 and bar charts at
        // 1600 to 3200. The order of these calls is both the on-screen order and the load order.
        int pos = 0;
        dashInfo.put(pos, addCard(dashboard, "GetFatalityByCyclePercent1", "بیشترین درصد تلفات"));
        pos += 400;

        dashInfo.put(pos, addCard(dashboard, "GetFatalityByCyclePercent2", "کمترین درصد تلفات"));
        pos += 400;

        dashInfo.put(pos, addCard(dashboard, "Fatality_Count_Current", "تعداد تلفات دوره جاری()"));
        pos += 400;

        dashInfo.put(pos, addCard(dashboard, "Fatality_Percent_Avg", "میانگین تلفات همه دوره ها"));
        pos += 400;

        dashInfo.put(pos, addBarChart(dashboard, "GetCycleFatalityByDate", "تعداد تلفات دوره جاری()"));
        pos += 400;
        dashInfo.put(pos, addBarChart(dashboard, "GetFatalityByCycle_Count", "تعداد تلفات به تفکیک دوره ها"));
        pos += 400;
        dashInfo.put(pos, addBarChart(dashboard, "GetFatalityByCycle_Percent", "درصد تلفات به تفکیک دوره ها"));
        pos += 400;


        dashInfo.put(pos, addBarChart(dashboard, "GetFatalityBySalon_Count1", "تعداد تلفات سالنها()"));
        pos += 400;
        dashInfo.put(pos, addBarChart(dashboard, "GetFatalityBySalon_Count2", "تعداد تلفات سالنها"));
        pos += 400;
    }

    /**
     * Result handler for a card's dialog. It opens chk_FrmFatality only for the
     * GetFatalityByCyclePercent1 card, and only when perms holds CHK_Chicken.مشاهده. InitMenu then
     * runs whichever branch was taken.
     */
    public class callback_ShowForm extends DialogCallback {
        String dashName;

        public callback_ShowForm(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            if (dashName == "GetFatalityByCyclePercent1" && Tools.Contains(perms, ChkPermitions.CHK_Chicken.مشاهده))
                context.SetVisible_Main(R.id.chk_FrmFatality, perms);
            else if (dashName == "Ostrich_Count_Movalled1" && Tools.Contains(perms, ChkPermitions.CHK_Chicken.مشاهده))
                context.SetVisible_Main(R.id.chk_FrmBuy, perms);

            context.InitMenu(perms);
        }
    }


    /**
     * Per-widget state kept in dashInfo: the view built by an add* helper, the callback bound to
     * the widget name, and whether the scroll listener has already requested its data.
     */
    class DashInfo {
        public View view;
        public ShowDashboardCallback callback;
        public Boolean showed = false;

        public DashInfo(String name) {
            callback = new showDashboardCallback(name);
        }
    }


    /**
     * Turns a widget name into a service request. The four card names use callbackCountDash and
     * need a DashboardCard view, while the five chart names use callbackBarChartDash and need a
     * DashboardChartBar view. Names ending in 1 and 2 call the same service with true and false as
     * the first argument. A name not listed sends nothing.
     */
    public class showDashboardCallback extends ShowDashboardCallback {
        String dashName;

        public showDashboardCallback(String dashName) {
            this.dashName = dashName;
        }

        @Override
        public void refresh(View c, int cacheSeconds, Boolean showError) {
            try {
                if (dashName == "GetFatalityByCyclePercent1")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetFatalityByCyclePercent(true,
                            new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
                else if (dashName == "GetFatalityByCyclePercent2")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetFatalityByCyclePercent(false,
                            new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
                else if (dashName == "Fatality_Count_Current")
                    IGS_Chicken_BIZ_CHK_Dashboard.Fatality_Count_Current(
                            new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
                else if (dashName == "Fatality_Percent_Avg")
                    IGS_Chicken_BIZ_CHK_Dashboard.Fatality_Percent_Avg(
                            new AraDashboard.callbackCountDash(context, (DashboardCard) c, showError), cacheSeconds, true);
                else if (dashName == "GetCycleFatalityByDate")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetCycleFatalityByDate(
                            new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds,
                            true);
                else if (dashName == "GetFatalityByCycle_Count")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetFatalityByCycle_Count(
                            new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds,
                            true);
                else if (dashName == "GetFatalityByCycle_Percent")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetFatalityByCycle_Percent(
                            new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds,
                            true);
                else if (dashName == "GetFatalityBySalon_Count1")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetFatalityBySalon_Count(true,
                            new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds,
                            true);
                else if (dashName == "GetFatalityBySalon_Count2")
                    IGS_Chicken_BIZ_CHK_Dashboard.GetFatalityBySalon_Count(false,
                            new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, showError), cacheSeconds,
                            true);
            } catch (Exception e) {
                // Any exception from a cast or from starting the request ends here in an alert, so
                // refresh returns normally and the scroll listener still marks the widget as
                // shown.
                Tools.Alert(e, "");
            }
        }
    }

    /**
     * اضافه کردن نمودار میله ای
     */
    public DashInfo addBarChart(LinearLayout dashLay, String dashName, String title) {
        // The view receives the same callback stored in DashInfo, so the chart and the scroll
        // listener share one showDashboardCallback.
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBar(context, title, df.callback);
        dashLay.addView(df.view);
        // Returned rather than stored, so the caller chooses the slot key in dashInfo.
        return df;
    }

    /**
     * اضافه کردن نمودار میله ای افقی
     */
    public DashInfo addBarChartH(LinearLayout dashLay, String dashName, String title) {
        // Same steps as addBarChart, with a DashboardChartBarH view.
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBarH(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    /**
     * اضافه کردن کارت
     */
    public DashInfo addCard(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        // Only cards also get a callback_ShowForm, carrying the same name, as the handler for
        // their dialog.
        df.view = new DashboardCard(context, title, df.callback, new callback_ShowForm(dashName));
        dashLay.addView(df.view);
        return df;
    }

    /**
     * اضافه کردن چارت دایره ای
     */
    public DashInfo addPieChart(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartPie(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    /**
     * اضافه کردن جدول
     */
    public DashInfo addTable(LinearLayout dashLay, String dashName, String title, Map<String, String> cols) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardTable(context, title, cols, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    /**
     * اضافه کردن نقشه
     */
    public DashInfo addMap(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardMap(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }
}
