/*
 * Common base for ranking-list rows. Outside code sets the public rankCard and itemClickListener
 * fields; the normal holder passes itemClickListener to its user adapter, and the top holder reads
 * rankCard's dates. Each subclass implements bindCard.
 */
package com.misatec.viewholder.ranking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.misatec.adapter.ChatCallRankingListAdapter;

public abstract class ChatCallRankingListViewHolder extends RecyclerView.ViewHolder {
    public ChatCallRankingListAdapter.RankCard rankCard;
    public ChatCallRankingListAdapter.OnChatCallItemClickListener itemClickListener;
    public ChatCallRankingListViewHolder(View itemView) {
        super(itemView);


    }

    public abstract void bindCard(ChatCallRankingListAdapter.RankCard rankCard);
}
