/*
 * Feeds a RecyclerView from the home-page card list held by the HomePageDataMgr instance,
 * re-reading that list on every count, id, type and span query rather than keeping a copy. Each
 * card's mType (or its last-video flag) picks a BaseCard.CardType, and that type's ordinal is the
 * view type; onCreateViewHolder turns the ordinal back into a card through CardRouter. On bind,
 * the card object stored in the view's tag receives the adapter's listeners, style values, layout
 * mode and a handler, then binds its data. In a grid, type 1 country cards take one span and every
 * other card takes three.
 */
package com.app.user.global.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.GlobalCountryCard;
import com.app.homepage.view.card.GlobalHeadCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R;
import com.app.live.uicommon.StringDecoder;
import com.app.live.utils.AppHelper;
import com.app.user.global.presenter.bo.CountryBo;
import com.app.user.global.view.GlobalVideoListActivity;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.app.widget.banner.OnItemShowListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 国际版首页adapter
 */
public class GlobalThreeAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public final Context context;
    /**
     * Copied into each GlobalCountryCard's priority on bind.
     */
    public byte itemStyle;
    /**
     * Copied into each GlobalCountryCard's layoutMode on bind.
     */
    public byte spanStyle;
    /**
     * Time of the last accepted country click, used to drop rapid repeat clicks.
     */
    public long lastClickTime;

    /**
     * Passed to BannerCard items on bind only when non-null.
     */
    public OnItemShowListener bannerView;

    /**
     * Copied into VideoLastCard.loadState on bind; a change takes effect only for cards bound
     * afterwards.
     */
    public int layoutMode = 1;

    /**
     * Identifies this page to the data manager and is passed to every card it creates and binds.
     */
    public final String pageKey = StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    public GlobalThreeAdapter(FragmentActivity activity) {
        context = activity;
        // Stable ids let the RecyclerView keep views across data changes; getItemId supplies them
        // from each card's hashCode.
        setHasStableIds(true);
    }

    @Override
    public final void onPageChanged(int mode) {
        this.layoutMode = mode;
    }

    public final ArrayList<CardDataBO> getHomeCards() {
        HomePageDataMgr presenter = HomePageDataMgr.getInstance();
        // Fetches, or creates if absent, the home-page card list for this page key, so every query
        // sees the manager's current data.
        return presenter.getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, pageKey);
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> list = getHomeCards();
        return (list != null) ? list.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        ArrayList<CardDataBO> list = getHomeCards();
        // Unlike getItemCount, this does not guard against a null list or an out-of-range
        // position.
        return list.get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> list = getHomeCards();
        if (list != null && position < list.size()) {
            CardDataBO dataBO = list.get(position);
            // The last-video flag is checked first, so it wins over any mType value.
            if (dataBO.isLastVideoItem) {
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            } else if (dataBO.mType == 1) {
                return BaseCard.CardType.CARD_VIDEO_GLOBAL_COUNTRY.ordinal();
            } else if (dataBO.mType == 1020) {
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
            } else if (dataBO.mType == 1034) {
                return BaseCard.CardType.CARD_GLOBAL_HEAD.ordinal();
            }
        }
        // A null list, an out-of-range position or an unmatched mType falls back to the base
        // adapter's view type.
        return super.getItemViewType(position);
    }

    @Override
    public final void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        if (lm instanceof GridLayoutManager) {

            ((GridLayoutManager) lm).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int pos) {
                    List<CardDataBO> list = getHomeCards();
                    if (list != null && pos >= 0 && pos < list.size()) {
                        CardDataBO dataBO = list.get(pos);
                        if (dataBO.mType == 1) {
                            return 1;
                        }
                    }
                    // Unknown or out-of-range positions take three spans, a full row when the grid
                    // has three columns, next to the single span of type 1 country cards.
                    return 3;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder != null && viewHolder.itemView != null) {
            // The card is read from the view's tag under R.id.card_id; views without a BaseCard
            // tag are left unbound.
            Object bindData = viewHolder.itemView.getTag(R.id.card_id);
            if (bindData != null && bindData instanceof BaseCard) {
                BaseCard suavideoCardView = (BaseCard) bindData;
                if (suavideoCardView instanceof VideoLastCard) {
                    VideoLastCard item = (VideoLastCard) suavideoCardView;
                    item.loadState = layoutMode;
                }

                if (suavideoCardView instanceof GlobalCountryCard) {
                    ((GlobalCountryCard) suavideoCardView).itemVisibleListener = videoCardListener;
                    ((GlobalCountryCard) suavideoCardView).priority = itemStyle;
                    ((GlobalCountryCard) suavideoCardView).layoutMode = spanStyle;
                } else if (suavideoCardView instanceof GlobalHeadCard) {
                    ((GlobalHeadCard) suavideoCardView).onCountryItemClickListener = countryClickListener;
                }

                // Each bind gives the card a handler obtained for this adapter's context.
                suavideoCardView.handler = HandlerProvider.getHandler(context);

                if (suavideoCardView instanceof BannerCard && bannerView != null) {
                    ((BannerCard) suavideoCardView).itemShowListener = bannerView;
                }
                suavideoCardView.bindData(viewHolder, position, context, pageKey);
            }
        }
    }

    public final GlobalHeadCard.OnCountryItemClickListener countryClickListener =
            new GlobalHeadCard.OnCountryItemClickListener() {
                @Override
                public void onClickCountry(CountryBo country) {
                    if (country == null) {
                        return;
                    }

                    // Clicks that AppHelper.isRapidClick treats as too soon after lastClickTime
                    // are ignored; only an accepted click updates the timestamp.
                    if (AppHelper.isRapidClick(lastClickTime)) {
                        return;
                    }

                    lastClickTime = System.currentTimeMillis();

                    GlobalVideoListActivity.launch(context, country);
                }
            };

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses getItemViewType: the view type is a CardType ordinal, so both must keep using
        // the same enum order.
        BaseCard.CardType cardType = BaseCard.CardType.values()[viewType];
        return CardRouter.createCard(cardType).createViewHolder(parent, context, pageKey);
    }

    /**
     * Given to GlobalCountryCard items on bind; only video clicks are forwarded, and the other
     * events are ignored.
     */
    public final CardEventListener videoCardListener = new CardEventListener() {
        public void onVideoCardError(Object o, int type) {

        }

        @Override
        public void onVideoClick(VideoDataInfo info, Bitmap bitmap, int pos) {
            // Forwards the clicked video, its bitmap and position to the adapter's listener when
            // one is set.
            if (listener != null) {
                listener.OnClick(info, bitmap, pos);
            }
        }

        public void onDislikeClick(boolean isLike, VideoDataInfo info, int pos) {

        }

        public void onDislikeLongClick(VideoDataInfo info, int pos) {

        }

        @Override
        public void onItemVisible(CardDataBO data, int pos) {

        }

        @Override
        public void onGetViewInList(ListAnimImageView.UrlData urlData) {

        }
    };
}
