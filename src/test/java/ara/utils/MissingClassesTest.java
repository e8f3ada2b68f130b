/*
 * Robolectric tests that exercise three pieces through the code that calls them: the date field's
 * picker dialog, two chained calls of a store service wrapper, and a finger tap on a goods grid
 * row. Login, module opening, form filling, row counting and polling come from FormDriver. The two
 * tests that touch the server poll with until instead of assuming the asynchronous work has
 * already finished.
 */
package ara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ara.FormDriver;
import ara.goods.GoodsActivity;
import ara.goods.svc.ARA_Goods_BIZ_STR_Store;
import ara.utils.date.AraDate;
import ara.utils.ws.WSCallback;

import org.json.simple.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The Jalali date picker, the web-service callers and the grid's row touch listener, through the program's own callers. */
public class MissingClassesTest extends FormDriver {

    /** The date field's picker lays a Jalali month out from Saturday and knows Esfand's 30th in leap years. */
    @Test
    public void datePickerLaysOutJalaliMonths() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        AraDate field = new AraDate(a, null);
        // Day 10 is only there to pick the month; the picker should lay out the whole of Esfand
        // 1403 around it.
        field.setDate("1403/12/10");               // 1403/12/01 = Wednesday 2025-02-19, a leap year
        field.findViewById(R.id.btnShowDatePeaker).performClick();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Counting cells from ara_date_00 as Saturday, a month starting on Wednesday puts day 1 in
        // cell 04, and day 30 lands 29 cells later in cell 33.
        TextView first = picker.findViewById(R.id.ara_date_04), last = picker.findViewById(R.id.ara_date_33);
        assertEquals(1, Integer.parseInt(first.getText().toString()));
        assertEquals(30, Integer.parseInt(last.getText().toString()));
        // Days of the neighbouring months are drawn gray, so a non-gray cell 33 shows that day 30
        // belongs to this Esfand.
        assertNotEquals(Color.GRAY, last.getCurrentTextColor());
        // Tapping a day cell writes the chosen date back into the field in yyyy/MM/dd form.
        last.performClick();
        assertEquals("1403/12/30", field.getDate());

        field.setDate("1402/12/10");               // 1402/12/01 = Tuesday 2024-02-20, 29 days
        field.findViewById(R.id.btnShowDatePeaker).performClick();
        picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // A Tuesday start moves day 1 to cell 03.
        assertEquals(1, Integer.parseInt(((TextView) picker.findViewById(R.id.ara_date_03)).getText().toString()));
        // With 29 days, day 29 sits in cell 31, so cell 32 is already outside the month and must
        // be gray.
        assertEquals(Color.GRAY, ((TextView) picker.findViewById(R.id.ara_date_32)).getCurrentTextColor());
    }

    /** A BIZ method's call reaches the server function named by that method. */
    @Test
    public void serviceCallReachesTheCallingMethodsFunction() throws Exception {
        login("admin", "secret");
        Object[] reply = new Object[1];
        JSONObject store = new JSONObject();
        store.put("strCodeStr", "S9");
        store.put("strNameStr", "Depot");
        store.put("strStatusTny", 1);
        // The count call is made only inside the insert's success callback, so it sees the row
        // that was just stored.
        ARA_Goods_BIZ_STR_Store.insert(store, new WSCallback(null, "insert") {
            @Override
            public void onSuccess(Object res) {
                ARA_Goods_BIZ_STR_Store.GetCount(null, new WSCallback(null, "count") {
                    @Override
                    public void onSuccess(Object res) {
                        reply[0] = res;
                    }
                }, 0, false);
            }
        }, 0, false);
        until("count", () -> reply[0] != null);
        // The server's count comes back as a value whose text is "1", matching the single store
        // inserted above.
        assertEquals("1", reply[0].toString());
    }

    /** A tap on a grid row reaches RecyclerTouchListener's onClick and opens the record. */
    @Test
    public void rowTapOpensTheRecord() throws Exception {
        GoodsActivity a = openModule(GoodsActivity.class, "ARA.Goods");
        pick(a, ara.goods.R.id.goods_nav_view, ara.goods.R.id.goods_store);
        View grid = a.findViewById(ara.goods.R.id.goods_grid);
        a.findViewById(ara.goods.R.id.goods_grid_add_new_item).performClick();
        fill("strCodeStr", "S1");
        fill("strNameStr", "Main store");
        press(android.content.DialogInterface.BUTTON_NEGATIVE);   // save and next: the grid stays
        // Save and next leaves a fresh entry dialog open, and it is closed so that touches reach
        // the grid.
        ShadowDialog.getLatestDialog().dismiss();
        waitRows(grid, 1);
        View dialog = a.findViewById(ara.goods.R.id.goods_dialog);
        // The record view is hidden before the tap, so its becoming visible later can only come
        // from the tap.
        assertEquals(View.GONE, dialog.getVisibility());
        RecyclerView rv = list(grid);
        View row = rv.getChildAt(0);
        long t = SystemClock.uptimeMillis();
        // Ten pixels in from the row's left edge and halfway down its height, so the touch falls
        // inside the first row.
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        // A DOWN followed 50 ms later by an UP at the same point is read as a short tap, not a
        // long press.
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        until("record opened", () -> dialog.getVisibility() == View.VISIBLE);
        // Opening a record replaces the grid, so the grid must no longer be visible.
        assertTrue(a.findViewById(ara.goods.R.id.goods_grid).getVisibility() != View.VISIBLE);
    }
}
