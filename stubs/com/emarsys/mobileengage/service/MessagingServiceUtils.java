// Stand-in for the marketing-push SDK (Emarsys Mobile Engage), which no registry serves: it tells
// its own push messages (those carrying "ems_msg") from others, and shows one as a notification
// that opens the app, on its default channel when the configuration enables one.
package com.emarsys.mobileengage.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.emarsys.mobileengage.config.OreoConfig;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MessagingServiceUtils {
    static final String DEFAULT_CHANNEL_ID = "ems_me_default";

    public static boolean isMobileEngageMessage(Map<String, String> remoteMessageData) {
        return remoteMessageData != null && remoteMessageData.containsKey("ems_msg");
    }

    public static boolean handleMessage(Context context, RemoteMessage remoteMessage, OreoConfig oreoConfig) {
        Map<String, String> data = remoteMessage.getData();
        if (!isMobileEngageMessage(data)) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String channelId = data.containsKey("channel_id") ? data.get("channel_id") : DEFAULT_CHANNEL_ID;
        if (Build.VERSION.SDK_INT >= 26 && oreoConfig != null && oreoConfig.isDefaultChannelEnabled()
                && DEFAULT_CHANNEL_ID.equals(channelId)) {
            NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID,
                    oreoConfig.getDefaultChannelName(), NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(oreoConfig.getDefaultChannelDescription());
            manager.createNotificationChannel(channel);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("body"))
                .setAutoCancel(true);
        if (launch != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_ONE_SHOT));
        }
        int id = data.get("ems_msg").hashCode();
        manager.notify(id, builder.build());
        return true;
    }
}
