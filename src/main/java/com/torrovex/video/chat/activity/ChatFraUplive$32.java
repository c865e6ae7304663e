/*
 * Reports error code 801 to the fragment, with null as the second argument.
 */
package com.torrovex.video.chat.activity;

class ChatFraUplive$32 implements Runnable {
    final ChatFraUplive uplive;

    public ChatFraUplive$32(ChatFraUplive uplive) {
        this.uplive = uplive;
    }

    @Override
    public void run() {
        this.uplive.onErrorReported(801, null);
    }
}
