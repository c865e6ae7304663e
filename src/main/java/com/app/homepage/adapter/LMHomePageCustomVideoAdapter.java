/*
 * Binds a home-page video grid for a key given by the caller, reading counts, ids, view types and
 * spans from HomePageDataMgr's card list for that key on each call. getItemViewType maps cards to
 * BaseCard.CardType ordinals, and onCreateViewHolder builds the matching card through CardFactory.
 * onBindViewHolder gives the card stored on the item view the scroll state and listeners before it
 * binds itself. It also records in maxBoundPosition the highest position bound so far.
 */
package com.app.homepage.adapter;

import com.app.homepage.view.card.CardEventListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoFeatureCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.livesdk.R;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.app.widget.banner.OnItemShowListener;

import java.util.ArrayList;
import java.util.List;

public class LMHomePageCustomVideoAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public final Context context;
    public final String dataKey;
    public OnItemShowListener bannerListener;
    /**
     * Starts at 0 and never decreases: binding positions 0 to 5 and then scrolling back to 2
     * leaves it at 5.
     */
    public int maxBoundPosition;
    /**
     * Set by onPageChanged and handed to VideoLastCard cards at their next bind.
     */
    public int scrollState = 0;
    /**
     * Taken from the singleton at construction, though the lookups below still call getInstance()
     * directly.
     */
    public final HomePageDataMgr dataManager;

    public LMHomePageCustomVideoAdapter(Context context, final String dataKey) {
        super();
        this.context = context;
        this.dataKey = dataKey;
        dataManager = HomePageDataMgr.getInstance();
        // Stable ids come from getItemId, which uses the card's hashCode.
        this.setHasStableIds(true);
    }

    @Override
    public void onPageChanged(final int newState) {
        scrollState = newState;
    }

    @Override
    public int getItemCount() {
        ArrayList<CardDataBO> indexDetails = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
        // A null list counts as empty.
        return indexDetails != null ? indexDetails.size() : 0;
    }

    @Override
    public long getItemId(final int position) {
        // dataKey + "" is the same string as dataKey for any non-null key; there is no bounds
        // check, so position must be in range.
        final CardDataBO carddata = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey + "").get(position);
        return carddata.hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<CardDataBO> indexDetails = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey + "");
        if (indexDetails != null && position < indexDetails.size()) {
            final CardDataBO carddata = indexDetails.get(position);
            // The last-video flag is checked first, then mType: 1 gives the feature video card and
            // 1020 the banner.
            if (carddata.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            }
            if (carddata.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_FEATURE.ordinal();
            } else if (carddata.mType == 1020) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            }
        }
        // Every other card, and any position past the end, maps to the undefined card type, so
        // onCreateViewHolder always receives a valid ordinal.
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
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
                    List<CardDataBO> cardDataBOList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, dataKey);
                    // Only mType is checked, so a last-video card with mType 1 also takes a single
                    // column.
                    if (cardDataBOList != null && position >= 0 && position < cardDataBOList.size() &&
                            cardDataBOList.get(position).mType == 1) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    /**
     * Forwards video clicks to the inherited listener when it is set; every other callback is
     * empty.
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

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's own binding position is used instead of the position argument, both for
        // binding and for maxBoundPosition.
        final int realPosition = holder.getBindingAdapterPosition();

        // Only views carrying a BaseCard under R.id.card_id are bound.
        Object tag = holder.itemView.getTag(R.id.card_id);
        if (tag != null && tag instanceof BaseCard) {
            final BaseCard index = (BaseCard) tag;
            // State and listeners go onto the card before bindData, so it binds with this
            // adapter's current values.
            if (index instanceof VideoLastCard) {
                ((VideoLastCard) index).loadState = scrollState;
            } else if (index instanceof VideoFeatureCard) {
                ((VideoFeatureCard) index).itemVisibleListener = videoCardListener;
            }
            index.pageVisibility = pageShowChecker;
            index.handler = HandlerProvider.getHandler(context);
            if (index instanceof BannerCard) {
                // A null bannerListener keeps whatever listener the card already had.
                if (bannerListener != null) {
                    ((BannerCard) index).itemShowListener = bannerListener;
                }
            }
            index.bindData(holder, realPosition, context, dataKey);
        }
        // Updated even when the view carries no card tag.
        if (realPosition > maxBoundPosition) {
            maxBoundPosition = realPosition;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // viewType is always a CardType ordinal from getItemViewType, so no placeholder branch is
        // needed here.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, context, dataKey);
    }
}
