/*
 * Binds the home-page video grid for one key built from a gender value. getItemViewType maps each
 * CardDataBO to a BaseCard.CardType ordinal, and onCreateViewHolder turns that ordinal back into a
 * card through CardFactory. onBindViewHolder finds the card on the item view, hands it the current
 * scroll state and listeners, then lets the card bind its own data. Video clicks from cards come
 * back through videoCardListener to the inherited listener.
 */
package com.app.homepage.adapter;

import com.app.homepage.view.card.CardEventListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.e_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoGenderTalentCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.app.widget.banner.OnItemShowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Every count, id, type and span lookup reads the card list for dataKey from the
 * HomePageDataMgr singleton. Nothing is cached here, so changes to that shared list show on
 * the next call.
 */
public class GenderVideoListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Last value passed to onPageChanged; it only reaches VideoLastCard cards when they are next
     * bound.
     */
    public int scrollState = 0;
    public final Context context;
    /**
     * Fixed at construction; every card receives it when created and when bound.
     */
    public final String dataKey;
    /**
     * Handed to banner cards at bind time, and only when non-null.
     */
    public OnItemShowListener bannerListener;

    public GenderVideoListAdapter(final Context context, int gender) {
        super();
        this.context = context;
        this.dataKey = e_2.g(gender, "");
        // Ids come from getItemId, letting RecyclerView match a card's holder across data changes.
        this.setHasStableIds(true);
    }

    @Override
    public void onPageChanged(final int newState) {
        scrollState = newState;
    }

    public final ArrayList getHomeCards() {
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
    }

    @Override
    public int getItemCount() {
        ArrayList<CardDataBO> indexDetails = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // A null list counts as empty.
        return indexDetails != null ? indexDetails.size() : 0;
    }

    @Override
    public long getItemId(final int position) {
        ArrayList<CardDataBO> indexDetails = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // No null or bounds check, so position must be valid for the current list.
        final CardDataBO carddata = indexDetails.get(position);
        return carddata.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList homeCards = getHomeCards();
        if (homeCards != null && position < homeCards.size()) {
            final CardDataBO carddata = (CardDataBO) homeCards.get(position);
            // The last-video flag takes priority over mType.
            if (carddata.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            // mType 1 gives the gender/talent video card and 1020 the banner; any other type, or a
            // position past the end, gives -1, which onCreateViewHolder turns into a blank
            // placeholder.
            if (carddata.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_GENDER_OR_TALENT.ordinal();
            } else if (carddata.mType == 1020) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            } else {
                return -1;
            }
        }
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Video cards take one column, other cards span both
                    List<CardDataBO> cardsList = getHomeCards();
                    // Only mType is checked, so a last-video card with mType 1 also takes a single
                    // column.
                    if (cardsList != null && position >= 0 && position < cardsList.size() &&
                            cardsList.get(position).mType == 1) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder item, final int position) {
        if (item != null && item.itemView != null) {
            // Holders without a BaseCard under R.id.card_id, such as the negative-type
            // placeholder, bind nothing.
            Object tag = item.itemView.getTag(R.id.card_id);
            if (tag != null && tag instanceof BaseCard) {
                final BaseCard card = (BaseCard) tag;
                // State and listeners are assigned on every bind before bindData, so a recycled
                // card carries this adapter's current values.
                if (card instanceof VideoGenderTalentCardBinder) {
                    ((VideoGenderTalentCardBinder) card).itemVisibleListener = videoCardListener;
                } else if (card instanceof VideoLastCard) {
                    ((VideoLastCard) card).loadState = scrollState;
                }
                card.pageVisibility = pageShowChecker;
                card.handler = HandlerProvider.getHandler(context);
                if (card instanceof BannerCard) {
                    // A null bannerListener leaves any listener the card already has.
                    if (bannerListener != null) {
                        ((BannerCard) card).itemShowListener = bannerListener;
                    }
                }

                card.bindData(item, position, context, dataKey);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType < 0) {
            // Negative types get a blank View, so cards of unknown type still take a position in
            // the list.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
        }
        // viewType is a CardType ordinal from getItemViewType, so values()[viewType] recovers the
        // type.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, context, dataKey);
    }

    /**
     * Only onVideoClick acts, forwarding the click to the inherited listener when one is set; the
     * other callbacks do nothing.
     */
    public final CardEventListener videoCardListener = new CardEventListener() {
        @Override
        public void onVideoClick(VideoDataInfo videoInfo, Bitmap bitmap, int position) {
            if (listener != null) {
                listener.OnClick(videoInfo, bitmap, position);
            }
        }

        public void onDislikeClick(boolean isLike, VideoDataInfo video, int position) {

        }

        public void onDislikeLongClick(VideoDataInfo video, int position) {

        }

        public void onVideoCardError(Object errorObj, int id) {

        }

        @Override
        public void onItemVisible(CardDataBO item, int position) {

        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData ret) {

        }
    };
}
