/*
 * Records device location, storing accepted GPS fixes in AraTempPoint and broadcasting each
 * accepted fix to this package. onStartCommand keeps the notification objects, creates the store
 * and calls startLocationLogging, which registers a network listener (if that provider is
 * enabled), a GPS listener and a satellite-status listener. The status listener writes satellites,
 * and onLocationChanged drops any fix while that count is under four. The first GPS fix to pass
 * removes the network listener, leaving GPS as the only source.
 */
package ara.utils.svc;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.db.AraTempPoint;
import ara.utils.map.GPS;
import ara.utils.map.Position;

import java.util.Iterator;

public class GPSLogger implements IAraServiceBase {
    public static final String STRING_ACTION = "ara.broadcast.LOCATION_CHANGED";
    /**
     * Created in onStartCommand; onLocationChanged writes GPS fixes to it, so fixes must not
     * arrive before then.
     */
    AraTempPoint atp;
    LocationManager locationManager;
    Notification notification;
    NotificationManagerCompat notificationManager;
    /**
     * Id under which the stored notification is reposted on every location callback.
     */
    public int NOTIFY_ID;
    /**
     * Listener on GPS_PROVIDER; null when not registered.
     */
    MyLocationListener glocationListener = null;
    /**
     * Listener on NETWORK_PROVIDER; null if that provider was disabled at start or once a GPS fix
     * has replaced it.
     */
    MyLocationListener nlocationListener = null;
    /**
     * Fixes that passed the satellite check since the last start; only used in logs and reset by
     * stopLocationLogging.
     */
    int locCount = 0;
    /**
     * Fixes accepted and broadcast; never reset, so it keeps counting across restarts of this
     * object.
     */
    int saveCount = 0;
    /**
     * Written by whichever status listener is registered and read by MyLocationListener as the
     * gate of at least four satellites.
     */
    int satellites = 0;
    /**
     * Counts satellites with a positive SNR whose PRN falls in 1–32 (GPS) or 38–61 / 65–88
     * (GLONASS); PRNs 5, 12, 20 and 70 with signal give 4.
     */
    private GpsStatus.Listener gpsStatusListener =
            new GpsStatus.Listener() {
                @SuppressLint("MissingPermission")
                @Override
                public void onGpsStatusChanged(int event) {
                    @SuppressLint("MissingPermission") GpsStatus gpsStatus = locationManager.getGpsStatus(null);
                    int maxSatellites = gpsStatus.getMaxSatellites();
                    Iterator<GpsSatellite> iters = gpsStatus.getSatellites().iterator();
                    int count_gps = 0;
                    int count_gln = 0;
                    while (iters.hasNext() && count_gps <= maxSatellites) {
                        GpsSatellite s = iters.next();
                        int prn = s.getPrn();
                        float snr = s.getSnr();
                        if (snr > 0) {
                            if (prn < 33) count_gps++;  // satellites txmitter prn no range GPS
                            if ((prn > 64 && prn < 89) ||
                                    (prn > 37 && prn < 62)) count_gln++; // satellites txmitter prn no range GLONASS
                        }
                    }
                    // Equivalent to a plain assignment; the count is replaced on each status
                    // event.
                    if (satellites != count_gps + count_gln) {
                        satellites = count_gps + count_gln;
                    }
                }
            };
    /**
     * The same count from GnssStatus, where the GpsStatus API is refused (apps targeting API 31+,
     * Robolectric at API 35).
     */
    private GnssStatus.Callback gnssStatusCallback = new GnssStatus.Callback() {
        @Override
        public void onSatelliteStatusChanged(GnssStatus status) {
            int count = 0;
            // Unlike the GpsStatus path, there is no PRN filter: every GPS or GLONASS entry with a
            // positive carrier-to-noise density counts.
            for (int i = 0; i < status.getSatelliteCount(); i++)
                if (status.getCn0DbHz(i) > 0 && (status.getConstellationType(i) == GnssStatus.CONSTELLATION_GPS
                        || status.getConstellationType(i) == GnssStatus.CONSTELLATION_GLONASS))
                    count++;
            satellites = count;
        }
    };
    @Override
    public void onCreate() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID,
            NotificationManagerCompat notificationManager,
            int NOTIFY_ID,
            Notification notification){
        // A new AraTempPoint is built on every start command, replacing the previous one.
        atp = new AraTempPoint(ApplicationLoader.applicationContext);
        this.notificationManager = notificationManager;
        this.NOTIFY_ID = NOTIFY_ID;
        this.notification=notification;
        startLocationLogging();
        return 0;
    }

    @Override
    public void onDestroy() {
        stopLocationLogging();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void startLocationLogging() {
        locationManager = (LocationManager) ApplicationLoader.applicationContext.getSystemService(Context.LOCATION_SERVICE);
        locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // The network listener is added only when that provider is enabled now; it is not added
        // later if the provider comes on.
        if(!locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)){
            Tools.log("GPS Net provider is disabled.","-SVL");
        }else {
            nlocationListener = new MyLocationListener();
            // Updates at most every 4000 ms and only after a move of at least 10 m.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                    4000, 10, nlocationListener);
        }
        glocationListener = new MyLocationListener();
        // Registration falls back to the GnssStatus callback only when addGpsStatusListener throws
        // UnsupportedOperationException.
        try {
            locationManager.addGpsStatusListener(gpsStatusListener);
        } catch (UnsupportedOperationException e) {
            locationManager.registerGnssStatusCallback(gnssStatusCallback);
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
            4000, 10, glocationListener);
        // Reset after registration, so fixes are dropped until a status report counts four or more
        // satellites.
        satellites = 0;
        Tools.log("GPS Logger start","-SVL");
    }

    public void stopLocationLogging(){
        if(glocationListener !=null)
            locationManager.removeUpdates(glocationListener);
        if(nlocationListener !=null)
            locationManager.removeUpdates(nlocationListener);
        glocationListener = null;
        nlocationListener = null;
        Tools.log("GPS Logger stoped","-SVL");
        // satellites and saveCount are left as they are; startLocationLogging clears satellites
        // again.
        locCount = 0;
    }


    /**
     * One class serves both providers; each instance keeps its own provider label and last
     * accepted fix.
     */
    class MyLocationListener implements LocationListener {
        /**
         * Starts as network and switches to GPS on the first GPS fix that passes the satellite
         * check; it never switches back.
         */
        String provider = LocationManager.NETWORK_PROVIDER;
        Position lastGPSInfo = null;
        /**
         * Bounds in degrees scaled by 1e7: 900,000,000 and 1,800,000,000, both within int range.
         */
        int maxLat = 90 * 10000000;
        int maxLong = 180 * 10000000;
        @Override
        public void onLocationChanged(Location location) {
            try {
                // The notification is reposted on every callback, even for fixes rejected below.
                notificationManager.notify(NOTIFY_ID, notification);
            }catch (Exception e){
                Tools.log(e,"onStartCommand error","-SVL");
            }
            if (location == null || location.getProvider() == null) return;
            // Applies to network fixes too, so with under four satellites nothing is recorded at
            // all.
            if(satellites < 4) return;
            locCount++;
            if(location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                if (nlocationListener != null){
                    // After the first GPS fix the network listener is unregistered and nulled, so
                    // stopLocationLogging will not remove it again.
                    locationManager.removeUpdates(nlocationListener);
                    nlocationListener = null;
                    Tools.log("GPS enabled hight","-SVL");
                }
                provider = LocationManager.GPS_PROVIDER;
            }
            try {
                Position g = new Position();
                // Degrees scaled by 1e7 and rounded: 35.6892 becomes 356,892,000.
                g.Latitude = Math.round(location.getLatitude() * 10000000);
                g.Longitude = Math.round(location.getLongitude() * 10000000);
                g.Altitude = (Math.round(location.getAltitude()));
                g.Bearing = location.getBearing();
                // Speed in m/s times 100, so 1.5 m/s becomes 150.
                g.Speed = (Math.round(location.getSpeed() * 100));
                // Wall-clock seconds at callback time, not the fix's own timestamp.
                g.Time = (System.currentTimeMillis()/1000);
                // Bounds are exclusive, so exactly ±90 latitude or ±180 longitude is rejected and
                // only logged.
                if(g.Latitude > -maxLat && g.Latitude < maxLat && g.Longitude > -maxLong && g.Longitude < maxLong) {
                    double dist = 0,distt=0;
                    if(lastGPSInfo != null){
                        dist = GPS.distance(lastGPSInfo.Latitude/10000000.0,g.Latitude/10000000.0,lastGPSInfo.Longitude/10000000.0,g.Longitude/10000000.0,lastGPSInfo.Altitude,g.Altitude);
                        distt = g.Time - lastGPSInfo.Time;
                    }
                    // A fix is accepted if it is the first, if GPS.distance to the last accepted
                    // fix exceeds 1, or if more than 120 s have passed; a fix at the same spot 130
                    // s later is accepted.
                    if (lastGPSInfo==null || dist > 1 || distt > 120) {
                        lastGPSInfo = g;
                        // Only fixes from a listener whose label is GPS are stored; network fixes
                        // are broadcast but not saved.
                        if(provider.equals(LocationManager.GPS_PROVIDER))
                            atp.addPoint(g.Time, g.Latitude, g.Longitude, g.Altitude, g.Speed);
                        saveCount++;
                        Intent intent = new Intent();
                        intent.setAction(STRING_ACTION);
                        intent.putExtra("Latitude", g.Latitude);
                        intent.putExtra("Longitude", g.Longitude);
                        intent.putExtra("Bearing", g.Bearing);
                        intent.putExtra("Altitude", g.Altitude);
                        intent.putExtra("Speed", g.Speed);
                        intent.putExtra("satellites", satellites);
                        intent.putExtra("saveCount", saveCount);
                        // Limits delivery to receivers in this app's own package.
                        intent.setPackage(ApplicationLoader.applicationContext.getPackageName());
                        ApplicationLoader.applicationContext.sendBroadcast(intent);
                    }
                    // Latitude and longitude divided by 100 are logged at five decimal places of
                    // degrees, e.g. 356,892,000 as 3,568,920.
                    Tools.log(provider + locCount + " " + satellites + " " + g.Speed + " " + (g.Latitude / 100) + "-" + (g.Longitude / 100), "-SVL");
                }else {
                    Tools.log(provider + locCount + " " + satellites + g.Speed + "  error: " + (g.Latitude) + "-" + (g.Longitude)+"-"+g.Speed, "-SVL");
                }
            }catch (Exception e){
                Tools.log(e,"GPS Logger error: ", "-SVL");
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Tools.log("onStatusChanged: " + status, "-SVL");
        }

        @Override
        public void onProviderEnabled(String provider) {
            Tools.log("Provider enabled: " + provider, "-SVL");
        }

        @Override
        public void onProviderDisabled(String provider) {
            Tools.log("Provider disabled: " + provider, "-SVL");
        }
    }

}
