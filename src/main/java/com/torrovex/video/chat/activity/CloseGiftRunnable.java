/*
 * Runnable that calls closeGiftPanel on the audio-live chat fragment when it runs.
 */
package com.torrovex.video.chat.activity;

class CloseGiftRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;

    public CloseGiftRunnable(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        chatFragment.closeGiftPanel();
    }
}
