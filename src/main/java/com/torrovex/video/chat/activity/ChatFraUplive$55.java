/*
 * Refreshes layout entry 2 only when the result fixed at construction was a success and
 * entryManager2 exists.
 */
package com.torrovex.video.chat.activity;

class ChatFraUplive$55 implements Runnable {
    final boolean isSuccess;
    final ChatFraUplive uplive;

    public ChatFraUplive$55(ChatFraUplive this$0,boolean isSuccess) {
        uplive = this$0;
        this.isSuccess = isSuccess;
    }

    @Override
    public void run() {
        if(isSuccess && uplive.entryManager2 != null) {
            uplive.entryManager2.refreshEntry(2);
        }
    }
}
