/*
 * Drives the Coding module's activity end to end under Robolectric, using helpers inherited from
 * FormDriver. Each test opens the module, picks a list from the navigation drawer, checks the
 * toolbar subtitle, and then acts on the grid, its record dialog and its tabs. Rows are seeded
 * either through the form or directly through the contact service's insert with a callback.
 * Asynchronous steps are awaited with until or waitRows before the next action, so the order of
 * the waits matters. The last test also starts MainActivity so that a server notification can
 * reach the open contact list.
 */
package ara.coding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import ara.FormDriver;
import ara.MainActivity;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Contact;
import ara.utils.ws.WSCallback;

import java.io.File;

import org.json.simple.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Coding jobs, and the generic list jobs through the Coding lists. */
public class CodingJobsTest extends FormDriver {

    /**
     * String.valueOf turns a null subtitle into the text "null", so the assertEquals fails with a
     * readable message instead of throwing NullPointerException.
     */
    private static String subtitle(CodingActivity a) {
        return String.valueOf(((Toolbar) a.findViewById(R.id.coding_toolbar)).getSubtitle());
    }

    /**
     * Adds one record through the + button: Save opens the record; Save and next keeps the dialog open.
     */
    private static void add(CodingActivity a, int item, String title, boolean next, String... keyValues) {
        pick(a, R.id.coding_nav_view, item);
        assertEquals(title, subtitle(a));
        // Waiting for zero rows first means that each list passed to add must start empty, because
        // the later wait for exactly one row assumes the new record is the only one.
        waitRows(grid(a), 0);
        a.findViewById(R.id.coding_grid_add_new_item).performClick();
        // keyValues is read as field-name/value pairs, so it must have an even length; an odd
        // length throws ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < keyValues.length; i += 2)
            fill(keyValues[i], keyValues[i + 1]);
        press(next ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 1);
        if (next) {
            assertTrue(dialog().isShowing());
            // After save and next, the neutral button leaves the dialog that is still open, so the
            // next call can pick another list from the drawer.
            press(DialogInterface.BUTTON_NEUTRAL);
        } else
            until(title + " record opened", () -> a.findViewById(R.id.coding_dialog).getVisibility() == View.VISIBLE);
    }

    /** Each list opens from the drawer and takes one new record, which then opens. */
    @Test
    public void listsAddARecord() throws Exception {
        CodingActivity a = openModule(CodingActivity.class, "ARA.Coding");
        // Each call expects the subtitle that its drawer item sets, and fills only the fields
        // listed as pairs after it.
        add(a, R.id.coding_goods, "کالا", false, "gdsCodeStr", "G-001", "gdsNameStr", "Bolt", "gdsUnitNameStr", "kg");
        add(a, R.id.coding_instrument, "لیست تجهیزات", false, "insCodeStr", "P-12", "insManufacturerNameStr", "Grundfos");
        add(a, R.id.coding_location, "لیست واحد/قسمتها", false, "locCodeStr", "L1", "locNameStr", "Plant");
        add(a, R.id.coding_person, "اشخاص/پرسنل", false, "prsCodeStr", "E1", "prsNameStr", "Ali", "prsFamilyStr", "Rad");
    }

    /** Save and next: each group list takes a record and its dialog stays open. */
    @Test
    public void groupListsSaveAndNext() throws Exception {
        CodingActivity a = openModule(CodingActivity.class, "ARA.Coding");
        // Passing true to add uses save and next, so these lists are checked with the dialog still
        // showing instead of an opened record.
        add(a, R.id.coding_goodscat, "گروه بندی کالا", true, "gotCodeStr", "C1", "gotNameStr", "Pumps");
        add(a, R.id.coding_instcat, "گروه بندی نوع تجهیز", true, "incCodeStr", "C1", "incNameStr", "Pumps");
        add(a, R.id.coding_insttype, "انواع تجهیزات", true, "intCodeStr", "T1", "intNameStr", "Pump");
        add(a, R.id.coding_locationcat, "گروه بندی واحد/قسمت", true, "lotCodeStr", "C1", "lotNameStr", "Halls");
    }

    /** Dashboard and help: a card's title reloads it past the cache, its number opens the list. */
    @Test
    public void dashboardCardsAndHelp() throws Exception {
        CodingActivity a = openModule(CodingActivity.class, "ARA.Coding");
        add(a, R.id.coding_wage, "خدمات", false, "wagCodeStr", "W1", "wagNameStr", "Repair");
        pick(a, R.id.coding_nav_view, R.id.coding_Dashboard);
        assertEquals("داشبورد", subtitle(a));
        // The wages card is the second child of the dashboard layout, which the next assertion
        // confirms by its label.
        View wages = ((LinearLayout) a.findViewById(R.id.coding_dashboard)).getChildAt(1);
        assertTrue(texts(wages).contains("تعداد خدمات"));
        TextView value = wages.findViewById(ara.utils.R.id.dashboard_card_value);
        // The card first shows Persian-digit zero even though one wage was just added, and only
        // the title click below brings the count to Persian-digit one.
        until("cached count", () -> value.getText().toString().equals("۰"));
        wages.findViewById(ara.utils.R.id.dashboard_card_title).performClick();
        until("fresh count", () -> value.getText().toString().equals("۱"));
        // Tapping the number switches to the wages list, which the subtitle and the single-row
        // wait confirm after idle lets the switch run.
        value.performClick();
        idle();
        assertEquals("خدمات", subtitle(a));
        waitRows(a.findViewById(R.id.coding_grid), 1);
        pick(a, R.id.coding_nav_view, R.id.coding_help);
        assertTrue(texts(a.findViewById(R.id.coding_lbl2)).contains("تعریف کالا"));
    }

    private static View grid(CodingActivity a) {
        return a.findViewById(R.id.coding_grid);
    }

    private static String info(CodingActivity a) {
        return ((TextView) grid(a).findViewById(ara.utils.R.id.form_grid_lblinfo)).getText().toString();
    }

    /** Contacts: paging over 101 rows, quick search, cancel, advanced search, Excel and PDF saved. */
    @Test
    public void contactsPageSearchAndExport() throws Exception {
        CodingActivity a = openModule(CodingActivity.class, "ARA.Coding");
        // A one-element array lets the anonymous callback increment the counter, since a captured
        // local variable must be effectively final.
        int[] done = {0};
        for (int i = 1; i <= 101; i++) {
            JSONObject g = new JSONObject();
            g.put("cntCodeStr", "C" + (1000 + i));
            g.put("cntNameStr", "Contact " + i);
            ARA_Coding_BIZ_Coding_Contact.insert(g, new WSCallback() {
                @Override
                public void onSuccess(Object res) {
                    done[0]++;
                }
            }, 0, false);
        }
        until("101 contacts", () -> done[0] == 101);
        pick(a, R.id.coding_nav_view, R.id.coding_contact);
        // With 101 contacts, the first page holds 100 rows, and the info label reports page 1 of 2
        // and the total of 101.
        waitRows(grid(a), 100);
        until("row info", () -> info(a).equals("صفحه 1/2(101 ردیف)"));
        // Moving to the next page leaves 101 minus 100 = 1 row, and the label then reads page 2 of
        // 2.
        grid(a).findViewById(ara.utils.R.id.form_grid_move_next_item).performClick();
        waitRows(grid(a), 1);
        assertEquals("صفحه 2/2(101 ردیف)", info(a));

        Toolbar bar = a.findViewById(R.id.coding_toolbar);
        ((SearchView) bar.getMenu().findItem(1).getActionView()).setQuery("C1050", true);
        waitRows(grid(a), 1);
        until("search count", () -> info(a).equals("صفحه 1/1(1 ردیف)"));
        // Menu item 3 cancels the search, which the wait for a full page of 100 rows confirms;
        // item 2 then opens the advanced search filled with SearchText.
        pickMenu(a, R.id.coding_toolbar, 3);
        waitRows(grid(a), 100);
        pickMenu(a, R.id.coding_toolbar, 2);
        fill("SearchText", "C1007");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 1);

        pickMenu(a, R.id.coding_toolbar, 4);
        pickMenu(a, R.id.coding_toolbar, 5);
        // File.list returns null while the ATTACH directory does not exist yet, so the condition
        // checks for null before joining the names, then waits until both an xlsx and a pdf file
        // are present.
        File dir = a.getExternalFilesDir("ATTACH");
        until("exports saved", () -> dir.list() != null && String.join(",", dir.list()).contains("ara.xlsx")
                && String.join(",", dir.list()).contains("ara.pdf"));
    }

    /**
     * A contact: an empty required field keeps the dialog open; Save opens the record, its history
     * tab lists the insert, a camera photo is uploaded to its files tab; tap + Save updates; tick + delete removes.
     */
    @Test
    public void contactRecordTabsUpdateAndDelete() throws Exception {
        CodingActivity a = openModule(CodingActivity.class, "ARA.Coding");
        pick(a, R.id.coding_nav_view, R.id.coding_contact);
        waitRows(grid(a), 0);
        a.findViewById(R.id.coding_grid_add_new_item).performClick();
        // Only the code is filled at first, so Save is refused with a toast naming the missing
        // title field and the dialog stays open for the second try.
        fill("cntCodeStr", "0012345678");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals("مقدار فیلد نمی تواند خالی باشد: عنوان", toast());
        assertTrue(dialog().isShowing());
        fill("cntNameStr", "Acme");
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 1);
        until("record opened", () -> a.findViewById(R.id.coding_dialog).getVisibility() == View.VISIBLE);

        // Tab 1 of the opened record is its history, whose list gets an adapter asynchronously, so
        // the null check has to come before the row count.
        RecyclerView history = tabView(a, 1).findViewById(ara.utils.R.id.form_grid_simple_listView);
        until("history row", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        View files = tabView(a, 2);
        RecyclerView fileRows = files.findViewById(ara.utils.R.id.form_grid_simple_listView);
        // The camera permission is granted first so that the click on the view with id 100 starts
        // an activity, which receiveResult then answers with a 4x4 bitmap under data.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        files.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        files.findViewById(100).performClick();
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, photo);
        until("file row", () -> fileRows.getAdapter().getItemCount() == 1);
        // A toast starting with IMG_ is taken as the sign that the photo's upload has finished,
        // separate from the row already listed.
        until("upload done", () -> toast().startsWith("IMG_"));

        a.onBackPressed();
        // A short tap (false) on the first row reopens the record, whereas a long press would ask
        // for deletion.
        tapRow(list(grid(a)), 0, false);
        until("record opened", () -> a.findViewById(R.id.coding_dialog).getVisibility() == View.VISIBLE);
        View details = tabView(a, 0);
        fill(details, "cntNameStr", "Acme Ltd");
        details.findViewById(ara.utils.R.id.form_dialog_btnOk).performClick();
        until("back to list", () -> grid(a).getVisibility() == View.VISIBLE);
        settle();
        // The current adapter is kept to compare by identity, because a row count alone cannot
        // tell the filtered reply from the old one-row list.
        RecyclerView.Adapter<?> unfiltered = list(grid(a)).getAdapter();
        ((SearchView) ((Toolbar) a.findViewById(R.id.coding_toolbar)).getMenu().findItem(1).getActionView()).setQuery("Acme Ltd", true);
        // the search's own reply installs a new list (the unfiltered list also has one row)
        until("search reply", () -> list(grid(a)).getAdapter() != unfiltered);
        waitRows(grid(a), 1);

        ((CheckBox) list(grid(a)).getChildAt(0).findViewById(ara.utils.R.id.form_row_checkBox)).setChecked(true);
        pickMenu(a, R.id.coding_toolbar, 7);
        assertEquals("آیا برای حذف رکورد(های) انتخابی مطمئنید", texts(dialog().getWindow().getDecorView()).split("\n")[1]);
        press(DialogInterface.BUTTON_POSITIVE);
        waitRows(grid(a), 0);
    }

    /** A websocket message for Coding (routed by ReZoNotifier) reloads the open contact list and is shown. */
    @Test
    public void liveMessageRefreshesContacts() throws Exception {
        CodingActivity a = openModule(CodingActivity.class, "ARA.Coding");
        pick(a, R.id.coding_nav_view, R.id.coding_contact);
        waitRows(grid(a), 0);
        JSONObject g = new JSONObject();
        g.put("cntCodeStr", "C1");
        g.put("cntNameStr", "Acme");
        // The insert is not awaited here; the grid shows the new row only after the notification
        // below makes it reload.
        ARA_Coding_BIZ_Coding_Contact.insert(g, new WSCallback() {
        }, 0, false);
        // The login reply is passed to MainActivity as its res extra, and that activity's setup is
        // what opens the notifier connection awaited next.
        JSONObject perms = login("admin", "secret");
        Intent main = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("res", perms.toJSONString());
        Robolectric.buildActivity(MainActivity.class, main).setup();
        until("notifier connected", () -> server.notifierConnections() > 0);
        // The message is addressed to Coding, so the open contact list reloads to one row and the
        // message text appears as a toast.
        server.notify("Coding", "2", 1, "مخاطب جدید");
        waitRows(grid(a), 1);
        until("message shown", () -> "مخاطب جدید".equals(toast()));
    }
}
