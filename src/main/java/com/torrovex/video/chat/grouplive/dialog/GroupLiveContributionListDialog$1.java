package com.torrovex.video.chat.grouplive.dialog;

import android.content.DialogInterface;

/** The contribution sheet went away (its close button or a tap outside): queued list results are dropped and the room is told. */
final class GroupLiveContributionListDialog$1 implements DialogInterface.OnDismissListener {
    final GroupLiveContributionListDialog owner;

    GroupLiveContributionListDialog$1(GroupLiveContributionListDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        owner.handler.removeCallbacksAndMessages(null);
        if (owner.dialogListener != null) {
            owner.dialogListener.onDismiss();
        }
    }
}
