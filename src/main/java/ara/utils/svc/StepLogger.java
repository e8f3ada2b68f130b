/*
 * Turns the step-counter sensor's running total into per-event step deltas, saving plausible ones
 * to AraWalking and broadcasting them to this package. onStartCommand keeps the notification
 * objects and registers a StepCounterListener; onDestroy unregisters it. The listener keeps the
 * previous total and its time, so the first event only sets a baseline and later events are judged
 * against it.
 */
package ara.utils.svc;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.db.AraWalking;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class StepLogger implements IAraServiceBase {
    public static final String STRING_ACTION = "ara.broadcast.STEP_CHANGED";
    Notification notification;
    NotificationManagerCompat notificationManager;
    public int NOTIFY_ID;
    /**
     * Created once and reused; a later start unregisters it before registering again.
     */
    StepCounterListener mStepCounterListener;
    @Override
    public void onCreate() {

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID,
                              NotificationManagerCompat notificationManager,
                              int NOTIFY_ID,
                              Notification notification){
        this.notificationManager = notificationManager;
        this.NOTIFY_ID = NOTIFY_ID;
        this.notification=notification;
        startStepCounting();
        return 0;
    }

    @Override
    public void onDestroy() {
        stopStepCounting();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void startStepCounting() {
        SensorManager sensorManager = (SensorManager) ApplicationLoader.applicationContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            Tools.log("sensorManager is null", "-SVS");
            return;
        }
        Sensor stepSensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // Devices without a step counter log this and register nothing; onDestroy still calls
        // unregisterListener.
        if (stepSensor == null) {
            Tools.log("TYPE_STEP_COUNTER: No sensor detected on this device", "-SVS");
            return;
        }else {
            // Unregistering before registering keeps repeated starts from delivering each event
            // twice.
            if(mStepCounterListener != null) {
                sensorManager.unregisterListener(mStepCounterListener);
            }else {
                mStepCounterListener = new StepCounterListener();
            }
            sensorManager.registerListener(mStepCounterListener, stepSensor, SensorManager.SENSOR_DELAY_UI);
            Tools.log("registerListener done", "-SVS");
        }
    }

    public void stopStepCounting(){
        SensorManager sensorManager = (SensorManager) ApplicationLoader.applicationContext.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(mStepCounterListener);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    class StepCounterListener implements SensorEventListener {
        /**
         * -1 marks the absence of a baseline; the first event stores its total without saving
         * anything.
         */
        float lastStep = -1f;
        Date lastStepDate = null;
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            try {
                // The step counter reports a cumulative total, so the steps for this event are its
                // difference from the stored total.
                float totalSteps = sensorEvent.values[0];
                float n = totalSteps - lastStep;
                Tools.log("Event fired: " + totalSteps + ", " + n, "-SVS");
                Date currentDate = new Date();
                // The baseline advances on every event except positive deltas held back below.
                if ((lastStep != -1)) {
                    // Seconds are truncated, so events under a second apart give diffSec 0; their
                    // steps are kept and counted with a later event.
                    long timeDifference = currentDate.getTime() - lastStepDate.getTime();
                    long diffSec = TimeUnit.MILLISECONDS.toSeconds(timeDifference);
                    if (diffSec == 0 && n > 0) {
                        return;
                    }
                    // Deltas of 10 or more steps per second are discarded: 30 steps over 5 s (6/s)
                    // is saved, 60 over 5 s (12/s) is not, and since the baseline then moves those
                    // steps are lost. Zero or negative deltas are never saved.
                    if (diffSec > 0 && n / diffSec < 10 && n > 0) {
                        Tools.log("Save n=" + n, "-SVS");
                        // The delta is truncated to int and stored with the event's wall-clock
                        // time.
                        new AraWalking(ApplicationLoader.applicationContext).addValue(currentDate, (int) n, 0);
                        Intent intent = new Intent();
                        intent.setAction(STRING_ACTION);
                        intent.putExtra("steps", (int)n);
                        // Limits delivery to receivers in this app's own package.
                        intent.setPackage(ApplicationLoader.applicationContext.getPackageName());
                        ApplicationLoader.applicationContext.sendBroadcast(intent);
                    }
                }
                //Store new last value
                lastStep = totalSteps;
                lastStepDate = currentDate;
            }catch (Exception e){
                // If saving throws, the baseline is not updated, so the same steps are counted
                // again with the next event.
                Tools.log(e,"onSensorChanged error","-SVS");
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
            Tools.log("onAccuracyChanged: " + i, "-SVS");
        }
    }
}
