/*
 * Runs as a foreground IntentService that shows one ongoing notification with a progress bar and a
 * remaining-time text for a ticket, refreshing it until the ticket ends or is stopped.
 * onHandleIntent reads the ticket and type extras and calls startForeground. It then loops: sleep,
 * recompute progress through updateNotificationProgress, and post the notification again silently.
 * Stop requests arrive as start commands with an "intent_stop" ticket id. onStartCommand records
 * that id in stopTicketIdsList, which the worker loop checks after each refresh. sleepTime and
 * currentTicket are shared between those two paths.
 */
package com.brilerel.services;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.brilerel.R;
import com.brilerel.data.utils.SupportVersionUtils;
import com.brilerel.domain.entities.api.ticket.Ticket;
import com.brilerel.domain.entities.api.zone.CityListDetail;
import com.brilerel.domain.entities.business.notifications.LocalNotification;
import com.brilerel.ui.main.MainActivity;
import com.brilerel.ui.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;

public class TicketTimerProgressNotificationService extends IntentService {
    private static final String SERVICE_NAME = "determinate_service";

    /**
     * Pause between refreshes in milliseconds, changed by updateNotificationProgress: 60000 when
     * more than 10 minutes remain, 30000 above 2 minutes, otherwise 1000.
     */
    int sleepTime;

    /**
     * Used for both startForeground and every refresh, so each update replaces the same
     * notification.
     */
    final int ID_DETERMINATE_SERVICE = 9001;
    /**
     * Progress runs from 0 to this value, and reaching it ends the refresh loop.
     */
    final int MAX_PROGRESS = 100;

    /**
     * Ids only get added, so a stopped ticket id stays stopped for as long as this service
     * instance lives.
     */
    ArrayList<String> stopTicketIdsList;
    /**
     * Set by the worker thread and read in onStartCommand so a stop request can cancel the visible
     * notification at once.
     */
    Ticket currentTicket;

    public TicketTimerProgressNotificationService() {
        super(SERVICE_NAME);

        sleepTime = 1000;
        stopTicketIdsList = new ArrayList<String>();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Stop intents also go through super below and are queued for onHandleIntent, which
        // returns early because they carry no ticket.
        if (intent.hasExtra("intent_stop")) {
            stopTicketIdsList.add(intent.getStringExtra("intent_stop"));

            // Cancels right away instead of waiting out the current sleep of up to 60 seconds; the
            // cancel runs only on API 24+ with notifications enabled.
            if (currentTicket != null && stopTicketIdsList.contains(currentTicket.getId())) {
                NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && mNotifyManager.areNotificationsEnabled())
                    mNotifyManager.cancel(ID_DETERMINATE_SERVICE);
            }
        }

        // Queues the intent for onHandleIntent, which IntentService runs one at a time on its
        // worker thread.
        return super.onStartCommand(intent,flags,startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (SupportVersionUtils.Oreo()){
            createNotificationChannel(this);
        }

        // A missing or non-Ticket-less extra, as with a stop request, ends the handling here.
        currentTicket = (Ticket) intent.getSerializableExtra("intent_ticket");
        if (currentTicket == null) {
            return;
        }

        // A missing type is null and takes the non start_stop branch in
        // updateNotificationProgress.
        final CityListDetail.TicketType ticketType = (CityListDetail.TicketType) intent.getSerializableExtra("intent_type");

        NotificationManager mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !mNotifyManager.areNotificationsEnabled())
            return;

        String channelId = LocalNotification.localNotificationType.TicketProgress.name();

        final int id = intent.getIntExtra("intent_notification_id", -1);

        final Intent notificationIntent = new Intent(getApplicationContext(), MainActivity.class);
        notificationIntent.putExtra("localNotificationId", id);

        final TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(notificationIntent);
        // MainActivity later receives the id from intent_notification_id, or -1 when that extra
        // was missing.
        final PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        final RemoteViews views = new RemoteViews(getPackageName(), R.layout.view_custom_timer_notification);
        views.setProgressBar(R.id.pbTimer, MAX_PROGRESS, 0, false);

        // The app-name channel in the constructor is overridden by setChannelId with the
        // TicketProgress channel.
        final NotificationCompat.Builder notification = new NotificationCompat.Builder(this, getBaseContext().getString(R.string.app_name))
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_stat_notification)
                .setChannelId(channelId)
                .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(views)
                .setPriority(Notification.PRIORITY_HIGH)
                .setColor(ContextCompat.getColor(getApplicationContext(), R.color.coral_1));

        // The first computation also sets the message text and the first sleepTime before the
        // notification is shown.
        int progress = updateNotificationProgress(currentTicket, ticketType, views, notification);

        views.setTextViewText(R.id.notification_title, getString(R.string.map_state_onstreet_title) + ":");
        notification.setContentIntent(pendingIntent);

        // From Android 10 a foreground service type is passed, and it must be one the manifest
        // declares for this service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            startForeground(ID_DETERMINATE_SERVICE, notification.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
        }else{
            startForeground(ID_DETERMINATE_SERVICE, notification.build());
        }

        // Refresh the progress notification until the ticket ends or is stopped
        do {
            // The loop runs at least once, so even an ended ticket gets one refresh after the
            // first sleep.
            try {
                Thread.sleep(sleepTime);
                progress = updateNotificationProgress(currentTicket, ticketType, views, notification);
                // Lowered priority and stripped sound and vibration keep each refresh from
                // alerting again on versions without channels.
                notification.setPriority(Notification.PRIORITY_DEFAULT);
                notification.setVibrate(null);

                Notification note = notification.build();
                note.sound = null;
                note.vibrate = null;
                note.defaults &= ~Notification.DEFAULT_SOUND;
                note.defaults &= ~Notification.DEFAULT_VIBRATE;

                mNotifyManager.notify(ID_DETERMINATE_SERVICE, note);

            } catch (InterruptedException e) {
                // An interrupted sleep is only logged, and the loop goes on to the condition
                // check.
                e.printStackTrace();
            }
        } while (progress < MAX_PROGRESS && !stopTicketIdsList.contains(currentTicket.getId()));
    }


    /**
     * Returns progress from 0 to 100 and updates the bar and text; a null ticket, an elapsed end
     * date or a date parse failure returns MAX_PROGRESS, which stops the loop.
     */
    private int updateNotificationProgress(Ticket ticket, CityListDetail.TicketType ticketType, RemoteViews views, NotificationCompat.Builder notification) {
        int progress;

        if (ticket != null) {

            // Elapsed share of the ticket window: from 10:00, end 11:00 and now 10:15 gives
            // 15/60*100 = 25.
            if (ticketType == CityListDetail.TicketType.start_stop) {
                try {
                    if (ticket.getEndDate().getTimeInMillis() < System.currentTimeMillis()) {
                        return 100;
                    } else {
                        progress = (int) ((Math.abs(System.currentTimeMillis() - ticket.getFromCalendar().getTimeInMillis()) / (float) Math.abs(ticket.getEndDate().getTimeInMillis() - ticket.getFromCalendar().getTimeInMillis())) * 100);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    return MAX_PROGRESS;
                }
            } else {
                // Progress is 100 minus the remaining share, and Math.max keeps the subtracted
                // part from going negative.
                try {
                    if (ticket.getEndDate().getTimeInMillis() < System.currentTimeMillis()) {
                        return 100;
                    } else {
                        // A start still in the future yields 100, which ends the refresh loop on
                        // its first check.
                        if (ticket.getFromCalendar() != null && ticket.getFromCalendar().getTimeInMillis() > System.currentTimeMillis()) {
                            progress = 100;
                        } else {
                            // From 10:00, end 11:00 and now 10:45, remaining 15/60 gives 25, so
                            // progress is 75.
                            progress = 100 - Math.max(0, (int) ((Math.abs(ticket.getEndDate().getTimeInMillis() - System.currentTimeMillis()) / (float) Math.abs(ticket.getEndDate().getTimeInMillis() - ticket.getFromCalendar().getTimeInMillis())) * 100));
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    return MAX_PROGRESS;
                }
            }

            views.setProgressBar(R.id.pbTimer, MAX_PROGRESS, progress, false);

            try {
                // Example: 5 minutes left is 300000 ms, above 120000 and below 600000, so the next
                // sleep is 30000.
                long timeDiff = Math.abs(ticket.getEndDate().getTimeInMillis() - System.currentTimeMillis());
                if (timeDiff > 1000*60*10){
                    sleepTime = 60000;
                }else if (timeDiff > 1000*60*2){
                    sleepTime = 30000;
                }else{
                    sleepTime = 1000;
                }
                views.setTextViewText(R.id.notification_message,
                        String.format(getString(R.string.ticket_local_push_remining_time_text), DateUtils.getTimeString(this, timeDiff, true, true)));
            } catch (ParseException e) {
                e.printStackTrace();
                return MAX_PROGRESS;
            }

            // The views are attached again so that the next build() carries the updated bar and
            // text.
            notification.setCustomContentView(views);

            return progress;
        }

        return MAX_PROGRESS;
    }

    /**
     * Creates a default-importance channel with lights, vibration and sound off so the frequent
     * refreshes stay silent; once created, its settings stay as the user leaves them.
     */
    public static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && !notificationManager.areNotificationsEnabled())
            return;

        String channelId, channelName, channelDescription;
        channelId = LocalNotification.localNotificationType.TicketProgress.name();
        channelName = context.getString(R.string.ticket_success_time_text);
        channelDescription = context.getString(R.string.ticket_success_time_text);
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        channel.setDescription(channelDescription);
        channel.enableLights(false);
        channel.enableVibration(false);
        channel.setSound(null, null);
        notificationManager.createNotificationChannel(channel);
    }
}
