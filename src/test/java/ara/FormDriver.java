package ara;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
    protected <T extends Activity> T openModule(Class<T> cls, String system) throws Exception {
        return openModule(cls, system, "admin", "secret");
    }

    @SuppressWarnings("unchecked")
    protected <T extends Activity> T openModule(Class<T> cls, String system, String user, String password) throws Exception {
        JSONObject perms = login(user, password);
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
                    : list(grid).getAdapter().getItemCount()) + " " + texts(list(grid)).replace('\n', ' ') + "; last message: " + toast());
        }
    }

    protected static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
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

    /** The first list under `grid` (paging or simple grid), laid out. */
    protected static RecyclerView rows(View grid) {
        RecyclerView rv = grid instanceof RecyclerView ? (RecyclerView) grid : null;
        for (int i = 0; rv == null && grid instanceof ViewGroup && i < ((ViewGroup) grid).getChildCount(); i++)
            if (((ViewGroup) grid).getChildAt(i) instanceof ViewGroup)
                rv = rows(((ViewGroup) grid).getChildAt(i));
        if (rv != null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 4000);
        }
        return rv;
    }

    /** Taps (or long-presses) row pos of the list under `grid` as a finger does. */
    protected static void tapRow(View grid, int pos, boolean longPress) {
        RecyclerView rv = rows(grid);
        View row = rv.getChildAt(pos);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress)
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rv.dispatchTouchEvent(android.view.MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Picks the toolbar's options-menu item titled `title`. */
    protected static void menu(Activity a, int toolbarId, String title) {
        idle();
        android.view.Menu m = ((androidx.appcompat.widget.Toolbar) a.findViewById(toolbarId)).getMenu();
        for (int i = 0; i < m.size(); i++)
            if (title.equals(m.getItem(i).getTitle().toString())) {
                a.onOptionsItemSelected(m.getItem(i));
                idle();
                return;
            }
        throw new AssertionError("no menu item " + title);
    }

    /** Shows tab i of the open record (0 = Details) and returns its view once its fragment is built. */
    protected static View tab(Activity a, int i) {
        androidx.viewpager.widget.ViewPager vp = a.findViewById(ara.utils.R.id.viewPager);
        vp.setCurrentItem(i, false);
        until("tab " + i, () -> {
            androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(i);
            return f instanceof ara.utils.form.AraSubFragment && f.getView() != null;
        });
        return ((androidx.fragment.app.FragmentStatePagerAdapter) vp.getAdapter()).getItem(i).getView();
    }

    protected static int count(View grid) {
        RecyclerView rv = rows(grid);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    protected static JSONObject json(Object... keyValues) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2)
            o.put(keyValues[i], keyValues[i + 1]);
        return o;
    }

    /** Runs one service call of the app (a BIZ method given the callback) and returns its reply. */
    protected static Object call(java.util.function.Consumer<ara.utils.ws.WSCallback> c) {
        Object[] r = {null};
        c.accept(new ara.utils.ws.WSCallback(RuntimeEnvironment.getApplication(), "call") {
            @Override
            public void onSuccess(Object res) {
                r[0] = res;
            }
        });
        until("reply", () -> r[0] != null);
        return r[0];
    }

    /** Adds one row to the sub grid of an open record's tab through its + button and the insert dialog (key, value, ...). */
    protected static View addSub(View tab, Object... keyValues) {
        View sub = tab.findViewById(ara.utils.R.id.form_sub_grid_grid);
        until("sub list", () -> count(sub) >= 0);
        int n = count(sub);
        tab.findViewById(ara.utils.R.id.form_sub_dialog_btnNew).performClick();
        for (int i = 0; i < keyValues.length; i += 2) {
            Spinner spin = dialog().getWindow().getDecorView().findViewWithTag(keyValues[i]).findViewById(ara.utils.R.id.ara_spinner);
            if (spin != null)
                until("choices", () -> spin.getCount() > 0);
            fill((String) keyValues[i], keyValues[i + 1]);
        }
        press(android.content.DialogInterface.BUTTON_POSITIVE);
        until("sub row added", () -> count(sub) == n + 1);
        return sub;
    }

    /** Lets every service call under way answer (bounded), so no late reply redraws a list after a check. */
    protected static void settle() {
        java.util.concurrent.ThreadPoolExecutor calls = (java.util.concurrent.ThreadPoolExecutor) android.os.AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 500; i++) {
            // a call queued behind another on AsyncTask's serial executor is in no pool yet: a marker queued after it runs last
            java.util.concurrent.CountDownLatch serial = new java.util.concurrent.CountDownLatch(1);
            android.os.AsyncTask.SERIAL_EXECUTOR.execute(serial::countDown);
            until("queued calls", () -> serial.getCount() == 0);
            if (calls.getActiveCount() == 0 && calls.getQueue().isEmpty())
                break;
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        idle();
    }
}
