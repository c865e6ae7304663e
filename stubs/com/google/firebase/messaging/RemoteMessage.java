// Stand-in for Firebase Cloud Messaging: a received push with its data map.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private Map<String, String> data = new HashMap<>();
    private String messageId;

    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }
}
