package com.cmcm.game.voice.util;

import com.cmcm.game.voice.VoiceGame;

import java.util.Comparator;

/** Orders the voice game's ranking by votes, most first (VoiceRankAndVoteDialogHelper.updateRank). */
final class RankComparator implements Comparator<VoiceGame.VoiceGameData> {

    @Override
    public final int compare(VoiceGame.VoiceGameData left, VoiceGame.VoiceGameData right) {
        return Integer.compare(right.vote, left.vote);
    }
}
