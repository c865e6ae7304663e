/*
 * Ranking-list row whose bindCard ignores the card, so the row shows only its inflated layout;
 * final stops subclasses from adding binding.
 */
package com.misatec.viewholder.ranking;

import android.view.View;

import com.misatec.adapter.ChatCallRankingListAdapter;

public class ChatCallRankingListBottomViewHolder extends ChatCallRankingListViewHolder {

    public ChatCallRankingListBottomViewHolder(View itemView) {
        super(itemView);

    }

    @Override
    public final void bindCard(ChatCallRankingListAdapter.RankCard rankCard) {

    }
}
