/*
 * Immutable welcome line: an anchor name and a text, both fixed in the constructor and exposed as
 * the sender name and the message content. It defines no encoding or decoding of its own, and both
 * probability methods return 1 for any range.
 */
package com.app.immsg.msg;

import com.app.immsg.msg.base.BaseContent;
import com.app.live.StringDecryptor;

public class ChatWelcomeMsgContent extends BaseContent {

    public static final String MESSAGE_TAG = StringDecryptor.decrypt("", "");

    private final String message;

    private final String anchorName;


    public ChatWelcomeMsgContent(String name, String message) {
        this.anchorName = name;
        this.message = message;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String getMessageContent() {
        return getMessage();
    }

    @Override
    public String getSenderUsername() {
        return getAnchorName();
    }

    @Override
    public String getMessageTag() {
        return MESSAGE_TAG;
    }

    @Override
    public double probabilityOfShow(int range) {
        return 1;
    }

    @Override
    public double probabilityOfSend(int range) {
        return 1;
    }
}
