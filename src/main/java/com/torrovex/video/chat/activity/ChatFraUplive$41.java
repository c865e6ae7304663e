/*
 * Dismiss listener for the reward dialog that holds the fragment but takes no action when the
 * dialog closes.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

class ChatFraUplive$41 implements DialogInterface.OnDismissListener {
    final /* synthetic */ ChatFraUplive outer;

    public ChatFraUplive$41(ChatFraUplive this$0) {
        this.outer = this$0;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
