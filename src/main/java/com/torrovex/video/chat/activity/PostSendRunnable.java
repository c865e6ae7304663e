/*
 * Runnable posted by WordCheckRunnable to the main handler; it calls initPlayer on the fragment it
 * reaches through that owner.
 */
package com.torrovex.video.chat.activity;

class PostSendRunnable implements Runnable {
    final WordCheckRunnable owner;

    public PostSendRunnable(WordCheckRunnable wordCheckRunnable) {
        this.owner = wordCheckRunnable;
    }

    @Override
    public void run() {
        this.owner.chatFragment.initPlayer();
    }
}
