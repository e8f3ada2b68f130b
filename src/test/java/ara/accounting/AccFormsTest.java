/*
 * Exercises the invoice module's list screens through AccDriver. A table-driven pass opens each
 * plain list from the drawer and inserts one record with the + dialog. It expects the grid to grow
 * by one and the new record to open, then checks a document's row for its ledger names. A second
 * test walks the shared list machinery on payments: save-and-next and close buttons, quick and
 * advanced search, editing in Details, long-press and ticked deletes, paging and Excel/PDF
 * exports.
 */
package ara.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import ara.accounting.svc.ARA_Accounting_BIZ_ACC_Payment;
import ara.utils.ws.WSCallback;

import java.io.File;

import org.json.simple.JSONObject;
import org.junit.Test;

/** The list forms of the invoice module and the generic list jobs. */
public class AccFormsTest extends AccDriver {

    /** Each plain list opens from the drawer and takes one record through +. */
    @Test
    public void plainListsOpenAndInsert() throws Exception {
        start();
        // Each row holds the drawer item id, the expected toolbar subtitle, then field key/value
        // pairs for the insert dialog; the state fields pass an Integer instead of a string.
        Object[][] jobs = {
                {R.id.ACC_Document, "اسناد حسابداری", "accfacVCodeInt", "1", "accCodeStr", "D-100",
                        "accDateStr", "1402/01/15", "accFromDocIDStr", "A1", "accToDocIDStr", "A2", "accValueBig", "5000000"},
                {R.id.ACC_Payment, "پرداخت ها", "payTraceCodeStr", "T-1", "payStateTny", 0},
                {R.id.ACC_Category, "گروه، کل، معین", "catCodeStr", "1101", "catNameStr", "Cash"},
                {R.id.ACC_Wage, "خدمات", "wagCodeStr", "W1", "wagNameStr", "Repair", "wagStateTny", 0},
                {R.id.ACC_CheckMy, "چکهای صادره", "chkValueInt", "700", "chkStateTny", 0},
                {R.id.ACC_CheckCustomer, "چکهای مشتریان", "chkValueInt", "800", "chkStateTny", 1},
                {R.id.ACC_Contact_Customers, "مشتریان", "cntCodeStr", "C1", "cntNameStr", "Ali"},
                {R.id.ACC_Contact_Providers, "تامین کنندگان", "cntCodeStr", "P1", "cntNameStr", "Parts Co"},
        };
        for (Object[] job : jobs) {
            // n is the row count before the insert, so the grid must show n + 1 rows after Save.
            int n = open((Integer) job[0]);
            assertEquals(job[1], subtitle());
            add();
            // Starts at 2 to skip the id and subtitle, and steps by 2 over the key/value pairs.
            for (int i = 2; i < job.length; i += 2)
                fill((String) job[i], job[i + 1]);
            press(DialogInterface.BUTTON_POSITIVE);
            waitRows(grid(), n + 1);
            until("record opened " + job[1], () -> record().getVisibility() == View.VISIBLE);
        }
        // a document shows the names of its debtor and creditor ledgers (the creditor side offers type 2)
        call(cb -> ara.accounting.svc.ARA_Accounting_BIZ_ACC_Category.insert(json("catCodeStr", "2101", "catNameStr", "Bank", "catTypeTny", 2), cb, 0, false));
        // docs is the document count before this insert; rowIs later uses it as the new row's
        // position.
        int docs = open(R.id.ACC_Document);
        add();
        for (String[] kv : new String[][]{{"accfacVCodeInt", "1"}, {"accCodeStr", "D-101"}, {"accDateStr", "1402/01/16"}, {"accFromDocIDStr", "A3"}, {"accToDocIDStr", "A4"}})
            fill(kv[0], kv[1]);
        // pickFirst waits for each ledger spinner to hold more than one entry, then chooses index
        // 1.
        pickFirst("accFromCatVCodeInt");
        pickFirst("accToCatVCodeInt");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), docs + 1);
        // Back closes the opened record and CANCEL_SEARCH reloads the full list, so the new row is
        // laid out again with its ledger names.
        a.onBackPressed();
        menu(CANCEL_SEARCH);
        // The row text joins the code with the debtor name ("D-101- Cash") and carries the
        // creditor name ("- Bank- ").
        until("ledger names", () -> rowIs(docs, "D-101- Cash") && rowIs(docs, "- Bank- "));
    }

    /** The generic list jobs on the payments list: save-and-next, searches, paging, exports, open and save, deletes. */
    @Test
    public void paymentsGenericListJobs() throws Exception {
        start();
        open(R.id.ACC_Payment);
        add();
        fill("payTraceCodeStr", "T-1");
        // The negative button saves and keeps the insert dialog open, so the next fill goes in
        // without pressing + again.
        press(DialogInterface.BUTTON_NEGATIVE);
        waitRows(grid(), 1);
        fill("payTraceCodeStr", "T-2");
        press(DialogInterface.BUTTON_NEGATIVE);
        waitRows(grid(), 2);
        // The neutral button closes the dialog without opening the saved record.
        press(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(View.GONE, record().getVisibility());

        // quick search from the toolbar, advanced search, cancel
        Toolbar bar = a.findViewById(R.id.accounting_toolbar);
        ((SearchView) bar.getMenu().findItem(SEARCH).getActionView()).setQuery("T-2", true);
        waitRows(grid(), 1);
        menu(ADVANCED);
        fill("SearchText", "T-1");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);
        menu(CANCEL_SEARCH);
        waitRows(grid(), 2);

        // open a record, change it in the Details tab and save
        touch(list(grid()), 0, false);
        // Details is ready once its payDescStr field exists, not merely when the record view is
        // visible.
        until("details", () -> record().getVisibility() == View.VISIBLE && record().findViewWithTag("payDescStr") != null);
        fill(record(), "payDescStr", "paid in cash");
        record().findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        until("saved", () -> grid().getVisibility() == View.VISIBLE && rowIs(0, "paid in cash"));

        // delete by long press, with confirmation
        touch(list(grid()), 1, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);

        // paging: 101 rows in all
        int[] done = {0};
        // With one row left, 100 more make 101; at 100 rows per page that is page 1 of 2 with 100
        // rows and page 2 with 1, as the info label shows.
        for (int i = 0; i < 100; i++) {
            JSONObject g = new JSONObject();
            g.put("payTraceCodeStr", "B-" + i);
            ARA_Accounting_BIZ_ACC_Payment.Insert(g, new WSCallback(a, "t") {
                @Override
                public void onSuccess(Object res) {
                    done[0]++;
                }
            }, 0, false);
        }
        until("100 inserts", () -> done[0] == 100);
        // Reopening the list reloads it after the direct inserts.
        open(R.id.ACC_Payment);
        waitRows(grid(), 100);
        TextView info = grid().findViewById(ara.utils.R.id.form_grid_lblinfo);
        assertEquals("صفحه 1/2(101 ردیف)", info.getText().toString());
        grid().findViewById(ara.utils.R.id.form_grid_move_next_item).performClick();
        waitRows(grid(), 1);
        assertEquals("صفحه 2/2(101 ردیف)", info.getText().toString());
        grid().findViewById(ara.utils.R.id.form_grid_move_first_item).performClick();
        waitRows(grid(), 100);

        // exports are saved and named in a message
        for (int item : new int[]{EXCEL, PDF}) {
            menu(item);
            // The toast is "Export: " followed by the saved path; substring(8) cuts that
            // 8-character prefix, and the file must be non-empty.
            until("export", () -> toast() != null && toast().startsWith("Export: ") && toast().contains(item == PDF ? ".pdf" : ".xlsx"));
            assertTrue(new File(toast().substring(8)).length() > 0);
        }

        // tick a row and delete from the menu
        ((CheckBox) list(grid()).getChildAt(0).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        menu(DELETE);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 99);
    }

    boolean rowIs(int pos, String text) {
        // findViewByPosition yields null for a row that is not laid out, so rowIs stays false
        // until the row appears, which suits polling with until.
        View row = list(grid()).getLayoutManager().findViewByPosition(pos);
        return row != null && texts(row).contains(text);
    }
}
