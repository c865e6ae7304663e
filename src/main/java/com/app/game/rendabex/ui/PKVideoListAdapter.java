/*
 * Adapts the cards HomePageDataMgr holds under dataKey to a RecyclerView, reading the list again
 * on every count, id and type query instead of keeping its own copy. The owning activity sets
 * context, dataKey, cardListener and loadState before use. Card classes come from CardRouter by
 * view type and bind themselves.
 */
package com.app.game.rendabex.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.HomePageDataMgr;
import com.app.homepage.presenter.bo.CardDataBO;
import com.app.homepage.view.card.BaseCard;

import com.app.homepage.view.card.PKVideoCard;
import com.app.homepage.view.card.CardRouter;
import com.app.homepage.view.card.CardEventListener;
import com.app.homepage.view.card.VideoLastCard;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.live.uicommon.R$id;
import com.app.live.utils.FeedbackUtils;
import com.app.util.HandlerProvider;

import java.util.ArrayList;

public class PKVideoListAdapter extends AbsRecyclerViewAdapter implements HomePageDataMgr.DataChanged {
    public CardEventListener cardListener;
    public Context context;
    public String dataKey;
    public int loadState;

    /**
     * Called through HomePageDataMgr.DataChanged; the value is stored as loadState and reaches the
     * last card on its next bind.
     */
    @Override
    public final void onPageChanged(int pageCount) {
        this.loadState = pageCount;
    }

    @Override
    public final int getItemCount() {
        ArrayList<CardDataBO> datas = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey);
        if (datas != null) {
            return datas.size();
        }
        return 0;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the card's hashCode, which backs the stable ids the activity turns on, so two
        // cards with equal hashes share an id.
        return HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey).get(position).hashCode();
    }

    @Override
    public final int getItemViewType(int position) {
        ArrayList<CardDataBO> datas = HomePageDataMgr.getInstance().getOrCreateCards(HomePageDataMgr.DataType.HOME_PAGE, this.dataKey);
        if (datas == null || position >= datas.size()) {
            return -1;
        }
        CardDataBO data = datas.get(position);
        // The last-item flag takes priority over mType; mType 1 maps to the PK card, 1020 to a
        // banner item, and anything else to -1.
        if (data.isLastVideoItem) {
            return BaseCard.CardType.CARD_VIDEO_LAST.ordinal();
        }
        if (data.mType == 1) {
            return BaseCard.CardType.CARD_PK.ordinal();
        }
        if (data.mType == 1020) {
            return BaseCard.CardType.CARD_BANNER_ITEM.ordinal();
        }
        return -1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // The card object is kept as a tag on the item view under card_id; a view without such
            // a tag is left unbound.
            Object tag = holder.itemView.getTag(R$id.card_id);
            if (tag != null && (tag instanceof BaseCard)) {
                BaseCard data = (BaseCard) tag;
                if (data instanceof PKVideoCard) {
                    // the PK card (CARD_PK, which CardRouter makes) reports its clicks to the list
                    data.itemVisibleListener = this.cardListener;
                } else if (data instanceof VideoLastCard) {
                    ((VideoLastCard) data).loadState = this.loadState;
                }
                String str = FeedbackUtils.appTag;
                // Every card gets a handler for this context and binds itself from the shared list
                // by position and dataKey.
                data.handler = HandlerProvider.getHandler(this.context);
                data.bindData(holder, position, this.context, this.dataKey);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the CardType ordinal from getItemViewType, turned back into the enum to
        // pick the card.
        return CardRouter.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(parent, this.context, this.dataKey);
    }
}
