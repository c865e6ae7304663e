/*
 * Dismiss listener for the sitting reward dialog; it does nothing, so closing that dialog triggers
 * no follow-up.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

class ChatFraAudioUplive$21 implements DialogInterface.OnDismissListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$21(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onDismiss(DialogInterface dialog) {
    }
}
