/*
 * Binds one gift inside a gift bag. The item image is sized from goodsItem.weight to fit an 80dp
 * box, then the view gets the image, name, stock count and a price line, and an icon resource is
 * chosen next to the price. createViewHolder inflates the gift bag item layout and tags it with
 * this card. goodsItem must be set before bindData runs.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.model7.ProductInfo;
import com.app.common.util.DisplayUtils;
import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.live.StringDecryptor;

public final class GoodsGiftItemCard extends BaseCard {

    public ProductInfo goodsItem;

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
        if (holder != null && holder.itemView != null && context != null && holder instanceof LMGoodsGiftItemCard.CardHolder) {
            // Category is used when it is not empty; otherwise code is used.
            String url = (!TextUtils.isEmpty(goodsItem.category)) ? goodsItem.category : goodsItem.code;
            ViewGroup.LayoutParams params = LMGoodsGiftItemCard.CardHolder.getImageView((LMGoodsGiftItemCard.CardHolder) holder).getLayoutParams();
            // 80dp converted to pixels and rounded. The image's longer side gets this size.
            int maxSize = DisplayUtils.dipToPxRounded(80.0f);
            // weight acts as width over height. With maxSize 200px, weight 2 gives 200 by 100 and
            // weight 0.5 gives 100 by 200. Weight 1 takes the else branch and gives a square. The
            // casts truncate fractional pixels.
            if (goodsItem.weight > 1) {
                params.width = maxSize;
                params.height = (int) (maxSize / goodsItem.weight);
            } else {
                params.width = (int) (maxSize * goodsItem.weight);
                params.height = maxSize;
            }
            // Setting the params back makes the view lay out again at the new size.
            LMGoodsGiftItemCard.CardHolder.getImageView((LMGoodsGiftItemCard.CardHolder) holder).setLayoutParams(params);
            LMGoodsGiftItemCard.CardHolder.getImageView((LMGoodsGiftItemCard.CardHolder) holder).displayImage(url, R.drawable.default_bmp, null);
            LMGoodsGiftItemCard.CardHolder.getNameView((LMGoodsGiftItemCard.CardHolder) holder).setText(goodsItem.brand);
            // Concatenation turns the stock into text. An int passed to setText would be read as a
            // resource id.
            LMGoodsGiftItemCard.CardHolder.getCountView((LMGoodsGiftItemCard.CardHolder) holder).setText(goodsItem.stock + "");
            TextView priceView = LMGoodsGiftItemCard.CardHolder.getPriceView((LMGoodsGiftItemCard.CardHolder) holder);
            StringBuilder b = new StringBuilder();
            com.vk.sdk.api.model.b.r("", "", StringDecryptor.decrypt("", ""), b);
            priceView.setText(b.append(goodsItem.total).toString());
            String decoded = FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            if (decoded.equals(goodsItem.amount + ""))
                LMGoodsGiftItemCard.CardHolder.getIconView((LMGoodsGiftItemCard.CardHolder) holder).displayResource(R.drawable.lm_market_lottery_result_start);
            else
                LMGoodsGiftItemCard.CardHolder.getIconView((LMGoodsGiftItemCard.CardHolder) holder).displayResource(R.drawable.coin);
        }

    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        View view = LayoutInflater.from(context).inflate(R.layout.lm_goods_gift_bag_item, parent, false);
        view.setTag(R.id.card_id, this);
        return new LMGoodsGiftItemCard.CardHolder(view);
    }


}
