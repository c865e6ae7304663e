/*
 * When the bonus dialog appears, schedules the HostBonusDialog$8 tip check on the dialog's handler
 * to run 1500 ms later.
 */
package com.torrovex.video.chat.gift;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class HostBonusDialog$1 implements LMDialog.OnShowListener {
    final HostBonusDialog host;

    public HostBonusDialog$1(HostBonusDialog host) {
        this.host = host;
    }

    @Override
    public void onShow(Showable showable) {
        this.host.handler.postDelayed(new HostBonusDialog$8(this.host), 1500);
    }
}
