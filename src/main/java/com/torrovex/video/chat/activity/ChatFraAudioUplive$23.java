/*
 * Closes the overlay view with argument 3 and drops the reference. overlayView must be non-null
 * when this runs, because only msgInputFragment is null-checked before setEmojiInputVisible(0).
 */
package com.torrovex.video.chat.activity;

class ChatFraAudioUplive$23 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$23(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void run() {
        this.outer.overlayView.close(3);
        this.outer.overlayView = null;
        if(this.outer.msgInputFragment != null) {
            this.outer.msgInputFragment.setEmojiInputVisible(0);
        }
    }
}
