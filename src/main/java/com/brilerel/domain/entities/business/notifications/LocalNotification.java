/*
 * Value object for one scheduled local notification. BaseActivity builds it with an id hashed from
 * the key plus the type name and keeps it in a saved list, so alarms can later be matched and
 * cancelled by key. It also copies the type, title, text and id into the alarm's intent.
 */
package com.brilerel.domain.entities.business.notifications;

import java.io.Serializable;

/**
 * A scheduled local notification. key is the booking or ticket it belongs to; parkingId is the
 * booking's parking (null for a ticket); id is the notification's own id ("localNotificationId");
 * dateInMillis is when it is shown.
 */
public class LocalNotification implements Serializable {

    /** Also the ids of the notification channels. */
    public enum localNotificationType {
        BookingTimer, BookingReview, TicketTimer, TicketExpired, TicketProgress
    }

    /**
     * Also the PendingIntent request code of its alarm, so two notifications with equal ids
     * address the same alarm.
     */
    private int id;
    private String key;
    private String parkingId;
    /**
     * Its name goes into the alarm intent as localNotificationType.
     */
    private localNotificationType type;
    private String title;
    private String text;
    /**
     * Stored with the object in the saved list; it has no getter.
     */
    private long dateInMillis;

    public LocalNotification(int id, String key, String parkingId, localNotificationType type, String title, String text, long dateInMillis) {
        this.id = id;
        this.key = key;
        this.parkingId = parkingId;
        this.type = type;
        this.title = title;
        this.text = text;
        this.dateInMillis = dateInMillis;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getParkingId() {
        return parkingId;
    }

    public localNotificationType getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
