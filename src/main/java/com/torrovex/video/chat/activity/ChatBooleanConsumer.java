/*
 * Consumer that passes a Boolean result, with the index fixed at construction, to the static
 * ChatFraBase$60.notifyGuideGiftResult for its owner.
 */
package com.torrovex.video.chat.activity;

import androidx.core.util.Consumer;

public final class ChatBooleanConsumer implements Consumer {
    public final ChatFraBase$60 owner;
    public final int index;

    public ChatBooleanConsumer(ChatFraBase$60 owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void accept(Object value) {
        int index = this.index;
        // The cast throws ClassCastException for any non-Boolean argument, while null passes
        // through unchanged.
        Boolean result = (Boolean) value;
        ChatFraBase$60.notifyGuideGiftResult(this.owner, index, result);
    }
}
