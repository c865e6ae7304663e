/*
 * Shows the products bundled in a gift bag as small cards, one per entry. Each entry must be a
 * ProductInfo to get a card type. The purchase dialog sets items to the goods' tags list and calls
 * notifyDataSetChanged before attaching the adapter.
 */
package com.app.market.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.ProductInfo;

import com.app.homepage.R;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;

import java.util.List;

public class LMGoodsGiftAdapter extends AbsRecyclerViewAdapter {
    public final Context context;
    public List items;

    public LMGoodsGiftAdapter(Context context) {
        this.context = context;
    }

    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public int getItemViewType(int position) {
        // Entries that are not ProductInfo, and out-of-range positions, map to -1.
        // onCreateViewHolder cannot use that value as an ordinal.
        return this.items != null && position >= 0 && position < this.items.size() && this.items.get(position) instanceof ProductInfo ? BaseCard.CardType.CARD_MARKET_GOODS_BAG_CHILD_ITEM.ordinal() : -1;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            Object cardObj = holder.itemView.getTag(R.id.card_id);
            if (cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;
                if (card instanceof GoodsGiftItemCard) {
                    GoodsGiftItemCard itemCard = (GoodsGiftItemCard) card;
                    ProductInfo itemInfo = (ProductInfo) this.items.get(position);
                    // A null entry is skipped, so the holder is left as it was.
                    if (itemInfo != null) {
                        itemCard.goodsItem = itemInfo;
                        itemCard.bindData(holder, position, this.context, "");
                    }
                }
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type is used as an index into CardType.values(). Only the bag child item type
        // reaches here for valid entries.
        RecyclerView.ViewHolder holder = CardFactory.createCard(BaseCard.CardType.values()[i]).createViewHolder(viewGroup, this.context, "");
        return holder;
    }
}
