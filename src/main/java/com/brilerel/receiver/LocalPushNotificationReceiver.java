/*
 * Posts a local notification from the title, text and type extras of a broadcast intent. When
 * SupportVersionUtils.Oreo() holds, it first creates the three per-type channels and deletes the
 * channel whose id is the app name. The type extra then selects which of those channels the
 * notification goes to. Tapping the notification opens MainActivity on top of its parent stack and
 * carries the localNotificationId extra. Every notification is posted with id 0, so a new one
 * replaces the one before it.
 */
package com.brilerel.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.utils.SupportVersionUtils;
import com.brilerel.domain.entities.business.notifications.LocalNotification;
import com.brilerel.ui.main.MainActivity;

public class LocalPushNotificationReceiver  extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        // Channels must exist before posting on API 26+, so they are created on every broadcast;
        // creating an id that already exists only refreshes its name and description.
        if (SupportVersionUtils.Oreo()){
            createNotificationChannel(context, LocalNotification.localNotificationType.BookingTimer);
            createNotificationChannel(context, LocalNotification.localNotificationType.BookingReview);
            createNotificationChannel(context, LocalNotification.localNotificationType.TicketTimer);

            // Removes the channel whose id is the app name; FCMNotificationService creates that id
            // again before each of its own notifications.
            deleteOldChannel(context);
        }

        // Kept only when the intent carries no type extra or a type not handled by the switch
        // below.
        String channelId = context.getString(R.string.bookings_title);
        if (intent.hasExtra("localNotificationType")) {
            // valueOf needs the exact constant name and throws on any other string or on a null
            // extra; for example "TicketExpired" resolves here and is then routed to the
            // TicketTimer channel.
            LocalNotification.localNotificationType notificationType = LocalNotification.localNotificationType.valueOf(intent.getStringExtra("localNotificationType"));
            switch (notificationType){
                case BookingTimer:
                    channelId = LocalNotification.localNotificationType.BookingTimer.name();
                    break;
                case BookingReview:
                    channelId = LocalNotification.localNotificationType.BookingReview.name();
                    break;
                case TicketTimer:
                case TicketExpired:
                    channelId = LocalNotification.localNotificationType.TicketTimer.name();
                    break;
            }
        }

        Intent notificationIntent = new Intent(context, MainActivity.class);
        // A missing id arrives in MainActivity as 0.
        notificationIntent.putExtra("localNotificationId", intent.getIntExtra("localNotificationId", 0));

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so the latest
        // broadcast's id replaces the extras of an earlier one; a mutability flag is required from
        // Android 12.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The app-name channel given to the builder is overridden by setChannelId below; the
        // lights blink 1500 ms on and 4000 ms off, and priority matters only before channels
        // existed.
        Notification notification = new NotificationCompat.Builder(context, context.getString(R.string.app_name))
                .setContentTitle(intent.getStringExtra("localNotificationTitle"))
                .setContentText(intent.getStringExtra("localNotificationText"))
                .setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("localNotificationText")))
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setLights(ContextCompat.getColor(context, R.color.colorPrimary), 1500, 4000)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(Notification.PRIORITY_HIGH)
                .setChannelId(channelId)
                .build();

        // Set after build() because the defaults field belongs to the built Notification; on
        // channel-based versions the channel decides sound and vibration instead.
        notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications turned off by the user nothing is posted, though the channels above
        // may already have been created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled())
            return;

        notificationManager.notify(0, notification);
    }

    /**
     * Builds the channel for one type: TicketExpired shares the TicketTimer channel, BookingReview
     * keeps default importance and the timer channels use high importance.
     */
    public static void createNotificationChannel(Context context, LocalNotification.localNotificationType notificationType) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Returning here leaves the channel uncreated until a later call finds notifications
        // enabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled())
            return;

        String channelId = "", channelName = "", channelDescription = "";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;

        switch (notificationType){
            case BookingTimer:
                channelId = LocalNotification.localNotificationType.BookingTimer.name();
                channelName = context.getString(R.string.bookings_title);
                channelDescription = context.getString(R.string.detail_date_title);

                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            case BookingReview:
                channelId = LocalNotification.localNotificationType.BookingReview.name();
                channelName = context.getString(R.string.review_title);
                channelDescription = context.getString(R.string.review_main_text);
                break;
            case TicketTimer:
            case TicketExpired:
                channelId = LocalNotification.localNotificationType.TicketTimer.name();
                channelName = context.getString(R.string.tickets_title);
                channelDescription = context.getString(R.string.ticket_info_text);

                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
            default:
                importance = NotificationManager.IMPORTANCE_HIGH;
                break;
        }
        // The system keeps the importance from a channel's first creation, so changing the value
        // here affects only devices where the channel does not exist yet.
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);

        channel.enableLights(true);
        channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimary));

        notificationManager.createNotificationChannel(channel);
    }

    /**
     * Deletes the channel whose id is the app name; deleting an id that does not exist has no
     * effect.
     */
    private void deleteOldChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled())
            return;
        notificationManager.deleteNotificationChannel(context.getString(R.string.app_name));
    }
}
