/*
 * Checks the invoice module's dashboard, report list, settings and help screens. seed blocks until
 * all three of its inserts have succeeded, so later checks can expect counts of one. The dashboard
 * test moves through cards, the chart, a pushed module message and the Back history. The report
 * tests open every report from the list, then run one report's required-filter search and export.
 */
package ara.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_BuyFactor;
import ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo;
import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Wage;
import ara.utils.Tools;
import ara.utils.ws.WSCallback;

import com.github.mikephil.charting.charts.BarChart;

import org.json.simple.JSONObject;
import org.junit.Test;

/** Dashboard, reports, settings and help. */
public class AccReportsTest extends AccDriver {

    /** Adds a goods, a service and a purchase invoice through their services. */
    void seed() {
        // Counter in a one-element array so the anonymous callback can increment it.
        int[] done = {0};
        // One callback serves all three inserts, so seeding is done when three successes have been
        // counted.
        WSCallback count = new WSCallback(a, "seed") {
            @Override
            public void onSuccess(Object res) {
                done[0]++;
            }
        };
        JSONObject goods = new JSONObject(), wage = new JSONObject(), invoice = new JSONObject();
        goods.put("gdsCodeStr", "P-100");
        wage.put("wagCodeStr", "W1");
        invoice.put("facPersonNameStr", "Reza");
        invoice.put("facDateDtm", "1402/02/10 10:30:00");
        ARA_Accounting_BIZ_ACC_GoodsInfo.insertFull(goods, count, 0, false);
        ARA_Accounting_BIZ_ACC_Wage.insert(wage, count, 0, false);
        ARA_Accounting_BIZ_ACC_BuyFactor.insert(invoice, count, 0, false);
        until("seeded", () -> done[0] == 3);
    }

    static String card(LinearLayout dash, int i) {
        return ((TextView) dash.getChildAt(i).findViewById(ara.utils.R.id.dashboard_card_value)).getText().toString();
    }

    /** Cards, today's invoices and the latest table; a title tap reloads; a number opens Goods; Back. */
    @Test
    public void dashboardWidgets() throws Exception {
        start();
        assertEquals("داشبورد", subtitle());
        LinearLayout dash = a.findViewById(R.id.accounting_dashboard);
        // Exactly four widget views; children 0 and 1 are number cards and 2 is the bar chart.
        assertEquals(4, dash.getChildCount());
        // Compares through Tools.convert, since the cards show their numbers in that converted
        // form, not as the plain string.
        until("cards", () -> card(dash, 0).equals(Tools.convert("0")) && card(dash, 1).equals(Tools.convert("0")));
        seed();
        // The cards loaded before seeding; tapping each title reloads it, taking the first two
        // from 0 to 1.
        dash.getChildAt(0).findViewById(ara.utils.R.id.dashboard_card_title).performClick();
        dash.getChildAt(1).findViewById(ara.utils.R.id.dashboard_card_title).performClick();
        dash.getChildAt(2).findViewById(ara.utils.R.id.dashboard_chart_title).performClick();
        until("reloaded", () -> card(dash, 0).equals(Tools.convert("1")) && card(dash, 1).equals(Tools.convert("1")));
        BarChart bar = dash.getChildAt(2).findViewById(ara.utils.R.id.barchart);
        // The chart's first data set must hold exactly one entry after the reload.
        until("today's invoices", () -> bar.getData() != null && bar.getData().getDataSetByIndex(0).getEntryCount() == 1);

        // Tapping the goods card's number opens the Goods list with the single seeded goods.
        dash.getChildAt(0).findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        until("goods list", () -> list(grid()).getAdapter() != null);
        assertEquals("کالا", subtitle());
        waitRows(grid(), 1);

        // a message for the module refreshes the open list and is shown
        AccActivity.handleMessage(2, "goods changed");
        until("message", () -> "goods changed".equals(toast()));

        // the bottom of Back history is the dashboard
        a.onBackPressed();
        idle();
        assertEquals("داشبورد", subtitle());
        // the services card's number opens the services list
        ((LinearLayout) a.findViewById(R.id.accounting_dashboard)).getChildAt(1).findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        until("services list", () -> list(grid()).getAdapter() != null);
        assertEquals("خدمات", subtitle());

        pick(a, R.id.accounting_nav_view, R.id.ACC_setting);
        assertEquals("تنظیمات", subtitle());
        pick(a, R.id.accounting_nav_view, R.id.ACC_Help);
        assertEquals("راهنما", subtitle());
        assertTrue(((TextView) a.findViewById(R.id.accounting_lbl2)).getText().length() > 0);
        // Back shows the screen before the current one
        a.onBackPressed();
        idle();
        assertEquals("تنظیمات", subtitle());
    }

    RecyclerView reportList() {
        // Laid out so findViewByPosition returns the report rows.
        return laidOut(a.findViewById(R.id.accounting_report_list).findViewById(ara.utils.R.id.form_grid_simple_listView));
    }

    /** Each of the 16 reports opens from the list, titled with its group word, and Back returns. */
    @Test
    public void everyReportOpens() throws Exception {
        start();
        seed();
        pick(a, R.id.accounting_nav_view, R.id.ACC_reports);
        assertEquals("گزارشات", subtitle());
        assertEquals(16, reportList().getAdapter().getItemCount());
        // The row's first text is the report title and the second the group word the toolbar
        // subtitle must then show.
        for (int i = 0; i < 16; i++) {
            View row = reportList().getLayoutManager().findViewByPosition(i);
            String title = ((TextView) row.findViewById(ara.utils.R.id.form_row_textView)).getText().toString();
            String word = ((TextView) row.findViewById(ara.utils.R.id.form_row_textView2)).getText().toString();
            touch(reportList(), i, false);
            until(title, () -> list(grid()).getAdapter() != null);
            assertEquals(title, word, subtitle());
            // Only reports starting 05- and 21- are expected to list one row of the seeded data.
            if (title.startsWith("05-") || title.startsWith("21-"))
                waitRows(grid(), 1);
            a.onBackPressed();
            idle();
            assertEquals("گزارشات", subtitle());
        }
    }

    /** Report 04: a required filter left empty is named; with it the grid reloads; Excel export. */
    @Test
    public void reportSearchAndExport() throws Exception {
        start();
        pick(a, R.id.accounting_nav_view, R.id.ACC_reports);
        // Position 3 is report 04, counted from 0.
        touch(reportList(), 3, false);
        until("report 04", () -> list(grid()).getAdapter() != null);
        menu(ADVANCED);
        // Pressing the positive button here only produces the toast; the fill calls that follow
        // still reach the open search dialog.
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("مقدار فیلد نمی تواند خالی باشد: قطعه", toast());
        fill("gdsVCodeInt", 5);
        fill("FromDate", "1402/01/01");
        press(DialogInterface.BUTTON_POSITIVE);
        // With goods id 5 and a start date the grid reloads to zero rows, and Excel export still
        // names an .xlsx file.
        waitRows(grid(), 0);
        menu(EXCEL);
        until("export", () -> toast() != null && toast().startsWith("Export: ") && toast().contains(".xlsx"));
    }
}
