/*
 * A Robolectric test, run with native graphics, that opens the offline map from the login screen
 * and drives it with simulated location fixes, step counter and magnetic readings. It then checks
 * the readout texts, the map centre and marker, and the compass pixels. Finally it draws the whole
 * screen while a default ProxySelector records every URI not aimed at loopback. The static helpers
 * build fixes, push sensor events, read TextViews and scan bitmaps. noTileDownloads is public so
 * that other tests can turn off tile fetching before they draw a map.
 */
package ara.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ara.AppTestBase;
import ara.LoginActivity;
import ara.R;
import ara.user.UserJobsTest;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.osmdroid.views.MapView;
import org.osmdroid.views.overlay.Marker;
import org.osmdroid.views.overlay.Overlay;
import org.osmdroid.views.overlay.TilesOverlay;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The offline map opened from the login screen, with its readouts and compass. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OfflineMapTest extends AppTestBase {

    /**
     * Permissions, sensors and a first fix are all set up before LoginActivity is built, so the
     * map activity finds them as soon as it starts.
     */
    @Test
    public void offlineMapFollowsMyPositionStepsAndCompass() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        Sensor steps = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        Sensor magnet = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sm).addSensor(steps);
        shadowOf(sm).addSensor(magnet);
        // This first fix is 2 m/s at 5 m accuracy, which the readouts below show as 7.2 km/h (2 ×
        // 3.6) and "5.0m".
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix(35.7000, 2f));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btnOfflineMap).performClick();
        OfflineMapActivity om = startNext(OfflineMapActivity.class);
        assertEquals("سامانه خودکار: نقشه آفلاین", ((Toolbar) om.findViewById(R.id.om_toolbar)).getTitle());
        MapView map = om.findViewById(R.id.map1);
        assertEquals(16, map.getZoomLevelDouble(), 0);
        // The position readout lists altitude, longitude and latitude in that order, taken from
        // fix's fixed 1200 and 51.4 and from the 35.7 passed in.
        assertEquals("1200.0, 51.4, 35.7", text(om, R.id.om_lon));
        assertEquals("5.0m", text(om, R.id.om_acc));
        assertEquals("7.2kmh", text(om, R.id.om_spd));

        // Later fixes come from Play services' fused provider (absent here) to the activity's listener.
        ((Switch) om.findViewById(R.id.om_switch)).setChecked(true);
        // The listener is called directly because no fused provider delivers fixes under
        // Robolectric.
        om.new MyLocationListener().onLocationChanged(fix(35.7010, 3f));
        // Moving 0.001° north is about 111 m, which is what the distance readout shows against the
        // first fix.
        assertEquals("111.0m", text(om, R.id.om_dis));
        assertEquals(35.7010, map.getMapCenter().getLatitude(), 1e-4);
        // The new fix must move the position marker, not add a second one.
        assertEquals(1, UserJobsTest.count(map, Marker.class));

        send(sm, steps, 5000);
        send(sm, steps, 5012);
        // Step readings are cumulative counter totals, so 5012 − 5000 gives 12 steps since the
        // first reading.
        assertEquals("Steps: 12.0", text(om, R.id.om_steps));

        // Compass: magnetic north (blue) and the Qibla line (magenta) are drawn.
        send(sm, magnet, 20, 5, 0);
        View gyro = om.findViewById(R.id.gyro);
        // The compass view is laid out at 200×200 because an unlaid view has no size to draw into.
        gyro.layout(0, 0, 200, 200);
        Bitmap bmp = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        gyro.draw(new Canvas(bmp));
        assertTrue("north needle", has(bmp, Color.BLUE));
        assertTrue("Qibla line", has(bmp, Color.MAGENTA));

        // The whole screen drawn with the map's network use off asks no host but this one.
        List<String> asked = new CopyOnWriteArrayList<>();
        ProxySelector before = ProxySelector.getDefault();
        // URL connections consult the default ProxySelector before connecting, so any host a map
        // layer tries to reach passes through select and is recorded.
        ProxySelector.setDefault(new ProxySelector() {
            public List<Proxy> select(URI uri) {
                if (!"127.0.0.1".equals(uri.getHost()))
                    asked.add(uri.toString());
                // Handing the URI to the previous selector leaves the connection behaviour itself
                // unchanged; the override only records.
                return before.select(uri);
            }

            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            View root = om.getWindow().getDecorView();
            noTileDownloads(root);
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 480, 800);
            root.draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
            // Fifty main-looper idles with 20 ms pauses give background tile loaders about one
            // second to make any request before the check.
            for (int i = 0; i < 50; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            // The default selector is put back even if drawing fails, so that later tests in the
            // same JVM are not recorded.
            ProxySelector.setDefault(before);
        }
        assertEquals("[]", asked.toString());
    }

    /**
     * Turns off tile downloads of every map under v (the map's own tiles and AraMap's extra tile
     * layer): a test that draws a map calls it first, so no tile is fetched from the internet.
     */
    public static void noTileDownloads(View v) {
        // A MapView can hold TilesOverlay layers of its own besides its base tiles, and each of
        // those is switched off separately.
        if (v instanceof MapView) {
            ((MapView) v).setUseDataConnection(false);
            for (Overlay o : ((MapView) v).getOverlays())
                if (o instanceof TilesOverlay)
                    ((TilesOverlay) o).setUseDataConnection(false);
        }
        // The recursion reaches maps at any depth; a leaf view that is not a map does nothing.
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                noTileDownloads(((ViewGroup) v).getChildAt(i));
    }

    static Location fix(double lat, float speed) {
        // Apart from latitude and speed, each fix shares the same fixed longitude, altitude,
        // accuracy and wall-clock time, so only those two values vary between fixes.
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(51.4);
        l.setAltitude(1200);
        l.setSpeed(speed);
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        return l;
    }

    /**
     * Values are passed as given, so one float makes a step total and three floats make a magnetic
     * x, y, z vector.
     */
    static void send(SensorManager sm, Sensor s, float... values) {
        shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(values)
                .setTimestamp(System.nanoTime()).build(), s);
    }

    static String text(OfflineMapActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Colours are compared as exact ARGB values, so anti-aliased edge pixels of a needle do not
     * count; the scan stops at the first match.
     */
    static boolean has(Bitmap bmp, int color) {
        for (int x = 0; x < bmp.getWidth(); x++)
            for (int y = 0; y < bmp.getHeight(); y++)
                if (bmp.getPixel(x, y) == color)
                    return true;
        return false;
    }
}
