/*
 * Serializable holder for a list of LocalNotification items that starts empty and can be replaced
 * as a whole.
 */
package com.brilerel.domain.entities.business.notifications;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalNotificationsList implements Serializable {

    private List<LocalNotification> items = new ArrayList<>();

    public LocalNotificationsList() {
    }

    /**
     * Shares the other holder's list instead of copying it, so adding an item through one holder's
     * getItems changes the other's items too.
     */
    public LocalNotificationsList(LocalNotificationsList list) {
        this.items = list.getItems();
    }

    public LocalNotificationsList(List<LocalNotification> items) {
        this.items = items;
    }

    public List<LocalNotification> getItems() {
        return items;
    }

    public void setItems(List<LocalNotification> items) {
        this.items = items;
    }
}
