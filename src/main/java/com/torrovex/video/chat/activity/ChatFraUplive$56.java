/*
 * A Runnable bound to the fragment whose run method has an empty body.
 */
package com.torrovex.video.chat.activity;

class ChatFraUplive$56 implements Runnable {
    final ChatFraUplive uplive;

    public ChatFraUplive$56(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public void run() {
    }
}
