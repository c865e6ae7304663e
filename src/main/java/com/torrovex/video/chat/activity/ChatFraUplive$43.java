/*
 * Runnable that ends any active capture dialog with code 3 and drops the reference. It then calls
 * setEmojiInputVisible(0) on the message input fragment if one exists.
 */
package com.torrovex.video.chat.activity;

class ChatFraUplive$43 implements Runnable {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$43(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    public void run() {
        if (this.outer.captureDialog != null) {
            this.outer.captureDialog.finishRecording(3);
            this.outer.captureDialog = null;
        }
        if (this.outer.msgInputFragment != null) {
            this.outer.msgInputFragment.setEmojiInputVisible(0);
        }
    }
}
