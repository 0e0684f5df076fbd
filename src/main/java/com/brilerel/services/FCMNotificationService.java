/*
 * Handles Firebase Cloud Messaging messages by copying the data payload into a Bundle and, only
 * when the message carries a notification part, posting a notification from its title and body.
 * Tapping that notification sends a broadcast to FCMNotificationReceiver with the same data
 * extras. If a BaseActivity is current, the deep link is also handed to it at once, before the
 * notification is shown. Every such notification uses id 9002 and the channel whose id is the app
 * name, so a newer message replaces an older one.
 */
package com.brilerel.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.brilerel.BrilerelApp;
import com.brilerel.R;
import com.brilerel.data.utils.Debugger;
import com.brilerel.data.utils.SupportVersionUtils;
import com.brilerel.receiver.FCMNotificationReceiver;
import com.brilerel.ui.base.BaseActivity;

import java.util.Map;

public class FCMNotificationService extends FirebaseMessagingService {

    private static final String TAG = "FCMNotificationService";
    /**
     * Differs from the ticket service's 9001, so a pushed notification never replaces the ongoing
     * ticket timer.
     */
    final int ID_DETERMINATE_SERVICE = 9002;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Debugger.i(TAG, "Push notification received: " + remoteMessage.getMessageType());

        Bundle bundle = new Bundle();

        // Each data pair becomes a string extra of the deep-link intent built in
        // displayNotification.
        if (remoteMessage.getData().size() > 0) {
            Debugger.i(TAG, "Push notification data: " + remoteMessage.getData().toString());

            for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
        }

        // Data-only messages are logged but produce no visible notification.
        if (remoteMessage.getNotification() != null) {
            // If we have a notification message we show locally
            Debugger.i(TAG, "Push notification info: " + remoteMessage.getNotification().toString());
            displayNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), bundle);
        } else {
            Debugger.i(TAG, "Push notification NOT shown");
        }

    }

    @Override
    public void onNewToken(String s) {
        Log.d(TAG, "Refreshed token");

        sendRegistrationToServer(s);
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendRegistrationToServer(String token) {

    }

    private void displayNotification(String title, String body, Bundle bundle) {
        // A null or empty title falls back to the app name.
        if (TextUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }

        if (SupportVersionUtils.Oreo()){
            createNotificationChannel(this);
        }

        // Explicit broadcast to the receiver, which repeats the deep-link handoff when the user
        // taps.
        Intent deepLinkBroadcast = new Intent(this, FCMNotificationReceiver.class);
        deepLinkBroadcast.putExtras(bundle);

        // Check if we are in active mode
        if (((BrilerelApp) getApplicationContext()).getCurrentActivity() != null && ((BrilerelApp) getApplicationContext()).getCurrentActivity() instanceof BaseActivity) {
            ((BrilerelApp) getApplicationContext()).getCurrentActivity().handleDeepLink(deepLinkBroadcast);
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means a newer message's extras replace those of
        // the pending broadcast already posted.
        PendingIntent deepLinkPendingIntent = PendingIntent.getBroadcast(this, 0, deepLinkBroadcast, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = getString(R.string.app_name);
        // The sound set on the builder matters only before channels existed; afterwards the
        // channel's own sound applies.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_stat_notification)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setContentIntent(deepLinkPendingIntent)
                        .setColor(ContextCompat.getColor(this, R.color.colorPrimary));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // This check comes after the deep-link handoff above, so an open screen still receives the
        // data when notifications are disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled())
            return;

        notificationManager.notify(ID_DETERMINATE_SERVICE, notificationBuilder.build());
    }

    /**
     * Uses the app name as the channel id, name and description with high importance; it is
     * created again here because LocalPushNotificationReceiver deletes this id.
     */
    public static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled())
            return;

        String channelId, channelName, channelDescription;
        channelId = context.getString(R.string.app_name);
        channelName = context.getString(R.string.app_name);
        channelDescription = context.getString(R.string.app_name);
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);
        notificationManager.createNotificationChannel(channel);
    }
}
