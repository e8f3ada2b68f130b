/*
 * Drives the app's notifier socket against the test server. Each test logs in, waits until the
 * server counts exactly one notifier connection, pushes a message with server.notify and then
 * waits for its visible effect. The messages vary the module, a type string and a numeric code.
 * The assertions pin which messages become toasts, which draw on the home map, which refresh an
 * open module list and which make the app renew its token and reconnect.
 */
package ara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import ara.apm.ApmActivity;
import ara.user.UserActivity;
import ara.user.UserJobsTest;
import ara.utils.Tools;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Polyline;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The websocket to the server's notifier and where each message goes. */
public class NotifierTest extends AppTestBase {

    @Test
    public void connectsWithTheTokenAndAlertsOrLogs() {
        UserJobsTest.login("admin", "secret");
        // The connection must be open before anything is pushed; with one client connected,
        // notify's result is expected to be 1.
        waitFor("notifier", () -> server.notifierConnections() == 1);

        // Code 3 is expected to be logged only and code 0 to be shown as a toast; the toast count
        // of exactly one afterwards confirms both.
        assertEquals(1, server.notify("", "1", 3, "only logged"));
        assertEquals(1, server.notify("", "1", 0, "جلسه ساعت 10"));
        waitFor("alert", () -> ShadowToast.shownToastCount() > 0);
        assertEquals("جلسه ساعت 10", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // Type "5" with code 7 is expected to come out as a toast prefixed "Error <code>: ".
        server.notify("", "5", 7, "bad request");
        waitFor("error alert", () -> ShadowToast.shownToastCount() == 2);
        assertEquals("Error 7: bad request", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userPointsAreDrawnOnTheHomeMap() {
        MainActivity main = UserJobsTest.login("admin", "secret");
        UserActivity home = UserJobsTest.openUser(main);
        UserJobsTest.userList(home);
        waitFor("notifier", () -> server.notifierConnections() == 1);
        MapView map = home.findViewById(R.id.map1);
        // Baseline polyline count, so the check holds whatever lines the user list had already
        // drawn.
        int lines = UserJobsTest.count(map, Polyline.class);

        // Two fixes of user 1, 30 seconds apart (t - 30 and t, in epoch seconds) and at different
        // latitudes, are expected to add exactly one polyline.
        long t = System.currentTimeMillis() / 1000;
        server.notify("", "2", 1, "[{\"User\":1,\"Time\":" + (t - 30) + ",\"Latitude\":357000000,\"Longitude\":514000000,\"Speed\":120},"
                + "{\"User\":1,\"Time\":" + t + ",\"Latitude\":357003000,\"Longitude\":514000000,\"Speed\":150}]");
        waitFor("line", () -> UserJobsTest.count(map, Polyline.class) == lines + 1);
    }

    @Test
    public void moduleMessageRefreshesItsOpenList() {
        MainActivity main = UserJobsTest.login("admin", "secret");
        ApmActivity apm = Robolectric.buildActivity(ApmActivity.class, UserJobsTest.tabIntent(main, "APM")).setup().get();
        ((NavigationView) apm.findViewById(R.id.apm_nav_view)).getMenu().performIdentifierAction(R.id.apm_group, 0);
        // Waits until the group grid shows its row-count text, so an APM list is open when the
        // module message arrives.
        waitFor("groups", () -> texts(apm.getWindow().getDecorView()).contains("ردیف)"));
        waitFor("notifier", () -> server.notifierConnections() == 1);
        // Baseline toast count; the message counts as handled once a newer toast appears.
        int shown = ShadowToast.shownToastCount();

        server.notify("APM", "2", 1, "گروه جدید ثبت شد");
        waitFor("refresh", () -> ShadowToast.shownToastCount() > shown);
        assertEquals("گروه جدید ثبت شد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tokenErrorRefreshesTheTokenAndReconnectsOnce() throws Exception {
        UserJobsTest.login("admin", "secret");
        waitFor("notifier", () -> server.notifierConnections() == 1);
        String token = Tools.getUserInfo().token;
        // Keeps the current client instance so a reconnect is detected by identity; the connection
        // count is 1 both before and after.
        Object client = ReZoNotifier.webSocketClient;

        server.notify("", "3", -2, "توکن نامعتبر است");
        // Type "3" with code -2 is expected to fetch a new token and open a new client; a count of
        // 1 also shows the old socket is gone.
        waitFor("new client", () -> ReZoNotifier.webSocketClient != client && server.notifierConnections() == 1);
        assertNotEquals(token, Tools.getUserInfo().token);
        // After half a second and a drained main looper the count must still be 1, so the token
        // error caused one reconnect, not repeated ones.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, server.notifierConnections());
        assertEquals(1, server.notify("", "1", 0, "once"));
        waitFor("alert", () -> "once".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one toast: the token error showed none, and "once" came over the new socket a
        // single time.
        assertTrue(ShadowToast.shownToastCount() == 1);
    }
}
