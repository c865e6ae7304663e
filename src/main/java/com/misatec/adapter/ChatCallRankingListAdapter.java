/*
 * Builds the rows of the video chat ranking page from one server answer. `setRanking` turns the
 * answer into a list of `RankCard` entries, then refreshes the list. Each card's `CardType` picks
 * its view type and layout. `onBindViewHolder` gives each holder its card and the item click
 * listener. The tab holder also gets the selected week and the tab listener. The week and both
 * listeners are fields that the caller sets; they reach holders only on the next bind.
 */
package com.misatec.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.misatec.R;
import com.misatec.fragment.ChatCallRankingFragment;
import com.misatec.viewholder.ranking.ChatCallRankingListBottomViewHolder;
import com.misatec.viewholder.ranking.ChatCallRankingListGoldViewHolder;
import com.misatec.viewholder.ranking.ChatCallRankingListNormalViewHolder;
import com.misatec.viewholder.ranking.ChatCallRankingListTopViewHolder;
import com.misatec.viewholder.ranking.ChatCallRankingListViewHolder;

import java.util.ArrayList;

import live.guide.response.GuideConfigResponse;
import live.guide.response.GuideItem;
import live.guide.response.GuideItemLists;

/**
 * The video chat ranking page: the week tabs on top, then the gold card (places 1 to 3), the silver
 * card (4 to 9), the copper card (10 to 20) and the page end. A week without an answer shows the
 * tabs alone.
 */
public class ChatCallRankingListAdapter extends RecyclerView.Adapter<ChatCallRankingListViewHolder> {

    /**
     * The constant's ordinal is the view type, so `onCreateViewHolder` maps the int back through
     * `values()`. Reordering these constants changes the view types.
     */
    public enum CardType {
        TOP, GOLD_RANK, SILVER_RANK, COPPER_RANK, BOTTOM
    }

    public interface OnChatCallTabChangeListener {
        void onTabChange(ChatCallRankingFragment.TabWeek tabWeek);
    }

    public interface OnChatCallItemClickListener {
        void onChatCallUserClick(GuideItem guideItem);

        void onChatCallVideoClick(GuideItem guideItem, int position);

        void onGotoLiveRoom(GuideItem guideItem);
    }

    /** One card of the page: its kind, the places it shows and the week the ranking covers. */
    public static class RankCard {
        /**
         * Null for the TOP and BOTTOM cards, which carry only the dates.
         */
        public final CardType mCardType;
        public final GuideItemLists mRankInfo;
        public final String startDate;
        public final String endDate;

        public RankCard(CardType cardType, GuideItemLists rankInfo, String startDate, String endDate) {
            this.mCardType = cardType;
            this.mRankInfo = rankInfo;
            this.startDate = startDate;
            this.endDate = endDate;
        }

        public CardType getCardType() {
            return mCardType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }
    }

    /**
     * The order of this list is the order of the rows on screen. It is rebuilt whole on each
     * `setRanking`.
     */
    public final LayoutInflater inflater;
    public final ArrayList<RankCard> cards = new ArrayList<>();
    public ChatCallRankingFragment.TabWeek tabWeek = ChatCallRankingFragment.TabWeek.THIS_WEEK;
    public OnChatCallTabChangeListener tabChangeListener;
    public OnChatCallItemClickListener itemClickListener;
    /**
     * Kept between calls, so an answer that is null reuses the dates of the last answer that was
     * not null.
     */
    private String startDate;
    private String endDate;

    public ChatCallRankingListAdapter(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    /**
     * Shows the ranking of the week; the answer's title and subtitle are the first and last day of
     * that week. Without an answer the tabs stay, with the dates last shown.
     */
    public final void setRanking(GuideConfigResponse response, ChatCallRankingFragment.TabWeek week) {
        tabWeek = week;
        cards.clear();
        if (response != null) {
            startDate = response.title;
            endDate = response.subtitle;
        }
        // The tab row is always added, so the list never has fewer than one row.
        cards.add(new RankCard(CardType.TOP, null, startDate, endDate));
        // Example: an answer with gold and copper lists but no silver list gives four rows: TOP,
        // GOLD_RANK, COPPER_RANK, BOTTOM. A null answer gives only TOP.
        if (response != null) {
            addCard(CardType.GOLD_RANK, response.firstItemLists);
            addCard(CardType.SILVER_RANK, response.secondItemLists);
            addCard(CardType.COPPER_RANK, response.thirdItemLists);
            cards.add(new RankCard(CardType.BOTTOM, null, startDate, endDate));
        }
        notifyDataSetChanged();
    }

    private void addCard(CardType type, GuideItemLists lists) {
        if (lists != null) {
            cards.add(new RankCard(type, lists, startDate, endDate));
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return cards.get(position).mCardType.ordinal();
    }

    @NonNull
    @Override
    public ChatCallRankingListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Silver and copper cards share one holder class and one layout; the card bound to the
        // holder still carries its own type.
        switch (CardType.values()[viewType]) {
            case TOP:
                return new ChatCallRankingListTopViewHolder(inflate(R.layout.item_chat_call_ranking_top_layout, parent));
            case GOLD_RANK:
                return new ChatCallRankingListGoldViewHolder(inflate(R.layout.item_chat_call_ranking_gold_layout, parent));
            case SILVER_RANK:
            case COPPER_RANK:
                return new ChatCallRankingListNormalViewHolder(inflate(R.layout.item_chat_call_ranking_normal_layout, parent));
            case BOTTOM:
            default:
                return new ChatCallRankingListBottomViewHolder(inflate(R.layout.item_chat_call_ranking_bottom_layout, parent));
        }
    }

    private View inflate(int layoutId, ViewGroup parent) {
        // `attachToRoot` is false because RecyclerView adds the row view itself. The parent is
        // still passed so the layout's params apply.
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ChatCallRankingListViewHolder holder, int position) {
        RankCard card = cards.get(position);
        // Set on every bind because holders are reused for other positions and could still hold an
        // earlier card or listener.
        holder.rankCard = card;
        holder.itemClickListener = itemClickListener;
        if (holder instanceof ChatCallRankingListTopViewHolder) {
            ChatCallRankingListTopViewHolder top = (ChatCallRankingListTopViewHolder) holder;
            // Only the tab row needs the week and the tab listener. A tab change shows up only
            // after the next `setRanking` or the next bind.
            top.tabWeek = tabWeek;
            top.tabChangeListener = tabChangeListener;
        }
        holder.bindCard(card);
    }
}
