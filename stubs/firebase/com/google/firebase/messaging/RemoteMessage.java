// Stand-in for Firebase Cloud Messaging's RemoteMessage; not the vendor's code.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A push: its data pairs and, for a notification message, the notification text.
 */
public class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;
    private final long sentTime;

    /**
     * A push as FCM would deliver it; notificationBody is null for a data-only message.
     */
    public RemoteMessage(Map<String, String> data, String notificationBody, long sentTime) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notificationBody == null ? null : new Notification(notificationBody);
        this.sentTime = sentTime;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public long getSentTime() {
        return sentTime;
    }

    public static class Notification {
        private final String body;

        Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
