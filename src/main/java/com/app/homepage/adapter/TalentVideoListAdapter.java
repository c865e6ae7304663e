/*
 * Feeds a RecyclerView from the card list that HomePageDataMgr holds for the home-page data type
 * under a fixed channel id, fetching that list again on every count, id, view-type and span lookup
 * instead of caching it. getItemViewType maps each card to a CardType ordinal, onCreateViewHolder
 * turns that ordinal back into a card through CardRouter, and onBindViewHolder reads the card from
 * the item view's tag, wires listeners or state into it and calls bindData. Video clicks reach the
 * inherited listener through cardListener, and the state given to onPageChanged is stored and
 * passed to the last card at bind time. In a GridLayoutManager, cards with mType 1 take one span
 * and all other rows take two.
 */
package com.app.homepage.adapter;

import com.app.homepage.view.card.CardEventListener;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BannerCard;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.VideoClickListener;
import com.app.homepage.view.card.VideoGenderTalentCardBinder;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R$id;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;
import com.app.widget.banner.OnItemShowListener;

import java.util.ArrayList;
import java.util.List;

public class TalentVideoListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Holds the last state passed to onPageChanged; onBindViewHolder copies it into
     * VideoLastCard.loadState, so a new state shows only when that card is next bound.
     */
    public int cardPosition = 0;
    public final Context context;
    public final String channelId;
    /**
     * Optional; when set, it becomes the itemShowListener of each BannerCard bound afterwards, and
     * when null a bound banner keeps whatever listener it already had.
     */
    public OnItemShowListener banner;

    @Override
    public final void onPageChanged(int state) {
        cardPosition = state;
    }


    /**
     * Given to every VideoGenderTalentCardBinder at bind time; only onVideoClick acts, forwarding
     * to the inherited listener when one is set, while the other callbacks ignore their events.
     */
    public final CardEventListener cardListener = new CardEventListener() {
        @Override
        public void onGetViewInList(ListAnimImageView.UrlData urlData) {

        }

        @Override
        public void onVideoClick(VideoDataInfo video, Bitmap bitmap, int index) {

            if (null != listener) {
                listener.OnClick(video, bitmap, index);
            }


        }

        public void onVideoCardError(Object data, int cardIndex) {

        }

        @Override
        public void onItemVisible(CardDataBO data, int index) {

        }

        public void onDislikeClick(boolean isDislike, VideoDataInfo video, int cardIndex) {

        }

        public void onDislikeLongClick(VideoDataInfo video, int cardIndex) {

        }

    };

    public TalentVideoListAdapter(Context context) {
        this.context = context;
        // Fixed channel id used as the key for every HomePageDataMgr lookup and handed to each
        // card when it is created and bound.
        this.channelId = "27";

        // Stable ids let RecyclerView match rows across data changes; the ids come from getItemId.
        setHasStableIds(true);

    }

    public final ArrayList<CardDataBO> getVideoList() {

        ArrayList<CardDataBO> boList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId);

        return boList;
    }


    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> boList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId);
        // A null list counts as empty, so the list shows no rows.
        return null != boList ? boList.size() : 0;
    }

    @Override
    public final long getItemId(int position) {
        CardDataBO data = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId).get(position);
        // The id is the card object's hashCode, so a row keeps its id only while that card's
        // hashCode stays the same.
        return data.hashCode();
    }

    @Override
    public final int getItemViewType(int position) {

        ArrayList<CardDataBO> boList = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, channelId);

        if (null != boList && position < boList.size()) {
            CardDataBO data = boList.get(position);
            // isLastVideoItem is tested first, so a last item becomes the load-more card whatever
            // its mType.
            if (data.isLastVideoItem)// 加载更多card
                return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
            else if (data.mType == 1)
                return BaseCard.CardType.CARD_VIDEO_GENDER_OR_TALENT.ordinal();
            else if (data.mType == 1020) // banner
                return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
        }
        // An unmatched card or a position out of range gives -1. onCreateViewHolder gives -1 an
        // empty view and uses any other view type as an index into CardType.values().
        return -1;
    }


    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<CardDataBO> datas = getVideoList();
                    if (datas != null && position >= 0 && position < datas.size() &&
                            datas.get(position).mType == 1) {
                        return 1;
                    }
                    return 2;
                }
            });
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder == null || holder.itemView == null)
            return;

        // Only item views tagged with a card under card_id are bound; the plain View made for type
        // -1 carries no such tag, so it stays empty.
        Object object = holder.itemView.getTag(R$id.card_id);

        if (object == null) {
            return;
        }
        if (object != null && object instanceof BaseCard) {
            BaseCard card = (BaseCard) object;

            if (card instanceof VideoGenderTalentCardBinder) {
                ((VideoGenderTalentCardBinder) card).itemVisibleListener = cardListener;
            } else if (card instanceof VideoLastCard)
                ((VideoLastCard) card).loadState = cardPosition;

            if(card instanceof BannerCard){
                if(banner != null)
                    ((BannerCard)card).itemShowListener = banner;
            }

            String tag = FeedbackUtils.tag;
            // The handler and listeners are set before bindData so the card already has them while
            // it binds.
            card.handler = HandlerProvider.getHandler(context);
            card.bindData(holder, position, context, channelId);
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType < 0) {
            // ViewHolder is abstract, so an empty anonymous subclass wraps the blank View.
            return new RecyclerView.ViewHolder(new View(parent.getContext())) {
            };
        }
        // The view type is a CardType ordinal, so this lookup and getItemViewType rely on the same
        // enum order.
        BaseCard card = CardRouter.createCard(BaseCard.CardType.values()[viewType]);
        return card.createViewHolder(parent, context, channelId);
    }

}
