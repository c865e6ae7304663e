/*
 * Binds one goods tile in the market list and turns a tap into a report plus a buy dialog. Binding
 * picks an image URL from the first item and hands it to GoodsImageCallback, which posts the
 * placeholder and later the sized image to the main thread. It then fills the name, the price and
 * the sale label from goods. CardHolder's click listener calls back into the card that created it,
 * and onGoodsClick uses the context saved by the last bindData, so a tile must be bound before it
 * is tapped.
 */
package com.app.market.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.BaseCard;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.view.ServerFrescoImage;
import com.cmcm.live.R;

import com.app.market.ReportHelper;

import goods.ByteDecoder;
import goods.GoodsInfo;

import java.util.List;

public class LMGoodsCard extends BaseCard {
    public GoodsInfo goods;
    /**
     * Saved on every bind before the null checks, so it can be null; onGoodsClick builds the
     * dialog from it.
     */
    public Context context;
    /**
     * Selects the report codes in onGoodsClick and is passed on to the buy dialog.
     */
    public int buyType;

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int pos, Context ctx, String relId) {
        context = ctx;
        if (viewHolder == null || viewHolder.itemView == null || ctx == null || goods == null) {
            return;
        }

        if (viewHolder instanceof CardHolder) {
            // 商品信息
            List<ByteDecoder> itemList = goods.items;
            // Only the first item drives the image and the name; with no items neither is set, so
            // a recycled holder keeps its old values.
            if (itemList != null && itemList.size() > 0) {
                ByteDecoder item = itemList.get(0);
                String url;
                // Type 2 goods with item 2506 use imageUrl; all others prefer iconUrl and fall
                // back to imageUrl when it is empty.
                if (2 == goods.type && item.itemId == 2506) {
                    url = item.imageUrl;
                } else {
                    url = TextUtils.isEmpty(item.iconUrl) ? item.imageUrl : item.iconUrl;
                }
                GoodsImageCallback imageCallback = new GoodsImageCallback(this, url, viewHolder);
                // The card calls onLoadingStarted itself before requesting the load, so the
                // placeholder is requested first.
                imageCallback.onLoadingStarted();
                ImageLoadUtils.loadImage(url, -1, -1, imageCallback);

                ((CardHolder) viewHolder).nameText.setText(item.name);
            }

            // 价格
            List<Integer> priceList = goods.amounts;
            if (priceList != null && priceList.size() > 0) {
                int price = priceList.get(0);
                // Goods count as discounted when the two prices differ: price 8, originalPrice 10
                // and a first amount of 3 show 24 with a struck-through 30.
                if (goods.originalPrice != goods.price) { // 折扣商品
                    ((CardHolder) viewHolder).coinText.setText(String.valueOf(goods.price * price));
                    ((CardHolder) viewHolder).offCoinText.setText(String.valueOf(goods.originalPrice * price));
                    ((CardHolder) viewHolder).offCoinText.setPaintFlags(((CardHolder) viewHolder).offCoinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    ((CardHolder) viewHolder).offCoinText.setVisibility(View.VISIBLE);
                } else { // 正常商品
                    // Undiscounted goods multiply by getAmount() rather than by the first amounts
                    // entry, and they hide the struck-through line.
                    int total = goods.originalPrice * goods.getAmount();
                    ((CardHolder) viewHolder).coinText.setText(String.valueOf(total));
                    ((CardHolder) viewHolder).offCoinText.setVisibility(View.GONE);
                }
            }

            // 折扣
            if (goods.discount < 1) {
                ((CardHolder) viewHolder).saleText.setVisibility(View.VISIBLE);
            } else {
                ((CardHolder) viewHolder).saleText.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context ctx, String relId) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View itemView = inflater.inflate(R.layout.lm_market_goods_item, viewGroup, false);
        itemView.setTag(R.id.card_id, this);
        // Passing this as the holder's card is what routes taps to onGoodsClick.
        return new CardHolder(this, itemView);
    }

    /** Reports the tap and opens the buy dialog for this card's goods. */
    public final void onGoodsClick() {
        // Types 1 and 3 report the same event codes and type 2 reports its own; any other buyType
        // reports nothing but still opens the dialog.
        if (buyType == 1) {
            ReportHelper.reportEvent(4, 1, goods.type, goods.goodsId);
        } else if (buyType == 2) {
            ReportHelper.reportEvent(1, 2, goods.type, goods.goodsId);
        } else if (buyType == 3) {
            ReportHelper.reportEvent(4, 1, goods.type, goods.goodsId);
        }
        LMBuyGoodsDialog dialog = new LMBuyGoodsDialog(context, goods, buyType);
        dialog.show();
    }

    /**
     * The goods tile's views; GoodsCard (the market home's goods) builds it too. A tap goes to the
     * card that built it, which reads its current goods.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        /**
         * The creating card; the tap listener dispatches on its runtime type, so other card types
         * ignore taps.
         */
        public final BaseCard card;
        public ServerFrescoImage icon;
        public TextView nameText;
        public TextView coinText;
        public TextView offCoinText;
        public TextView saleText;

        public CardHolder(final BaseCard card, @NonNull View itemView) {
            super(itemView);
            this.card = card;
            icon = itemView.findViewById(R.id.iv_market_goods_icon);
            nameText = itemView.findViewById(R.id.tv_goods_name);
            coinText = itemView.findViewById(R.id.tv_goods_coin);
            offCoinText = itemView.findViewById(R.id.tv_goods_off_coin);
            TextView diamondText = itemView.findViewById(R.id.tv_goods_diamond);
            saleText = itemView.findViewById(R.id.tv_goods_sale);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (card instanceof LMGoodsCard) {
                        ((LMGoodsCard) card).onGoodsClick();
                    } else if (card instanceof GoodsCard) {
                        ((GoodsCard) card).onGoodsClick();
                    }
                }
            });
            // This fills the view's plain tag, separate from the card_id keyed tag set in
            // createViewHolder, so both stay readable.
            itemView.setTag(this);
        }

        public static TextView getNameView(CardHolder holder) {
            return holder.nameText;
        }

        public static TextView getPriceView(CardHolder holder) {
            return holder.coinText;
        }

        public static TextView getOriginalPriceView(CardHolder holder) {
            return holder.offCoinText;
        }

        public static TextView getDiscountView(CardHolder holder) {
            return holder.saleText;
        }
    }
}
