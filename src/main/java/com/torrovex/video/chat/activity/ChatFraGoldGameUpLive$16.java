/*
 * Posts a chat message on the EventBus as an IMStateMachine.PlainText, carrying the text and
 * whether WordCheckManager blocks it for anchorName. Only then does it let the host send its
 * legion message if one is needed.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.wordcheck.WordCheckManager;

import de.greenrobot.event.EventBus;

class ChatFraGoldGameUpLive$16 implements Runnable {
    final ChatFraGoldGameUpLive this$0;
    final String val$msg;

    public ChatFraGoldGameUpLive$16(ChatFraGoldGameUpLive param1, String param2String) {
        this.this$0 = param1;
        this.val$msg = param2String;
    }

    public void run() {
        EventBus.getDefault().post(new IMStateMachine.PlainText(this.val$msg, WordCheckManager.getInstance().isBlocked(this.val$msg, this.this$0.anchorName)));
        this.this$0.sendLegionMessageIfNeeded();
    }
}
