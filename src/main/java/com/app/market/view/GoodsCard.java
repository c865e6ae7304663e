/*
 * Binds one market goods tile and handles a tap on it. bindData stores the context, then shows the
 * first tag's image and name, sets the price text from the first entry of items, and toggles the
 * discount view from ratio. The holder is an LMGoodsCard.CardHolder built with this card.
 * onGoodsClick reports the tap according to cardType and opens LMBuyGoodGiftDialog when the stored
 * context is an AppCompatActivity. That context is set only in bindData, so a bind must come
 * before a tap.
 */
package com.app.market.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.model7.GameSettings;
import app.model7.ProductInfo;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.live.utils.classload.ImageLoadUtils;
import com.app.market.ReportHelper;

public final class GoodsCard extends BaseCard {

    /**
     * Goods to show. bindData casts the entries of tags to ProductInfo and the first entry of
     * items to Integer.
     */
    public GameSettings goodsInfo;
    public Context context;
    /**
     * Chooses the report event in onGoodsClick. Values 1 and 3 report one event and 2 reports
     * another; any other value reports nothing but still opens the dialog.
     */
    public int cardType;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        // Stored before the checks, so onGoodsClick has a context even when the rest of the bind
        // is skipped.
        this.context = context;
        if (holder != null && holder.itemView != null && context != null && null != goodsInfo && holder instanceof LMGoodsCard.CardHolder) {

            if (null != goodsInfo.tags && goodsInfo.tags.size() > 0) {
                final ProductInfo goods = (ProductInfo) goodsInfo.tags.get(0);
                // Picks the image source. Level 2 with sales 2506 uses code; otherwise category is
                // used when not empty, with code as the fallback. For example, level 1 with an
                // empty category uses code.
                String url = (2 == goodsInfo.level && goods.sales == 2506) ? goods.code : (!TextUtils.isEmpty(goods.category)) ? goods.category : goods.code;
                GoodsImageCallback imageCallback = new GoodsImageCallback(this, url, holder);
                // onLoadingStarted is called directly, before loadImage is asked for the same url.
                imageCallback.onLoadingStarted();
                ImageLoadUtils.loadImage(url, -1, -1, imageCallback);

                LMGoodsCard.CardHolder.getNameView(((LMGoodsCard.CardHolder) holder)).setText(goods.brand);
            }
            if (null != goodsInfo.items && goodsInfo.items.size() > 0) {
                // Unboxing requires the first item to be a non-null Integer.
                int price = (Integer) goodsInfo.items.get(0);
                // Equal score and total shows score times getLimit() and hides the old price.
                // Otherwise the price is scaled, e.g. total 80, score 100 and price 2 show 160
                // with 200 struck through.
                if (goodsInfo.score == goodsInfo.total) {
                    LMGoodsCard.CardHolder.getPriceView(((LMGoodsCard.CardHolder) holder)).setText(String.valueOf(goodsInfo.score * goodsInfo.getLimit()));
                    LMGoodsCard.CardHolder.getOriginalPriceView(((LMGoodsCard.CardHolder) holder)).setVisibility(View.GONE);
                } else {
                    LMGoodsCard.CardHolder.getPriceView(((LMGoodsCard.CardHolder) holder)).setText(String.valueOf(goodsInfo.total * price));
                    LMGoodsCard.CardHolder.getOriginalPriceView(((LMGoodsCard.CardHolder) holder)).setText(String.valueOf(goodsInfo.score * price));
                    // OR-ing keeps the view's other paint flags while adding strike-through.
                    LMGoodsCard.CardHolder.getOriginalPriceView(((LMGoodsCard.CardHolder) holder)).setPaintFlags(LMGoodsCard.CardHolder.getOriginalPriceView(((LMGoodsCard.CardHolder) holder)).getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    LMGoodsCard.CardHolder.getOriginalPriceView(((LMGoodsCard.CardHolder) holder)).setVisibility(View.VISIBLE);
                }
            }
            // A ratio below 1, such as 0.8, shows the discount view; 1 or above hides it.
            LMGoodsCard.CardHolder.getDiscountView(((LMGoodsCard.CardHolder) holder)).setVisibility(goodsInfo.ratio < 1 ? View.VISIBLE : View.GONE);

        }
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_market_goods_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new LMGoodsCard.CardHolder(this, view);
    }

    /** Reports the tap and opens the buy dialog for these goods, as the gift-bag card does. */
    public final void onGoodsClick() {
        // cardType 1 or 3 reports (4, 1) and cardType 2 reports (1, 2), each with the goods level
        // and description.
        if (cardType == 1 || cardType == 3) {
            ReportHelper.reportEvent(4, 1, goodsInfo.level, goodsInfo.description);
        } else if (cardType == 2) {
            ReportHelper.reportEvent(1, 2, goodsInfo.level, goodsInfo.description);
        }
        // Without an activity context no dialog is shown. The dialog also receives cardType.
        if (context instanceof AppCompatActivity) {
            new LMBuyGoodGiftDialog(goodsInfo, cardType).showDialog(((AppCompatActivity) context).getSupportFragmentManager(), "");
        }
    }


}
