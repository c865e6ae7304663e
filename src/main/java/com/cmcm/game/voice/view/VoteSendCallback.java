package com.cmcm.game.voice.view;

import com.app.common.run.MainThreadHandler;
import com.cmcm.game.voice.VoiceGame;
import com.cmcm.game.voice.message.SendVoteMessage;
import com.cmcm.game.voice.model.Ticket;
import com.cmcm.game.voice.util.VoteSender;
import com.cmcm.live.R;
import com.torrovex.cmvideo.chat.util.CustomToast;

/**
 * The answer to a vote sent from the vote dialog, on the main thread: a counted vote becomes the local gift
 * message of the vote (VoiceVoteDialogFragment.onVoteSent); a refused one (no answer, or the statuses 50001 to
 * 50003, which carry no vote fields) shows the dialog's ticket error tip (judgement: the dialog has no other
 * refusal text).
 */
final class VoteSendCallback implements VoteSender.IVoteResult {
    final VoiceVoteDialogFragment fragment;
    final Ticket ticket;
    /** The candidate this vote was sent to. */
    final VoiceGame.VoiceGameData data;

    VoteSendCallback(VoiceVoteDialogFragment fragment, Ticket ticket, VoiceGame.VoiceGameData data) {
        this.fragment = fragment;
        this.ticket = ticket;
        this.data = data;
    }

    @Override
    public final void onResult(final SendVoteMessage.Result res) {
        MainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (res != null && res.status != 50001 && res.status != 50002 && res.status != 50003) {
                    VoiceVoteDialogFragment.onVoteSent(fragment, ticket, data, res);
                } else if (fragment.context != null) {
                    CustomToast.show(fragment.context, fragment.context.getString(R.string.voice_vote_ticket_error_tip), 1000);
                }
            }
        });
    }
}
