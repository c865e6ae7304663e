package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The seat control sheet is gone (onTerminal): forget it and tell the room. */
public final class VcallControlTerminalListener implements LMDialog.OnTerminalListener {
    public final VcallControlListener owner;

    public VcallControlTerminalListener(VcallControlListener owner) {
        this.owner = owner;
    }

    @Override
    public void onTerminal(Showable dialog) {
        if (owner.dialog == null) {
            return;
        }
        owner.dialog = null;
        if (owner.callback != null) {
            owner.callback.dismiss();
        }
    }
}
