package ara.tpm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import ara.FormDriver;
import ara.coding.svc.ARA_Coding_BIZ_Coding_InstType;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Instrument;
import ara.coding.svc.ARA_Coding_BIZ_Coding_Location;
import ara.tpm.svc.ARA_TPM_BIZ_TPM_InstData;
import ara.utils.ws.WSCallback;

import com.google.android.material.tabs.TabLayout;

import java.time.Duration;
import java.util.ArrayList;

import org.json.simple.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** TPM screen helpers: a module started for any user, rows tapped, tabs and menus picked. */
abstract class TpmDriver extends FormDriver {
    TpmActivity a;

    /** Logs in as user and starts TpmActivity with the TPM permissions of the login reply. */
    @SuppressWarnings("unchecked")
    TpmActivity open(String user, String password) throws Exception {
        JSONObject perms = login(user, password);
        ArrayList<Integer> list = new ArrayList<>();
        for (Object o : (Iterable<Object>) perms.get("ARA.TPM"))
            list.add(((Number) o).intValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TpmActivity.class);
        intent.putIntegerArrayListExtra("perms", list);
        a = Robolectric.buildActivity(TpmActivity.class, intent).setup().get();
        idle();
        return a;
    }

    /** Picks a drawer item; answers the main grid. */
    View go(int itemId) {
        pick(a, R.id.tpm_nav_view, itemId);
        return a.findViewById(R.id.tpm_grid);
    }

    String subtitle() {
        return ((Toolbar) a.findViewById(R.id.tpm_toolbar)).getSubtitle().toString();
    }

    /** Runs a service call of the program and waits for its answer. */
    static Object call(java.util.function.Consumer<WSCallback> c) {
        Object[] res = {null};
        c.accept(new WSCallback(null, "test") {
            @Override
            public void onSuccess(Object r) {
                res[0] = r;
            }
        });
        await("reply", () -> res[0] != null);
        return res[0];
    }

    /** Coding records a TPM user picks from (a unit with a position, an equipment type, two items of it) and TPM equipment of the second. */
    static int[] seedEquipment() {
        int loc = code(call(cb -> ARA_Coding_BIZ_Coding_Location.insert(rec("locCodeStr", "U1", "locNameStr", "Workshop A",
                "locStateTny", 1, "locLatitudeFlt", 35.7, "locLongitudeFlt", 51.4), cb, 0, false)));
        int type = code(call(cb -> ARA_Coding_BIZ_Coding_InstType.insert(rec("intCodeStr", "T1", "intNameStr", "Pump", "intStateTny", 1), cb, 0, false)));
        call(cb -> ARA_Coding_BIZ_Coding_Instrument.insert(rec("insintVCodeInt", type, "insCodeStr", "P-100", "insStateTny", 1), cb, 0, false));
        int ins = code(call(cb -> ARA_Coding_BIZ_Coding_Instrument.insert(rec("insintVCodeInt", type, "insCodeStr", "P-101",
                "insManufacturerNameStr", "KSB", "insStateTny", 1), cb, 0, false)));
        int ind = code(call(cb -> ARA_TPM_BIZ_TPM_InstData.insert(rec("indinsVCodeInt", ins, "indlocVCodeInt", loc, "indStateTny", 1), cb, 0, false)));
        return new int[]{loc, type, ins, ind};
    }

    static int code(Object reply) {
        return Integer.parseInt(reply.toString());
    }

    @SuppressWarnings("unchecked")
    static JSONObject rec(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2)
            o.put(kv[i], kv[i + 1]);
        return o;
    }

    /** Taps (or long-presses) row pos of a list as a finger does. */
    static void tap(RecyclerView rv, int pos, boolean longPress) {
        View c = rv.getLayoutManager().findViewByPosition(pos);
        float x = c.getLeft() + c.getWidth() / 2f, y = c.getTop() + c.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        rv.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** The laid-out list of a grid (paging or simple). */
    static RecyclerView rows(View grid) {
        RecyclerView rv = grid.findViewById(ara.utils.R.id.form_grid_listView);
        if (rv == null)
            rv = grid.findViewById(ara.utils.R.id.form_grid_simple_listView);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    static int count(View grid) {
        RecyclerView rv = rows(grid);
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    static void waitCount(View grid, int n) {
        await(n + " rows", () -> count(grid) == n);
    }

    /** Whether the ⋮ popup of row pos offers title. */
    static boolean offers(View grid, int pos, String title) {
        View b = rows(grid).getLayoutManager().findViewByPosition(pos).findViewById(ara.utils.R.id.form_row_menu);
        if (b.getVisibility() != View.VISIBLE)
            return false;
        b.performClick();
        Menu m = ShadowPopupMenu.getLatestPopupMenu().getMenu();
        for (int i = 0; i < m.size(); i++)
            if (m.getItem(i).getTitle().toString().equals(title))
                return true;
        return false;
    }

    /** Picks title from the ⋮ popup of row pos. */
    static void rowAction(View grid, int pos, String title) {
        rows(grid).getLayoutManager().findViewByPosition(pos).findViewById(ara.utils.R.id.form_row_menu).performClick();
        PopupMenu p = ShadowPopupMenu.getLatestPopupMenu();
        Menu m = p.getMenu();
        for (int i = 0; i < m.size(); i++)
            if (m.getItem(i).getTitle().toString().equals(title)) {
                shadowOf(p).getOnMenuItemClickListener().onMenuItemClick(m.getItem(i));
                idle();
                return;
            }
        throw new AssertionError("no row action " + title);
    }

    /** Picks an item of the toolbar menu the current menu manager builds. */
    void menu(String title) {
        RoboMenu m = new RoboMenu(a);
        a.onCreateOptionsMenu(m);
        for (int i = 0; i < m.size(); i++) {
            MenuItem item = m.getItem(i);
            if (item.getTitle().toString().equals(title)) {
                if (item.getActionView() instanceof SearchView)
                    ((SearchView) item.getActionView()).setQuery(title, true);
                else
                    a.onOptionsItemSelected(item);
                idle();
                return;
            }
        }
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < m.size(); i++)
            items.append(m.getItem(i).getTitle()).append(", ");
        throw new AssertionError("no menu item " + title + " in " + items);
    }

    /** Submits text in the toolbar's search box. */
    void search(String text) {
        RoboMenu m = new RoboMenu(a);
        a.onCreateOptionsMenu(m);
        ((SearchView) m.getItem(0).getActionView()).setQuery(text, true);
        idle();
    }

    /** Shows the record tab whose title starts with title (once the record is read); answers its view. */
    View tab(String title) {
        View[] view = {null};
        await("tab " + title, () -> {
            TabLayout tl = a.findViewById(ara.utils.R.id.tabLayout);
            ViewPager vp = a.findViewById(ara.utils.R.id.viewPager);
            for (int i = 0; i < tl.getTabCount(); i++) {
                View cv = tl.getTabAt(i).getCustomView();
                if (cv != null && texts(cv).startsWith(title)) {
                    vp.setCurrentItem(i, false);
                    idle();
                    view[0] = ((androidx.fragment.app.Fragment) vp.getAdapter().instantiateItem(vp, i)).getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** Clicks the view under root whose text is text. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null)
            throw new AssertionError("no " + text + " in " + texts(root));
        v.performClick();
        idle();
    }

    static View find(View v, String text) {
        if (v instanceof android.widget.TextView && ((android.widget.TextView) v).getText().toString().equals(text))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** Opens the selector dialog of field key in the current dialog and picks the row the server lists with text in it. */
    static void select(String key, String text) {
        Dialog form = dialog();
        form.getWindow().getDecorView().findViewWithTag(key).findViewById(ara.utils.R.id.btnSelectorSearch).performClick();
        idle();
        View grid = top().findViewById(ara.utils.R.id.selector_grid);
        int[] at = {-1};
        await(key + " lists " + text, () -> {
            RecyclerView rv = rows(grid);
            for (int i = 0; rv.getAdapter() != null && i < rv.getAdapter().getItemCount(); i++)
                if (texts(rv.getLayoutManager().findViewByPosition(i)).contains(text))
                    at[0] = i;
            return at[0] >= 0;
        });
        tap(rows(grid), at[0], false);
        // back to the form the selector belongs to
        ShadowDialog.setLatestDialog(shadowOf(form));
    }

    /** Picks, in the drop-down field key under root, the entry the server listed with text in it. */
    static void choose(View root, String key, String text) {
        android.widget.Spinner sp = (android.widget.Spinner) ((ViewGroup) root.findViewWithTag(key)).getChildAt(0);
        int[] at = {-1};
        await(key + " lists " + text, () -> {
            for (int i = 0; sp.getAdapter() != null && i < sp.getAdapter().getCount(); i++)
                System.out.println("CHOICE " + key + " " + sp.getAdapter().getItem(i));
            for (int i = 0; sp.getAdapter() != null && i < sp.getAdapter().getCount(); i++)
                if (sp.getAdapter().getItem(i).toString().contains(text))
                    at[0] = i;
            return at[0] >= 0;
        });
        sp.setSelection(at[0]);
    }

    static void choose(String key, String text) {
        choose(dialog().getWindow().getDecorView(), key, text);
    }

    /** waitFor, telling what is on screen when it times out. */
    static void await(String what, java.util.function.BooleanSupplier cond) {
        try {
            waitFor(what, cond);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " | " + shown());
        }
    }

    static String last() {
        return toast() == null ? "" : toast();
    }

    /** Attaches a file through the sub tab's "pick file" button, as the picker returns it to SysActivity. */
    void attach(View filesTab, String name, String content) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((ViewGroup) filesTab.findViewById(ara.utils.R.id.form_sub_dialog_buttons)).getChildAt(3).performClick();
        android.net.Uri uri = android.net.Uri.parse("content://tpm.test/" + name);
        org.robolectric.shadows.ShadowContentResolver r = shadowOf(a.getContentResolver());
        r.registerInputStream(uri, new java.io.ByteArrayInputStream(content.getBytes()));
        r.setCursor(uri, new org.robolectric.fakes.BaseCursor() {
            public boolean moveToFirst() { return true; }
            public int getColumnIndex(String column) { return 0; }
            public String getString(int column) { return name; }
            public void close() { }
        });
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(req, android.app.Activity.RESULT_OK, new Intent().setData(uri));
        idle();
    }

    /** The view of the dialog shown last. */
    static View top() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The texts of the dialog shown last (for failure messages). */
    static String shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        return (d == null ? "" : texts(d.getWindow().getDecorView())) + " / toast: " + toast();
    }

    /** Waits until the last toast is text. */
    static void waitToast(String text) {
        await("toast " + text, () -> text.equals(toast()));
    }
}
