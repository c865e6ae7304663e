package com.torrovex.video.chat.vcall.sevencontrol;

import android.content.DialogInterface;

/** The apply list sheet shows: tell the room and load the applicants. */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final GroupLiveApplyDialog owner;

    public DialogShowListener(GroupLiveApplyDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (owner.dialogListener != null) {
            owner.dialogListener.onShow();
        }
        owner.requestApplyList(false);
    }
}
