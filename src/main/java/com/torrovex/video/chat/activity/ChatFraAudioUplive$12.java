/*
 * When the recharge dialog is dismissed, shows the fragment's views again and clears
 * rechargeDialog, so the fragment no longer holds the closed dialog.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

class ChatFraAudioUplive$12 implements DialogInterface.OnDismissListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$12(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onDismiss(DialogInterface dialog) {
        this.outer.setViewsVisible(true);
        this.outer.rechargeDialog = null;
    }
}
