package ara.tpm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ara.FormDriver;
import ara.coding.svc.ARA_Coding_BIZ_Coding_InstType;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Instrument;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Location;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.utils.ws.WSCallback;

import com.google.android.material.tabs.TabLayout;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.json.simple.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** TPM screens driven as a person does: any user's module, rows, ⋮ popups, tabs, toolbar menu, pickers. */
abstract class TpmDriver extends FormDriver {
    static final int LIST = ara.utils.R.id.form_sub_grid_grid, NEW = ara.utils.R.id.form_sub_dialog_btnNew;
    TpmActivity a;

    /** Logs in and starts TpmActivity with the TPM permissions of the login reply, as MainActivity does. */
    @SuppressWarnings("unchecked")
    void open(String user, String password) throws Exception {
        ArrayList<Integer> perms = new ArrayList<>();
        for (Object o : (Iterable<Object>) login(user, password).get("ARA.TPM"))
            perms.add(((Number) o).intValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpmActivity.class).putIntegerArrayListExtra("perms", perms);
        a = Robolectric.buildActivity(TpmActivity.class, intent).setup().get();
        idle();
    }

    /** Picks a drawer item; answers the main grid. */
    View go(int itemId) {
        pick(a, R.id.tpm_nav_view, itemId);
        return a.findViewById(R.id.tpm_grid);
    }

    /** The round + button; with an index, the per-form button it fans out. */
    void plus(int... button) {
        if (button.length == 0)
            a.findViewById(R.id.tpm_grid_add_new_item).performClick();
        else
            ((ViewGroup) a.findViewById(R.id.tpm_grid_buttons)).getChildAt(button[0]).performClick();
    }

    String subtitle() {
        return ((Toolbar) a.findViewById(R.id.tpm_toolbar)).getSubtitle().toString();
    }

    static int code(Consumer<WSCallback> c) {
        return Integer.parseInt(call(c).toString());
    }

    @SuppressWarnings("unchecked")
    static JSONObject rec(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2)
            o.put(kv[i], kv[i + 1]);
        return o;
    }

    /** Coding records TPM picks from: a unit, a type "Pump", items P-100 and P-101 (maker KSB), TPM equipment of P-101. */
    static int[] seedEquipment() {
        int loc = code(cb -> ARA_Coding_BIZ_Coding_Location.insert(rec("locCodeStr", "U1", "locNameStr", "Workshop A",
                "locStateTny", 1, "locLatitudeFlt", 35.7, "locLongitudeFlt", 51.4), cb, 0, false));
        int type = code(cb -> ARA_Coding_BIZ_Coding_InstType.insert(rec("intCodeStr", "T1", "intNameStr", "Pump", "intStateTny", 1), cb, 0, false));
        call(cb -> ARA_Coding_BIZ_Coding_Instrument.insert(rec("insintVCodeInt", type, "insCodeStr", "P-100", "insStateTny", 1), cb, 0, false));
        int ins = code(cb -> ARA_Coding_BIZ_Coding_Instrument.insert(rec("insintVCodeInt", type, "insCodeStr", "P-101",
                "insManufacturerNameStr", "KSB", "insStateTny", 1), cb, 0, false));
        int ind = code(cb -> ARA_TPM_BIZ_TPM_InstData.insert(rec("indinsVCodeInt", ins, "indlocVCodeInt", loc, "indStateTny", 1), cb, 0, false));
        return new int[]{loc, type, ins, ind};
    }

    /** The laid-out list of a grid (paging or simple). */
    protected static RecyclerView rows(View grid) {
        RecyclerView rv = grid.findViewById(ara.utils.R.id.form_grid_listView);
        if (rv == null)
            rv = grid.findViewById(ara.utils.R.id.form_grid_simple_listView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static void waitCount(View grid, int n) {
        await(n + " rows", () -> count(grid) == n);
    }

    static View row(View grid, int pos) {
        return rows(grid).getLayoutManager().findViewByPosition(pos);
    }

    /** Taps (or long-presses) a row as a finger does. */
    static void tap(View grid, int pos, boolean longPress) {
        RecyclerView rv = rows(grid);
        View c = row(grid, pos);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The ⋮ popup of a row (null when it has none). */
    static Menu popup(View grid, int pos) {
        if (row(grid, pos) == null)
            return null;    // not loaded yet
        View b = row(grid, pos).findViewById(ara.utils.R.id.form_row_menu);
        if (b.getVisibility() != View.VISIBLE)
            return null;
        b.performClick();
        return ShadowPopupMenu.getLatestPopupMenu().getMenu();
    }

    static MenuItem item(Menu m, String title) {
        for (int i = 0; m != null && i < m.size(); i++)
            if (m.getItem(i).getTitle().toString().equals(title))
                return m.getItem(i);
        return null;
    }

    /** Waits until row pos offers title in its ⋮ popup (its data read again), then picks it. */
    static void rowAction(View grid, int pos, String title) {
        await("row action " + title, () -> item(popup(grid, pos), title) != null);
        MenuItem it = item(popup(grid, pos), title);
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener().onMenuItemClick(it);
        idle();
    }

    /** Picks an item of the toolbar menu the current menu manager builds ("جستجو" + text: a search). */
    void menu(String title, String... search) {
        RoboMenu m = new RoboMenu(a);
        a.onCreateOptionsMenu(m);
        MenuItem it = item(m, title);
        if (it == null)
            throw new AssertionError("no menu item " + title + " in " + texts(a.findViewById(R.id.tpm_toolbar)));
        if (search.length > 0)
            ((SearchView) it.getActionView()).setQuery(search[0], true);
        else
            a.onOptionsItemSelected(it);
        idle();
    }

    /** Shows the record tab whose title starts with title (once the record is read); answers its view. */
    View tab(String title) {
        View[] view = {null};
        await("tab " + title, () -> {
            TabLayout tl = a.findViewById(ara.utils.R.id.tabLayout);
            ViewPager vp = a.findViewById(ara.utils.R.id.viewPager);
            for (int i = 0; i < tl.getTabCount(); i++)
                if (tl.getTabAt(i).getCustomView() != null && texts(tl.getTabAt(i).getCustomView()).startsWith(title)) {
                    vp.setCurrentItem(i, false);
                    idle();
                    view[0] = ((Fragment) vp.getAdapter().instantiateItem(vp, i)).getView();
                }
            return view[0] != null;
        });
        return view[0];
    }

    /** Shows each tab of the open record in turn; none may report an error. */
    void allTabs() {
        TabLayout tl = a.findViewById(ara.utils.R.id.tabLayout);
        await("tabs", () -> tl.getTabCount() > 1);
        for (int i = 0; i < tl.getTabCount(); i++)
            tab(texts(tl.getTabAt(i).getCustomView()));
        Dialog d = ShadowDialog.getLatestDialog();
        if (last().startsWith("خطا") || d != null && d.isShowing() && texts(top()).startsWith("خطا"))
            throw new AssertionError(last() + " / " + texts(top()));
    }

    /** The view under v whose text is text. */
    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), text);
            if (f != null)
                return f;
        }
        return null;
    }

    /** Opens the selector of field key in the current dialog and picks the row the server lists with text in it. */
    static void select(String key, String text) {
        Dialog form = dialog();
        form.getWindow().getDecorView().findViewWithTag(key).findViewById(ara.utils.R.id.btnSelectorSearch).performClick();
        idle();
        View grid = top().findViewById(ara.utils.R.id.selector_grid);
        int[] at = {-1};
        await(key + " lists " + text, () -> {
            for (int i = 0; i < count(grid); i++)
                if (texts(row(grid, i)).contains(text))
                    at[0] = i;
            return at[0] >= 0;
        });
        tap(grid, at[0], false);
        ShadowDialog.setLatestDialog(shadowOf(form));
    }

    /** Picks, in the drop-down field key under root, the entry the server listed with text in it. */
    static void choose(View root, String key, String text) {
        Spinner sp = (Spinner) ((ViewGroup) root.findViewWithTag(key)).getChildAt(0);
        int[] at = {-1};
        await(key + " lists " + text, () -> {
            for (int i = 0; sp.getAdapter() != null && i < sp.getAdapter().getCount(); i++)
                if (sp.getAdapter().getItem(i).toString().contains(text))
                    at[0] = i;
            return at[0] >= 0;
        });
        sp.setSelection(at[0]);
    }

    /** Fills the current dialog (a text, an index, "~x" picks drop-down entry x, "@x" selector row x) and presses its positive button. */
    static void save(Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i], v = kv[i + 1].toString();
            if (v.startsWith("~"))
                choose(dialog().getWindow().getDecorView(), k, v.substring(1));
            else if (v.startsWith("@"))
                select(k, v.substring(1));
            else
                fill(k, kv[i + 1]);
        }
        press(DialogInterface.BUTTON_POSITIVE);
    }

    /** Attaches a file through a files tab's "pick file" button, as the picker hands it back to SysActivity. */
    void attach(View filesTab, String name, String content) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ViewGroup) filesTab.findViewById(ara.utils.R.id.form_sub_dialog_buttons)).getChildAt(3).performClick();
        Uri uri = Uri.parse("content://tpm.test/" + name);
        shadowOf(a.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(content.getBytes()));
        shadowOf(a.getContentResolver()).setCursor(uri, new BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return 0; }
            public String getString(int column) { return name; }
            public void close() { }
        });
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    static View top() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static String last() {
        return toast() == null ? "" : toast();
    }

    /** waitFor, telling what is on screen when it times out. */
    static void await(String what, BooleanSupplier cond) {
        try {
            waitFor(what, cond);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " | " + texts(top()) + " / toast: " + toast());
        }
    }

    static void waitToast(String text) {
        await("toast " + text, () -> last().contains(text));
    }
}
