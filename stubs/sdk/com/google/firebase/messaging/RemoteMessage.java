// Stand-in for FCM's RemoteMessage (com.google.firebase:firebase-messaging), read from a Bundle as FCM delivers
// it: "gcm.notification.title"/"gcm.notification.body" make the notification, "message_type" the type, and
// every other key that is not FCM's own ("google."/"gcm."/"from"/"collapse_key") is data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (key.startsWith("google.") || key.startsWith("gcm.") || key.equals("from")
                    || key.equals("message_type") || key.equals("collapse_key")) continue;
            Object value = bundle.get(key);
            // Values that are not strings still go in here, through toString; FCM's RemoteMessage
            // keeps only string values in its data map.
            if (value != null) data.put(key, value.toString());
        }
        return data;
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        return title == null && body == null ? null : new Notification(title, body);
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }
}
