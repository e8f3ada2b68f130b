/*
 * Exercises the User tab under Robolectric. Each test logs in through the real login screen and
 * opens UserActivity with the intent that MainActivity's USER tab carries. It then picks drawer
 * items and checks maps, charts, dialogs, toasts and permission requests. Positions and walking
 * values are written first, through the same service calls and local store the app uses. Checks
 * poll with waitFor until asynchronous loads land; the static helpers below do the login, the tab
 * start, drawer picks and small view lookups.
 */
package ara.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import ara.AppTestBase;
import ara.LoginActivity;
import ara.MainActivity;
import ara.MainService;
import ara.R;
import ara.ReZoService;
import ara.utils.Tools;
import ara.utils.dashboard.DashboardChartBar;
import ara.utils.db.AraWalking;
import ara.utils.map.Position;
import ara.utils.ws.WSCallback;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;
import com.google.android.material.navigation.NavigationView;

import java.util.Date;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The User tab, its home page and its drawer items, exit included. */
public class UserJobsTest extends AppTestBase {

    @Test
    public void homeDrawsMyTrackAndWalkingCharts() {
        MainActivity main = login("admin", "secret");
        // Today's walking value of 40 becomes the last bar of the 30-day chart, which is checked
        // below.
        new AraWalking(main).addValue(new Date(), 40, 0);
        long now = System.currentTimeMillis() / 1000;
        // Three fixes a minute apart; the centre asserted below matches the middle fix and also
        // the midpoint of the track, for example (35.7000 + 35.7010) / 2 = 35.7005.
        insertPositions(main, pos(now - 120, 35.7000, 51.4000), pos(now - 60, 35.7005, 51.4010), pos(now, 35.7010, 51.4020));

        UserActivity ua = openUser(main);
        assertEquals("صفحه اصلی", toolbarSubtitle(ua));
        assertEquals("(کاربر جاری)", userList(ua).getSelectedItem());
        // The track overlays are only counted after the target button is pressed.
        ua.findViewById(R.id.btnTarget).performClick();
        MapView map = ua.findViewById(R.id.map1);
        waitFor("track", () -> count(map, Polyline.class) == 2);
        assertEquals(35.7005, map.getMapCenter().getLatitude(), 1e-4);
        assertEquals(51.4010, map.getMapCenter().getLongitude(), 1e-4);

        // texts joins view texts with line breaks, so this checks that the today and yesterday
        // hourly charts sit next to each other.
        assertTrue(texts(ua.getWindow().getDecorView()).contains("پیاده روی امروز(ساعتی)\nپیاده روی دیروز(ساعتی)"));
        assertEquals(40f, lastBar(ua, "پیاده روی 30 روز قبل"), 0);

        // Back to home from another page: the map and the user list load again.
        pick(ua, R.id.about_show_help);
        // Coming back home rebuilds the page, so the user list and the track have to be awaited
        // again.
        pick(ua, R.id.user_show_main);
        userList(ua);
        ua.findViewById(R.id.btnTarget).performClick();
        waitFor("track again", () -> count(ua.findViewById(R.id.map1), Polyline.class) == 2);
    }

    @Test
    public void restartServiceThenStartTracking() {
        UserActivity ua = openUser(login("admin", "secret"));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService() != null) ;
        pick(ua, R.id.about_start_service);
        assertEquals("سرویس اصلی مجددا راه اندازی شد", ShadowToast.getTextOfLatestToast());
        assertEquals(MainService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());

        pick(ua, R.id.about_start_tracking);
        // The first request uses code 1 and asks for two permissions; feeding a denial back has to
        // produce the refusal toast.
        assertEquals(1, shadowOf(ua).getLastRequestedPermission().requestCode);
        assertEquals(2, shadowOf(ua).getLastRequestedPermission().requestedPermissions.length);
        ua.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("دسترسی به دستگاه موقعیت یاب داده نشد", ShadowToast.getTextOfLatestToast());
        // once refused, the reason is shown first and its confirm asks again
        shadowOf(ua.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true);
        pick(ua, R.id.about_start_tracking);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, String.join(",", shadowOf(ua).getLastRequestedPermission().requestedPermissions));

        // Both permissions are granted and a GPS fix is simulated, so the next start of tracking
        // centres the map on that fix at zoom 15.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(35.75);
        fix.setLongitude(51.35);
        shadowOf((LocationManager) ua.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        pick(ua, R.id.about_start_tracking);
        MapView map = ua.findViewById(R.id.map1);
        assertEquals(15, map.getZoomLevelDouble(), 0);
        assertEquals(35.75, map.getMapCenter().getLatitude(), 1e-4);
        assertEquals(51.35, map.getMapCenter().getLongitude(), 1e-4);
    }

    @Test
    public void currentLocationsShowOneMarkerPerUser() {
        // The clerk has one fix 30 s old; admin has two, the newest 10 s old, so each user's
        // marker sits at that user's latest fix.
        long now = System.currentTimeMillis() / 1000;
        MainActivity clerk = login("clerk", "pass123");
        insertPositions(clerk, pos(now - 30, 35.60, 51.30));
        MainActivity main = login("admin", "secret");
        insertPositions(main, pos(now - 90, 35.70, 51.40), pos(now - 10, 35.71, 51.41));

        UserActivity ua = openUser(main);
        pick(ua, R.id.about_current_loc);
        assertEquals("موقعیت فعلی کاربران", toolbarSubtitle(ua));
        MapView map = ua.findViewById(R.id.map1);
        // Exactly one marker per user: two users means two markers, whatever number of fixes each
        // one has.
        waitFor("markers", () -> count(map, Marker.class) == 2);
        String titles = "";
        for (Overlay o : map.getOverlays())
            titles += o instanceof Marker ? ((Marker) o).getTitle() + String.format(java.util.Locale.ROOT, " %.1f,%.1f;",
                    ((Marker) o).getPosition().getLatitude(), ((Marker) o).getPosition().getLongitude()) : "";
        // markers stand where the users are (the map keeps them to its own precision)
        assertEquals((now - 10) + ", 0 35.7,51.4;" + (now - 30) + ", 0 35.6,51.3;", titles);
    }

    @Test
    public void loginHistoryListsMyLoginsAndShowsOneReadOnly() {
        UserActivity ua = openUser(login("admin", "secret"));
        pick(ua, R.id.about_show_logins);
        assertEquals("سابقه ورود و خروج", toolbarSubtitle(ua));
        // The "(1 ردیف)" count text appearing means the single login from this session has loaded.
        waitFor("logins", () -> texts(ua.getWindow().getDecorView()).contains("(1 ردیف)"));
        assertTrue(texts(ua.getWindow().getDecorView()).contains("ورود موفق"));
        // Tapping the row opens a details dialog; its positive button is hidden, so the record can
        // only be viewed.
        tap(ua, ua.findViewById(R.id.form_grid_listView));
        waitFor("details", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog details = (AlertDialog) ShadowDialog.getLatestDialog();
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("زمان ورود") && shown.contains("127.0.0.1"));
        assertEquals(View.GONE, details.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
    }

    @Test
    public void localDatabaseShowsCountsDumpsAndEmpties() {
        MainActivity main = login("admin", "secret");
        new AraWalking(main).addValue(new Date(), 12, 0);
        UserActivity ua = openUser(main);
        pick(ua, R.id.about_show_db);
        assertEquals("وضعیت ذخیره اطلاعات", toolbarSubtitle(ua));
        ViewGroup blocks = ua.findViewById(R.id.user_ldb);
        // Four store blocks; the walking store is the third, index 2, and its child 2 is the empty
        // button.
        assertEquals(4, blocks.getChildCount());
        ViewGroup walking = (ViewGroup) blocks.getChildAt(2);
        // One record, from the addValue above, reported as 0.0 KB.
        assertEquals("AraWalking\nتعداد رکورد: 1, حجم: 0.0 کیلوبایت\nخالی کردن\n", texts(walking));

        ((ViewGroup) blocks.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("همه رکوردها در فایل روزانه ذخیره شد", ShadowToast.getTextOfLatestToast());
        walking.getChildAt(2).performClick();
        assertEquals("همه رکوردها حذف شد", ShadowToast.getTextOfLatestToast());
        // Emptying must reach the store itself, so a new AraWalking reads a count of 0.
        assertEquals(0, new AraWalking(main).getCount());
    }

    @Test
    public void helpThenExitAsksAndClearsTheSession() {
        MainActivity main = login("admin", "secret");
        UserActivity ua = openUser(main);
        pick(ua, R.id.about_show_help);
        assertEquals("راهنما", toolbarSubtitle(ua));
        assertTrue(((TextView) ua.findViewById(R.id.txtHTML)).getText().toString().startsWith("درباره سامانه"));

        pick(ua, R.id.about_exit);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("آیا برای خروج از سامانه مطمئنید؟"));
        // Confirming exit has to finish MainActivity and clear the stored refresh token.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
        assertEquals("", Tools.getUserInfo().refreshToken);
    }

    // ---- helpers, also used by the service and notifier tests ----

    /** Logs in through the login screen and starts the MainActivity it asks for. */
    public static MainActivity login(String user, String password) {
        // setup takes the login activity through create, start and resume, so its views exist
        // before they are filled in.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.txtUID)).setText(user);
        ((TextView) login.findViewById(R.id.txtPWD)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Only after the login screen finishes does startNext return the MainActivity it asked
        // for.
        waitFor("login", login::isFinishing);
        return startNext(MainActivity.class);
    }

    /** Starts the User tab with the intent MainActivity gave its USER tab. */
    public static UserActivity openUser(MainActivity main) {
        return Robolectric.buildActivity(UserActivity.class, tabIntent(main, "USER")).setup().get();
    }

    public static Intent tabIntent(MainActivity main, String tag) {
        // Reads the content intent of the TabHost spec tagged tag, the same intent the tab itself
        // would start.
        return shadowOf(shadowOf((TabHost) main.findViewById(android.R.id.tabhost)).getSpecByTag(tag)).getContentAsIntent();
    }

    /** Chooses a drawer item. */
    public static void pick(Activity a, int id) {
        ((NavigationView) a.findViewById(R.id.user_nav_view)).getMenu().performIdentifierAction(id, 0);
        // Runs the work the drawer action posted, so the new page is in place when pick returns.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The home page's user list, once loaded. */
    public static Spinner userList(Activity a) {
        // The spinner's adapter is set once the list arrives, so its presence marks the load as
        // done.
        waitFor("user list", () -> ((Spinner) a.findViewById(R.id.map_usrVCodeInt)).getAdapter() != null);
        return a.findViewById(R.id.map_usrVCodeInt);
    }

    static String toolbarSubtitle(UserActivity ua) {
        return ((androidx.appcompat.widget.Toolbar) ua.findViewById(R.id.user_toolbar)).getSubtitle().toString();
    }

    static Position pos(long time, double lat, double lon) {
        Position p = new Position();
        p.Time = time;
        // Stored as integers in units of 1e-7 degrees, rounded: 35.7005 becomes 357005000.
        p.Latitude = Math.round(lat * 1e7);
        p.Longitude = Math.round(lon * 1e7);
        return p;
    }

    /** Stores positions on the server as the logged-in user, the way GPSSender sends them. */
    static void insertPositions(Context c, Position... ps) {
        // A one-element array lets the callback hand the reply back; the wait ends once it is
        // filled.
        Object[] res = new Object[1];
        ReZoService.InsertPosition(ps, answer(c, res));
        waitFor("positions stored", () -> res[0] != null);
    }

    /** A callback that keeps the reply in res[0]. */
    public static WSCallback answer(Context c, Object[] res) {
        return new WSCallback(c, "test") {
            @Override
            public void onSuccess(Object r) {
                // Only a successful reply fills res[0]; on failure it stays null and the wait
                // never sees a value.
                res[0] = r;
            }
        };
    }

    /**
     * isInstance also counts subclasses of the given overlay type.
     */
    public static int count(MapView map, Class<?> overlay) {
        int n = 0;
        for (Overlay o : map.getOverlays())
            if (overlay.isInstance(o))
                n++;
        return n;
    }

    /** The value of the last bar of the walking chart titled title. */
    public static float lastBar(Activity a, String title) {
        ViewGroup charts = a.findViewById(R.id.user_main_scroller);
        for (int i = 0; i < charts.getChildCount(); i++)
            if (charts.getChildAt(i) instanceof DashboardChartBar && texts(charts.getChildAt(i)).startsWith(title)) {
                BarDataSet set = ((BarChart) charts.getChildAt(i).findViewById(R.id.barchart)).getData().getDataSetByIndex(0);
                // Takes the first y value of the newest entry, which is the last day in the chart.
                return set.getEntryForIndex(set.getEntryCount() - 1).getYVals()[0];
            }
        throw new AssertionError("no chart " + title);
    }

    /** Taps the first row of a grid. */
    static void tap(Activity a, RecyclerView rows) {
        View root = a.getWindow().getDecorView();
        // The decor view is measured and laid out at 480×800 so the rows have real positions
        // before a tap is placed on them.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        View row = rows.getChildAt(0);
        // The centre of the first row, in the list's own coordinates, which is where
        // dispatchTouchEvent expects them.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // A down and an up event 50 ms apart at the same point, which the list handles as a tap.
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
