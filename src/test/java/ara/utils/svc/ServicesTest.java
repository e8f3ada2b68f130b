/*
 * Robolectric tests for MainService and the loggers it starts. startService launches the service
 * the way the splash screen does and builds it from the last intent queued on the application.
 * Each test then feeds it simulated GNSS status and fixes, step counter totals or an
 * activity-recognition result. The checks cover the local AraTempPoint and AraWalking tables, the
 * user screen's readouts and chart, positions read back from the server, and local broadcasts. The
 * position test depends on an ordering rule: a fix counts only after a satellite status has
 * reported enough satellites.
 */
package ara.utils.svc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.GnssStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ara.AppTestBase;
import ara.MainActivity;
import ara.MainService;
import ara.R;
import ara.ReZoService;
import ara.SplashActivity;
import ara.user.UserActivity;
import ara.user.UserJobsTest;
import ara.utils.OfflineMapActivity;
import ara.utils.db.AraTempPoint;
import ara.utils.db.AraWalking;

import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** MainService and the loggers it drives. */
public class ServicesTest extends AppTestBase {
    /**
     * One application instance is shared by the service, the sensor and location shadows, and the
     * local database helpers within a test.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void mainServiceRunsInTheForegroundWithItsNotification() {
        MainService svc = startService().get();
        Notification n = shadowOf(svc).getLastForegroundNotification();
        assertEquals("سامانه خودکار", n.extras.getString(Notification.EXTRA_TITLE));
        // The notification carries exactly three actions, and the first two open the splash screen
        // and the offline map.
        assertEquals("[اجرا, نقشه, خروج]", Arrays.asList(n.actions[0].title, n.actions[1].title, n.actions[2].title).toString());
        assertEquals(SplashActivity.class.getName(), shadowOf(n.actions[0].actionIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(OfflineMapActivity.class.getName(), shadowOf(n.actions[1].actionIntent).getSavedIntent().getComponent().getClassName());

        // Feeding the third action's own intent back into onStartCommand makes the service stop
        // itself; 2 is just a later start id than the one used by startService.
        svc.onStartCommand(shadowOf(n.actions[2].actionIntent).getSavedIntent(), 0, 2);
        assertTrue(shadowOf(svc).isStoppedBySelf());
    }

    @Test
    public void positionsAreStoredShownAndSent() {
        MainActivity main = UserJobsTest.login("admin", "secret");
        UserActivity home = UserJobsTest.openUser(main);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        startService();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        shadowOf(lm).simulateLocation(fix(35.69, 51.4, 10));
        assertEquals("no fix counts before 4 satellites are seen", 0, new AraTempPoint(app).getCount());

        // Five GPS satellites, each used in the fix, exceed the four required before a fix is
        // stored.
        GnssStatus.Builder sky = new GnssStatus.Builder();
        for (int i = 1; i <= 5; i++)
            sky.addSatellite(GnssStatus.CONSTELLATION_GPS, i, 30f, 45f, 90f, true, true, true, false, 0f, false, 0f);
        shadowOf(lm).simulateGnssStatus(sky.build());
        // This fix is taken at elapsed second 20, after the status update above, so it is stored.
        shadowOf(lm).simulateLocation(fix(35.7, 51.4, 20));
        // Idling the main looper delivers the stored fix's broadcast to the user screen before its
        // readouts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, new AraTempPoint(app).getCount());
        assertEquals("1200", ((TextView) home.findViewById(R.id.user_altitude)).getText().toString());
        assertEquals("5", ((TextView) home.findViewById(R.id.user_satellite)).getText().toString());
        // The fixed speed of 2.5 m/s is shown as 9 km/h (2.5 × 3.6).
        assertEquals("9", ((TextView) home.findViewById(R.id.user_speed_kmh)).getText().toString());

        // GPSSender sends every 5 s and deletes what the server took.
        waitFor("points sent", () -> new AraTempPoint(app).getCount() == 0);
        // The server is asked for positions stamped in Unix seconds from ten minutes ago up to one
        // second ahead, which covers the point just sent.
        long now = System.currentTimeMillis() / 1000;
        Object[] res = new Object[1];
        ReZoService.GetUserPositions(-1, (int) now - 600, (int) now + 1, 0, 100, UserJobsTest.answer(main, res));
        waitFor("positions", () -> res[0] != null);
        JSONObject p = (JSONObject) ((JSONArray) res[0]).get(0);
        // The server returns latitude and longitude scaled by 10^7 (35.7 → 357000000, 51.4 →
        // 514000000) and speed scaled by 100 (2.5 → 250).
        assertEquals("357000000 514000000 250", p.get("Latitude") + " " + p.get("Longitude") + " " + p.get("Speed"));
    }

    @Test
    public void stepsAreStoredAndCharted() throws Exception {
        UserActivity home = UserJobsTest.openUser(UserJobsTest.login("admin", "secret"));
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sm).addSensor(counter);
        startService();

        steps(sm, counter, 1000);   // the first reading is the baseline
        // The pauses of just over a second make the rate check see one reading per second.
        Thread.sleep(1100);
        steps(sm, counter, 1008);   // 8 steps in a second: kept
        Thread.sleep(1100);
        steps(sm, counter, 1108);   // 100 steps in a second: too fast, dropped
        shadowOf(Looper.getMainLooper()).idle();
        // Only the 8-step interval is stored; the baseline and the 100-step interval add no row.
        assertEquals(1, new AraWalking(app).getCount());
        // The chart's last bar holds today's total, which is the 8 kept steps.
        assertEquals(8f, UserJobsTest.lastBar(home, "پیاده روی 30 روز قبل"), 0);
    }

    @Test
    public void detectedActivityIsBroadcast() {
        startService();
        final Intent[] got = new Intent[1];
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                got[0] = intent;
            }
        }, new IntentFilter(ActivityLogger.STRING_ACTION));

        Intent result = new Intent();
        // The result rides in the intent under the extra key that ActivityRecognitionResult reads
        // from, with walking at 80 % and still at 20 %.
        result.putExtra("com.google.android.location.internal.EXTRA_ACTIVITY_RESULT",
                new ActivityRecognitionResult(new ArrayList<>(Arrays.asList(new DetectedActivity(DetectedActivity.WALKING, 80),
                        new DetectedActivity(DetectedActivity.STILL, 20))), System.currentTimeMillis(), 1000));
        // The intent service's handler is called directly, so no service has to be started for it.
        new ActivityLogger.ActivitiesIntentService().onHandleIntent(result);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the most likely activity is broadcast: walking at 80 wins over still at 20.
        assertEquals("walking", got[0].getStringExtra("type"));
        assertEquals(80, got[0].getIntExtra("percent", 0));
    }

    /** Starts MainService the way SplashActivity does. */
    ServiceController<MainService> startService() {
        SplashActivity.startMainService();
        // Several start intents can be queued; the loop drains them and keeps the last one, the
        // intent MainService is started with.
        Intent svc = shadowOf(app).getNextStartedService();
        while (shadowOf(app).peekNextStartedService() != null)
            svc = shadowOf(app).getNextStartedService();
        // create then startCommand with flags 0 and start id 1 runs the service lifecycle as a
        // real start would.
        return Robolectric.buildService(MainService.class, svc).create().startCommand(0, 1);
    }

    /** A GPS fix taken at second s of the device clock. */
    static Location fix(double lat, double lon, long s) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setAltitude(1200);
        // Speed is fixed at 2.5 m/s, from which the test expects the 9 km/h readout and the server
        // value 250.
        l.setSpeed(2.5f);
        l.setTime(System.currentTimeMillis());
        // Elapsed time is given in nanoseconds, so s = 20 becomes 20,000,000,000 ns.
        l.setElapsedRealtimeNanos(s * 1000000000L);
        return l;
    }

    static void steps(SensorManager sm, Sensor counter, float total) {
        // The counter reports a running total, not a difference, so callers pass increasing
        // totals.
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter)
                .setValues(new float[]{total}).setTimestamp(System.nanoTime()).build(), counter);
    }
}
