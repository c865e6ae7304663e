/*
 * When run, reports error code 801 through the fragment's onErrorReported, with no extra data.
 */
package com.torrovex.video.chat.activity;

class ChatFraAudioUplive$18 implements Runnable {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$18(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void run() {
        this.outer.onErrorReported(801, null);
    }
}
