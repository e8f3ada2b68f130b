package ara.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import ara.utils.svc.IAraServiceBase;
import ara.utils.view.AraButton;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's Application (named in the manifest). Holds the app-wide static state and sends the
 * MainActivity commands through MainActivityCaller.
 */
public class ApplicationLoader extends Application {

    public static Context applicationContext;
    /**
     * Background services run by MainService, keyed by name.
     */
    public static Map<String, IAraServiceBase> services = new HashMap<>();
    /**
     * Set by MainActivity when it is created. Its OnClick(int) receives MainActivityCallerEnum
     * ordinals.
     */
    public static AraButton MainActivityCaller;
    /**
     * True while none of the app's activities is started.
     */
    public static boolean isBackground = false;

    /**
     * The order must stay as MainActivity.CallMainActivity compares the ordinals.
     */
    public enum MainActivityCallerEnum {
        SwitchToForeground, SwitchToBackground, StartOffline, EndOffline, ExitByNotification, ShowLoginForm, Logout
    }

    private int startedActivities = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        applicationContext = getApplicationContext();
        registerActivityLifecycleCallbacks(new ForegroundWatcher());
    }

    /**
     * Asks the system for the current network state on every call.
     */
    public static boolean isNetworkOnlineRealtime() {
        ConnectivityManager cm = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null)
            return false;
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * The caller has already set Tools.offline.
     */
    public static void HandleStartOffline(Exception e) {
        if (e != null)
            Tools.log("Offline: " + e.getMessage());
        callMainActivity(MainActivityCallerEnum.StartOffline);
    }

    public static void HandleEndOffline(Exception e) {
        callMainActivity(MainActivityCallerEnum.EndOffline);
    }

    public static void ShowLoginForm(String message) {
        Tools.log(message);
        callMainActivity(MainActivityCallerEnum.ShowLoginForm);
    }

    /**
     * MainActivity asks for confirmation before it clears the session.
     */
    public static void Logout() {
        callMainActivity(MainActivityCallerEnum.Logout);
    }

    /**
     * Commands sent before MainActivity exists are only logged.
     */
    private static void callMainActivity(MainActivityCallerEnum command) {
        if (MainActivityCaller == null) {
            Tools.log("MainActivity not ready: " + command);
            return;
        }
        MainActivityCaller.OnClick(command.ordinal());
    }

    /**
     * Counts started activities. The app goes to background when the count drops to 0 (not during
     * a configuration change) and to foreground when it rises from 0.
     */
    private class ForegroundWatcher implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
            if (startedActivities == 1 && isBackground) {
                isBackground = false;
                callMainActivity(MainActivityCallerEnum.SwitchToForeground);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            if (startedActivities == 0 && !activity.isChangingConfigurations()) {
                isBackground = true;
                callMainActivity(MainActivityCallerEnum.SwitchToBackground);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
