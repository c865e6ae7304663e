/*
 * Refreshes the visibility of every entry, then posts message 54 to the UI handler, in that order.
 */
package com.torrovex.video.chat.activity;

class ChatFraAudioUplive$5 implements Runnable {
    final ChatFraAudioUplive this$0;

    public ChatFraAudioUplive$5(ChatFraAudioUplive this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this.this$0.entryManager2.refreshAllVisibility();
        this.this$0.uiHandler.sendEmptyMessage(54);
    }
}
