/*
 * Drives LoginActivity under Robolectric through its buttons and checks the toasts, dialogs,
 * stored AraConfig values and next activity that each click leads to. The static helpers
 * loginScreen, logIn, dialog, confirm and message are also used by MainTabsTest, which logs in
 * through them before it tests the main screen. Each test fills the UID and PWD fields, clicks a
 * button, then polls with waitFor for a finishing activity, a toast or a dialog, because login and
 * download answers arrive asynchronously. The two read-timeout cases open a muteServer that
 * accepts the connection without replying, so the client has to give up on its own and report a
 * SocketTimeoutException in a toast.
 */
package ara;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ara.utils.OfflineMapActivity;
import ara.utils.Tools;
import ara.utils.db.AraConfig;

import java.io.File;
import java.net.ServerSocket;
import java.security.Permission;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs of the login screen. */
public class LoginJobsTest extends AppTestBase {

    static LoginActivity loginScreen(String uid, String pwd) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the fields are filled; this helper only fills them and submits nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.txtUID)).setText(uid);
        ((EditText) login.findViewById(R.id.txtPWD)).setText(pwd);
        return login;
    }

    /** Logs in through the login screen and starts the MainActivity it asks for. */
    static MainActivity logIn(String uid, String pwd) {
        LoginActivity login = loginScreen(uid, pwd);
        login.findViewById(R.id.btnLogin).performClick();
        // The wait ends on success (the activity finishing) or on failure (any toast), so a
        // rejected login fails at once instead of running until the wait times out.
        waitFor("login of " + uid, () -> login.isFinishing() || ShadowToast.getLatestToast() != null);
        // The toast text is the assertion message, so a failed login reports the reason the screen
        // showed.
        assertTrue(ShadowToast.getTextOfLatestToast(), login.isFinishing());
        // The activity LoginActivity asked for is expected to be MainActivity.
        return startNext(MainActivity.class);
    }

    static AlertDialog dialog() {
        // ShadowDialog keeps the most recently shown dialog, so if the button under test showed
        // none, a dialog from an earlier step comes back here.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Presses the dialog's positive button (AlertDialog hands the click on through the main looper). */
    static void confirm(AlertDialog d) {
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Without idling, the click handler has not run yet and the assertions after confirm would
        // see the old state.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String message(AlertDialog d) {
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void loginWithPasswordOpensMainAndKeepsUserName() {
        MainActivity main = logIn("admin", "secret");
        // The res extra carries the systems the user may open; admin's include ARA.TPM.
        assertTrue(main.getIntent().getStringExtra("res").contains("ARA.TPM"));
        assertEquals("admin", new AraConfig(main).getValue("UID"));
        // A successful login shows no toast at all.
        assertNull(ShadowToast.getLatestToast());
        // A fresh login screen must prefill txtUID from the stored UID, so the name outlives the
        // finished login.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("admin", ((EditText) next.findViewById(R.id.txtUID)).getText().toString());
    }

    @Test
    public void loginInputsAreChecked() throws Exception {
        LoginActivity login = loginScreen("", "secret");
        ConnectivityManager cm = login.getSystemService(ConnectivityManager.class);
        // The real network info is kept so it can be put back after the offline check.
        NetworkInfo up = cm.getActiveNetworkInfo();
        // With no active network the network check fails first, before the empty user name is
        // looked at, so the check order is network, then user name, then password.
        shadowOf(cm).setActiveNetworkInfo(null);
        login.findViewById(R.id.btnLogin).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا در برقراری ارتباط با شبکه"));
        shadowOf(cm).setActiveNetworkInfo(up);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("نام کاربری را مشخص نمایید", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.txtUID)).setText("admin");
        ((EditText) login.findViewById(R.id.txtPWD)).setText(" ");
        // A password of a single space still gets the missing-password toast, so a blank password
        // counts as empty.
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("کلمه عبور را وارد کنید", ShadowToast.getTextOfLatestToast());

        // the server takes the connection but never answers: the login gives up with a message
        try (ServerSocket mute = muteServer("admin")) {
            ((EditText) login.findViewById(R.id.txtPWD)).setText("secret");
            // Clears the earlier validation toast, so the wait below ends only on the message from
            // the timed-out request.
            ShadowToast.reset();
            login.findViewById(R.id.btnLogin).performClick();
            // The 45-second limit leaves room for the client's own read timeout to run out first.
            waitFor("login read timeout", 45000, () -> ShadowToast.getLatestToast() != null);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("SocketTimeoutException"));
        // A timed-out login leaves the screen open for another try.
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordAsksForCaptchaThenCaptchaLogin() {
        // The clerk account with a wrong password is refused, and the refusal brings a captcha.
        LoginActivity login = loginScreen("clerk", "wrong");
        login.findViewById(R.id.btnLogin).performClick();
        ImageView image = login.findViewById(R.id.txtCaptchaImage);
        // The captcha image loads asynchronously; a non-null drawable marks that it arrived.
        waitFor("captcha", () -> image.getDrawable() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("خطا در ورود به سامانه"));
        assertEquals(View.VISIBLE, login.findViewById(R.id.CaptchaPanel).getVisibility());
        ((EditText) login.findViewById(R.id.txtPWD)).setText("pass123");
        ((EditText) login.findViewById(R.id.txtCaptcha)).setText(server.captchaText(login.CaptchaID));
        // server.captchaText gives the text for the CaptchaID the activity received, so this
        // second try sends the right password and the right captcha.
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("captcha login", login::isFinishing);
        startNext(MainActivity.class);
    }

    @Test
    public void twoStepLoginWithSmsCode() {
        // The twostep account is not finished by the password alone; it gets a dialog with a code
        // field tagged SMS.
        LoginActivity login = loginScreen("twostep", "pass456");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("code dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog d = dialog();
        ((EditText) d.findViewById(android.R.id.content).findViewWithTag("SMS")).setText("482913");
        // Confirming sends the typed code as the second step of the login.
        confirm(d);
        waitFor("login with code", login::isFinishing);
        startNext(MainActivity.class);
        // The plugins loaded for this account follow its permissions, in this order.
        assertEquals(Arrays.asList("USER", "CHAT", "Coding"), Tools.loadedPlugins);
    }

    @Test
    public void loginSettingsSaveTheServerUrl() {
        LoginActivity login = loginScreen("clerk", "");
        // The settings button opens a dialog whose edit field is found by the tag URL.
        login.findViewById(R.id.btnLoginSetting).performClick();
        AlertDialog d = dialog();
        EditText url = d.findViewById(android.R.id.content).findViewWithTag("URL");
        // The field starts with the base URL currently in use.
        assertEquals(server.getBaseUrl(), url.getText().toString());
        url.setText("https://erp.example.com/");
        // Confirming stores URL together with the UID typed in txtUID, and also replaces
        // Tools.baseURL in memory.
        confirm(d);
        AraConfig db = new AraConfig(login);
        assertEquals("https://erp.example.com/", db.getValue("URL"));
        assertEquals("clerk", db.getValue("UID"));
        assertEquals("https://erp.example.com/", Tools.baseURL);
    }

    @Test
    public void cancelClearsTheSessionAndExits() {
        logIn("admin", "secret");
        LoginActivity login = loginScreen("admin", "");
        // btnCancel ends with System.exit(0): a security manager turns it into an exception
        int[] status = {-1};
        // status stays -1 unless checkExit ran; the one-element array lets the anonymous class
        // write it.
        try {
            // checkPermission allows everything, so only the exit is stopped; recent JVMs refuse
            // setSecurityManager with UnsupportedOperationException.
            System.setSecurityManager(new SecurityManager() {
                @Override public void checkPermission(Permission perm) { }
                @Override public void checkExit(int code) { status[0] = code; throw new SecurityException("exit"); }
            });
        } catch (UnsupportedOperationException e) {
            // On such a JVM the test is skipped instead of letting System.exit end the test run.
            Assume.assumeNoException("no security manager on this JVM: System.exit can't be stopped", e);
        }
        try {
            login.findViewById(R.id.btnCancel).performClick();
        } catch (SecurityException e) {
            // the exit asked for
        } finally {
            // Removed in finally so the manager never stays installed for later tests.
            System.setSecurityManager(null);
        }
        // Exit code 0, the login screen finishing, and both session keys set to empty strings.
        assertEquals(0, status[0]);
        assertTrue(login.isFinishing());
        AraConfig db = new AraConfig(login);
        assertEquals("", db.getValue("RefreshToken"));
        assertEquals("", db.getValue("UserPermissions"));
    }

    @Test
    public void downloadSavesTheLatestVersion() throws Exception {
        // The APK is expected in the public Downloads folder.
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs(); // there on a device
        LoginActivity login = loginScreen("", "");
        login.findViewById(R.id.btnDownload).performClick();
        AlertDialog d = dialog();
        assertEquals("آیا برای دریافت آخرین نسخه نرم افزار مطمئنید", message(d));
        confirm(d);
        waitFor("download", () -> ShadowToast.getLatestToast() != null);
        // Only files named like ARA_...-ara.apk are counted, and exactly one must match.
        File[] files = downloads.listFiles((dir, name) -> name.startsWith("ARA_") && name.endsWith("-ara.apk"));
        assertEquals(ShadowToast.getTextOfLatestToast(), 1, files.length);
        // After a successful download the toast text is empty, so any other text is the error that
        // occurred.
        assertEquals("", ShadowToast.getTextOfLatestToast());
        // An APK is a zip archive, so its first two bytes must be PK.
        assertEquals("PK", new String(java.nio.file.Files.readAllBytes(files[0].toPath()), 0, 2));

        // the server takes the connection but never answers: the download gives up with a message
        try (ServerSocket mute = muteServer("")) {
            ShadowToast.reset();
            login.findViewById(R.id.btnDownload).performClick();
            // The download dialog asks again, so it is confirmed again before the request is sent.
            confirm(dialog());
            waitFor("download read timeout", 45000, () -> ShadowToast.getLatestToast() != null);
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("SocketTimeoutException"));
    }

    @Test
    public void offlineMapOpens() {
        LoginActivity login = loginScreen("", "");
        login.findViewById(R.id.btnOfflineMap).performClick();
        // The offline map button must lead to OfflineMapActivity, whose toolbar title is then
        // checked.
        OfflineMapActivity map = startNext(OfflineMapActivity.class);
        assertEquals("سامانه خودکار: نقشه آفلاین", ((androidx.appcompat.widget.Toolbar) map.findViewById(R.id.om_toolbar)).getTitle().toString());
    }

    @Test
    public void titleTapMirrorsTheScreen() {
        LoginActivity login = loginScreen("", "");
        View uid = login.findViewById(R.id.txtUID);
        float before = uid.getScaleX();
        // Tapping the title flips the sign of scaleX on the views, mirroring the screen: for
        // example 1 becomes -1.
        login.findViewById(R.id.login_title2).performClick();
        assertEquals(-before, uid.getScaleX(), 0.001);
    }
}
