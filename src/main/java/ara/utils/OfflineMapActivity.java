/*
 * Shows an offline map that follows the device's position, with live sensor readouts around it.
 * onCreate sets up the map, looks up the sensors, registers the step counter and builds a Google
 * Play services client. onResume registers the sensor listeners, asks for location permission and
 * connects the client, and onConnected then starts fused location updates and a GPS status
 * listener. Each location fix goes through handleLocation, which updates the map, the text views
 * and the running distance. onPause and onBackPressed undo these registrations through
 * unregisterListeners.
 */
package ara.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import ara.utils.map.AraMap;
import ara.utils.map.GPS;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.Date;
import java.util.Iterator;

/**
 * Registers itself as both connection callbacks and failure listener of mGoogleApiClient, so
 * onConnected, onConnectionSuspended and onConnectionFailed are driven by that client's state.
 */
public class OfflineMapActivity  extends AppCompatActivity implements
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    private GoogleApiClient mGoogleApiClient;
    private LocationRequest mLocationRequest;

    private static final String TAG = "MainActivity";
    private AraMap map;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_offlienmap);
        Toolbar toolbar = findViewById(R.id.om_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_toolbarb);
        toolbar.setTitle("سامانه خودکار: نقشه آفلاین");
        setSupportActionBar(toolbar);
        Tools.changeFont(getWindow().getDecorView(), getApplicationContext());

        map = (AraMap) findViewById(R.id.map);
        // The wide starting zoom lasts only until the first fix, because firstZoom makes
        // handleLocation zoom in to 16 exactly once.
        map.setZoom(6.0);
        firstZoom = true;

        mGyroView = (GyroVisualizer) findViewById(R.id.gyro);

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mGyroSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        mAccSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mMagSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        mProximitySensor = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

        stepSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);

        // mStepListener is created only when a step counter exists; otherwise only the log line
        // runs and mStepListener stays null.
        if (stepSensor == null) {
            Tools.log("SAO TYPE_STEP_COUNTER: No sensor detected on this device", "-SVC");

        } else {
            mStepListener = new MySensorEventListener();
            mSensorManager.registerListener(mStepListener,
                    stepSensor,
                    SensorManager.SENSOR_DELAY_UI);

        }

        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();


        // Shows the last known position at once, so the map and readouts are filled before the
        // first fused update arrives.
        Location location = GPS.getLastKnownLoaction(false, this);
        if (location != null)
            handleLocation(location);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Code 1 is the request code passed to Tools.requestPermission in onResume; an empty
            // grantResults, as from a cancelled request, takes the alert branch.
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    GPS.turnGPSOn(this);
                else
                    Tools.Alert("دسترسی به دستگاه موقعیت یاب داده نشد");
                return;
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        unregisterListeners();
    }


    @Override
    protected void onResume() {
        super.onResume();

        mSensorManager.registerListener(mGyroListener, mGyroSensor,
                SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(mAccListener, mAccSensor,
                SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(mMagListener, mMagSensor,
                SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(mProximityListener, mProximitySensor,
                SensorManager.SENSOR_DELAY_UI);
        mSensorManager.registerListener(mStepListener, stepSensor, SensorManager.SENSOR_DELAY_UI);
        // Uses the older SensorListener interface with a sensor type constant rather than a Sensor
        // object, at the fastest delivery rate.
        mSensorManager.registerListener(mySensorEventListener,
                Sensor.TYPE_ACCELEROMETER,
                SensorManager.SENSOR_DELAY_FASTEST);

        // When requestPermission returns true, GPS is turned on right away; otherwise the answer
        // comes back later through onRequestPermissionsResult with code 1.
        if (Tools.requestPermission(this,
                new String[]{
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                }, "GPS", 1))

            GPS.turnGPSOn(this);

        // Connects on every resume because onPause disconnects, so location updates restart
        // through onConnected each time the screen returns.
        mGoogleApiClient.connect();

    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterListeners();
        // Disconnects only when connected, since the connection may still be pending or may have
        // failed.
        if (mGoogleApiClient.isConnected())
            mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Asks for about one high-accuracy fix every 5000 ms and never more often than every 3000
        // ms.
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5000);
        mLocationRequest.setFastestInterval(3000);
        // A fresh listener is made per connection; unregisterListeners removes whichever one is
        // current.
        locationListener = new MyLocationListener();

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // locationManager is first set here, so it stays null until a connection succeeds;
        // unregisterListeners checks for that.
        locationManager.addGpsStatusListener(gpsStatusListener);

        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, locationListener);
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.i(TAG, "Connection Suspended");
        // Retries the connection straight away after a suspension.
        mGoogleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.i(TAG, "Connection failed. Error: " + result.getErrorCode());
    }

    private Sensor mAccSensor;
    private Sensor mGyroSensor;
    private Sensor mMagSensor;
    private Sensor mProximitySensor;

    private GyroVisualizer mGyroView;
    private SensorManager mSensorManager;
    /**
     * A latitude of 0 means no earlier fix has been stored, so handleLocation skips the distance
     * step for it.
     */
    private double lastLocLat = 0, lastLocLon, lastLocAlt;
    /**
     * Running sum, in metres, of the distances between consecutive fixes since the activity was
     * created.
     */
    double totalDistance = 0;

    void unregisterListeners() {
        mSensorManager.unregisterListener(mGyroListener, mGyroSensor);
        mSensorManager.unregisterListener(mAccListener, mAccSensor);
        mSensorManager.unregisterListener(mMagListener, mMagSensor);
        mSensorManager.unregisterListener(mStepListener, stepSensor);
        mSensorManager.unregisterListener(mProximityListener, mProximitySensor);
        // This overload removes the legacy listener from every sensor it was registered for.
        mSensorManager.unregisterListener(mySensorEventListener);
        if (locationManager != null)
            locationManager.removeGpsStatusListener(gpsStatusListener);
        // Fused updates can only be removed while the client is connected; onPause disconnects
        // right after this call.
        if (locationListener != null && mGoogleApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, locationListener);
    }


    public SensorListener mySensorEventListener = new SensorListener() {

        @Override
        public void onSensorChanged(int sensor, float[] values) {
            // Locks on the anonymous listener instance while reading and updating mDirection.
            synchronized (this) {
                float mHeading = values[0];
                // Alerts only when the reading moves more than 5 from the last alerted value: with
                // mDirection 10, a reading of 14 does nothing, while 16 alerts "-16.0" and sets
                // mDirection to 16.
                if (Math.abs(mDirection - mHeading) > 5) {
                    Tools.Alert(mHeading * -1 + "");
                    mDirection = mHeading;
                }
            }
        }

        @Override
        public void onAccuracyChanged(int sensor, int accuracy) {

        }

    };
    float mDirection = 0;

    private final SensorEventListener mProximityListener = new SensorEventListener() {
        public void onSensorChanged(SensorEvent event) {
            // Reports "near" when the reading is below the sensor's maximum range.
            mGyroView.setAproximate(event.values[0] < mProximitySensor
                    .getMaximumRange());
        }

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    private final SensorEventListener mGyroListener = new SensorEventListener() {
        // We'll use this field to calculate the time span over which the
        // rotation occurred.
        private long mLastTime = System.currentTimeMillis();
        // These three fields we'll use to store our rotation in each dimension.
        private float mRotationX, mRotationY, mRotationZ;
        private static final float MIN_TIME_STEP = 0.025f;
        private static final float FILTER_COEFFICIENT = 0.96f;

        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float angularSpeedX = values[0];
            float angularSpeedY = values[1];
            // Only the Z rate is scaled by the coefficient; X and Y use the raw rates.
            float angularSpeedZ = FILTER_COEFFICIENT * values[2];

            long now = System.currentTimeMillis();
            // Seconds since the previous event; the first event measures from when the listener
            // object was created.
            float timeDiff = (now - mLastTime) / 1000f;

            mLastTime = now;
            // If the time difference is big, reset it to a safe value.
            if (timeDiff > 1.0f)
                timeDiff = MIN_TIME_STEP;

            mRotationX += angularSpeedX * timeDiff;
            // X and Y rotations are clamped to [-0.5, 0.5]: with 0.45 stored and a rate of 2.0
            // over 0.05 s, the sum 0.55 is cut back to 0.5.
            if (mRotationX > 0.5f)
                mRotationX = 0.5f;
            else if (mRotationX < -0.5f)
                mRotationX = -0.5f;

            mRotationY += angularSpeedY * timeDiff;
            if (mRotationY > 0.5f)
                mRotationY = 0.5f;
            else if (mRotationY < -0.5f)
                mRotationY = -0.5f;

            // Z is not clamped, so it keeps accumulating.
            mRotationZ += angularSpeedZ * timeDiff;

            mGyroView.setGyroRotation(mRotationX, mRotationY, mRotationZ);
        }
    };

    private final SensorEventListener mAccListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            // X is negated before it reaches the view while Y is passed as read; the magnetic
            // listener below does the reverse.
            float accX = -values[0];
            float accY = values[1];
            mGyroView.setAcceleration(accX, accY);
        }
    };

    private final SensorEventListener mMagListener = new SensorEventListener() {
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        public void onSensorChanged(SensorEvent event) {
            float[] values = event.values;
            float magX = values[0];
            float magY = -values[1];
            mGyroView.setMagneticField(magX, magY);
        }
    };
    private GpsStatus.Listener gpsStatusListener = new GpsStatus.Listener() {
        public void onGpsStatusChanged(int event) {
            // Passing null makes the manager return a new GpsStatus for each callback.
            GpsStatus status = locationManager.getGpsStatus(null);
            int maxSatellites = status.getMaxSatellites();
            Iterator<GpsSatellite> iters = status.getSatellites().iterator();
            int count_gps = 0;
            int count_gln = 0;
            // Stops early once the GPS count exceeds the reported maximum.
            while (iters.hasNext() && count_gps <= maxSatellites) {
                GpsSatellite s = iters.next();
                int prn = s.getPrn();
                float snr = s.getSnr();
                // Only satellites with a positive signal-to-noise ratio are counted.
                if (snr > 0) {
                    // PRN 1-32 are GPS satellites, the other ranges are counted as GLONASS
                    if (prn < 33)
                        count_gps++;

                    // PRNs 38–61 and 65–88 count as GLONASS; these ranges do not overlap the GPS
                    // check, so no satellite is counted twice.
                    if (((prn > 64) && (prn < 89)) || ((prn > 37) && (prn < 62)))
                        count_gln++;
                }
            }

            TextView om_satlites= (TextView)findViewById(R.id.om_satlites);
            // For example, 7 GPS and 3 GLONASS satellites out of a maximum of 255 show as
            // "Satellites: 7+3/255".
            om_satlites.setText("Satellites: " + count_gps+ "+" +count_gln+"/" + maxSatellites);
        }

    };
    LocationListener locationListener;
    LocationManager locationManager;
    private MySensorEventListener mStepListener;
    private Sensor stepSensor;
    Boolean firstZoom = true;



    /**
     * Called from onCreate with the last known location and from MyLocationListener for each fused
     * update, and uses the previous fix's state to add to the distance.
     */
    void handleLocation(Location location) {
        try {
            if (firstZoom) {
                map.setZoom(16);
                firstZoom = false;
            }
            double Lat = location.getLatitude();
            double Lon = location.getLongitude();
            // The switch only controls whether the map recentres; the marker and the text views
            // update either way.
            Switch olmap_switch = (Switch) findViewById(R.id.om_switch);
            if (olmap_switch.isChecked())
                        map.setCenter(Lat, Lon);
            map.invalidate();

                TextView om_lon = (TextView) findViewById(R.id.om_lon);
                // Shows altitude to 1 decimal, then longitude and latitude to 4 decimals, in that
                // order.
                om_lon.setText( Tools.round(location.getAltitude(),1) + ", " + Tools.round(Lon,4) + ", " + Tools.round(Lat,4));

                TextView om_acc = (TextView) findViewById(R.id.om_acc);
                om_acc.setText(Tools.round(location.getAccuracy(),1) + "m");

                TextView om_spd = (TextView) findViewById(R.id.om_spd);
                // Converts m/s to km/h: a speed of 5 m/s shows as "18.0kmh".
                om_spd.setText(Tools.round( location.getSpeed()*3.6,1) + "kmh");



            // Distance is added from the second fix on; GPS.distance takes both latitudes, then
            // both longitudes, then both altitudes, each pair in the order previous then current.
            if(lastLocLat!=0){
                totalDistance+=GPS.distance(lastLocLat, Lat, lastLocLon, Lon, lastLocAlt, location.getAltitude());
                TextView om_dis = (TextView) findViewById(R.id.om_dis);
                om_dis.setText( Tools.round(totalDistance,0) + "m");
            }
            // Stores this fix as the starting point for the next call.
            lastLocLat = Lat;
            lastLocLon = Lon;
            lastLocAlt = location.getAltitude();


            mGyroView.setGheble(Lat, Lon);
            map.replaceMarker(Lat, Lon, "");
        } catch (Exception e) {
            Tools.Alert(e, "خطا موقعیت");
        }
    }

    public class MyLocationListener implements LocationListener {
        String provider = LocationManager.NETWORK_PROVIDER;


        @Override
        public void onLocationChanged(Location loc) {
            // Drops null fixes and fixes without a provider name.
            if ((loc != null) && (loc.getProvider() != null))
                OfflineMapActivity.this.handleLocation(loc);          }




    }

    class MySensorEventListener implements SensorEventListener {
        /**
         * -1 means no reading yet; the first event sets the baseline, so the display counts steps
         * since this listener first fired.
         */
        float startStep = -1;
        float lastStep = -1;
        Date lastStepDate = null;

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            Date now = new Date();
            float steps = sensorEvent.values[0];

            if (startStep == -1) {
                lastStep = steps;
                startStep = steps;
                lastStepDate = now;
            }
            TextView om_steps= (TextView)findViewById(R.id.om_steps);
            // The step counter reports a running total, so the displayed value is a difference: a
            // first reading of 1200 followed by 1215 shows "Steps: 15.0".
            om_steps.setText("Steps: " + (steps - startStep));

            // Compares only the minute of the hour, so a change is detected whenever the clock
            // minute differs from the last stored one.
            if (lastStepDate.getMinutes() != now.getMinutes()) {

                float stepPerMin = steps - lastStep;
                lastStep = steps;
                lastStepDate = now;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {

        }
        /**
         * Makes the next event take a new baseline, restarting the displayed count at zero.
         */
        public void reset(){
        startStep=-1;
        }
    }

}
