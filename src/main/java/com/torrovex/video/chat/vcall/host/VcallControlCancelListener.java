package com.torrovex.video.chat.vcall.host;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

/** The seat control sheet is gone (onCancel): forget it and tell the room. */
public final class VcallControlCancelListener implements LMDialog.OnCancelListener {
    public final VcallControlListener owner;

    public VcallControlCancelListener(VcallControlListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(Showable dialog) {
        if (owner.dialog == null) {
            return;
        }
        owner.dialog = null;
        if (owner.callback != null) {
            owner.callback.dismiss();
        }
    }
}
