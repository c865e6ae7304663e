/*
 * Sends a vote request and routes its outcome through a VoteResultCallback built from this sender
 * and the caller's IVoteResult.
 */
package com.cmcm.game.voice.util;

import com.app.common.http.HttpManager;
import com.cmcm.game.voice.message.SendVoteMessage;

public class VoteSender {
    private static final String TAG = VoteSender.class.getCanonicalName();
    IVoteResult resultCallback;

    static void dispatchResult(VoteSender sender, SendVoteMessage.Result result) {
        // Nothing is delivered when resultCallback is null.
        if (sender.resultCallback != null) {
            sender.resultCallback.onResult(result);
        }
    }

    public final void sendVote(String vuid, String vid, int count, String gid, IVoteResult callback) {
        SendVoteMessage msg = new SendVoteMessage(vuid, vid, count, gid);
        // This replaces the null callback that SendVoteMessage sets in its constructor.
        msg.setCallback(new VoteResultCallback(this, callback));
        HttpManager.getInstance().send(msg);
    }

    public interface IVoteResult {
        void onResult(SendVoteMessage.Result res);
    }
}
