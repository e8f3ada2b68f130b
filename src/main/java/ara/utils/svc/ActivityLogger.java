/*
 * Turns on Google Play services activity recognition and relays each detected activity as an
 * in-process broadcast. start builds and connects a GoogleApiClient and, once the permission check
 * passes, asks for updates through a PendingIntent that targets the nested
 * ActivitiesIntentService. That service takes the first entry of the probable-activities list,
 * maps its type to a label and sends it on STRING_ACTION with the extras id, type and percent. The
 * client and context are static and set by start, so start must run before stop.
 */
package ara.utils.svc;

import android.Manifest;
import android.app.IntentService;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ara.utils.ApplicationLoader;
import ara.utils.Tools;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionResult;
import com.google.android.gms.location.DetectedActivity;

import java.util.ArrayList;

public class ActivityLogger implements IAraServiceBase {
    /**
     * Action that receivers must filter on; the nested service puts it on every broadcast it
     * sends.
     */
    public static final String STRING_ACTION = "ara.broadcast.ACTIVITY_CHANGED";
    /**
     * Static so MyConnectionCallbacks, a static nested class, can reach it to reconnect; start
     * replaces it on each call.
     */
    private static GoogleApiClient mGoogleApiClient;
    /**
     * Set by start and read by stop to rebuild the PendingIntent; static, so the last start call
     * wins for every instance.
     */
    static Context context;

    @Override
    public void onCreate() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID,
            NotificationManagerCompat notificationManager,
            int NOTIFY_ID,
            Notification notification) {
        // Intent, flags and notification arguments are ignored; recognition always starts with the
        // application context.
        start(ApplicationLoader.applicationContext);
        return 0;
    }

    @Override
    public void onDestroy() {
        stop();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void start(Context c) {
        this.context=c;
        // A repeated start disconnects the old client before it is replaced, so two connected
        // clients never build up.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(c)
                .addConnectionCallbacks(new MyConnectionCallbacks())
                .addOnConnectionFailedListener(new MyOnConnectionFailedListener())
                .addApi(ActivityRecognition.API)
                .build();

        mGoogleApiClient.connect();
        // Updates are requested only when Tools.requestPermission returns true; the client above
        // is connected either way.
        if (Tools.requestPermission(null, new String[]{Manifest.permission.ACTIVITY_RECOGNITION},"فعالیتها",  101)) {
            Intent intent = new Intent(c, ActivitiesIntentService.class);
            // Request code 0 and an Intent for the same component let stop build an equal
            // PendingIntent to unregister. FLAG_MUTABLE lets Play services add the recognition
            // result to the intent's extras.
            PendingIntent intn =
                    PendingIntent.getService(c, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);

            // Asks for a detection interval of 100 ms.
            ActivityRecognition.getClient(c).requestActivityUpdates(
                            100,
                            intn);
        }
    }

    /**
     * Needs a prior start: it reuses the stored context and client, and matches the registration
     * by rebuilding the identical PendingIntent.
     */
    public void stop() {
        PendingIntent intn = PendingIntent.getService(context, 0,
                new Intent(context, ActivitiesIntentService.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        ActivityRecognition.getClient(context).removeActivityUpdates(intn);
        mGoogleApiClient.disconnect();
    }

    static class MyConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks {
        @Override
        public void onConnected(Bundle connectionHint) {
        }
        @Override
        public void onConnectionSuspended(int i) {
            Tools.log("SAO Connection suspended", "-SVL");
            // On suspension the same client is simply asked to connect again.
            mGoogleApiClient.connect();
        }
    }

    static class MyOnConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
            Tools.log("SAO Connection failed. Error: " + connectionResult.getErrorCode(), "-SVA");
        }
    }

    /**
     * Runs on an IntentService worker thread, handling one delivered recognition intent at a time.
     */
    static class ActivitiesIntentService extends IntentService {
        private static final String TAG = "ActivitiesIntentService";

        public ActivitiesIntentService() {
            super("ActivitiesIntentService");
        }

        @Override
        protected void onHandleIntent(Intent intent) {
            // Any exception during extraction or sending is logged and that intent is dropped,
            // with no broadcast.
            try {
                Tools.log("onHandleIntent: " + intent.getAction(), "-SVA");
                ActivityRecognitionResult result = ActivityRecognitionResult.extractResult(intent);
                ArrayList<DetectedActivity> detectedActivities = (ArrayList) result.getProbableActivities();
                if (detectedActivities.size() > 0) {
                    Intent i = new Intent();
                    i.setAction(STRING_ACTION);
                    // Only the first entry is sent; an empty list sends nothing.
                    DetectedActivity activity = detectedActivities.get(0);
                    i.putExtra("id", activity.getType());
                    i.putExtra("type", getDetectedActivity(activity.getType()));
                    i.putExtra("percent", activity.getConfidence());
                    // Uses this service as the context. Only receivers registered with
                    // LocalBroadcastManager in this process get the broadcast.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(i);
                    Tools.log(getDetectedActivity(activity.getType()) + " " + activity.getConfidence() + "%", "-SVA");
                }
            }catch (Exception ex){
                Tools.log(ex,"onHandleIntent: ");
            }
        }

        /**
         * Maps recognition type constants to lowercase labels; a code not listed comes back as its
         * decimal text, so 42 gives "42".
         */
        public String getDetectedActivity(int detectedActivityType) {
            switch (detectedActivityType) {
                case DetectedActivity.TILTING:
                    return "tilting";
                case DetectedActivity.IN_VEHICLE:
                    return "in_vehicle";
                case DetectedActivity.ON_BICYCLE:
                    return "on_bicycle";
                case DetectedActivity.ON_FOOT:
                    return "on_foot";
                case DetectedActivity.WALKING:
                    return "walking";
                case DetectedActivity.RUNNING:
                    return "running";
                case DetectedActivity.STILL:
                    return "still";
                case DetectedActivity.UNKNOWN:
                    return "unknown";
                default:
                    return String.valueOf(detectedActivityType);
            }
        }
    }
}
