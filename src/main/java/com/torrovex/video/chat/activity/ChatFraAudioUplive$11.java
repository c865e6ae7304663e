/*
 * Restores the entry container when a bottom entry dialog closes. The container is shown unless
 * the fragment reports its entries hidden, so a dismissal never overrides a hidden state.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.manager.dialog.IDialogManager$OnBottomEntryDialogListener;

class ChatFraAudioUplive$11 implements IDialogManager$OnBottomEntryDialogListener {
    final /* synthetic */ ChatFraAudioUplive outer;

    public ChatFraAudioUplive$11(ChatFraAudioUplive uplive) {
        super();
        this.outer = uplive;
    }

    public void onBottomEntryDialogDismiss() {
        boolean hidden = this.outer.isEntryHidden();
        this.outer.entryManager2.setContainerVisible(!hidden);
    }
}
