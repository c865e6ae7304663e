/*
 * Binds one ranking card: a title styled by card type, a three-column grid of ranked users and a
 * horizontal strip of rewards. The constructor builds both nested lists once, and each adapter's
 * spacing decoration reads its item count. bindCard then refills the adapters' shared lists from
 * the card's entry on every bind. It also passes the base holder's click listener to the user
 * adapter.
 */
package com.misatec.viewholder.ranking;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import live.guide.response.GuideItemLists;

import com.app.common.resource.ResourceManager;
import com.app.common.util.DisplayUtils;
import com.component.view.textview.LMTextView;
import com.misatec.R;
import com.misatec.adapter.ChatCallRankingListAdapter;
import com.misatec.adapter.ChatCallRankingRewardAdapter;
import com.misatec.adapter.ChatCallRankingUserAdapter;
import com.misatec.view.ChatCallMatchRecycleView;

import java.util.ArrayList;

public class ChatCallRankingListNormalViewHolder extends ChatCallRankingListViewHolder {
    public final LMTextView titleView;
    public final ChatCallRankingUserAdapter userAdapter;
    public final ChatCallRankingRewardAdapter rewardAdapter;

    public ChatCallRankingListNormalViewHolder(View itemView) {
        super(itemView);

        titleView = itemView.findViewById(R.id.ranking_title_tv);
        // The cast means the view with id ranking_list_rv must be a ChatCallMatchRecycleView, or a
        // ClassCastException is thrown here.
        RecyclerView chatCallRankingUserRv = (ChatCallMatchRecycleView) itemView.findViewById(R.id.ranking_list_rv);

        Context context = itemView.getContext();
        ChatCallRankingUserAdapter adapter = new ChatCallRankingUserAdapter();
        // The list is created here once and only cleared and refilled in bindCard. Rank level 0 is
        // the same value bindCard uses for cards that are neither silver nor copper.
        adapter.userList = new ArrayList<>();
        adapter.rankLevel = 0;
        adapter.inflater = LayoutInflater.from(context);
        userAdapter = adapter;
        chatCallRankingUserRv.setLayoutManager(new GridLayoutManager(itemView.getContext(), 3));
        final int rankSpace = DisplayUtils.dipToPxRounded(27);
        // Index 0 places this decoration ahead of any others already on the list.
        chatCallRankingUserRv.addItemDecoration(new RecyclerView.ItemDecoration () {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                final int itemIndex = parent.getChildAdapterPosition(view);

                outRect.bottom = rankSpace;

                // no bottom gap for items in the last row
                final int itemCount = userAdapter.getItemCount();
                // Row count is itemCount / 3 rounded up, and the item's row is itemIndex / 3 + 1.
                // With 7 users there are 3 rows, so index 6 gets no bottom gap and index 5 (row 2)
                // keeps the 27dp gap.
                boolean lastRowItem = itemCount / 3 + ((itemCount % 3 == 0) ? 0 : 1) == itemIndex / 3 + 1;
                if (lastRowItem) {
                    outRect.bottom = 0;
                }
            }
        }, 0);
        chatCallRankingUserRv.setAdapter(userAdapter);


        RecyclerView chatCallRankingRewardRv = itemView.findViewById(R.id.ranking_top_reward_list_rv);
        rewardAdapter = new ChatCallRankingRewardAdapter(itemView.getContext());
        chatCallRankingRewardRv.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false));
        final int rewardSideSpace = DisplayUtils.dipToPxRounded(13);
        final int rewardEdgeSpace = DisplayUtils.dipToPxRounded(10);
        final int rewardTopSpace = DisplayUtils.dipToPxRounded(20);

        chatCallRankingRewardRv.addItemDecoration(new RecyclerView.ItemDecoration () {

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                super.getItemOffsets(outRect, view, parent, state);
                final int itemIndex = parent.getChildAdapterPosition(view);

                outRect.top = rewardTopSpace;
                // Every reward gets 13dp on both sides and 20dp on top. The last-item check runs
                // first, so a lone item only has its right side narrowed to 10dp.
                outRect.right = outRect.left = rewardSideSpace;

                if (itemIndex == rewardAdapter.getItemCount() - 1) {
                    outRect.right = rewardEdgeSpace;
                } else if (itemIndex == 0) {
                    outRect.left = rewardEdgeSpace;
                }
            }
        }, 0);
        chatCallRankingRewardRv.setAdapter(rewardAdapter);
    }

    @Override
    public final void bindCard(ChatCallRankingListAdapter.RankCard rankCard) {
        final GuideItemLists entry = rankCard.mRankInfo;
        // With no entry the holder keeps whatever title and lists it showed for its previous card.
        if (entry == null) {
            return;
        }
        String titleStr;
        int titleBgResId;
        int titleColor;
        // These three checks use the same test: silver cards get the top 4–9 text, a tinted colour
        // and the highlighted background. Every other type gets the top 10–20 text in white on the
        // normal background.
        if (rankCard.mCardType == ChatCallRankingListAdapter.CardType.SILVER_RANK) {
            titleStr = ResourceManager.getInstance().getString(R.string.chat_call_ranking_top_4_9);
        } else {
            titleStr = ResourceManager.getInstance().getString(R.string.chat_call_ranking_top_10_20);
        }

        if (rankCard.mCardType == ChatCallRankingListAdapter.CardType.SILVER_RANK) {
            titleBgResId = R.drawable.chat_call_ranking_card_title_bg;
        } else {
            titleBgResId = R.drawable.chat_call_ranking_card_title_normal_bg;
        }
        if (rankCard.mCardType == ChatCallRankingListAdapter.CardType.SILVER_RANK) {
            titleColor = Color.parseColor("#9C44E8");
        } else {
            titleColor = Color.parseColor("#FFFFFF");
        }
        titleView.setAppText(titleStr);
        titleView.setTextColor(titleColor);
        titleView.setBackgroundResource(titleBgResId);

        final ArrayList userList = entry.items;
        // Silver maps to level 1, copper to level 2 and any other type to 0.
        int rankLevel = rankCard.getCardType() == ChatCallRankingListAdapter.CardType.SILVER_RANK ? 1 : rankCard.getCardType() == ChatCallRankingListAdapter.CardType.COPPER_RANK ? 2 : 0;
        // The adapter's list is cleared even when the entry has no items, so a recycled holder
        // never shows users from an earlier card.
        userAdapter.userList.clear();
        userAdapter.rankLevel = rankLevel;
        if (userList != null) {
            userAdapter.userList.addAll(userList);
        }
        userAdapter.notifyDataSetChanged();
        userAdapter.itemClickListener = itemClickListener;

        // Rewards come from the entry's keyValues, refilled the same way as the users; a null list
        // leaves the strip empty.
        final ArrayList extraList = entry.keyValues;
        rewardAdapter.items.clear();
        if (extraList != null) {
            rewardAdapter.items.addAll(extraList);
        }
        rewardAdapter.notifyDataSetChanged();
    }
}
