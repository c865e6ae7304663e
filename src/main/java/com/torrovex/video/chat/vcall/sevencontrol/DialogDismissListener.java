package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

/** The apply list sheet went away: forget it (the next show builds a new one) and tell the room. */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final GroupLiveApplyDialog owner;

    public DialogDismissListener(GroupLiveApplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.dialog = null;
        if (owner.dialogListener != null) {
            owner.dialogListener.onDismiss();
        }
    }
}
