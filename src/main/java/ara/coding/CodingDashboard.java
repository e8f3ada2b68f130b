/*
 * Fills the coding dashboard with six count cards, one per data kind, and loads each count right
 * away. Every card gets a refresh callback that calls the matching count service by its name, and
 * a tap callback that opens the matching list screen in CodingActivity when the user holds that
 * screen's permission code. The activity and permissions are stored by AddDashboards and read
 * later by both callbacks, so AddDashboards must run before any card is refreshed or tapped.
 */
package ara.coding;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;

import ara.coding.svc.ARA_Coding_BIZ_Coding_MainClass;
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

public class CodingDashboard {


    CodingActivity context;
    List<Integer> perms;

    /**
     * Stores the activity and permissions first, since addCard and both callback classes read
     * these fields.
     */
    public void AddDashboards(CodingActivity _context, LinearLayout dashboard, List<Integer> perms) {
        context = _context;
        this.perms = perms;

        // The first argument both selects the count service in showDashboardCallback.refresh and
        // the target screen in callback_ShowForm.onSuccess, so each name must match the literals
        // tested there.
        DashInfo di1 = addCard(dashboard, "GetDashboard_Count_Goods", "تعداد کالا ها");
        DashInfo di2 = addCard(dashboard, "GetDashboard_Count_Wage", "تعداد خدمات");
        DashInfo di3 = addCard(dashboard, "GetDashboard_Count_Instrument", "تعداد تجهیزات/اموال");
        DashInfo di4 = addCard(dashboard, "GetDashboard_Count_Person", "تعداد اشخاص/پرسنل");
        DashInfo di5 = addCard(dashboard, "GetDashboard_Count_Contact", "تعداد مخاطبین");
        DashInfo di6 = addCard(dashboard, "GetDashboard_Count_Location", "تعداد محل ها");

        // Each card asks for its count with 3600 as the cache seconds and with errors not shown.
        di1.callback.refresh(di1.view, 3600, false);
        di2.callback.refresh(di2.view, 3600, false);
        di3.callback.refresh(di3.view, 3600, false);
        di4.callback.refresh(di4.view, 3600, false);
        di5.callback.refresh(di5.view, 3600, false);
        di6.callback.refresh(di6.view, 3600, false);

    }

    /**
     * Like the other add helpers, this uses the stored context, so it is only usable after
     * AddDashboards has set it.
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
        // Only cards get a tap callback; the chart, table and map helpers pass just the refresh
        // callback.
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

    /**
     * Pairs a created view with the refresh callback built for its dashboard name.
     */
    class DashInfo {
        public View view;
        public Boolean showed = false;
        public ShowDashboardCallback callback;

        public DashInfo(String name) {
            callback = new showDashboardCallback(name);
        }
    }

    public class showDashboardCallback extends ShowDashboardCallback {
        String dashName;

        public showDashboardCallback(String dashName) {
            this.dashName = dashName;
        }

        /**
         * The view is cast to DashboardCard, so these names only work for views made by addCard; a
         * name matching no branch does nothing.
         */
        @Override
        public void refresh(View c, int cacheSeconds, Boolean showError) {
            // Names are matched by identity against the same literals passed in AddDashboards;
            // each service result goes to a callbackCountDash bound to this card.
            if (dashName == "GetDashboard_Count_Goods")
                ARA_Coding_BIZ_Coding_MainClass.GetDashboard_Count_Goods(new AraDashboard.callbackCountDash(context, ((DashboardCard) c), showError), cacheSeconds, true);
            else if (dashName == "GetDashboard_Count_Wage")
               ARA_Coding_BIZ_Coding_MainClass.GetDashboard_Count_Wage(new AraDashboard.callbackCountDash(context, ((DashboardCard) c), showError), cacheSeconds, true);
            else if (dashName == "GetDashboard_Count_Instrument")
                ARA_Coding_BIZ_Coding_MainClass.GetDashboard_Count_Instrument(new AraDashboard.callbackCountDash(context, ((DashboardCard) c), showError), cacheSeconds, true);
            else if (dashName == "GetDashboard_Count_Location")
                ARA_Coding_BIZ_Coding_MainClass.GetDashboard_Count_Location(new AraDashboard.callbackCountDash(context, ((DashboardCard) c), showError), cacheSeconds, true);
            else if (dashName == "GetDashboard_Count_Person")
                ARA_Coding_BIZ_Coding_MainClass.GetDashboard_Count_Person(new AraDashboard.callbackCountDash(context, ((DashboardCard) c), showError), cacheSeconds, true);
            else if (dashName == "GetDashboard_Count_Contact")
                ARA_Coding_BIZ_Coding_MainClass.GetDashboard_Count_Contact(new AraDashboard.callbackCountDash(context, ((DashboardCard) c), showError), cacheSeconds, true);
        }
    }

    public class callback_ShowForm extends  DialogCallback {
        String dashName;

        public callback_ShowForm(String dashName) {
            this.dashName = dashName;
        }
        @Override
        public void onSuccess(Context cntx, Object o, DialogInterface dialog) {
            // Wage and instrument use codes 991036 and 991016, the same codes InitMenu uses for
            // those menu entries; without the code the tap opens nothing.
            if (dashName == "GetDashboard_Count_Contact" && Tools.Contains(perms, 991000) )
                context.SetVisible_Main(R.id.coding_contact,perms);
            else if (dashName == "GetDashboard_Count_Goods" && Tools.Contains(perms, 991004))
                context.SetVisible_Main(R.id.coding_goods, perms);
            else if (dashName == "GetDashboard_Count_Wage" && Tools.Contains(perms, 991036))
                context.SetVisible_Main(R.id.coding_wage,perms);
            else if (dashName == "GetDashboard_Count_Instrument" && Tools.Contains(perms, 991016))
                context.SetVisible_Main(R.id.coding_instrument,perms);
            else if (dashName == "GetDashboard_Count_Location" && Tools.Contains(perms, 991024))
                context.SetVisible_Main(R.id.coding_location, perms);
            else if (dashName == "GetDashboard_Count_Person" && Tools.Contains(perms, 991032))
                context.SetVisible_Main(R.id.coding_person, perms);

            // Runs on every tap, even one that opened nothing, so the navigation menu is wired to
            // whatever layout is now showing.
            context.InitMenu(perms);
        }
    }
}
