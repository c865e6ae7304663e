/*
 * Shows, as a RecyclerView grid, the card list that HomePageDataMgr keeps for the home-page data
 * type under the channel id set in the constructor. The list is fetched from the shared manager in
 * each count, id, view-type and span-size call, so the adapter holds no copy of it and always
 * reflects its current contents. getItemViewType returns CardType ordinals, and onCreateViewHolder
 * maps them back to a card through CardRouter. On bind, the card is taken from the item view's
 * tag, given the page index or the click listener it uses, and binds itself.
 */
package com.app.search.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.VideoGenderTalentCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.List;

public class InterestVideoListAdapter extends AbsRecyclerViewAdapter
        implements HomePageDataMgr.DataChanged {
    public final Context context;
    /**
     * Updated by onPageChanged and read only when a VideoLastCard is bound.
     */
    public int pageIndex = 0;
    public final String channelId;

    public InterestVideoListAdapter(Context context) {
        this.context = context;
        channelId = "52";
        // RecyclerView then matches rows across data changes by the ids from getItemId.
        setHasStableIds(true);
    }

    @Override
    public void onPageChanged(int index) {
        // Stores the index only; no rebind is requested here.
        pageIndex = index;
    }

    @Override
    public int getItemCount() {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId);
        // The manager may return null, which gives zero items.
        return cards != null ? cards.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        CardDataBO item = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId).get(position);
        // Ids are the cards' hash codes, so two cards are distinct only while those codes differ.
        return item.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId);
        if (cards != null && position < cards.size()) {
             CardDataBO item = cards.get(position);
            // The last-item check comes first, so it wins over a type of 1.
            if (item.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (item.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_GENDER_OR_TALENT.ordinal();
            }

        }
        // Must be a valid CardType ordinal, since onCreateViewHolder indexes CardType.values()
        // with it.
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The span lookup is set only when a GridLayoutManager is already attached to the view at
        // this point.
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) lm;
            // Cards of type 1 take one column, every other card the full row
            glm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId);
                    // Out-of-range positions and a null list fall through to a span of 2.
                    if (cards != null && position >= 0 && position < cards.size()) {

                        CardDataBO cardBO = cards.get(position);
                        if ( cardBO.mType == 1) {
                            return 1;
                        }
                    }
                    return 2;
                }
            });
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            Object tag = holder.itemView.getTag(R.id.card_id);
            // Without a BaseCard under the card_id tag, the row is not bound.
            if (tag != null && tag instanceof BaseCard) {
                BaseCard card = (BaseCard) tag;
                if (card instanceof VideoGenderTalentCardBinder) {
                    card.itemVisibleListener = cardListener;
                } else if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).loadState = pageIndex;
                }
                String TAG = FeedbackUtils.TAG;
                // Assigned on every bind so the card has a handler while bindData runs.
                card.handler = HandlerProvider.getHandler(context);
                card.bindData(holder, position, context, channelId);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An ordinal outside CardType.values() would throw here.
        BaseCard card = CardRouter.createCard(BaseCard.CardType.values()[viewType]);
        return card.createViewHolder(parent, context, channelId);
    }

    /**
     * Initialised with the adapter, ahead of the constructor body, so it is ready before the first
     * bind. Only onVideoClick does anything: it forwards the video, bitmap and position to the
     * adapter's listener if one is set.
     */
    public final CardEventListener cardListener = new CardEventListener() {
        @Override
        public void onItemVisible(CardDataBO data, int position) {

        }

        @Override
        public void onVideoClick(VideoDataInfo data, Bitmap bitmap, int position) {
            if (listener != null) {
                listener.OnClick(data, bitmap, position);
            }
        }

        public void onDislikeClick(boolean dislike, VideoDataInfo info, int position) {

        }

        public void onDislikeLongClick(VideoDataInfo info, int position) {

        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData data) {

        }

        public void onVideoCardError(Object msg, int position) {

        }
    };
}
