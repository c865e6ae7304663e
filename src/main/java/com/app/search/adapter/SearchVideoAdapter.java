/*
 * Displays search result cards without holding the data itself. Each query for count, view type,
 * span, binding or id re-reads the HOME_PAGE card list stored under dataKey in HomePageDataMgr.
 * Card objects are created by CardFactory from the view-type ordinal, then read back from each
 * item view's tag when binding. For VideoFollowCard items, the adapter also records every video it
 * binds, grouped by card type.
 */
package com.app.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.SearchTabPageCard;
import com.app.homepage.view.card.VideoFollowCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R$id;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchVideoAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {

    public final Context context;
    public final String dataKey;
    /**
     * Maps a card's mType to the VideoDataInfo entries already bound for that type, with each
     * video id kept at most once.
     */
    public final HashMap<Integer, List> seenVideosByType = new HashMap<>();
    /**
     * Set through onPageChanged and copied into each VideoLastCard's loadState on bind.
     */
    public int currentPage = 1;
    public SearchVideoAdapter(FragmentActivity context, String dataKey) {
        super();
        this.context = context;
        this.dataKey = dataKey;
        // Stable ids come from getItemId below, which hashes the card at each position.
        setHasStableIds(true);
    }

    @Override
    public void onPageChanged(int index) {
        currentPage = index;
    }

    @Override
    public int getItemCount() {
        // Re-read on every call rather than cached, so the count always matches the manager's
        // current list.
        ArrayList<CardDataBO> cardList = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        return cardList != null ? cardList.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<CardDataBO> list = HomePageDataMgr.getInstance()
                .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        if (list != null && position < list.size()) {
            CardDataBO data = list.get(position);
            // The last-video flag is checked before mType, so a card that has both becomes
            // CARD_VIDEO_LAST.
            if (data.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (data.mType == 1) {
                return BaseCard.CardType.CARD_SEARCH_PAGE_ITEM.ordinal();
            }
        }
        // Also returned for positions past the list end.
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {   //当前 RecyclerView 与 Adapter 相关联触发这个方法
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager(); //确认是 GridLayoutManager
        // The span lookup is installed only for grid layouts; any other layout manager keeps its
        // own sizing.
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager groupLayoutManager = (GridLayoutManager) lm;
            groupLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance()
                                        .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
                    // Positions outside the list get the full 3 spans.
                    if (cards == null || pos < 0 || pos >= cards.size())
                        return 3;
                    // A type-1 card takes 1 span and every other card 3, so three type-1 cards
                    // occupy the width of one other card.
                    return cards.get(pos).mType == 1 ? 1 : 3;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null || holder.itemView == null)
            return;
        // Holders whose tag is not a BaseCard skip both binding and history recording.
        Object obj = holder.itemView.getTag(R$id.card_id);
        if(obj != null && obj instanceof BaseCard) {
            BaseCard card  = (BaseCard) obj;
            // Search tab cards get this adapter's listener, and last-video cards receive the
            // current page before bindData runs.
            if(card instanceof SearchTabPageCard) {
                card.itemVisibleListener = cardListener;
            } else if (card instanceof VideoLastCard) {
                ((VideoLastCard)card).loadState = currentPage;
            }
            // The callback, visibility checker and handler are assigned before bindData so the
            // card can use them while binding.
            card.setCardCallback(null);
            card.pageVisibility = pageShowChecker;
            Context context = this.context;
            card.handler = HandlerProvider.getHandler(context);
            card.bindData(holder, position, context, dataKey);
        }
        if(obj != null && obj instanceof BaseCard) {
            BaseCard card  = (BaseCard) obj;
            // The card list is fetched again and indexed by position, so this relies on the same
            // list that was just bound.
            CardDataBO dataBO = HomePageDataMgr.getInstance()
                                        .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey).get(position);
            // Only VideoFollowCard items add to the seen-video history.
            if(dataBO != null && (card instanceof VideoFollowCard)) {
                final int cardType = dataBO.mType;
                List historyVideos = seenVideosByType.get(cardType);
                // Each card type's list is created on first use and stored under that type.
                if(historyVideos == null)
                    seenVideosByType.put(cardType, historyVideos = new ArrayList());
                if(dataBO.videos != null && !dataBO.videos.isEmpty()) {
                    // remember each video id once per card type; stop at the first missing entry
                    nextVideo:
                    for (VideoDataInfo video : dataBO.videos) {
                        if (video == null) {
                            return;
                        }
                        // Each video is compared by id with every stored entry. For example,
                        // history [a, b] plus card videos [b, c] gives [a, b, c].
                        for (Object seen : historyVideos) {
                            if (seen instanceof VideoDataInfo
                                    && TextUtils.equals(((VideoDataInfo) seen).getVideoId(), video.getVideoId())) {
                                continue nextVideo;
                            }
                        }
                        historyVideos.add(video);
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is always a CardType ordinal produced by getItemViewType, so values()[viewType]
        // maps it back to the same type.
        BaseCard card = CardFactory.createCard(BaseCard.CardType.values()[viewType]);
        card.priority = 0;
        card.layoutMode = 0;
        return card.createViewHolder(parent, context, dataKey);
    }

    public long getItemId(int position) {
        ArrayList cards = HomePageDataMgr.getInstance()
                            .getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        Object data = cards.get(position);
        // With stable ids, a card keeps its identity only while its hashCode stays unchanged
        // across data updates.
        return data.hashCode();
    }

    /**
     * Only onVideoClick acts; it forwards the video, cover bitmap and position to listener when
     * one is set. Every other callback is empty.
     */
    public final CardEventListener cardListener = new CardEventListener() {
        @Override
        public void onItemVisible(CardDataBO data, int position) {
        }

        public void onVideoCardError(Object userData, int position) {
        }
        @Override
        public void onVideoClick(VideoDataInfo info, Bitmap cover, int position) {
            if (listener != null) {
                listener.OnClick(info, cover, position);
            }
        }

        public void onDislikeClick(boolean interested, VideoDataInfo info, int position) {
        }

        public void onDislikeLongClick(VideoDataInfo info, int position) {
        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData urlData) {

        }
    };
}
