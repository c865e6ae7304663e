/*
 * Runnable that reports error code 801, with a null second argument, through the fragment's
 * onErrorReported.
 */
package com.torrovex.video.chat.activity;

class ShowErrorRunnable implements Runnable {
    final ChatFraAudioLive chatFragment;

    public ShowErrorRunnable(ChatFraAudioLive chatFragment) {
        this.chatFragment = chatFragment;
    }

    @Override
    public void run() {
        chatFragment.onErrorReported(801, null);
    }
}
