package com.torrovex.video.chat.activity;

import android.text.TextUtils;

/**
 * A text that a room action brings, shown to the user on the room's main thread (RewardParseTask posts it, kind 2,
 * for an action that is neither a travel reward nor an anniversary cake): the room's own message toast
 * (ChatFraBase.showMessage).
 */
public final class ChatFraTextTask implements Runnable {
    public final ChatFraBase fra;
    public final String text;
    /** Which task posted the text (2: a room action's text from RewardParseTask). */
    public final int kind;

    public ChatFraTextTask(ChatFraBase fra, String text, int kind) {
        this.fra = fra;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (!TextUtils.isEmpty(text)) {
            fra.showMessage(text);
        }
    }
}
