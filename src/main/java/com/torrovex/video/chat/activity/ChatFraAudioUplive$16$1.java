/*
 * Calls initPlayer on the fragment; the enclosing message task posts it to the main handler.
 */
package com.torrovex.video.chat.activity;

class ChatFraAudioUplive$16$1 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive$16 outer;

    public ChatFraAudioUplive$16$1(ChatFraAudioUplive$16 task) {
        super();
        this.outer = task;
    }

    public void run() {
        this.outer.outer.initPlayer();
    }
}
