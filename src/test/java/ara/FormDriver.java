package ara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ara.utils.date.AraDate;
import ara.utils.selector.AraSelector;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a person would: logs in through LoginActivity, starts a module activity with the
 * intent MainActivity's addSystem builds, picks drawer items, fills the form dialogs (their fields
 * carry their key as tag) and presses their buttons.
 */
public abstract class FormDriver extends AppTestBase {

    /** Logs in through the login screen; returns the permission JSON MainActivity is started with. */
    protected JSONObject login(String user, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtUID)).setText(user);
        ((EditText) login.findViewById(R.id.txtPWD)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("login", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return (JSONObject) new JSONParser().parse(main.getStringExtra("res"));
    }

    /** Logs in as admin and starts the module activity of `system` as MainActivity.addSystem does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openModule(Class<T> cls, String system) throws Exception {
        JSONObject perms = login("admin", "secret");
        ArrayList<Integer> list = new ArrayList<>();
        for (Object o : (Iterable<Object>) perms.get(system))
            list.add(((Number) o).intValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putIntegerArrayListExtra("perms", list);
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    protected static void idle() {
        waitFor("idle", () -> true);
    }

    /** Picks a drawer item as a tap on it does. */
    protected static void pick(Activity a, int navViewId, int itemId) {
        NavigationView nav = a.findViewById(navViewId);
        nav.getMenu().performIdentifierAction(itemId, 0);
        idle();
    }

    protected static RecyclerView list(View grid) {
        RecyclerView rv = grid.findViewById(ara.utils.R.id.form_grid_listView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /** Waits until the grid under `grid` shows n rows. */
    protected static void waitRows(View grid, int n) {
        try {
            waitFor(n + " rows", () -> list(grid).getAdapter() != null && list(grid).getAdapter().getItemCount() == n);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", has " + (list(grid).getAdapter() == null ? "no list"
                    : list(grid).getAdapter().getItemCount()) + "; last message: " + toast());
        }
    }

    protected static AlertDialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return (AlertDialog) d;
    }

    /** Sets the field tagged `key` under root: text, a radio or spinner index, a checkbox, a selector code, a date. */
    protected static void fill(View root, String key, Object value) {
        View v = root.findViewWithTag(key);
        if (v == null)
            throw new AssertionError("no field " + key);
        if (v instanceof AraSelector) {
            ((AraSelector) v).setSelectedValue(((Number) value).longValue());
            return;
        }
        if (v instanceof AraDate) {
            ((AraDate) v).setDate(value.toString());
            return;
        }
        View in = inner(v);
        if (in instanceof CheckBox)
            ((CheckBox) in).setChecked((Boolean) value);
        else if (in instanceof RadioGroup)
            ((RadioButton) ((RadioGroup) in).getChildAt((Integer) value)).setChecked(true);
        else if (in instanceof Spinner)
            ((Spinner) in).setSelection((Integer) value);
        else
            ((TextView) in).setText(value.toString());
    }

    /** The input view itself, or the first one inside a compound field. */
    private static View inner(View v) {
        if (v instanceof EditText || v instanceof CheckBox || v instanceof RadioGroup || v instanceof Spinner)
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View e = inner(((ViewGroup) v).getChildAt(i));
                if (e != null)
                    return e;
            }
        return null;
    }

    protected static void fill(String key, Object value) {
        fill(dialog().getWindow().getDecorView(), key, value);
    }

    protected static void press(int whichButton) {
        dialog().getButton(whichButton).performClick();
        idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void until(String what, BooleanSupplier cond) {
        waitFor(what, cond);
    }
    /** Taps (or long-presses) row pos of a list as a finger does; RecyclerTouchListener turns it into a row click. */
    protected static void touchRow(RecyclerView rv, int pos, boolean longPress) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        View row = rv.findViewHolderForAdapterPosition(pos).itemView;
        float x = row.getLeft() + 10, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1000));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, longPress ? android.view.MotionEvent.ACTION_CANCEL
                : android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Picks an item of the activity's options menu (search, export, delete...) by its id. */
    protected static void menu(Activity a, int itemId) {
        shadowOf(a).clickMenuItem(itemId);
        idle();
    }

    /** Touches row pos of a grid's list as a finger does, on its title: a tap, or with hold a long press. */
    protected static void tapRow(RecyclerView rv, int pos, boolean hold) {
        View t = rv.getChildAt(pos).findViewById(ara.utils.R.id.form_row_textView);
        int[] at = new int[2], rvAt = new int[2];
        t.getLocationInWindow(at);
        rv.getLocationInWindow(rvAt);
        float x = at[0] - rvAt[0] + t.getWidth() / 2f, y = at[1] - rvAt[1] + t.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (hold)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long up = android.os.SystemClock.uptimeMillis() + 50;
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(now, up, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Picks an item of the toolbar's options menu (built by SysActivity's menu managers). */
    protected static void pickMenu(Activity a, int toolbarId, int itemId) {
        idle();
        android.view.MenuItem item = ((androidx.appcompat.widget.Toolbar) a.findViewById(toolbarId)).getMenu().findItem(itemId);
        a.onOptionsItemSelected(item);
        idle();
    }

    /** The view of tab `tab` of the open record (0 = details), after selecting that tab. */
    protected static View tabView(Activity a, int tab) {
        androidx.viewpager.widget.ViewPager pager = a.findViewById(ara.utils.R.id.viewPager);
        pager.setCurrentItem(tab);
        idle();
        return ((androidx.fragment.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }
}
