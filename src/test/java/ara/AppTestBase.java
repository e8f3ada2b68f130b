package ara;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ara.utils.db.AraConfig;
import ara.utils.db.UpgradeDB;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

/** Starts the stand-in server on a free port and points the app's URL setting at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = new StandInServer(0, new File("stubs/server/users.json"));
        server.start();
        new UpgradeDB(RuntimeEnvironment.getApplication()).createDB();
        AraConfig.setBaseURL(server.getBaseUrl(), "");
        // the file provider keeps its roots in a static map, and each test has its own files folder
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(androidx.core.content.FileProvider.class, "sCache")).clear();
    }

    @After
    public void stopServer() throws InterruptedException {
        // calls still under way finish against this test's server, so none lands in the next test
        ThreadPoolExecutor calls = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        for (int i = 0; i < 500 && (calls.getActiveCount() > 0 || !calls.getQueue().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (ReZoNotifier.webSocketClient != null)
            ReZoNotifier.webSocketClient.close();
        server.stop();
    }

    /** Runs the main looper until cond holds (service calls answer on background threads). */
    protected static void waitFor(String what, BooleanSupplier cond) {
        waitFor(what, 15000, cond);
    }

    /** The same, with its own limit (a call that waits for WSCaller.SOCKET_TIMEOUT takes 30 s). */
    protected static void waitFor(String what, long millis, BooleanSupplier cond) {
        long end = System.currentTimeMillis() + millis;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A server that takes connections and never answers; the app's base URL now points at it. */
    protected static ServerSocket muteServer(String uid) throws IOException {
        ServerSocket mute = new ServerSocket(0);
        AraConfig.setBaseURL("http://127.0.0.1:" + mute.getLocalPort() + "/", uid);
        return mute;
    }

    /** Starts, for real, the activity the app asked for last (it must be of class cls). */
    protected static <T extends Activity> T startNext(Class<T> cls) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(cls.getName()))
            throw new AssertionError("expected " + cls.getName() + " to start, got " + next);
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The texts of every TextView under v, in layout order. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            sb.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), sb);
    }
}
