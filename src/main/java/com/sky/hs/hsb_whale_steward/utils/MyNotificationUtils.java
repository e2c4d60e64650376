/*
 * Builds the notification used for download progress and removes it again. getNotificationBuilder
 * returns a builder with title, text and icon set, and leaves posting to the caller.
 * cancleNotification only clears a notification that was posted under the id R.drawable.logo.
 */
package com.sky.hs.hsb_whale_steward.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.sky.hs.hsb_whale_steward.R;

/**
 * The download-progress notification. Its id is R.drawable.logo, as the callers post it.
 */
public class MyNotificationUtils {
    /**
     * On Android 8 and later, a notification needs a registered channel, so one is registered
     * under channelId, with title as its visible name. IMPORTANCE_LOW keeps the notification
     * silent. On older versions the channel id is ignored.
     */
    public static NotificationCompat.Builder getNotificationBuilder(Context context, String title, String content, String channelId) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && nm != null) {
            nm.createNotificationChannel(new NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(title)
                .setContentText(content);
    }

    /**
     * Cancels by id with no tag, so a notification posted with a tag is not removed.
     */
    public static void cancleNotification(Context context) {
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) nm.cancel(R.drawable.logo);
    }
}
