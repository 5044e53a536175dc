/*
 * Builds and posts one tappable notification. On Android 8 and later it first creates the
 * notification channel, because the builder there needs a channel id.
 */
package func;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class notifications {

    private static final String CHANNEL_ID = "app";
    /**
     * One fixed id, so each call replaces the app's previous notification instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 1;

    // Posts a notification whose tap opens activityClass and clears the notification.
    public static void notify(String title, String text, int icon, Activity activity, Class<?> activityClass) {
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel takes the notification title as its name; older versions have no
            // channels and use the plain builder.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(activity, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(activity);
        }
        // Request code 0 and no flags; the intent only names activityClass and carries no extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, new Intent(activity, activityClass), 0);
        builder.setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
