/*
 * Runs a foreground service that shows a persistent notification and forwards its lifecycle calls
 * to every IAraServiceBase in ApplicationLoader.services. onCreate builds the channel and
 * notification and enters the foreground before calling each service's onCreate. onStartCommand
 * stops the service for the "CloseNotifier" action sent by the notification's exit button;
 * otherwise it takes a partial wake lock and passes the intent, notification manager, id and
 * notification to each service. onDestroy leaves the foreground, releases the wake lock and
 * informs the services, and onTaskRemoved starts the service again.
 */
package ara;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ara.utils.ApplicationLoader;
import ara.utils.OfflineMapActivity;
import ara.utils.Tools;
import ara.utils.svc.IAraServiceBase;

public class MainService extends Service {

    private PowerManager.WakeLock wakeLock = null;
    public static final String CHANNEL_ID= "distance";
    /**
     * These fields are static so the registered services can update the same notification under
     * this id.
     */
    public static int NOTIFY_ID = 3;
    public static NotificationCompat.Builder mbuild;
    public static Notification notification;
    public static NotificationManagerCompat notificationManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the services' onCreate, so the static notification fields are already set
        // when those services use them.
        initNotifier();

        try{
            // فراخوانی متدهای مشخص شده
            for ( IAraServiceBase svc : ApplicationLoader.services.values()) {
                svc.onCreate();
            }
            Tools.log("SVC onCreate: "+ApplicationLoader.services.size());
        }catch (Exception e){ Tools.log(e, "SVC onCreate error: ");}
    }


    private void initNotifier(){
        // Notification channels exist only from API 26 onward; on older versions
        // NotificationCompat ignores the channel id given to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    "سامانه خودکار",
                    NotificationManager.IMPORTANCE_HIGH);

            // Removing the sound keeps the high-importance channel silent.
            channel.setSound(null,null);
            NotificationManager manager = ApplicationLoader.applicationContext.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }
        notificationManager = NotificationManagerCompat.from(this);

        mbuild = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle("سامانه خودکار")
                .setSmallIcon(R.drawable.rezo);
        Intent intent1 = new Intent(this, SplashActivity.class);
        intent1.setAction("Run");
        // The "Run" and "Map" actions open activities. The exit action targets this service with
        // "CloseNotifier", which onStartCommand handles.
        PendingIntent p1 = PendingIntent.getActivity(this, 0, intent1, PendingIntent.FLAG_UPDATE_CURRENT);
        mbuild.addAction(R.drawable.ic_launcher, "اجرا", p1);
        Intent intent2 = new Intent(this, OfflineMapActivity.class);
        intent2.setAction("Map");
        PendingIntent p2 = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);
        mbuild.addAction(R.drawable.ic_launcher, "نقشه", p2);
        Intent intent3 = new Intent(this, MainService.class);
        intent3.setAction("CloseNotifier");
        PendingIntent p3 = PendingIntent.getService(this, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT);
        mbuild.addAction(R.drawable.ic_launcher, "خروج", p3);

        notification = mbuild.build();
        // Enters the foreground with the same id that notify then uses, so only one notification
        // is shown.
        this.startForeground(NOTIFY_ID, notification);
        notificationManager.notify(NOTIFY_ID, notification);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startID) {
        // The intent is null when the system restarts this sticky service, and that null is passed
        // on to each service's onStartCommand.
        if(intent != null && "CloseNotifier".equals(intent.getAction())){
            stopForeground(true);
            stopSelf();
            return START_STICKY;
        }
        PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
        // Partial wake lock with no timeout, created once and acquired when not already held.
        // onDestroy releases the one held in this field.
        if (wakeLock == null)
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "MyWakeLock");
        if (!wakeLock.isHeld())
            wakeLock.acquire();
        // فراخوانی متدهای مشخص شده
        for ( IAraServiceBase svc : ApplicationLoader.services.values()) {
            svc.onStartCommand(intent, flags, startID, notificationManager, NOTIFY_ID, notification);
        }
        Tools.log("SVC onStartCommand: "+ApplicationLoader.services.size());

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        stopForeground(true);
        // Only the lock created in onStartCommand is released; it stays null if that method never
        // ran.
        if (wakeLock != null)
            wakeLock.release();
        // فراخوانی متدهای مشخص شده
        for ( IAraServiceBase svc : ApplicationLoader.services.values()) {
            svc.onDestroy();
        }
        Tools.log("SVC onDestroy");
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        Tools.log("SVC onTaskRemoved");
        // An explicit intent limited to this package starts the service again when the app's task
        // is swiped away.
        Intent restartServiceIntent = new Intent(ApplicationLoader.applicationContext, MainService.class);
        restartServiceIntent.setPackage(getPackageName());
        startService(restartServiceIntent);
        super.onTaskRemoved(rootIntent);
    }
}
