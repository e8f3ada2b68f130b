/*
 * Lifecycle calls a host service forwards to each logger; onStartCommand also hands over the
 * notification manager, id and notification an implementation may repost.
 */
package ara.utils.svc;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

public interface IAraServiceBase {
    void onCreate();

    int onStartCommand(Intent intent, int flags, int startID,
            NotificationManagerCompat notificationManager,
            int NOTIFY_ID,
            Notification notification);

    void onDestroy();

    @Nullable
    IBinder onBind(Intent intent);
}
