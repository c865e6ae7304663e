// Stand-in for the Getui push SDK: a notification message.
package com.igexin.sdk.message;

public class GTNotificationMessage extends GTPushMessage {
    String taskId;
    String messageId;
    String title;
    String content;

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
