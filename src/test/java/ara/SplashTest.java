/*
 * Checks where the splash screen goes once its delay has run. With no stored session it starts the
 * login screen. With a session saved by an earlier login it starts the main screen from stored
 * data, even with the server stopped.
 */
package ara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import ara.apm.ApmActivity;
import ara.utils.Tools;
import ara.utils.db.AraConfig;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends AppTestBase {
    @Test
    public void splashWithoutSessionOpensLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("نسخه 1.0.0.4", ((TextView) splash.findViewById(R.id.splash_version)).getText().toString());
        // Advances the main looper clock by 1.1 s so the splash's delayed hand-off runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.txtUID));
        assertNotNull(login.findViewById(R.id.txtPWD));
        assertNotNull(login.findViewById(R.id.btnLogin));
    }

    @Test
    public void splashWithStoredSessionOpensMainWithoutServer() {
        LoginJobsTest.logIn("clerk", "pass123");
        AraConfig db = new AraConfig(RuntimeEnvironment.getApplication());
        // Waits until the login's follow-up data is stored, so stopping the server cannot cut off
        // the saved session.
        waitFor("main locations", () -> !db.getValue("MainLocations").equals(""));
        String stored = db.getValue("UserPermissions");
        // With the server down, the main screen can only be built from what AraConfig holds.
        server.stop();

        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        MainActivity main = startNext(MainActivity.class);
        // The stored permissions string reaches MainActivity unchanged as its "res" extra.
        assertEquals(stored, main.getIntent().getStringExtra("res"));
        assertEquals(Arrays.asList("USER", "CHAT", "TPM", "STORE"), Tools.loadedPlugins);
        assertEquals(1, ApmActivity.mnlVCodeInt);
    }
}
