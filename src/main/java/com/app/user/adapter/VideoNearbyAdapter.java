/*
 * Feeds a RecyclerView with cards for a nearby feed, read from the HomePageDataMgr list stored
 * under HOME_PAGE and keyed by locationId as text. getItemViewType maps each card's mType to a
 * CardType ordinal, and onCreateViewHolder rebuilds a card from that ordinal with CardFactory.
 * onBindViewHolder hands the tagged card its listener and state, and the card then binds itself
 * from the same list. Every method reads locationId at call time, so changing it points all of
 * them at a different list.
 */
package com.app.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.EmptyVideoCardListener;

import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoLastCard;
import com.app.homepage.view.card.VideoNearbyCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.util.HandlerProvider;

import java.util.List;

public class VideoNearbyAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {

    public final Context context;
    /**
     * Page state given to each VideoLastCard as loadState; it starts at 0 and is replaced by
     * onPageChanged.
     */
    public int category;
    /**
     * Selects the card list: its decimal text, for example "12" for 12, is the key used by
     * getData, the count, the view types and bindData, and each VideoNearbyCard receives it as
     * tabId.
     */
    public int locationId;
    
    public VideoNearbyAdapter(Context context) {
        this.category = 0;
        // Extends EmptyVideoCardListener so that only the click needs overriding; a click is
        // passed to the inherited listener when one is set.
        this.videoListener = new EmptyVideoCardListener() {
            @Override
            public void onVideoClick(VideoDataInfo videoDataInfo, Bitmap videoCover, int position) {
                if (listener != null) {
                    listener.OnClick(videoDataInfo, videoCover, position);
                }
            }
        };
        this.context = context;
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int i) {
        this.category = i;
    }

    /**
     * Returns whatever the manager holds under the current locationId key; the span lookup reads
     * the list through here.
     */
    public final List getData() {
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(this.locationId));
    }
    @Override
    public final int getItemCount() {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(this.locationId));
        if (cards != null) {
            return cards.size();
        } else {
            return 0;
        }
    }

    @Override
    public final long getItemId(int position) {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(this.locationId));
        // Assumes a list and an in-range position, as RecyclerView requests ids only below
        // getItemCount; the card's hashCode becomes its stable id.
        CardDataBO card = cards.get(position);
        return card.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        List<CardDataBO> cards = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, String.valueOf(this.locationId));
        if ((cards != null) && (position < cards.size())) {
            CardDataBO card = cards.get(position);
            // The last-item flag is checked first. After it, mType 1 gives a nearby video card and
            // 1021, 1053 and 1084 give their item types, while any other value or an out-of-range
            // position gives CARD_UNDEFINED_TYPE_CARD.
            if (card.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            if (card.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_NEARBY.ordinal();
            } else if (card.mType == 1021) {
                return BaseCard.CardType.CARD_NEARBY_LOCATION_ITEM.ordinal();
            } else if (card.mType == 1053) {
                return BaseCard.CardType.CARD_HEADER_SELECT_DIMENSION_ITEM.ordinal();
            } else if (card.mType == 1084) {
                return BaseCard.CardType.CARD_NEARBY_INTERESTED_ITEM.ordinal();
            }
        }

        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(
                    new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            List<CardDataBO> cards =
                                    getData();
                            if (cards != null
                                    && position >= 0
                                    && position < cards.size()){
                                CardDataBO card = cards.get(position);

                                // Video cards with mType 1 take one span, and every other card or
                                // out-of-range position takes three; with a span count of 3, three
                                // videos share a row.
                                if(card.mType == 1)
                                    return 1;
                            }
                            return 3;
                        }
                    });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            Object cardObj = holder.itemView.getTag(R.id.card_id);
            if (cardObj != null && cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;

                if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).loadState = this.category;
                } else if (card instanceof VideoNearbyCard) {
                    ((VideoNearbyCard) card).tabId = this.locationId;

                    ((VideoNearbyCard) card).itemVisibleListener = this.videoListener;
                }

                card.pageVisibility = this.pageShowChecker;
                // The callback is cleared on every bind, so a reused card keeps no callback from
                // an earlier binding.
                card.setCardCallback(null);
                card.handler = HandlerProvider.getHandler(context);
                // "" + locationId gives the same text as String.valueOf, so the card reads the
                // very list the adapter counts.
                card.bindData(holder, position, context, "" + locationId);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCard card = CardFactory.createCard(BaseCard.CardType.values()[viewType]);
        // The new holder is tied to the same locationId key that the list lookups use.
        String dataTag= "" + this.locationId;
        return card.createViewHolder(parent, context, dataTag);
    }

    public final CardEventListener videoListener;

}
