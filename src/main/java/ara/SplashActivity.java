/*
 * Splash screen that prepares process-wide state and then chooses between the main screen and
 * login. onCreate shows the version label, fills the ApmActivity permission catalogue, runs
 * UpgradeDB.createDB and reads the stored user record; a delayed task then restores the session
 * into Tools and ApmActivity when the network is up and the record is complete. Either route
 * starts MainService and finishes the splash, so it leaves the back stack.
 */
package ara;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import ara.accounting.AccPermitions;
import ara.apm.ApmActivity;
import ara.coding.CodingPermitions;
import ara.dms.DmsPermitions;
import ara.goods.GoodsPermitions;
import ara.hr.HRPermitions;
import ara.learning.LearningPermitions;
import ara.tpm.TpmPermitions;
import ara.user.GPSSender;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.db.AraConfig;
import ara.utils.db.UpgradeDB;
import ara.utils.svc.ActivityLogger;
import ara.utils.svc.GPSLogger;
import ara.utils.svc.StepLogger;

import igs.chicken.ChkPermitions;
import igs.ostrich.OstPermitions;

import java.util.LinkedHashMap;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class SplashActivity extends Activity {

    /**
     * Delay in milliseconds before the route is chosen: 1000 ms, one second.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash);

        TextView splash_version = findViewById(R.id.splash_version);
        splash_version.setText("نسخه 1.0.0.4");
        try {

            Tools.changeFont(getWindow().getDecorView(), getApplicationContext());

            initApmActivity();
            new UpgradeDB(ApplicationLoader.applicationContext).createDB();
            // Read once, before the delay; the runnable decides from this snapshot, not from a
            // fresh read.
            final AraConfig.UserInfo ui = AraConfig.getUserInfoFromDB();

            /* After the splash delay, open the main activity with the stored
             * session or fall back to the login screen. */
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A session is restored only if the network is online and the stored refresh
                    // token, permissions and main locations are all non-empty; any gap sends the
                    // user to login.
                    if (ApplicationLoader.isNetworkOnlineRealtime() && !ui.refreshToken.equals("") &&
                            !ui.userPermissions.equals("") && !ui.mainLocations.equals("")) {

                        Tools.userInfo = ui;

                        Tools.currentdate = "";
                        // Set to the same text shown in the version label.
                        Tools.serverVersion = "1.0.0.4";

                        try {
                            JSONParser parser = new JSONParser();
                            Object json = parser.parse(ui.mainLocations);
                            ApmActivity.mainLocations = Tools.toJsonArray(json);

                            // The first stored location becomes the current one and an empty list
                            // leaves -1, the value initApmActivity also sets; a parse failure
                            // falls back to login instead of opening the main screen without
                            // locations.
                            if (ApmActivity.mainLocations.size() > 0)
                                ApmActivity.mnlVCodeInt = Tools
                                        .GetValueI((JSONObject) ApmActivity.mainLocations.get(0), "mnlVCodeInt");
                            else ApmActivity.mnlVCodeInt = -1;
                        } catch (Exception ex) {
                            Tools.log("SplashActivity onCreate1: " + ex.toString());
                            startLogin();
                            return;
                        }

                        startMainActivity(ui.userPermissions);
                    } else {
                        startLogin();
                    }
                }
            }, SPLASH_DISPLAY_LENGTH);
        } catch (Exception ex) {
            Tools.Alert("SplashActivity onCreate: " + ex.toString());
            startLogin();
        }
    }

    void startMainActivity(String perms) {
        Intent main = new Intent(ApplicationLoader.applicationContext, MainActivity.class);
        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The permissions string travels to MainActivity as the res extra.
        main.putExtra("res", perms);
        startActivity(main);

        startMainService();

        finish();
    }

    void startLogin() {
        Intent loginIntent = new Intent(ApplicationLoader.applicationContext, LoginActivity.class);
        startActivity(loginIntent);

        // The background service is started on the login route too, so it runs whether or not a
        // session was restored.
        startMainService();

        finish();
    }

    public static void startMainService() {
        // The GPSSender key guards all four entries, so the services are registered once and later
        // calls only start MainService again.
        if (!ApplicationLoader.services.containsKey("GPSSender")) {
            ApplicationLoader.services.put("GPSSender", new GPSSender());
            ApplicationLoader.services.put("GPSLogger", new GPSLogger());
            ApplicationLoader.services.put("StepLogger", new StepLogger());
            ApplicationLoader.services.put("ActivityLogger", new ActivityLogger());
        }
        Intent svc = new Intent(ApplicationLoader.applicationContext, MainService.class);
        // From API 26 a service started from the background must be started as a foreground
        // service; older versions use startService.
        if (Build.VERSION.SDK_INT >= 26) {
            ApplicationLoader.applicationContext.startForegroundService(svc);
        } else
            ApplicationLoader.applicationContext.startService(svc);
    }

    /**
     * Replaces both maps with fresh LinkedHashMaps, so the nine systems keep this insertion order,
     * keyed by the same names in accessSys (labels) and accessItems (permission lists). Every
     * label after the first starts with a line break. Only the TPM list is computed, from the
     * current user's TPMLockType.
     */
    void initApmActivity() {
        ApmActivity.mnlVCodeInt = -1;

        ApmActivity.accessSys = new LinkedHashMap<>();
        ApmActivity.accessItems = new LinkedHashMap<>();

        ApmActivity.accessSys.put("ARA.Accounting", "فاکتور");
        ApmActivity.accessItems.put("ARA.Accounting", AccPermitions.AccessItems);

        ApmActivity.accessSys.put("ARA.Goods", "\r\nانبار");
        ApmActivity.accessItems.put("ARA.Goods", GoodsPermitions.AccessItems);

        ApmActivity.accessSys.put("ARA.Learning", "\r\nآموزش");
        ApmActivity.accessItems.put("ARA.Learning", LearningPermitions.AccessItems);

        ApmActivity.accessSys.put("ARA.TPM", "\r\nنگهداری و تعمیرات");
        ApmActivity.accessItems.put("ARA.TPM", TpmPermitions.AccessItems(Tools.getUserInfo().TPMLockType));

        ApmActivity.accessSys.put("ARA.DMS", "\r\nآرشیو اسناد و فایلها");
        ApmActivity.accessItems.put("ARA.DMS", DmsPermitions.AccessItems);

        ApmActivity.accessSys.put("ARA.Coding", "\r\nکدینگ اطلاعات");
        ApmActivity.accessItems.put("ARA.Coding", CodingPermitions.AccessItems);

        ApmActivity.accessSys.put("ARA.HR", "\r\nمنابع انسانی");
        ApmActivity.accessItems.put("ARA.HR", HRPermitions.AccessItems);

        ApmActivity.accessSys.put("IGS.Chicken", "\r\nمرغداری");
        ApmActivity.accessItems.put("IGS.Chicken", ChkPermitions.AccessItems);

        ApmActivity.accessSys.put("IGS.Ostrich", "\r\nمدیریت مزرعه شترمرغ");
        ApmActivity.accessItems.put("IGS.Ostrich", OstPermitions.AccessItems);
    }
}
