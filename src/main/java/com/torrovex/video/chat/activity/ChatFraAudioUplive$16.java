/*
 * Handles an outgoing text message. It checks the text against the blocked-word list for the
 * anchor, then publishes it on the default EventBus with that result, then may start the player
 * and send a legion message.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.wordcheck.WordCheckManager;

import de.greenrobot.event.EventBus;

class ChatFraAudioUplive$16 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;
    final /* synthetic */ String val$msg;

    public ChatFraAudioUplive$16(ChatFraAudioUplive uplive, String msg) {
        super();
        this.outer = uplive;
        this.val$msg = msg;
    }

    public void run() {
        boolean blocked = WordCheckManager.getInstance().isBlocked(this.val$msg, this.outer.anchorName);
        EventBus.getDefault().post(new IMStateMachine.PlainText(this.val$msg, blocked));
        // Player setup is handed to the main handler and happens only while the mic is open. The
        // legion message below is sent either way.
        if(this.outer.isMicOpen()) {
            this.outer.mainHandler.post(new ChatFraAudioUplive$16$1(this));
        }

        this.outer.sendLegionMessageIfNeeded();
    }
}
