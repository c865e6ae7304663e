/*
 * Handles the reply to a vote-end request and posts the cleanup to the controller's handler.
 * Whatever the result, it stops the countdown, hides the badge and clears voting. Only action 2,
 * the timer-driven end, reopens the preview dialog for the current vote.
 */
package com.cmcm.game.vote;

import com.cmcm.user.account.AsyncActionCallback;

final class VoteEndCallback implements AsyncActionCallback {
    final LiveVoteController controller;
    final int action;

    VoteEndCallback(LiveVoteController controller, int action) {
        this.controller = controller;
        this.action = action;
    }

    @Override
    public final void onActionResult(int result, Object obj) {
        this.controller.handler.post(new Runnable() {
            @Override
            public final void run() {
                VoteEndCallback.this.controller.stopCountDown();
                VoteEndCallback.this.controller.voteView.setVisibility(8);
                VoteEndCallback.this.controller.voting = false;
                if (VoteEndCallback.this.action == 2) {
                    VoteEndCallback.this.controller.showPreviewDialog(VoteEndCallback.this.controller.voteId);
                }
            }
        });
    }
}
