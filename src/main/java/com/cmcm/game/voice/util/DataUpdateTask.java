package com.cmcm.game.voice.util;

/**
 * On the main thread, after new game data came (VoiceRankAndVoteDialogHelper.setData): an open ranking dialog
 * shows the new ranking; the vote dialog keeps the list it opened with (its copy is made on purpose).
 */
final class DataUpdateTask implements Runnable {

    @Override
    public final void run() {
        if (VoiceRankAndVoteDialogHelper.rankDialog != null && VoiceRankAndVoteDialogHelper.rankDialog.isShowing()
                && VoiceRankAndVoteDialogHelper.rankData != null) {
            VoiceRankAndVoteDialogHelper.rankDialog.setRankData(VoiceRankAndVoteDialogHelper.rankData);
        }
    }
}
