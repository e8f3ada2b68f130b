package ara.utils.map;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

/**
 * Location helpers: distance between two fixes, the newest last known fix, and asking the user to
 * switch the GPS provider on.
 */
public class GPS {
    private static final double EARTH_RADIUS = 6371000; // metres

    /** Great-circle (haversine) distance combined with the altitude difference, in metres. */
    public static double distance(double lat1, double lat2, double lon1, double lon2, double alt1, double alt2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double d = EARTH_RADIUS * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        double h = alt1 - alt2;
        return Math.sqrt(d * d + h * h);
    }

    /**
     * The newest last known fix over the providers (only the enabled ones when enabledOnly), or
     * null when there is none or location permission is missing.
     */
    public static Location getLastKnownLoaction(boolean enabledOnly, Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : lm.getProviders(enabledOnly)) {
            Location l;
            try {
                l = lm.getLastKnownLocation(provider);
            } catch (SecurityException e) {
                return null;
            }
            if (l != null && (best == null || l.getTime() > best.getTime()))
                best = l;
        }
        return best;
    }

    /** An app cannot switch GPS on itself: when the GPS provider is off, open the location settings. */
    public static void turnGPSOn(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
