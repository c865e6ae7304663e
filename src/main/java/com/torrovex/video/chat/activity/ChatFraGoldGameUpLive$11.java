/*
 * When the bottom entry dialog is dismissed, shows the entry container again only if the soft
 * keyboard is hidden, since bool ^ true negates isKeyboardShowing().
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.manager.dialog.IDialogManager$OnBottomEntryDialogListener;

class ChatFraGoldGameUpLive$11 implements IDialogManager$OnBottomEntryDialogListener {
    final ChatFraGoldGameUpLive this$0;

    public ChatFraGoldGameUpLive$11(ChatFraGoldGameUpLive param1) {
        this.this$0 = param1;
    }

    public void onBottomEntryDialogDismiss() {
        boolean bool = this.this$0.isKeyboardShowing();
        this.this$0.entryManager2.setContainerVisible(bool ^ true);
    }
}
