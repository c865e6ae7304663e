/*
 * Shows one price-option row per entry in goods.items. Every row's MoneyItemCard gets the whole
 * goods object rather than a single entry, and reads its own entry by position. The selected index
 * (mode) and the click listener are pushed into each card on every bind.
 */
package com.app.market.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.GameSettings;

import com.app.homepage.R;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;
import com.app.market.IndexCallback;

public class LMGoodsCoinsAdapter extends AbsRecyclerViewAdapter {
    public Context context;
    public GameSettings goods;
    public IndexCallback coinsListener;
    public int mode;

    public int getItemCount() {
        // A null goods or a null items list gives an empty list.
        return this.goods != null && this.goods.items != null ? this.goods.items.size() : 0;
    }

    public int getItemViewType(int position) {
        // Every row has the same money card type. -1 is possible only when goods is null, and then
        // the count is 0.
        return this.goods != null && position >= 0 ? BaseCard.CardType.CARD_MARKET_GOODS_MONEY_ITEM.ordinal() : -1;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null && this.goods != null) {
            Object cardObj = holder.itemView.getTag(R.id.card_id);
            if (cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;
                if (card instanceof MoneyItemCard) {
                    MoneyItemCard moneyCard = (MoneyItemCard) card;
                    moneyCard.goodsData = this.goods;
                    // When coinsListener is null the card's market field is not overwritten, so a
                    // recycled card keeps any listener it already had.
                    if (this.coinsListener != null) {
                        moneyCard.market = this.coinsListener;
                    }

                    // mode is the selected index, and each card compares it with its own position.
                    moneyCard.selectedPosition = this.mode;
                    moneyCard.bindData(holder, position, this.context, "");
                }
            }

        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = CardFactory.createCard(BaseCard.CardType.values()[i]).createViewHolder(viewGroup, this.context, "");
        return holder;
    }
}
