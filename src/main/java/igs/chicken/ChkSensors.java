/*
 * Fetches the list of device sensors, adds one bar chart per sensor to the dashboard layout and
 * requests each chart's readings. AddDashboards starts the list request. callbackFillGrid shows a
 * progress dialog, builds a DashInfo for each returned row with the sensor code as its name, then
 * calls refresh on every chart. showDashboardCallback turns the name back into the code for the
 * readings request. Unlike ChkDashboard, all charts load at once rather than on scroll.
 */
package igs.chicken;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import ara.utils.Tools;
import ara.utils.dashboard.AraDashboard;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.dashboard.ShowDashboardCallback;
import ara.utils.ws.WSCallback;

import igs.chicken.svc.IGS_Chicken_BIZ_CHK_Dashboard;
import igs.chicken.svc.IGS_Chicken_BIZ_PandoraDevicesSensorsBLL;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * وضعیت سنسورها
 */
public class ChkSensors {
    Activity context;

    public ChkSensors(Activity context) {
        this.context = context;
        context.setContentView(R.layout.sys_chk_dashboard);
    }

    List<Integer> perms;

    /**
     * ایجاد داشبورد
     */
    public void AddDashboards(List<Integer> perms) {
        this.perms = perms;
        LinearLayout dashboard = (LinearLayout) context.findViewById(R.id.chk_dashboard);
        final ScrollView scroller = (ScrollView) context.findViewById(R.id.chk_dashboard_scroll);

        // No chart is added here; charts appear only when callbackFillGrid.onSuccess runs.
        IGS_Chicken_BIZ_PandoraDevicesSensorsBLL.FillGrid(-1, 3, new callbackFillGrid(context, dashboard), 0, true);
    }

    /**
     * اضافه کردن نمودار میله ای
     */
    public DashInfo addBarChart(LinearLayout dashLay, String dashName, String title) {
        DashInfo df = new DashInfo(dashName);
        df.view = new DashboardChartBar(context, title, df.callback);
        dashLay.addView(df.view);
        return df;
    }

    /**
     * Shows a progress dialog from construction until the reply or the failure has been handled.
     */
    private class callbackFillGrid extends WSCallback {
        ProgressDialog progress = null;
        LinearLayout dashboard;

        public callbackFillGrid(Context cntx, LinearLayout dashboard) {
            super(cntx, "وضعیت سنسورها");
            this.dashboard = dashboard;
            progress = Tools.showWorking(cntx, "وضعیت سنسورها");
            progress.show();
        }

        @Override
        public void onSuccess(Object res) {
            JSONArray json = Tools.toJsonArray(res);
            // A null array adds no charts but still closes the progress dialog.
            if (json != null) {
                for (int i = 0; i < json.size(); i++) {
                    JSONObject o = (JSONObject) json.get(i);
                    Integer pdsVCodeInt = Tools.GetValueI(o, "pdsVCodeInt");
                    String pdsDeviceSensorNameStr = Tools.GetValueS(o, "pdsDeviceSensorNameStr");
                    // The sensor code is stored as the widget name in text form and parsed back in
                    // refresh. The row index is the map key, so keys run from 0 to size minus 1.
                    dashInfo.put(i, addBarChart(dashboard, pdsVCodeInt + "", pdsDeviceSensorNameStr));
                }
                // A second pass means every chart is already in the layout before the first
                // readings request starts.
                for (int i = 0; i < json.size(); i++)
                    dashInfo.get(i).callback.refresh(dashInfo.get(i).view, 0, false);
            }
            progress.dismiss();
        }

        @Override
        public void onException(Exception ex, String extraData) {
            // Closes the dialog on failure too, then leaves the rest of the error handling to
            // WSCallback.
            progress.dismiss();
            super.onException(ex, extraData);
        }
    }

    /**
     * Keyed by the row's position in the sensor list.
     */
    Map<Integer, DashInfo> dashInfo = new LinkedHashMap<Integer, DashInfo>();

    class DashInfo {
        public View view;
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

        @Override
        public void refresh(View c, int cacheSeconds, Boolean showError) {
            // The name was built from an Integer code in onSuccess, and parseInt turns it back
            // into that code. This method has no try block, so an exception from the request
            // reaches its caller.
            Integer pdsVCodeInt = Integer.parseInt(dashName);
            IGS_Chicken_BIZ_CHK_Dashboard.GetSensorValues(pdsVCodeInt, "", "",
                    new AraDashboard.callbackBarChartDash(context, (DashboardChartBar) c, "", null, showError),
                    cacheSeconds, true);
        }
    }
}
