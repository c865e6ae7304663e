/*
 * Hides the vote badge if it exists, releases and dismisses any tracked preview dialog, and clears
 * voting. It runs on whichever thread the caller uses to execute it.
 */
package com.cmcm.game.vote;

public final class VoteHideRunnable implements Runnable {
    final LiveVoteController controller;

    public VoteHideRunnable(LiveVoteController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        if (this.controller.voteView != null) {
            this.controller.voteView.setVisibility(8);
        }
        if (this.controller.previewDialog != null) {
            this.controller.previewDialog.release();
            this.controller.previewDialog.dismiss();
        }
        this.controller.voting = false;
    }
}
