/*
 * Logs in through LoginJobsTest's helpers and checks MainActivity's tabs, back handling and
 * logout, and how ReZoService calls cope with expired tokens, a refused refresh and a lost
 * network. Service answers land in Reply, a WSCallback that stores the preview, result or
 * exception, so a test can wait on a field being set. Token lifetime is shortened through the
 * static StandInServer.tokenSeconds and put back to 3600 in finally, because later tests share it.
 * Tabs are read from Robolectric's TabHost shadow, which records the tab specs without starting
 * their activities.
 */
package ara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ara.learning.LearningActivity;
import ara.utils.AraException;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.map.Position;
import ara.utils.ws.WSCallback;

import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** MainActivity and the session. */
public class MainTabsTest extends AppTestBase {

    /** Keeps what a service call answers. */
    static class Reply extends WSCallback {
        /**
         * preview holds what onPreView gets; the offline test expects the cached count there.
         */
        Object preview, res;
        Exception ex;

        /**
         * Passes null and a fixed label to WSCallback.
         */
        Reply() { super(null, "آزمون"); }
        @Override public void onPreView(Object r) { preview = r; }
        @Override public void onSuccess(Object r) { res = r; }
        /**
         * The base handler still runs, so WSCallback's own reaction to the error is kept.
         */
        @Override public void onException(Exception e, String extra) { ex = e; super.onException(e, extra); }
    }

    /** The recorded spec of a tab (Robolectric's TabHost keeps the specs and starts no tab activity). */
    private static ShadowTabHost.ShadowTabSpec spec(MainActivity main, String tag) {
        // Shadow.extract reaches the recorded shadow behind the real TabHost view and spec.
        ShadowTabHost host = Shadow.extract(main.findViewById(android.R.id.tabhost));
        return Shadow.extract(host.getSpecByTag(tag));
    }

    @Test
    public void tabsFollowThePermissions() {
        MainActivity main = LoginJobsTest.logIn("admin", "secret");
        // admin's permissions load every plugin, in this order.
        assertEquals(Arrays.asList("USER", "CHAT", "TPM", "APM", "STORE", "ACC", "DMS", "Coding", "HR", "Learning", "Chicken", "Ostrich"),
                Tools.loadedPlugins);
        ShadowTabHost.ShadowTabSpec learning = spec(main, "Learning");
        assertEquals("آموزش", ((TextView) learning.getIndicatorAsView().findViewById(R.id.labelTab)).getText().toString());
        Intent intent = learning.getContentAsIntent();
        assertEquals(LearningActivity.class.getName(), intent.getComponent().getClassName());
        // The tab passes the user's permissions to the module as a non-empty perms list.
        assertTrue(intent.getIntegerArrayListExtra("perms").size() > 0);
        // The tab's intent alone is enough to build LearningActivity.
        assertNotNull(Robolectric.buildActivity(LearningActivity.class, intent).setup().get());

        // Logging in again as clerk replaces the list, so it follows the latest user's
        // permissions.
        LoginJobsTest.logIn("clerk", "pass123");
        assertEquals(Arrays.asList("USER", "CHAT", "TPM", "STORE"), Tools.loadedPlugins);
    }

    @Test
    public void backMovesLeftThenAsksToLeave() {
        MainActivity main = LoginJobsTest.logIn("clerk", "pass123");
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.setCurrentTab(2);
        main.onBackPressed();
        // Back from tab 2 moves one tab to the left instead of leaving.
        assertEquals(1, tabs.getCurrentTab());
        tabs.setCurrentTab(0);
        // On tab 0 there is no tab to the left, so back asks whether to leave.
        main.onBackPressed();
        AlertDialog d = LoginJobsTest.dialog();
        assertEquals("آیا برای خروج موقتی از سامانه مطمئنید", LoginJobsTest.message(d));
        LoginJobsTest.confirm(d);
        // Confirming starts a HOME intent and leaves MainActivity running in the background.
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(main.isFinishing());
    }

    @Test
    public void resumeWithoutSessionShowsLogin() {
        AraConfig.setUserInfoEmpty(); // no tokens stored, as on a new device
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no tokens MainActivity finishes at once and asks for the login screen.
        assertTrue(main.isFinishing());
        startNext(LoginActivity.class);
    }

    @Test
    public void logoutAsksThenClearsTheSession() {
        MainActivity main = LoginJobsTest.logIn("clerk", "pass123");
        // ApplicationLoader.Logout shows a confirm dialog before anything is cleared.
        ApplicationLoader.Logout();
        AlertDialog d = LoginJobsTest.dialog();
        assertTrue(LoginJobsTest.message(d).startsWith("آیا برای خروج از سامانه مطمئنید؟"));
        LoginJobsTest.confirm(d);
        assertTrue(main.isFinishing());
        AraConfig db = new AraConfig(main);
        assertEquals("", db.getValue("RefreshToken"));
        assertEquals("", db.getValue("UserPermissions"));
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRerun() throws Exception {
        // Tokens expire after 2 s; the 2.1 s sleep leaves the stored token expired, so the next
        // call must refresh it first.
        StandInServer.tokenSeconds = 2;
        try {
            LoginJobsTest.logIn("clerk", "pass123");
            String token = Tools.getUserInfo().token;
            Thread.sleep(2100);
            Reply r = new Reply();
            ReZoService.GetUserLogins_Count(null, r);
            waitFor("logins count", () -> r.res != null || r.ex != null);
            // A count of 1 means the call was rerun after the refresh, and the stored Token must
            // have changed.
            assertEquals(1L, r.res);
            assertFalse(token.equals(new AraConfig(RuntimeEnvironment.getApplication()).getValue("Token")));
        } finally {
            StandInServer.tokenSeconds = 3600;
        }
    }

    @Test
    public void aCallRefusedAgainAfterTheRefreshGetsTheError() throws Exception {
        // Tokens expire after 1 s; after the sleep, tokenSeconds 0 makes the token given by the
        // refresh be refused as well.
        StandInServer.tokenSeconds = 1;
        try {
            LoginJobsTest.logIn("clerk", "pass123");
            Thread.sleep(1100);
            StandInServer.tokenSeconds = 0;
            Reply count = new Reply(), position = new Reply();
            ReZoService.GetUserLogins_Count(null, count);
            ReZoService.InsertPosition(new Position[]{new Position()}, position);
            // Both calls, started together, must end with an error instead of refreshing again and
            // again.
            waitFor("both refused", () -> count.ex != null && position.ex != null);
            // ErrorCode -2 is what a call refused after its refresh reports.
            assertEquals(-2, ((AraException) count.ex).ErrorCode);
            assertEquals(-2, ((AraException) position.ex).ErrorCode);
        } finally {
            StandInServer.tokenSeconds = 3600;
        }
    }

    @Test
    public void failedRefreshShowsLogin() {
        MainActivity main = LoginJobsTest.logIn("clerk", "pass123");
        Reply out = new Reply();
        // The server-side logout makes the next refresh fail.
        ReZoService.Logout(out);
        waitFor("server logout", () -> out.res != null);
        ReZoService.GetUserLogins_Count(null, new Reply());
        // A failed refresh finishes MainActivity, opens the login screen and clears the stored
        // RefreshToken.
        waitFor("login form", main::isFinishing);
        startNext(LoginActivity.class);
        assertEquals("", new AraConfig(main).getValue("RefreshToken"));
    }

    @Test
    public void offlineAndBackOnlineNotices() throws Exception {
        LoginJobsTest.logIn("clerk", "pass123");
        Reply first = new Reply();
        ReZoService.GetUserLogins_Count(null, first);
        // This first answer is what the offline call below gets back from the cache.
        waitFor("count", () -> first.res != null);

        // no network: the cached answer is shown
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo up = cm.getActiveNetworkInfo();
        // A disconnected wifi network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        Reply cached = new Reply();
        ReZoService.GetUserLogins_Count(null, cached);
        shadowOf(cm).setActiveNetworkInfo(up);
        // No wait is needed: the cached count reaches onPreView before GetUserLogins_Count
        // returns.
        assertEquals(1L, cached.preview);

        // network up, server out of reach
        int closed;
        // Port 0 gets a free port, which is closed again, so connections to it are refused.
        try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
        AraConfig.setBaseURL("http://127.0.0.1:" + closed + "/", "clerk");
        Reply lost = new Reply();
        ReZoService.GetUserLocationUserList(lost);
        waitFor("offline", () -> lost.ex != null);
        // The first failed call while the network is up shows the offline toast.
        assertTrue(ShadowToast.showedToast("ارتباط شبکه قطع شد. ورود به وضعیت غیربرخط"));

        // the server takes the connection but never answers: the call gives up, and the next one still runs
        try (ServerSocket mute = muteServer("clerk")) {
            Reply stalled = new Reply();
            ReZoService.GetUserLocationUserList(stalled);
            waitFor("read timeout", 45000, () -> stalled.ex != null);
            // The stalled call ends with the timeout itself as its exception.
            assertTrue(stalled.ex instanceof SocketTimeoutException);
        }

        // Points the client back at the server for the last call.
        AraConfig.setBaseURL(server.getBaseUrl(), "clerk");
        Reply back = new Reply();
        ReZoService.GetUserLocationUserList(back);
        waitFor("online", () -> back.res != null);
        // The first successful call after going offline shows the back-online toast.
        assertTrue(ShadowToast.showedToast("ارتباط شبکه مجددا برقرار شد."));
    }
}
