/*
 * Uploads locally stored GPS points to the server in batches on a repeating timer, and deletes
 * each point once the server accepts it. onStartCommand starts a timer whose task moves onto the
 * handler's thread. The task reads up to 100 points from AraTempPoint, sends them through
 * ReZoService.InsertPosition and marks them as sending. callbackAfterInsert then deletes them on
 * success. On failure it sets the shared sendingError and lastSendingErrorTime fields, which pause
 * sending for a minute. onDestroy stops the timer.
 */
package ara.user;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import androidx.core.app.NotificationManagerCompat;

import ara.ReZoService;
import ara.utils.ApplicationLoader;
import ara.utils.Tools;
import ara.utils.db.AraTempPoint;
import ara.utils.map.Position;
import ara.utils.svc.IAraServiceBase;
import ara.utils.ws.WSCallback;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GPSSender implements IAraServiceBase {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * each timer tick's work runs there rather than on the Timer thread.
     */
    final Handler handler = new Handler();
    Timer timerSender;
    TimerTask timerSenderTask;
    Date lastSendingErrorTime;
    Boolean sendingError = false;
    int sendCount = 0;

    public void onCreate() {
        AraTempPoint atp = new AraTempPoint(ApplicationLoader.applicationContext);
        // Resets every stored point to not sent at creation, the same reset onException performs
        // after a failed upload.
        atp.setAllAsNotSended();
    }

    public int onStartCommand(Intent intent, int flags, int startID, NotificationManagerCompat notificationManager, int NOTIFY_ID, Notification notification) {
        initializeTimerSenderTask();
        return 0;
    }

    public void onDestroy() {
        stopTimerTask();
    }

    public IBinder onBind(Intent intent) {
        return null;
    }

    public void stopTimerTask() {
        if (timerSenderTask != null) {
            timerSenderTask.cancel();
            timerSenderTask = null;
        }
        if (timerSender != null) {
            timerSender.cancel();
            timerSender = null;
        }
    }

    public void initializeTimerSenderTask() {
        // Cancelling first keeps a repeated start from leaving two timers that both send points.
        stopTimerTask();
        timerSender = new Timer();
        timerSenderTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    public void run() {
                        try {
                            ArrayList<Position> gpsList;
                            AraTempPoint atp = new AraTempPoint(ApplicationLoader.applicationContext);
                            // The loop repeats within one tick only while a full batch of 100
                            // comes back; a batch of 0 to 99 points ends it.
                            do {
                                // After a failure, any pass within 60000 ms (one minute) of
                                // lastSendingErrorTime returns without sending. With a 5-second
                                // period that skips about a dozen ticks, and the check is repeated
                                // on every pass of the loop.
                                if (sendingError)
                                    if ((new Date().getTime() - lastSendingErrorTime.getTime()) < 60000)
                                        return;

                                gpsList = atp.getPoints(100);
                                if (gpsList.size() > 0) {
                                    // The callback gets its own shallow copy, so the points it
                                    // deletes on success are exactly the ones sent in this batch.
                                    List<Position> ltsSave = (List<Position>) gpsList.clone();
                                    ReZoService.InsertPosition(gpsList.toArray(new Position[0]),
                                            new callbackAfterInsert(ApplicationLoader.applicationContext, ltsSave));
                                    atp.setAsSending(gpsList);
                                }
                            }
                            while (gpsList.size() >= 100);
                        } catch (Exception ex) {
                            Tools.log(ex, "GPS Send error: ", "-SVL");
                        }
                    }
                });
            }
        };

        // The first run comes after 5000 ms, then one every 5000 ms.
        timerSender.schedule(timerSenderTask, 5000, 5000);
    }

    private class callbackAfterInsert extends WSCallback {
        List<Position> list;

        public callbackAfterInsert(Context cntx, List<Position> list) {
            super(cntx, "ارسال موقعیت");
            this.list = list;
        }

        public void onSuccess(Object res) {
            try {
                AraTempPoint atp = new AraTempPoint(ApplicationLoader.applicationContext);
                // Points are removed one at a time, keyed by their Time value.
                for (int i = 0; i < list.size(); i++)
                    atp.deletePoint(list.get(i).Time);
                sendCount += list.size();
                Tools.log("GPS Sended: " + sendCount, "-SVL");
                // Clearing the flag ends the one-minute pause that onException started.
                sendingError = false;
            } catch (Exception ex) {
                Tools.log("GPS callbackAfterInsert: " + ex.toString(), "-SVL");
            }
        }

        public void onException(Exception ex, String extraData) {
            // A failure records its time and puts the points marked as sending back to waiting,
            // so they are retried after the pause.
            GPSSender.this.sendingError = true;
            GPSSender.this.lastSendingErrorTime = new Date();
            new AraTempPoint(ApplicationLoader.applicationContext).setAllAsNotSended();
        }
    }
}
