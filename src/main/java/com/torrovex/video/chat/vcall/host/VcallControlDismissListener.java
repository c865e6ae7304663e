package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The seat control sheet is gone (onDismiss): forget it and tell the room. */
public final class VcallControlDismissListener implements LMDialog.OnDismissListener {
    public final VcallControlListener owner;

    public VcallControlDismissListener(VcallControlListener owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(Showable dialog) {
        if (owner.dialog == null) {
            return;
        }
        owner.dialog = null;
        if (owner.callback != null) {
            owner.callback.dismiss();
        }
    }
}
