/*
 * Refreshes the visibility of every entry in entryManager2, then lets the host vcall control
 * rebuild its views when one exists.
 */
package com.torrovex.video.chat.activity;

class ChatFraUplive$54 implements Runnable {
    final ChatFraUplive uplive;

    public ChatFraUplive$54(ChatFraUplive this$0) {
        uplive = this$0;
    }

    @Override
    public void run() {
        uplive.entryManager2.refreshAllVisibility();
        if(uplive.vcallHostControl != null) {
            uplive.vcallHostControl.initViews();
        }
    }
}
