/*
 * Serves cards from the HOME_PAGE card list that HomePageDataMgr keeps under dataKey. The list is
 * read again on every count, type and bind call, so the adapter holds no copy. getItemViewType
 * maps each card to a CardType ordinal, and onCreateViewHolder turns that ordinal back into a type
 * for CardFactory. onBindViewHolder takes the card stored in the item view's tag and binds it to
 * the position. Video taps from gold game cards go to the adapter's listener.
 */
package com.app.record.game;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.CardFactory;
import com.app.homepage.view.card.GoldGameCard;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.util.HandlerProvider;
import com.app.view.ListAnimImageView;

import java.util.List;

public class GoldGameListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    /**
     * Only onVideoClick does any work; the other callbacks are empty. It is attached only to
     * GoldGameCard items.
     */
    public CardEventListener cardListener = new CardEventListener() {
        @Override // com.app.homepage.view.card.CardEventListener
        public void onGetViewInList(ListAnimImageView.UrlData url) {
        }

        @Override // com.app.homepage.view.card.CardEventListener
        public void onVideoClick(VideoDataInfo domain, Bitmap bitmap, int virtualPos) {
            // A tap is dropped when no listener is set.
            if (GoldGameListAdapter.this.listener != null) {
                GoldGameListAdapter.this.listener.OnClick(domain, bitmap, virtualPos);
            }
        }

        public void onDislikeClick(boolean illegal, VideoDataInfo videoInfo, int position) {
        }

        public void onDislikeLongClick(VideoDataInfo videoInfo, int position) {
        }

        public void onVideoCardError(Object extra, int type) {
        }

        @Override // com.app.homepage.view.card.CardEventListener
        public void onItemVisible(CardDataBO cardData, int position) {
        }
    };
    public Context context;
    public String dataKey;
    /**
     * Set through onPageChanged and copied into each VideoLastCard's loadState.
     */
    public int spanCount;

    @Override // com.app.live.activity.adapter.AbsRecyclerViewAdapter
    public final void onPageChanged(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public final int getItemCount() {
        List<CardDataBO> data = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey);
        // A missing list counts as zero items.
        return data == null ? 0 : data.size();
    }

    @Override
    public final int getItemViewType(int position) {
        List<CardDataBO> data = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey);
        // A missing list or an out-of-range position yields the undefined card type.
        if (data == null || position >= data.size()) {
            return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
        }
        CardDataBO bo = data.get(position);
        // Checked before mType, so a card with mType 1 that is also the last video item becomes
        // CARD_VIDEO_LAST.
        if (bo.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        // mType 1, 1020 and 1046 map to gold game, banner and game operation cards; any other
        // value is undefined.
        if (bo.mType == 1) {
            return BaseCard.CardType.CARD_GOLD_GAME.ordinal();
        }
        if (bo.mType == 1020) {
            return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
        }
        if (bo.mType == 1046) {
            return BaseCard.CardType.CARD_GAME_OPERATION_ITEM.ordinal();
        }
        return BaseCard.CardType.CARD_UNDEFINED_TYPE_CARD.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View v;
        BaseCard card;
        Object obj;
        // Binding happens only when the item view carries a BaseCard under R.id.card_id; otherwise
        // the holder is left as it is.
        if (holder != null && (v = holder.itemView) != null && (obj = v.getTag(R.id.card_id)) != null && obj instanceof BaseCard) {
            card = (BaseCard) obj;
            if (card instanceof VideoLastCard) {
                ((VideoLastCard) card).loadState = this.spanCount;
            } else if (card instanceof GoldGameCard) {
                card.itemVisibleListener = this.cardListener;
            }
            card.pageVisibility = this.pageShowChecker;
            // Each card gets the handler that HandlerProvider returns for this adapter's context.
            card.handler = HandlerProvider.getHandler(this.context);
            card.bindData(holder, position, this.context, this.dataKey);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is an ordinal from getItemViewType, so values()[viewType] recovers the same
        // CardType; this works only while those ordinals stay in step.
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context, this.dataKey);
    }
}
