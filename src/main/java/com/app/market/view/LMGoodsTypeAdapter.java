/*
 * Feeds a RecyclerView one card for each entry of tabList. Every position has the same view type,
 * so the factory builds that card's holder, and binding hands the card its SimpleInfo before it
 * draws.
 */
package com.app.market.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.SimpleInfo;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.cmcm.live.R;

import java.util.List;


/**
 * The market's grid of goods categories (the home answer's tabs), one GoodsTypeCard a tab.
 */
public class LMGoodsTypeAdapter extends AbsRecyclerViewAdapter {
    public Context context;
    public List<SimpleInfo> tabList;

    public int getItemCount() {
        // A null tabList counts as empty, so the list shows nothing until it is set.
        return this.tabList == null ? 0 : this.tabList.size();
    }

    public int getItemViewType(int position) {
        // There is one type for all positions. onCreateViewHolder turns this ordinal back into a
        // CardType, so the two must stay in step.
        return BaseCard.CardType.CARD_MARKET_GOODS_TYPE.ordinal();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return CardFactory.createCard(BaseCard.CardType.values()[viewType]).createViewHolder(viewGroup, this.context, "");
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The card is read from the item view's tag. A holder whose tag is not a GoodsTypeCard is
        // left unbound.
        Object cardObj = holder.itemView.getTag(R.id.card_id);
        if (cardObj instanceof GoodsTypeCard) {
            GoodsTypeCard card = (GoodsTypeCard) cardObj;
            card.typeInfo = this.tabList.get(position);
            card.bindData(holder, position, this.context, "");
        }
    }
}
