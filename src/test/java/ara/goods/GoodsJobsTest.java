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
        return ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.goods_toolbar)).getSubtitle().toString();
    }

    int count(View grid) {
        return rows(grid).getAdapter() == null ? -1 : rows(grid).getAdapter().getItemCount();
    }

    String rowText(View grid, int i) {
        return texts(rows(grid).getChildAt(i));
    }

    /** Adds a warehouse through the + button and Save or Save-and-next. */
    void addStore(String code, String name, int button) {
        fill("strCodeStr", code);
        fill("strNameStr", name);
        fill("strStatusTny", 0);
        press(button);
    }

    /** J74 with G5 (add, save and next), G6 (open, Details save) and G9 (sub insert/delete, attachment upload). */
    @Test
    public void warehousesAddOpenUpdateUsersAndFiles() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        pick(a, R.id.goods_nav_view, R.id.goods_store);
        waitRows(grid(), 0);
        a.findViewById(R.id.goods_grid_add_new_item).performClick();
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
        View users = tab(a, 1);
        View sub = users.findViewById(ara.utils.R.id.form_sub_grid_grid);
        until("users list", () -> count(sub) == 0);
        users.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        until("users loaded", () -> ((android.widget.Spinner) dialog().findViewById(ara.utils.R.id.ara_spinner)).getCount() == 3);
        fill("usrVCodeInt", 0);
        press(DialogInterface.BUTTON_POSITIVE);
        until("user added", () -> count(sub) == 1);
        tapRow(sub, 0, true);
        press(DialogInterface.BUTTON_POSITIVE);
        until("user removed", () -> count(sub) == 0);

        // files tab: camera photo -> File_Insert + upload -> listed
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        View files = tab(a, 2);
        View fgrid = files.findViewById(ara.utils.R.id.form_sub_grid_grid);
        until("files list", () -> count(fgrid) == 0);
        files.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        ((ViewGroup) files.findViewById(ara.utils.R.id.form_sub_dialog_buttons)).getChildAt(0).performClick();
        Intent camera = shadowOf(a).getNextStartedActivityForResult().intent;
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(a).receiveResult(camera, Activity.RESULT_OK, photo);
        until("file listed", () -> count(fgrid) == 1);
        until("uploaded", () -> toast() != null && toast().startsWith("IMG_"));
    }

    /** G2 quick search and cancel, G3 paging, G4 Excel/PDF export, G7 tick and delete, on warehouses. */
    @Test
    public void warehouseListSearchPagingExportDelete() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        int[] done = {0};
        for (int i = 0; i < 101; i++) {
            JSONObject o = new JSONObject();
            o.put("strCodeStr", String.format("W%03d", i));
            o.put("strNameStr", "Store " + i);
            o.put("strStatusTny", 1);
            ARA_Goods_BIZ_STR_Store.insert(o, new WSCallback(a, "seed") {
                @Override
                public void onSuccess(Object res) {
                    done[0]++;
                }
            }, 0, false);
        }
        until("seeded", () -> done[0] == 101);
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
        idle();
        android.view.Menu m = ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.goods_toolbar)).getMenu();
        ((SearchView) m.findItem(1).getActionView()).setQuery("W042", true);
        waitRows(grid(), 1);
        assertTrue(rowText(grid(), 0).contains("Store 42"));
        menu(a, R.id.goods_toolbar, "لغو جستجو");
        waitRows(grid(), 100);

        // exports: the file the server sends is saved under ATTACH and announced
        menu(a, R.id.goods_toolbar, "خروجی اکسل");
        until("excel", () -> toast() != null && toast().startsWith("Export: "));
        String excel = toast().substring(8);
        assertTrue(new String(Files.readAllBytes(new File(excel).toPath()), "UTF-8").contains("W042"));
        menu(a, R.id.goods_toolbar, "خروجی PDF");
        until("pdf", () -> toast().startsWith("Export: ") && toast().contains(".pdf"));
        assertTrue(new File(toast().substring(8)).length() > 0);

        // tick the first row and delete it through the menu, after the confirmation
        ((CheckBox) rows(grid()).getChildAt(0).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        menu(a, R.id.goods_toolbar, "حذف");
        assertEquals("آیا برای حذف رکورد(های) انتخابی مطمئنید", texts(dialog().getWindow().getDecorView()).split("\n")[1]);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(), 99);
        grid().findViewById(ara.utils.R.id.form_grid_move_first_item).performClick();
        until("recount", () -> info.getText().toString().equals("صفحه 1/1(100 ردیف)"));
    }

    /** Runs one service call of the app and waits for its reply. */
    Object call(java.util.function.Consumer<WSCallback> c) {
        Object[] r = {null};
        c.accept(new WSCallback(a, "seed") {
            @Override
            public void onSuccess(Object res) {
                r[0] = res;
            }
        });
        until("reply", () -> r[0] != null);
        return r[0];
    }

    long seedStore(String code, String name) {
        JSONObject o = new JSONObject();
        o.put("strCodeStr", code);
        o.put("strNameStr", name);
        o.put("strStatusTny", 1);
        return Long.parseLong(call(cb -> ARA_Goods_BIZ_STR_Store.insert(o, cb, 0, false)).toString());
    }

    /** The Details tab's per-row button titled `title`. */
    void rowAction(String title) {
        View details = tab(a, 0);
        for (View v : details.getTouchables())
            if (v instanceof TextView && title.equals(((TextView) v).getText().toString())) {
                v.performClick();
                idle();
                return;
            }
        throw new AssertionError("no row action " + title);
    }

    /** Waits for a file whose name ends with `suffix` in the app's ATTACH folder. */
    File attached(String suffix) {
        File dir = a.getExternalFilesDir("ATTACH");
        File[] f = {null};
        until("file " + suffix, () -> {
            for (File x : dir.listFiles())
                if (x.getName().endsWith(suffix) && x.length() > 0)
                    f[0] = x;
            return f[0] != null;
        });
        return f[0];
    }

    /** J75: both + variants (store item and full item with new goods), stock card print, history tab. */
    @Test
    public void storeGoodsInsertsStockCardAndHistory() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seedStore("W01", "Central");
        JSONObject g = new JSONObject();
        g.put("gdsCodeStr", "N-8");
        g.put("gdsNameStr", "Nut");
        long nut = Long.parseLong(call(cb -> ARA_Coding_BIZ_Coding_Goods.insert(g, cb, 0, false)).toString());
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
        assertTrue(attached(" انبار.pdf").exists());
        View log = tab(a, 2);
        until("history", () -> count(log.findViewById(ara.utils.R.id.form_sub_grid_grid)) == 1);
    }

    /** J76-J78: receipt, issue and transfer: insert, one goods line, print (the receipt's after a confirmation), stock. */
    @Test
    public void receiptsIssuesTransfersWithLinesAndPrints() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seedStore("W01", "Central");
        JSONObject sg = new JSONObject();
        sg.put("gdsCodeStr", "B-100");
        sg.put("gdsNameStr", "Bolt");
        long bolt = Long.parseLong(call(cb -> ARA_Goods_BIZ_STR_StoreGoods.insertFull(sg, cb, 0, false)).toString());
        // an earlier transfer, so the new one's files are filed under a code other than 1
        call(cb -> ARA_Goods_BIZ_STR_Move.insert("1403/01/01", "old", cb, 0, false));
        // drawer item, rows before, line goods field, line amount, print title, its file name ending
        Object[][] jobs = {
                {R.id.goods_enter, 0, "stgEnterSgdVCodeInt", "stgEnterValueFlt", "10", "چاپ برگه اعلام وصول...", "وصول.pdf"},
                {R.id.goods_exit, 0, "stgExitSgdVCodeInt", "stgExitValueFlt", "3", "چاپ برگه حواله انبار...", "انبار.pdf"},
                {R.id.goods_move, 1, "stgExitSgdVCodeInt", "stgExitValueFlt", "2", null, null},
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
            View lines = tab(a, 1);
            View sub = lines.findViewById(ara.utils.R.id.form_sub_grid_grid);
            until("lines", () -> count(sub) == 0);
            lines.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
            fill((String) j[2], bolt);
            fill((String) j[3], j[4]);
            press(DialogInterface.BUTTON_POSITIVE);
            until("line added", () -> count(sub) == 1);
            if (j[5] != null) {
                rowAction((String) j[5]);
                if (j[0].equals(R.id.goods_enter))
                    press(DialogInterface.BUTTON_POSITIVE);
                until("print saved", () -> toast() != null && toast().endsWith((String) j[6]));
            }
        }
        // the transfer's files tab lists the photo filed under it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        View files = tab(a, 2);
        View fgrid = files.findViewById(ara.utils.R.id.form_sub_grid_grid);
        until("files list", () -> count(fgrid) == 0);
        files.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        ((ViewGroup) files.findViewById(ara.utils.R.id.form_sub_dialog_buttons)).getChildAt(0).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        until("file listed", () -> count(fgrid) == 1);

        // stock of the item: 10 in, 3 out, 2 moved out
        pick(a, R.id.goods_nav_view, R.id.goods_storegoods);
        waitRows(grid(), 1);
        assertTrue(rowText(grid(), 0), rowText(grid(), 0).contains("(موجودی: 5.0)"));
    }

    /** G2 advanced search: the required type left at its first option is refused; a chosen one filters. */
    @Test
    public void receiptsAdvancedSearchNeedsType() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        JSONObject o = new JSONObject();
        o.put("stnTypeTny", 0);
        o.put("stnPersonNameStr", "Ali");
        call(cb -> ARA_Goods_BIZ_STR_Enter.insert(o, cb, 0, false));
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
        long store = seedStore("W01", "Central");
        JSONObject sg = new JSONObject();
        sg.put("gdsCodeStr", "B-100");
        sg.put("gdsNameStr", "Bolt");
        sg.put("sgdstrVCodeInt", store);
        long bolt = Long.parseLong(call(cb -> ARA_Goods_BIZ_STR_StoreGoods.insertFull(sg, cb, 0, false)).toString());
        JSONObject doc = new JSONObject();
        doc.put("stnPersonNameStr", "Ali");
        int enter = Integer.parseInt(call(cb -> ARA_Goods_BIZ_STR_Enter.insert(doc, cb, 0, false)).toString());
        call(cb -> ARA_Goods_BIZ_STR_EnterGoods.insert(enter, (int) bolt, 10.0, "", 0, "", cb, 0, false));
        int exit = Integer.parseInt(call(cb -> ARA_Goods_BIZ_STR_Exit.insert(doc, cb, 0, false)).toString());
        JSONObject line = new JSONObject();
        line.put("stgstnVCodeInt", exit);
        line.put("stgExitSgdVCodeInt", bolt);
        line.put("stgExitValueFlt", 3.0);
        call(cb -> ARA_Goods_BIZ_STR_ExitGoods.insert(line, cb, 0, false));
    }

    /** J79 with G11: the six reports listed, each opened to its rows; advanced search, export, Back. */
    @Test
    public void reportsListGridsSearchAndExport() throws Exception {
        a = openModule(GoodsActivity.class, "ARA.Goods");
        seedDocuments();
        pick(a, R.id.goods_nav_view, R.id.goods_reports);
        View list = a.findViewById(R.id.goods_report_list);
        assertEquals(6, rows(list).getAdapter().getItemCount());
        String[] numbers = {"01-", "02-", "04-", "05-", "09-", "17-"};
        for (int i = 0; i < 6; i++) {
            tapRow(a.findViewById(R.id.goods_report_list), i, false);
            assertTrue(subtitle().startsWith(numbers[i]));
            waitRows(grid(), 1);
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
        ((SearchView) ((androidx.appcompat.widget.Toolbar) a.findViewById(R.id.goods_toolbar)).getMenu().findItem(1).getActionView()).setQuery("Nobody", true);
        waitRows(grid(), 0);
        menu(a, R.id.goods_toolbar, "لغو جستجو");
        waitRows(grid(), 1);
        menu(a, R.id.goods_toolbar, "خروجی PDF");
        until("pdf", () -> toast() != null && toast().startsWith("Export: "));
    }

    /** J73 dashboard (reload by title, card opens store items), J80 settings and help. */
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
