/*
 * Listener for a one-button bottom dialog. Its button opens the app's system settings page and
 * reports code 15801, while closing the dialog only reports code 15802.
 */
package com.torrovex.video.chat.activity;

import com.app.compelete.data.LMBottomDialogOneButton;
import com.app.util.ActionReporter;
import com.app.util.PermissionUtil;

class ChatFraWatchLiveBase$4 implements LMBottomDialogOneButton.ActionListener {
    final ChatFraBase outer;

    public ChatFraWatchLiveBase$4(ChatFraBase outer) {
        super();
        this.outer = outer;
    }

    @Override
    public void onClick() {
        PermissionUtil.openAppSettings(outer.activity);
        ActionReporter.reportCode(15801);
    }

    @Override
    public void onClose() {
        ActionReporter.reportCode(15802);
    }
}
