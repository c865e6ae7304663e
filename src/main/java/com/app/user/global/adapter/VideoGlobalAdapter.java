/*
 * Feeds a RecyclerView from the home-page card list held by the shared HomePageDataMgr, fetching
 * that list again for every count, id, type, span and bind query instead of keeping a copy. Each
 * position becomes either a last-video card or a global item card; CardRouter builds its view
 * holder, and the card binds itself from the item view's tag. In a grid, global items take one
 * span and every other position takes two. Page changes arrive through DataChanged and reach last
 * cards on their next bind, while global cards report visible videos so their ids gather in
 * videoIds.
 */
package com.app.user.global.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr.DataChanged;
import com.app.homepage.presenter.HomePageDataMgr.DataType;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.BaseCard.CardType;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.VideoGlobalCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import crypto.StringCipher;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.ArrayList;
import java.util.List;

public class VideoGlobalAdapter extends AbsRecyclerViewAdapter implements DataChanged {

    public final Context context;
    /**
     * Last page reported by onPageChanged, starting at 0; it is copied into a VideoLastCard's
     * loadState only when that card is next bound.
     */
    public int sourceType = 0;
    public final HomePageDataMgr presenter;
    /**
     * Distinct, non-empty video ids from visible global cards, in first-seen order; the list only
     * grows, and each contains check scans it linearly.
     */
    public final ArrayList<String> videoIds = new ArrayList<>();
    /**
     * Shared by every bound VideoGlobalCard; only the visibility and video-click callbacks do
     * anything, the rest are empty.
     */
    public final CardEventListener cardListener = new CardEventListener() {
        @Override
        public void onItemVisible(CardDataBO data, int cardPosition) {
            if (data != null && data.videos != null){
                for (VideoDataInfo info : data.videos) {
                    if (info != null && !TextUtils.isEmpty(info.getVideoId())){
                        if (!videoIds.contains(info.getVideoId())){
                            videoIds.add(info.getVideoId());
                        }
                    }
                }
            }
        }

        public void onDislikeClick(boolean dislike, VideoDataInfo info, int cardPosition) {
        }

        public void onDislikeLongClick(VideoDataInfo info, int cardPosition) {
        }

        @Override
        public void onVideoClick(VideoDataInfo data, Bitmap bitmap, int position) {
            // Forwards the click to the listener inherited from the base adapter, and does nothing
            // if none is set.
            if (listener != null) {
                listener.OnClick(data, bitmap, position);
            }
        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData data) {
        }

        public void onVideoCardError(Object data, int type) {
        }
    };

    public VideoGlobalAdapter(Context context) {
        this.context = context;
        presenter = HomePageDataMgr.getInstance();
        // Item ids come from getItemId, so RecyclerView can match items across data changes.
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int page){
        sourceType = page;
    }

    /**
     * Returns the same shared card list the other queries read, as a raw List for the span lookup.
     */
    public final List getData(){
        return HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("","")));
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("","")));
        // A null card list counts as empty, so nothing is shown until the manager supplies cards.
        return cards != null ? cards.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        // No null or range check here; it relies on RecyclerView asking only for positions below
        // getItemCount.
        CardDataBO data = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("","")))
                .get(position);
        // The card's hashCode serves as the stable id required by setHasStableIds(true).
        return data.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(DataType.HOME_PAGE, StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("","")));
        if (cards != null && position < cards.size()) {
            CardDataBO data = cards.get(position);
            // The last-video flag is checked first, so a flagged card becomes a last card even
            // when its mType is 1.
            if (data.isLastVideoItem){
                return CardType.CARD_VIDEO_LAST.ordinal();
            }else if (data.mType == 1){
                return CardType.CARD_GLOBAL_ITEM.ordinal();
            }
        }
        return -1;
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView rv) {
        super.onAttachedToRecyclerView(rv);
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        // Span sizes are set only for grid layouts; any other layout manager keeps its default
        // sizing.
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    List cards = getData();
                    if (cards != null) {
                        if (position >= 0 && position < cards.size()) {
                            CardDataBO data = (CardDataBO) cards.get(position);
                            // Example: a card with mType 1 takes 1 span, while a last card, any
                            // other type, or an out-of-range position takes 2.
                            if (data.mType == 1) {
                                return 1;
                            } else {
                                return 2;
                            }
                        }
                    }
                    return 2;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders without an item view are skipped.
        if (holder == null || holder.itemView == null) {
            return;
        }
        // The card is read back from the item view's tag under card_id; if no BaseCard is there,
        // the view is left unbound.
        Object target = holder.itemView.getTag(R.id.card_id);
        if (target != null && target instanceof BaseCard) {
            BaseCard card = (BaseCard) target;
            // Last cards get the current page as loadState; global cards get the shared listener,
            // so their visible videos feed videoIds.
            if (card instanceof VideoLastCard){
                ((VideoLastCard) card).loadState = sourceType;
            }else if (card instanceof VideoGlobalCard){
                ((VideoGlobalCard)card).itemVisibleListener = cardListener;
            }
            String appTag = FeedbackUtils.appTag;
            // The card receives a handler from HandlerProvider for this context before binding.
            card.handler = HandlerProvider.getHandler(context);
            String pageTag = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
            card.bindData(holder, position, context, pageTag);
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the CardType ordinal that getItemViewType returned, and CardRouter turns it
        // back into a card.
        BaseCard card = CardRouter.createCard(CardType.values()[viewType]);
        String pageTag = StringDecoder.decode(StringCipher.decrypt("", ""), StringCipher.decrypt("", ""));
        return card.createViewHolder(parent,context, pageTag);
    }

}
