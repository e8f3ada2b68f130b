/*
 * Keeps one notification, posted under NOTIFY_ID on CHANNEL_ID, whose text and action buttons are
 * rebuilt from static maps, plus a separate notify method for one-off messages. createNotifier
 * must run first: it fetches the NotificationManager, registers the channel on API 26 and up, and
 * stores the shared builder that every later update reuses. setKeyValue rewrites the text from
 * notifies, while addAction and removeAction rebuild the buttons from actions and actionIntents
 * and then the text. close empties the maps and cancels the app's notifications but leaves the
 * builder set.
 */
package ara.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.util.LinkedHashMap;
import java.util.Map;

// ساخت اعلان داینامیک
//برای کامپایل کردن نیاز به حداقل API 26 به بالا میباشد

public class Notifier {
    public static String CHANNEL_ID = "ARA_NOTIFICATION_CHANNEL";
    public static int NOTIFY_ID = 2;

    /**
     * Assigned by createNotifChannel; the refresh methods and close use it, so they depend on that
     * call having run.
     */
    static NotificationManager notificationManager;
    /**
     * Null until createNotifier runs; until then the refresh methods only log and return without
     * posting anything.
     */
    static NotificationCompat.Builder builder = null;
    /**
     * Holds label-to-value pairs for the text; LinkedHashMap keeps insertion order, so labels
     * appear in the order they were first set, and setting a key again keeps its place.
     */
    static  Map<String, String> notifies = new LinkedHashMap();
    /**
     * Maps an action string to its button title, while actionIntents below maps the same key to
     * its Intent; addAction and removeAction change both together.
     */
    static  Map<String, String> actions = new LinkedHashMap();
    static  Map<String, android.content.Intent> actionIntents = new LinkedHashMap();

    public static void createNotifChannel() {
        // Assigned even below API 26, where no channel is created, so later notify calls still
        // have a manager.
        notificationManager = (NotificationManager) ApplicationLoader.applicationContext.getSystemService(ApplicationLoader.applicationContext.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            CharSequence offerChannelName = "سامانه خودکار";
            String offerChannelDescription = "Best offers for customers";
            int offerChannelImportance = NotificationManager.IMPORTANCE_DEFAULT;

            NotificationChannel notifChannel = new NotificationChannel(CHANNEL_ID, offerChannelName, offerChannelImportance);
            notifChannel.setDescription(offerChannelDescription);

            notificationManager.createNotificationChannel(notifChannel);
        }
    }
    public static Notification createNotifier(Context context, String title) {
        createNotifChannel();

        Notification notification;

        // Replaces any earlier builder, so buttons in actions are not shown until the next
        // refreshNotifierAll, and the text stays empty until a key is set.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentTitle(title)
                .setContentText("")

                .setPriority(Notification.PRIORITY_LOW)
                .setSmallIcon(R.drawable.rezo)
                .setColor(context.getResources().getColor(R.color.colorPrimary));

        notification = builder.build();

        notificationManager.notify(NOTIFY_ID, notification);

        return notification;
    }

    static void refreshNotifierAll(Context context) {
        if (builder == null) {
            Tools.log("builder == null");
            return;
        }
        // Buttons are rebuilt from scratch on each call, so removed actions disappear, and
        // insertion order in actions sets the button order.
        builder.clearActions();
        for (Map.Entry<String, String> pb : actions.entrySet()) {

            String key = pb.getKey();
            String value = pb.getValue();
            // This is the same Intent object stored by addAction, so its flags are changed in
            // place on every refresh.
            android.content.Intent notificationIntent = actionIntents.get(key);
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The request code comes from the clock, truncated to int; each PendingIntent stays
            // distinct anyway because each intent carries a different action string.
            int requestID = (int) System.currentTimeMillis();
            PendingIntent pendingIntent = PendingIntent.getService(context, requestID,
                notificationIntent, 0);

            // Every button uses the launcher icon, and its PendingIntent starts a service, not an
            // activity.
            builder.addAction(R.drawable.ic_launcher, value, pendingIntent);

        }

        Notification notification = builder.build();
        // This first post shows the new buttons with the old text; the loop below then builds the
        // new text and posts again.
        notificationManager.notify(NOTIFY_ID, notification);

        String res = "";
        for (Map.Entry<String, String> pb : notifies.entrySet()) {
            String key = pb.getKey();
            String value = pb.getValue();

            // Empty values are skipped, e.g. {A=1, B=, C=3} gives "A: 1, C: 3".
            if (value.equals(""))
                continue;

            if (!res.equals(""))
                res += ", ";
            res += key + ": " + value;
        }

        builder.setContentText(res);

        notification = builder.build();
        notificationManager.notify(NOTIFY_ID, notification);
    }

    static void refreshNotifierText(Context context) {
        if (builder == null) {
            Tools.log("builder == null");
            return;
        }
        // Builds the text the same way as refreshNotifierAll but leaves the buttons on the builder
        // as they are.
        String res = "";
        for (Map.Entry<String, String> pb : notifies.entrySet()) {
            String key = pb.getKey();
            String value = pb.getValue();

            if (value.equals(""))
                continue;

            if (!res.equals(""))
                res += ", ";
            res += key + ": " + value;
        }

        builder.setContentText(res);

        Notification notification = builder.build();
        notificationManager.notify(NOTIFY_ID, notification);
    }

    public static void setKeyValue(String key, String value) {
        // Setting a value to "" hides that label but keeps its key and position.
        notifies.put(key, value);
        refreshNotifierText(ApplicationLoader.applicationContext);
    }

    public static void setNumber(int n) {
        // Stored on the shared builder only; the count appears on the next refresh that rebuilds
        // and posts.
        builder.setNumber(n);
    }

    public static void addAction(android.content.Intent notificationIntent, String action, String title) {
        // The action is set on the intent before the duplicate check, so a repeated action keeps
        // the first title and intent, yet the passed intent still gets its action changed.
        notificationIntent.setAction(action);
        if (!actions.containsKey(action)) {
            actions.put(action, title);
            actionIntents.put(action, notificationIntent);
        }

        refreshNotifierAll(ApplicationLoader.applicationContext);
    }

    public static void removeAction(String action) {
        if (actions.containsKey(action)) {
            actions.remove(action);
            actionIntents.remove(action);
        }

        refreshNotifierAll(ApplicationLoader.applicationContext);
    }

    public static void close() {
        try {
            notifies.clear();
            actions.clear();
            actionIntents.clear();

            // cancelAll also removes messages posted by notify; builder is kept, so a later
            // setKeyValue or addAction posts under NOTIFY_ID again.
            notificationManager.cancel(NOTIFY_ID);
            notificationManager.cancelAll();
            Tools.log("Notifier close");
        } catch (Exception ex) {
            Tools.log("Notifier close: " + ex.toString());
        }
    }

    public static void notify(String text, String title, android.content.Intent notificationIntent) {

        // Independent of builder and the maps; it always posts under id 1, so each call replaces
        // the previous message.
        NotificationCompat.Builder sNotifBuilder = new NotificationCompat.Builder(ApplicationLoader.applicationContext, "1")
                .setSmallIcon(R.drawable.rezo)
                .setContentTitle(title)
                .setContentText(text)
                .setColor(ApplicationLoader.applicationContext.getResources().getColor(R.color.colorPrimary));

        if (notificationIntent != null) {
            notificationIntent.setFlags(876609540);
            PendingIntent pendingIntent = PendingIntent.getActivity(ApplicationLoader.applicationContext, 0, notificationIntent, 0);

            sNotifBuilder.setContentIntent(pendingIntent);
        }
        NotificationManager notifManager = (NotificationManager) ApplicationLoader.applicationContext.getSystemService(ApplicationLoader.applicationContext.NOTIFICATION_SERVICE);
        notifManager.notify(0x001, sNotifBuilder.build());
    }
}
