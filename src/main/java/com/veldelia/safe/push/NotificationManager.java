/*
 * Builds and posts status-bar notifications that open an activity through a PendingIntent when
 * tapped. notifyAllData is the public entry point: it puts the Bundle into an intent for
 * BlankActivity and passes it to showChannelNotification, which builds a NotificationCompat
 * notification on channel "1". Both show methods store the system manager in a static field.
 * cancelAllNotify later uses that field to clear the app's notifications, and it does nothing if
 * no notification has been shown yet. showNotification instead creates its own low-importance
 * channel and builds the notification differently for each API level.
 */
package com.veldelia.safe.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;

import java.util.Random;

public class NotificationManager {

    /**
     * Null until one of the show methods runs, then holds the system notification service.
     */
    private static android.app.NotificationManager systemNotificationManager;

    /**
     * Returns 0 to 99. nextInt(100) is already below 100, so the "% 100" and "0 +" do not change
     * it. The value serves both as the PendingIntent request code and as the notification id, and
     * notify with an id already in use replaces that notification.
     */
    private static int randomRequestCode() {
        Random random = new Random();
        return 0 + random.nextInt(100) % (100 - 1 + 1);
    }

    private static void showNotification(Context context, int icon, String ticker, String title,
                                         Intent intent) {
        PendingIntent pi = null;
        // From Android 12 (S) a PendingIntent must declare whether it is mutable, so
        // FLAG_IMMUTABLE is used there. Older versions get FLAG_ONE_SHOT, which lets the intent
        // fire only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getActivity(context, randomRequestCode(), intent, PendingIntent.FLAG_IMMUTABLE);
        }else {
           pi = PendingIntent.getActivity(context, randomRequestCode(), intent, PendingIntent.FLAG_ONE_SHOT);
        }
        android.app.NotificationManager manager;
        manager = systemNotificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = null;
        // The channel id is the package name plus ".msg". Creating a channel with an existing id
        // again does not duplicate it.
        String channelId = context.getPackageName() + ".msg";
        String channelName = context.getResources().getString(R.string.app_name) + "通知";
        // An empty ticker falls back to the app name. The ticker becomes the content title in the
        // two builder branches.
        if (TextUtils.isEmpty(ticker)) {
            ticker = context.getResources().getString(R.string.app_name);
        }

        // Oreo and later require a channel. IMPORTANCE_LOW shows the notification without making a
        // sound.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, android.app.NotificationManager.IMPORTANCE_LOW);
            manager.createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(AppManager.getInstance(), channelId);
            builder.setContentTitle(ticker).setContentText(title).setAutoCancel(true)
                    .setContentIntent(pi);
            builder.setSmallIcon(R.mipmap.icon_app);
            builder.setColor(context.getResources().getColor(R.color.colorAccent));
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                    R.mipmap.icon_app));
            notification = builder.build();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Notification.Builder builder = new Notification.Builder(context);
            builder.setContentTitle(ticker).setContentText(title).setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND).setContentIntent(pi);
            // Android 5.0以上
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                builder.setSmallIcon(R.mipmap.icon_app);
                builder.setColor(context.getResources().getColor(R.color.colorAccent));
                builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.icon_app));
            } else {// Android 5.0以下
                // Below Lollipop the caller's icon is used when it is positive; zero or a negative
                // value falls back to the app icon.
                if (icon > 0) {
                    builder.setSmallIcon(icon);
                } else {
                    builder.setSmallIcon(R.mipmap.icon_app);
                }
            }
            notification = builder.build();
        } else {
            // Below Jelly Bean the fields are set directly. Only the title is used, as ticker
            // text.
            notification = new Notification();
            if (icon > 0) {
                notification.icon = icon;
            } else {
                notification.icon = R.mipmap.icon_app;
            }
            notification.tickerText = title;
            notification.contentIntent = pi;
        }
        manager.notify(randomRequestCode(), notification);
    }

    private static void showChannelNotification(Context context, String title, String content,
                                                Intent intent) {
        // Same Android 12 rule as in showNotification. Older versions use FLAG_UPDATE_CURRENT,
        // which replaces the extras of an existing matching PendingIntent with this intent's
        // extras.
        int piFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
        PendingIntent pi = PendingIntent.getActivity(context, randomRequestCode(), intent, piFlag);
        android.app.NotificationManager manager;
        manager = systemNotificationManager = (android.app.NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Oreo and later this expects a channel with id "1" to be registered already, and
            // reads its id from it. Older versions pass the same "1" directly.
            NotificationChannel notificationChannel = manager.getNotificationChannel("1");
            builder = new NotificationCompat.Builder(context, notificationChannel.getId());
        } else {
            builder = new NotificationCompat.Builder(context, "1");
        }
        // An empty title falls back to the app name.
        if (TextUtils.isEmpty(title)) {
            title = context.getResources().getString(R.string.app_name);
        }
        builder.setContentTitle(title)
                .setContentText(content)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_SOUND)
                .setContentIntent(pi);
        NotificationCompat.Builder normal = builder.setSmallIcon(R.mipmap.icon_app)
                .setColor(context.getResources().getColor(R.color.colorAccent))
                .setLargeIcon(BitmapFactory
                        .decodeResource(context.getResources(), R.mipmap.icon_app));
        Notification notification = normal.build();
        manager.notify(randomRequestCode(), notification);
    }

    public static void cancelAllNotify() {
        // The null check covers calls made before any notification was shown in this process.
        if (systemNotificationManager != null) {
            systemNotificationManager.cancelAll();
        }
    }

    public static void notifyAllData(Context context, Bundle bundle, String msg, String title) {

        Intent intent = new Intent(context, BlankActivity.class);
        // The bundle's extras are copied onto the intent, so BlankActivity receives them when the
        // notification is tapped.
        intent.putExtras(bundle);
        showChannelNotification(context, msg, title, intent);
    }
}
