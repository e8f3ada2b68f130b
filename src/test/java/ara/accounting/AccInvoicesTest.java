/*
 * Walks purchase and sales invoices through their record tabs, then goods and services through
 * their price tabs. Records come either from the module's own + dialog via insertRecord or
 * straight from the svc classes. Later tabs pick from those records, so the order of inserts in
 * each test matters. Each tab, reached by index with tab(i), is first waited on with waitSubRows.
 * Rows are then added, edited by a tap or removed by a long press and confirmation.
 */
package ara.accounting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Purchase and sales invoices with their tabs, goods and services with prices. */
public class AccInvoicesTest extends AccDriver {

    /**
     * n rows before, then the + dialog and Save; afterwards n + 1 rows must show and the new
     * record must open.
     */
    void insertRecord(int menuId, Object... keyValues) {
        int n = open(menuId);
        add();
        for (int i = 0; i < keyValues.length; i += 2)
            fill((String) keyValues[i], keyValues[i + 1]);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), n + 1);
        until("record opened", () -> record().getVisibility() == View.VISIBLE);
    }

    /** A purchase invoice; goods lines added, changed and removed; an issued cheque; receipts; a photo; history. */
    @Test
    public void purchaseInvoiceAndItsTabs() throws Exception {
        start();
        // The goods id returned here feeds the goods line below, parsed as a long from the
        // result's text.
        Object filter = call(cb -> ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo.insertFull(json("gdsCodeStr", "P-100", "gdsNameStr", "Oil filter"), cb, 0, false));
        // An issued cheque must exist first so the cheques tab's picker has a choice.
        insertRecord(R.id.ACC_CheckMy, "chkValueInt", "700", "chkDescStr", "Cheque 1001");
        insertRecord(R.id.ACC_BuyFactor, "facDateDtm", "1402/02/10 10:30:00", "facPersonNameStr", "Reza", "facTypeTny", 1);
        assertEquals("فاکتورهای خرید", subtitle());

        View goods = tab(1);
        // Waiting for zero rows means the tab's list has loaded, not only that its view exists.
        waitSubRows(goods, 0);
        subInsert(goods, "faggdsVCodeInt", Long.parseLong(filter.toString()), "fagValueFlt", "2", "fagUnitPriceInt", "150000");
        waitSubRows(goods, 1);
        // Tapping the line opens its edit dialog; saving the new description is expected to update
        // the row text.
        openRow(rows(goods), 0);
        fill("fagDescStr", "urgent");
        press(DialogInterface.BUTTON_POSITIVE);
        until("line changed", () -> texts(rows(goods)).contains("urgent"));
        // the line read back names the invoices module's own goods record
        assertTrue(texts(rows(goods)), texts(rows(goods)).contains("Oil filter("));
        // Long press, then confirm, removes the only line.
        touch(rows(goods), 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitSubRows(goods, 0);

        View cheques = tab(2);
        waitSubRows(cheques, 0);
        cheques.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        idle();
        // The purchase cheques tab links an existing cheque instead of taking typed fields.
        pickFirst("fchchkVCodeInt");
        press(DialogInterface.BUTTON_POSITIVE);
        waitSubRows(cheques, 1);

        View receipts = tab(3);
        waitSubRows(receipts, 0);
        // Receipts are read-only on a purchase invoice: its + is hidden.
        assertEquals(View.GONE, receipts.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).getVisibility());

        // attachment: + fans out the four sources; a camera photo comes back through onActivityResult
        View files = tab(4);
        waitSubRows(files, 0);
        // Granting CAMERA first lets the camera source start its activity directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        files.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        ViewGroup sources = files.findViewById(ara.utils.R.id.form_sub_dialog_buttons);
        // Child 0 is the source whose click starts the camera request.
        assertEquals(4, sources.getChildCount());
        sources.getChildAt(0).performClick();
        idle();
        // The result carries a 4×4 bitmap in the "data" extra, the extra a camera thumbnail result
        // uses.
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, photo);
        // The upload is confirmed by a toast naming an IMG_….png file followed by a number.
        until("uploaded", () -> toast() != null && toast().matches("IMG_.*\\.png: \\d+"));
        waitSubRows(files, 1);

        View history = tab(5);
        // History is only required to be non-empty, not to hold a fixed count.
        until("history", () -> rows(history).getAdapter() != null && rows(history).getAdapter().getItemCount() > 0);
    }

    /** A sales invoice; a goods line, a customer cheque, a payment; warehouse issues read-only. */
    @Test
    public void salesInvoiceAndItsTabs() throws Exception {
        start();
        // the payments tab offers the payments of contact 1 (VIEW_ACC_SaleFactorPayment asks for 1)
        insertRecord(R.id.ACC_Payment, "paycntVCodeInt", 1, "payValueBig", "900", "payDescStr", "Bank slip");
        insertRecord(R.id.ACC_SaleFactor, "facDateDtm", "1402/02/11 09:00:00", "facPersonNameStr", "Sara");
        assertEquals("فاکتورهای فروش", subtitle());

        View goods = tab(1);
        waitSubRows(goods, 0);
        subInsert(goods, "faggdsVCodeInt", 5, "fagValueFlt", "1", "fagUnitPriceInt", "200000");
        waitSubRows(goods, 1);

        View cheques = tab(2);
        waitSubRows(cheques, 0);
        // Sales cheques are entered with their own fields through the insert dialog, unlike the
        // purchase side.
        subInsert(cheques, "fchDescStr", "due next month");
        waitSubRows(cheques, 1);

        View payments = tab(3);
        TabLayout tabs = record().findViewById(ara.utils.R.id.tabLayout);
        // Only the start of the custom tab view's text is checked against the payments title.
        assertTrue(texts(tabs.getTabAt(3).getCustomView()).startsWith("پرداخت ها"));
        waitSubRows(payments, 0);
        payments.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        idle();
        // Picks the payment seeded above and enters an amount of 900, its value.
        pickFirst("fcppayVCodeInt");
        fill("fcpValueBig", "900");
        press(DialogInterface.BUTTON_POSITIVE);
        waitSubRows(payments, 1);
        openRow(rows(payments), 0);
        // Editing the amount to 700000 is expected to show in the row as "- 700000 ریال)".
        fill("fcpValueBig", "700000");
        press(DialogInterface.BUTTON_POSITIVE);
        until("payment changed", () -> texts(rows(payments)).contains("- 700000 ریال)"));

        View issues = tab(4);
        waitSubRows(issues, 0);
        // Warehouse issues are read-only: + is hidden.
        assertEquals(View.GONE, issues.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).getVisibility());
    }

    /** Goods (+ fans out the short and the full form; prices tab) and services (their prices tab). */
    @Test
    public void goodsAndServicesWithPrices() throws Exception {
        start();
        int n = open(R.id.ACC_Goods);
        assertEquals("کالا", subtitle());
        ViewGroup buttons = a.findViewById(R.id.accounting_grid_buttons);
        // + fans out two buttons: index 1 opens the full form (code and name), index 0 the short
        // one (description only).
        assertEquals(2, buttons.getChildCount());
        add();
        buttons.getChildAt(1).performClick();
        idle();
        fill("gdsCodeStr", "P-100");
        fill("gdsNameStr", "Oil filter");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), n + 1);
        add();
        buttons.getChildAt(0).performClick();
        idle();
        fill("gdiDescStr", "short form");
        press(DialogInterface.BUTTON_POSITIVE);
        // Two inserts, so n + 2 rows.
        waitRows(grid(), n + 2);

        touch(list(grid()), 0, false);
        View prices = tab(1);
        waitSubRows(prices, 0);
        // A goods price row takes a start date and a value.
        subInsert(prices, "gspFromDateStr", "1402/01/01", "gspValueInt", "250000");
        waitSubRows(prices, 1);
        // Details save and a long-press delete reach the server
        View details = tab(0);
        // The Details text is then read back by goods info id 1, the record the test expects
        // behind row 0.
        fill(details, "gdiDescStr", "fits every pump");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        until("saved", () -> grid().getVisibility() == View.VISIBLE);
        assertTrue(call(cb -> ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo.Find(1, cb, 0, false)).toString().contains("fits every pump"));
        // Deleting the second row is expected to remove goods info id 2, so finding it returns an
        // empty array.
        touch(list(grid()), 1, true);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), n + 1);
        assertEquals("[]", call(cb -> ara.accounting.svc.ARA_Accounting_BIZ_ACC_GoodsInfo.Find(2, cb, 0, false)).toString());

        insertRecord(R.id.ACC_Wage, "wagCodeStr", "W1", "wagNameStr", "Repair");
        View wagePrices = tab(1);
        waitSubRows(wagePrices, 0);
        // A service price is entered with the value alone.
        subInsert(wagePrices, "wspValueInt", "90000");
        waitSubRows(wagePrices, 1);
        assertTrue(texts(rows(wagePrices)).contains("90000"));
    }
}
