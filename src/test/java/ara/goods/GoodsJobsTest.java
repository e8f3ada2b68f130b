package ara.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import ara.FormDriver;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Goods;
import ara.goods.svc.ARA_Goods_BIZ_STR_Enter;
import ara.goods.svc.ARA_Goods_BIZ_STR_EnterGoods;
import ara.goods.svc.ARA_Goods_BIZ_STR_Exit;
import ara.goods.svc.ARA_Goods_BIZ_STR_ExitGoods;
import ara.goods.svc.ARA_Goods_BIZ_STR_Move;
import ara.goods.svc.ARA_Goods_BIZ_STR_Store;
import ara.goods.svc.ARA_Goods_BIZ_STR_StoreGoods;
import ara.utils.ws.WSCallback;

import java.io.File;
import java.nio.file.Files;

import org.json.simple.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class GoodsJobsTest extends FormDriver {

    GoodsActivity a;

    View grid() {
        return a.findViewById(R.id.goods_grid);
    }

    String subtitle() {
        return ((Toolbar) a.findViewById(R.id.goods_toolbar)).getSubtitle().toString();
    }

    String rowText(View grid, int i) {
        return texts(rows(grid).getChildAt(i));
    }

    void search(String text) {
        ((SearchView) ((Toolbar) a.findViewById(R.id.goods_toolbar)).getMenu().findItem(1).getActionView()).setQuery(text, true);
    }

    int seed(java.util.function.Consumer<WSCallback> c) {
        return Integer.parseInt(call(c).toString());
    }

    int seedStore(String code) {
        return seed(cb -> ARA_Goods_BIZ_STR_Store.insert(json("strCodeStr", code, "strNameStr", "Central", "strStatusTny", 1), cb, 0, false));
    }

    int seedBolt() {
        return seed(cb -> ARA_Goods_BIZ_STR_StoreGoods.insertFull(json("gdsCodeStr", "B-100", "gdsNameStr", "Bolt", "sgdstrVCodeInt", 1), cb, 0, false));
    }

    /** Files tab: a camera photo through FileMan and the activity result, then File_Insert and the upload. */
    void uploadPhoto(View files) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        View grid = files.findViewById(ara.utils.R.id.form_sub_grid_grid);
        until("files list", () -> count(grid) == 0);
        files.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        ((ViewGroup) files.findViewById(ara.utils.R.id.form_sub_dialog_buttons)).getChildAt(0).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        until("file listed", () -> count(grid) == 1);
    }

    /** The Details tab's per-row button titled `title`. */
    void rowAction(String title) {
        for (View v : tab(a, 0).getTouchables())
            if (v instanceof TextView && title.equals(((TextView) v).getText().toString()))
                v.performClick();
        idle();
    }

    /** Adds a warehouse through the + button and Save or Save-and-next. */
    void addStore(String code, String name, int button) {
        fill("strCodeStr", code);
        fill("strNameStr", name);
        fill("strStatusTny", 0);
        press(button);
    }

    /** Warehouses: add (save and next), open (Details save) and sub-forms (insert/delete, attachment upload). */
    @Test
    public void warehousesAddOpenUpdateUsersAndFiles() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        pick(a, R.id.goods_nav_view, R.id.goods_store);
        waitRows(grid(), 0);
        a.findViewById(R.id.goods_grid_add_new_item).performClick();
        // a required field left empty keeps the dialog open
        fill("strCodeStr", "W01");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("مقدار فیلد نمی تواند خالی باشد: عنوان", toast());
        addStore("W01", "Central", DialogInterface.BUTTON_NEGATIVE);
        waitRows(grid(), 1);
        assertTrue("save and next keeps the dialog", dialog().isShowing());
        addStore("W02", "North", DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 2);
        until("record opened", () -> a.findViewById(R.id.goods_dialog).getVisibility() == View.VISIBLE);

        // Details: change the title and save -> back to the refreshed grid
        View details = tab(a, 0);
        fill(details, "strNameStr", "North yard");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        until("grid back", () -> grid().getVisibility() == View.VISIBLE && count(grid()) == 2
                && rowText(grid(), 1).contains("North yard"));

        // open the record by a tap; authorised users tab: add admin, then remove by long press
        tapRow(grid(), 1, false);
        View sub = addSub(tab(a, 1), "usrVCodeInt", 0);
        tapRow(sub, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        until("user removed", () -> count(sub) == 0);

        uploadPhoto(tab(a, 2));
        until("uploaded", () -> toast() != null && toast().startsWith("IMG_"));
    }

    /** Quick search and cancel, paging, Excel/PDF export, tick and delete, on warehouses. */
    @Test
    public void warehouseListSearchPagingExportDelete() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        for (int i = 0; i < 101; i++) {
            String code = String.format("W%03d", i);
            seed(cb -> ARA_Goods_BIZ_STR_Store.insert(json("strCodeStr", code, "strNameStr", "Store " + code), cb, 0, false));
        }
        pick(a, R.id.goods_nav_view, R.id.goods_store);
        TextView info = grid().findViewById(ara.utils.R.id.form_grid_lblinfo);
        waitRows(grid(), 100);
        until("row info", () -> info.getText().toString().equals("صفحه 1/2(101 ردیف)"));
        grid().findViewById(ara.utils.R.id.form_grid_move_next_item).performClick();
        waitRows(grid(), 1);
        assertEquals("صفحه 2/2(101 ردیف)", info.getText().toString());
        assertTrue(rowText(grid(), 0).contains("W100"));
        grid().findViewById(ara.utils.R.id.form_grid_move_first_item).performClick();
        waitRows(grid(), 100);

        // quick search through the toolbar's search view, then cancel
        search("W042");
        waitRows(grid(), 1);
        assertTrue(rowText(grid(), 0).contains("Store W042"));
        menu(a, R.id.goods_toolbar, "لغو جستجو");
        waitRows(grid(), 100);

        // exports: the file the server sends is saved under ATTACH and announced
        menu(a, R.id.goods_toolbar, "خروجی اکسل");
        until("excel", () -> toast() != null && toast().startsWith("Export: "));
        String excel = toast().substring(8);
        assertTrue(new String(Files.readAllBytes(new File(excel).toPath()), "UTF-8").contains("W042"));
        menu(a, R.id.goods_toolbar, "خروجی PDF");
        until("pdf", () -> toast().startsWith("Export: ") && toast().contains(".pdf"));

        // tick the first row and delete it through the menu, after the confirmation
        ((CheckBox) rows(grid()).getChildAt(0).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        menu(a, R.id.goods_toolbar, "حذف");
        assertEquals("آیا برای حذف رکورد(های) انتخابی مطمئنید", texts(dialog().getWindow().getDecorView()).split("\n")[1]);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 99);
        assertTrue(rowText(grid(), 0), rowText(grid(), 0).contains("Store W001"));
        grid().findViewById(ara.utils.R.id.form_grid_move_first_item).performClick();
        until("recount", () -> info.getText().toString().equals("صفحه 1/1(100 ردیف)"));
    }

    /** Both + variants (store item and full item with new goods), stock card print, history tab. */
    @Test
    public void storeGoodsInsertsStockCardAndHistory() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seedStore("W01");
        long nut = seed(cb -> ARA_Coding_BIZ_Coding_Goods.insert(json("gdsCodeStr", "N-8", "gdsNameStr", "Nut"), cb, 0, false));
        pick(a, R.id.goods_nav_view, R.id.goods_storegoods);
        waitRows(grid(), 0);
        ViewGroup buttons = a.findViewById(R.id.goods_grid_buttons);
        assertEquals(2, buttons.getChildCount());

        a.findViewById(R.id.goods_grid_add_new_item).performClick();
        buttons.getChildAt(1).performClick();
        assertEquals("کالای انباری جدید(کامل)", texts(dialog().getWindow().getDecorView()).split("\n")[0]);
        fill("gdsCodeStr", "B-100");
        fill("gdsNameStr", "Bolt");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);
        assertTrue(rowText(grid(), 0).contains("Bolt"));

        a.findViewById(R.id.goods_grid_add_new_item).performClick();
        buttons.getChildAt(0).performClick();
        fill("sgdgdsVCodeInt", nut);
        fill("sgdPlaceStr", "Shelf 3");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 2);
        assertTrue(rowText(grid(), 1).contains("Nut"));

        tapRow(grid(), 0, false);
        rowAction("چاپ کاردکس...");
        until("stock card saved", () -> toast() != null && toast().endsWith(" انبار.pdf"));
        View log = tab(a, 2);
        until("history", () -> count(log.findViewById(ara.utils.R.id.form_sub_grid_grid)) == 1);
    }

    /** Receipt, issue and transfer: insert, one goods line, print (the receipt's after a confirmation), stock. */
    @Test
    public void receiptsIssuesTransfersWithLinesAndPrints() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seedStore("W01");
        long bolt = seedBolt();
        int north = seed(cb -> ARA_Goods_BIZ_STR_Store.insert(json("strCodeStr", "W02", "strNameStr", "North", "strStatusTny", 1), cb, 0, false));
        long northBolt = seed(cb -> ARA_Goods_BIZ_STR_StoreGoods.insert(json("sgdgdsVCodeInt", 1, "sgdstrVCodeInt", north), cb, 0, false));
        // an earlier transfer, so the new one's files are filed under a code other than 1
        call(cb -> ARA_Goods_BIZ_STR_Move.insert("1403/01/01", "old", cb, 0, false));
        // drawer item, rows before, line goods field, line amount, print title, its file name ending
        Object[][] jobs = {
                {R.id.goods_enter, 0, "stgEnterSgdVCodeInt", "stgEnterValueFlt", "10", "چاپ برگه اعلام وصول...", "وصول.pdf"},
                {R.id.goods_exit, 0, "stgExitSgdVCodeInt", "stgExitValueFlt", "3", "چاپ برگه حواله انبار...", "انبار.pdf"},
                {R.id.goods_move, 1, "stgExitSgdVCodeInt", "stgExitValueFlt", "1", null, null},
        };
        for (Object[] j : jobs) {
            pick(a, R.id.goods_nav_view, (Integer) j[0]);
            int before = (Integer) j[1];
            waitRows(grid(), before);
            a.findViewById(R.id.goods_grid_add_new_item).performClick();
            fill("stnDateStr", "1403/01/15");
            fill("stnDescStr", "first");
            press(DialogInterface.BUTTON_POSITIVE);
            waitRows(grid(), before + 1);
            // a transfer's line also names the store item it goes to
            addSub(tab(a, 1), j[0].equals(R.id.goods_move) ? new Object[]{j[2], bolt, j[3], j[4], "stgEnterSgdVCodeInt", northBolt}
                    : new Object[]{j[2], bolt, j[3], j[4]});
            if (j[5] != null) {
                rowAction((String) j[5]);
                if (j[0].equals(R.id.goods_enter))
                    press(DialogInterface.BUTTON_POSITIVE);
                until("print saved", () -> toast() != null && toast().endsWith((String) j[6]));
            }
        }
        // the transfer's line, opened and changed to 2
        View line = tab(a, 1).findViewById(ara.utils.R.id.form_sub_grid_grid);
        tapRow(line, 0, false);
        until("line opened", () -> dialog().isShowing() && texts(dialog().getWindow().getDecorView()).startsWith("مشخصات کالا"));
        fill("stgExitValueFlt", "2");
        press(DialogInterface.BUTTON_POSITIVE);
        until("line saved", () -> texts(line).contains("Bolt(2.0 عدد)"));
        assertTrue(texts(line), texts(line).contains("از Central به North"));
        // the transfer's files tab lists the photo filed under it
        uploadPhoto(tab(a, 2));

        // stock of the item: 10 in, 3 out, 2 moved out to the north store
        pick(a, R.id.goods_nav_view, R.id.goods_storegoods);
        waitRows(grid(), 2);
        assertTrue(rowText(grid(), 0), rowText(grid(), 0).contains("(موجودی: 5.0)"));
        assertTrue(rowText(grid(), 1), rowText(grid(), 1).contains("(موجودی: 2.0)"));
    }

    /** Advanced search: the required type left at its first option is refused; a chosen one filters. */
    @Test
    public void receiptsAdvancedSearchNeedsType() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seed(cb -> ARA_Goods_BIZ_STR_Enter.insert(json("stnTypeTny", 0, "stnPersonNameStr", "Ali"), cb, 0, false));
        pick(a, R.id.goods_nav_view, R.id.goods_enter);
        waitRows(grid(), 1);
        menu(a, R.id.goods_toolbar, "جستجوی پیشرفته");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("مقدار فیلد نمی تواند خالی باشد: نوع", toast());
        assertTrue(dialog().isShowing());
        fill("stnTypeTny", 1);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 0);
        menu(a, R.id.goods_toolbar, "لغو جستجو");
        waitRows(grid(), 1);

        // Details save of a receipt updates it
        tapRow(grid(), 0, false);
        View details = tab(a, 0);
        fill(details, "stnPersonNameStr", "Reza");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        until("saved", () -> grid().getVisibility() == View.VISIBLE);
        tapRow(grid(), 0, false);
        until("re-read", () -> texts(tab(a, 0)).contains("Reza"));
    }

    /** Stores, one store item, a receipt and an issue with one line each. */
    void seedDocuments() {
        seedStore("W01");
        int bolt = seedBolt();
        int enter = seed(cb -> ARA_Goods_BIZ_STR_Enter.insert(json("stnPersonNameStr", "Ali"), cb, 0, false));
        seed(cb -> ARA_Goods_BIZ_STR_EnterGoods.insert(enter, bolt, 10.0, "", 0, "", cb, 0, false));
        int exit = seed(cb -> ARA_Goods_BIZ_STR_Exit.insert(json("stnPersonNameStr", "Ali"), cb, 0, false));
        seed(cb -> ARA_Goods_BIZ_STR_ExitGoods.insert(json("stgstnVCodeInt", exit, "stgExitSgdVCodeInt", bolt, "stgExitValueFlt", 3.0), cb, 0, false));
    }

    /** The six reports listed, each opened to its rows; advanced search, export, Back. */
    @Test
    public void reportsListGridsSearchAndExport() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seedDocuments();
        pick(a, R.id.goods_nav_view, R.id.goods_reports);
        View list = a.findViewById(R.id.goods_report_list);
        assertEquals(6, rows(list).getAdapter().getItemCount());
        String[] numbers = {"01-", "02-", "04-", "05-", "09-", "17-"};
        // the quantities reports 01 (stock), 04 (issued) and 09 (asked, issued, difference) read
        String[] figures = {"موجودی 7.0", "", "- 3.0", "", "- 3.0- -3.0", ""};
        for (int i = 0; i < 6; i++) {
            tapRow(a.findViewById(R.id.goods_report_list), i, false);
            assertTrue(subtitle().startsWith(numbers[i]));
            waitRows(grid(), 1);
            assertTrue(rowText(grid(), 0), rowText(grid(), 0).contains(figures[i]));
            a.onBackPressed();
            idle();
            assertEquals("گزارشات", subtitle());
        }
        // report 05 (receipts by deliverer): its search's preset end date leaves out today's receipt
        tapRow(a.findViewById(R.id.goods_report_list), 3, false);
        waitRows(grid(), 1);
        assertTrue(rowText(grid(), 0).contains("Ali"));
        menu(a, R.id.goods_toolbar, "جستجوی پیشرفته");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 0);
        menu(a, R.id.goods_toolbar, "جستجوی پیشرفته");
        fill("ToDate", "1499/12/29");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 1);
        search("Nobody");
        waitRows(grid(), 0);
        menu(a, R.id.goods_toolbar, "لغو جستجو");
        waitRows(grid(), 1);
        menu(a, R.id.goods_toolbar, "خروجی PDF");
        until("pdf", () -> toast() != null && toast().startsWith("Export: "));
    }

    /** Dashboard (reload by title, card opens store items), settings and help. */
    @Test
    public void dashboardSettingsAndHelp() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        assertEquals("داشبورد", subtitle());
        View board = a.findViewById(R.id.goods_dashboard);
        until("card", () -> texts(board).contains("تعداد قلم کالا\n۰\n"));
        seedDocuments();
        // a tap on a widget's title reloads it without the cache
        board.findViewById(ara.utils.R.id.dashboard_card_title).performClick();
        until("card reloaded", () -> texts(board).contains("تعداد قلم کالا\n۱\n"));
        board.findViewById(ara.utils.R.id.dashboard_table_title).performClick();
        until("table reloaded", () -> texts(board).contains("Central"));
        // the latest lines name their goods; the columns share the table's width
        assertTrue(texts(board), texts(board).contains("Bolt"));
        ViewGroup table = board.findViewById(ara.utils.R.id.dashboard_table_table);
        table.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        table.layout(0, 0, 1080, table.getMeasuredHeight());
        ViewGroup header = (ViewGroup) table.getChildAt(0);
        assertEquals(header.getWidth(), header.getChildAt(header.getChildCount() - 1).getRight(), 1);
        board.findViewById(ara.utils.R.id.dashboard_chart_title).performClick();
        idle();
        // the card's number opens the store items
        board.findViewById(ara.utils.R.id.dashboard_card_value).performClick();
        waitRows(a.findViewById(R.id.goods_grid), 1);
        assertEquals("مشخصات کالای انبار", subtitle());

        pick(a, R.id.goods_nav_view, R.id.goods_setting);
        assertEquals("تنظیمات", subtitle());
        pick(a, R.id.goods_nav_view, R.id.goods_help);
        assertTrue(((TextView) a.findViewById(R.id.goods_lbl2)).getText().toString().contains("- ثبت ورود کالا به انبار."));
    }
}
