package com.cmcm.game.voice.util;

/** On the main thread, shows the re-sorted ranking in the ranking dialog while it is open. */
final class RankRefreshTask implements Runnable {

    @Override
    public final void run() {
        if (VoiceRankAndVoteDialogHelper.rankDialog != null && VoiceRankAndVoteDialogHelper.rankDialog.isShowing()
                && VoiceRankAndVoteDialogHelper.rankData != null) {
            VoiceRankAndVoteDialogHelper.rankDialog.setRankData(VoiceRankAndVoteDialogHelper.rankData);
        }
    }
}
