/*
 * Fills a grid with a mixed shop list: GroupInfo section headers, gift bags (GameSettings with
 * level 1) and ordinary goods. getItemViewType picks a card type for each entry. The span lookup
 * makes headers and bags fill a whole row while ordinary goods take one cell. onBindViewHolder
 * hands each entry, along with viewMode, to its card.
 */
package com.app.market.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model7.GameSettings;
import app.model7.GroupInfo;

import com.app.homepage.R;

import com.app.homepage.view.card.BaseCard;
import com.app.homepage.view.card.CardFactory;
import com.app.live.activity.adapter.AbsRecyclerViewAdapter;

import java.util.List;


public class LMGoodsAdapter extends AbsRecyclerViewAdapter {
    public final Context context;
    /**
     * Entries are untyped. Only GroupInfo and GameSettings get a card type, and anything else maps
     * to -1.
     */
    public List items;
    public final int viewMode;

    public LMGoodsAdapter(Context context, int viewMode) {
        this.context = context;
        this.viewMode = viewMode;
    }

    public int getItemCount() {
        return this.items == null ? 0 : this.items.size();
    }

    public int getItemViewType(int position) {
        if (this.items != null && position >= 0 && position < this.items.size()) {
            Object item = this.items.get(position);
            if (item instanceof GroupInfo) {
                return BaseCard.CardType.CARD_MARKET_TYPE_TEXT.ordinal();
            } else if (item instanceof GameSettings) {
                // Level 1 marks a gift bag, which uses its own card type. Every other level uses
                // the plain goods card.
                return ((GameSettings) item).level == 1 ? BaseCard.CardType.CARD_MARKET_GOODS_BAG_ITEM.ordinal() : BaseCard.CardType.CARD_MARKET_GOODS_ITEM.ordinal();
            } else {
                return -1;
            }
        } else {
            return -1;
        }
    }

    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The cast means this adapter must be attached to a RecyclerView that uses a
        // GridLayoutManager.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            public int getSpanSize(int position) {
                if (LMGoodsAdapter.this.items != null && !LMGoodsAdapter.this.items.isEmpty()) {
                    // With span count 2, the list [GroupInfo, goods, goods, bag] gets spans 2, 1,
                    // 1, 2. That gives a header row, two goods side by side, and then a full-width
                    // bag row.
                    Object item = LMGoodsAdapter.this.items.get(position);
                    if (item instanceof GroupInfo) {
                        return layoutManager.getSpanCount();
                    } else if (item instanceof GameSettings && ((GameSettings) item).level == 1) {
                        return layoutManager.getSpanCount();
                    } else {
                        return item instanceof List ? layoutManager.getSpanCount() : 1;
                    }
                } else {
                    return 1;
                }
            }
        });
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            Object cardObj = holder.itemView.getTag(R.id.card_id);
            if (cardObj instanceof BaseCard) {
                BaseCard card = (BaseCard) cardObj;
                Object item = this.items.get(position);
                // A header is bound only when both the card and the entry match. A mismatched pair
                // is left unbound.
                if (card instanceof GoodsTypeTextCard && item instanceof GroupInfo) {
                    GoodsTypeTextCard textCard = (GoodsTypeTextCard) card;
                    textCard.groupInfo = (GroupInfo) item;
                    textCard.bindData(holder, position, this.context, "");
                } else if (item instanceof GameSettings) {
                    if (card instanceof GoodsCard) {
                        GoodsCard goodsCard = (GoodsCard) card;
                        goodsCard.goodsInfo = (GameSettings) item;
                        // The same viewMode goes to both goods card kinds, stored as cardType on
                        // GoodsCard and as displayMode on GoodsGiftbagCard.
                        goodsCard.cardType = this.viewMode;
                        goodsCard.bindData(holder, position, this.context, "");
                    } else if (card instanceof GoodsGiftbagCard) {
                        ((GoodsGiftbagCard) card).goodsInfo = (GameSettings) item;
                        ((GoodsGiftbagCard) card).displayMode = this.viewMode;
                        ((GoodsGiftbagCard) card).bindData(holder, position, this.context, "");
                    }

                }
            }
        }
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder holder = CardFactory.createCard(BaseCard.CardType.values()[i]).createViewHolder(viewGroup, this.context, "");
        return holder;
    }
}
