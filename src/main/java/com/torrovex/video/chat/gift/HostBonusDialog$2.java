/*
 * On dismiss, notifies the listener first and then drops the web view and dialog references, so
 * later null checks treat the dialog as gone.
 */
package com.torrovex.video.chat.gift;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostBonusDialog$2 implements LMDialog.OnDismissListener {
    final HostBonusDialog host;

    public HostBonusDialog$2(HostBonusDialog host) {
        this.host = host;
    }

    @Override
    public void onDismiss(Showable showable) {
        this.host.listener.onDialogDismiss();
        this.host.webView = null;
        this.host.dialog = null;
    }
}
