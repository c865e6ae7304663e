/*
 * When the vote dialog is dismissed, this listener calls removeCallbacks(null) on its
 * countDownHandler; the countdown's pending ticks are also cleared in onDetached.
 */
package com.torrovex.video.chat.presenter.vote.dialog;

import com.lorbenix.lmdialogcomponent.LMDialog;
import com.lorbenix.lmdialogcomponent.Showable;

class LMVoteSelectViewDialog$1 implements LMDialog.OnDismissListener {
    final LMVoteSelectViewDialog dialog;

    public LMVoteSelectViewDialog$1(LMVoteSelectViewDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(Showable showable) {
        this.dialog.countDownHandler.removeCallbacks(null);
    }
}
