/*
 * Setup callback handed to the AI-mode dialog. Both its save and close handlers are empty, so
 * neither choice changes the room.
 */
package com.torrovex.video.chat.activity;

import androidx.fragment.app.Fragment;

import com.torrovex.video.chat.dialog.AIModeSetupDialog;

class ChatFraUplive$95 implements AIModeSetupDialog.AIModeSetupCallback {
    final ChatFraUplive this$0;

    public ChatFraUplive$95(ChatFraUplive this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onSaveClicked(String voiceName, String params, Fragment fragment) {
    }

    @Override
    public void onCloseClicked() {
    }
}
