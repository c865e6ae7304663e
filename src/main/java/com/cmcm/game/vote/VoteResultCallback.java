/*
 * Handles the reply to a cast vote. On success the account's gold is set to the surplus the server
 * returns, and the vote is logged with action 1. Any other reply is logged with action 4.
 */
package com.cmcm.game.vote;

import com.cmcm.game.vote.message.LiveVoteVoteMessage;
import com.app.user.account.AccountManager2;
import com.cmcm.user.account.AsyncActionCallback;

public final class VoteResultCallback implements AsyncActionCallback {
    final LiveVoteController controller;
    final String voteId;
    final String issueId;

    public VoteResultCallback(LiveVoteController controller, String voteId, String issueId) {
        this.controller = controller;
        this.voteId = voteId;
        this.issueId = issueId;
    }

    @Override
    public final void onActionResult(int result, Object obj) {
        // This runs on the callback's own thread, because nothing here is posted to the
        // controller's handler.
        if (result == 1 && obj != null && obj instanceof LiveVoteVoteMessage.Result) {
            int gold = ((LiveVoteVoteMessage.Result) obj).surplusGold;
            AccountManager2.getInstance().updateGold(gold);
            LiveVoteReport.reportVote(this.controller.liveId, AccountManager2.getInstance().getUserId(), this.voteId, this.issueId, 1);
        } else {
            LiveVoteReport.reportVote(this.controller.liveId, AccountManager2.getInstance().getUserId(), this.voteId, this.issueId, 4);
        }
    }
}
