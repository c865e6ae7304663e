/*
 * Closes the queue entry with code 3, drops the host's reference to it and calls
 * setEmojiInputVisible(0) when a message input fragment exists. queueEntry must be non-null when
 * this runs, since it is closed without a check.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameUpLive$18 implements Runnable {
    final ChatFraGoldGameUpLive this$0;

    public ChatFraGoldGameUpLive$18(ChatFraGoldGameUpLive param1) {
        this.this$0 = param1;
    }

    public void run() {
        this.this$0.queueEntry.close(3);
        ChatFraGoldGameUpLive chatFraGoldGameUpLive = this.this$0;
        chatFraGoldGameUpLive.queueEntry = null;
        if (chatFraGoldGameUpLive.msgInputFragment != null)
            this.this$0.msgInputFragment.setEmojiInputVisible(0);
    }
}
