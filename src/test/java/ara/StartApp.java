/*
 * Runs as a single Robolectric test in native graphics mode, so drawing produces real pixels.
 * Control goes from splash to login and, when credentials are given, on to the main screen. Each
 * hop is driven by advancing the looper or polling with waitFor. Whichever activity ends up shown
 * is measured, dumped as text and rendered to a bitmap.
 */
package ara;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import ara.utils.db.AraConfig;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The README's start command (mvn test -Dtest=StartApp -Dapp.url=...): starts the launcher activity with
 * the URL setting pointed at app.url, optionally logs in as app.user/app.password, prints the texts of
 * the screen shown and saves a screenshot to target/screen.png. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The URL is set after the splash is created but before its clock is advanced, so it is in
        // place when the login screen starts; without app.url it is set to "".
        AraConfig.setBaseURL(System.getProperty("app.url", ""), "");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        android.app.Activity shown = AppTestBase.startNext(LoginActivity.class);
        String user = System.getProperty("app.user");
        // Without app.user, the login screen itself is what gets printed and captured.
        if (user != null) {
            ((EditText) shown.findViewById(R.id.txtUID)).setText(user);
            ((EditText) shown.findViewById(R.id.txtPWD)).setText(System.getProperty("app.password", ""));
            shown.findViewById(R.id.btnLogin).performClick();
            // A copy that is never reassigned, because the lambda below cannot capture shown,
            // which may change afterwards.
            android.app.Activity login = shown;
            // A finishing login activity means the login went through; a toast means it failed,
            // and the flow stays on the login screen.
            AppTestBase.waitFor("MainActivity", () -> login.isFinishing() || ShadowToast.getLatestToast() != null);
            if (login.isFinishing())
                shown = AppTestBase.startNext(MainActivity.class);
        }
        if (ShadowToast.getLatestToast() != null)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        View root = shown.getWindow().getDecorView();
        // An explicit measure and layout at 480×800 give the root and its children sizes, which
        // the text dump and drawing into a bitmap of the same size rely on.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        System.out.println("screen " + shown.getClass().getName() + ":\n" + AppTestBase.texts(root));
        Bitmap bmp = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }
}
