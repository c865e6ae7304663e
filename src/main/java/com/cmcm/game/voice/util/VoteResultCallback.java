package com.cmcm.game.voice.util;

import com.app.common.common.ResultCallback;
import com.cmcm.game.voice.message.SendVoteMessage;

/**
 * The vote request's answer: the sender takes the caller's result callback and hands it the vote result,
 * or null when the request failed.
 */
final class VoteResultCallback implements ResultCallback {
    final VoteSender sender;
    final VoteSender.IVoteResult callback;

    VoteResultCallback(VoteSender sender, VoteSender.IVoteResult callback) {
        this.sender = sender;
        this.callback = callback;
    }

    @Override
    public final void onResult(int code, Object data) {
        sender.resultCallback = callback;
        VoteSender.dispatchResult(sender, code == 1 && data instanceof SendVoteMessage.Result ? (SendVoteMessage.Result) data : null);
    }
}
