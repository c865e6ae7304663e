/*
 * Binds one gift entry of a goods gift bag. It shows the gift's image in an 80dp box shaped by
 * gift.ratio, its name, its value, a prefixed count, and a coin or lottery icon picked from
 * gift.kind. gift is read without a null check, so it must be set before bindData runs.
 */
package com.app.market.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.helper.text.builder.StringBuilders;

import com.app.homepage.view.card.BaseCard;
import com.app.view.FrescoImageWarpper;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import goods.ByteDecoder;

import java.nio.charset.StandardCharsets;

import com.cmcm.live.utils.DimenUtils;


public class LMGoodsGiftItemCard extends BaseCard {
    public ByteDecoder gift;

    @Override
    public void bindData(RecyclerView.ViewHolder viewHolder, int pos, Context ctx, String relId) {
        if (viewHolder == null || viewHolder.itemView == null || ctx == null ||
                !(viewHolder instanceof CardHolder)) {
            return;
        }

        // iconUrl is preferred; an empty one falls back to imageUrl.
        String imageUrl = TextUtils.isEmpty(gift.iconUrl) ? gift.imageUrl : gift.iconUrl;
        // 礼物图片
        CardHolder cardHolder = (CardHolder) viewHolder;
        ViewGroup.LayoutParams lp = cardHolder.giftImage.getLayoutParams();
        int picSize = DimenUtils.dpToPx(80.0F);
        double ratio = gift.ratio;
        // A ratio above 1 fixes the width: ratio 2 gives picSize by picSize/2, ratio 0.5 gives
        // picSize/2 by picSize, and ratio 0 gives zero width.
        if (ratio > 1) {
            lp.width = picSize;
            lp.height = (int) ((double) picSize / ratio);
        } else {
            lp.width = (int) ((double) picSize * ratio);
            lp.height = picSize;
        }
        cardHolder.giftImage.setLayoutParams(lp);
        cardHolder.giftImage.displayImage(imageUrl, R.drawable.default_bmp);
        // 名字
        cardHolder.nameText.setText(gift.name);
        // 数值
        StringBuilders.appendAndSetText(new StringBuilder(), gift.value, "", cardHolder.coinText);
        // 数量
        byte[] numBytes = {-43};
        // The count prefix is built by XOR-ing each byte with the mask, cycling the mask index
        // back to 0 past its end, and is placed ahead of gift.num.
        byte[] numMask = {-83, -58};
        for (int i = 0, j = 0; i < numBytes.length; i++, j++) {
            if (j >= numMask.length) {
                j = 0;
            }
            numBytes[i] ^= numMask[j];
        }
        StringBuilders.appendAndSetText(new StringBuilder().append(new String(numBytes, StandardCharsets.UTF_8)), gift.num, cardHolder.numText);
        // icon
        byte[] kindBytes = {123, 26, 123, 27};
        // The same XOR scheme builds the string that gift.kind, as decimal text, is compared
        // against; a match shows the lottery result icon and anything else shows the coin.
        byte[] kindMask = {66, 35};
        for (int i = 0, j = 0; i < kindBytes.length; i++, j++) {
            if (j >= kindMask.length) {
                j = 0;
            }
            kindBytes[i] ^= kindMask[j];
        }
        if (("" + gift.kind).equals(new String(kindBytes, StandardCharsets.UTF_8))) {
            cardHolder.coinIcon.setLocalImage(R.drawable.lm_market_lottery_result_start);
        } else {
            cardHolder.coinIcon.setLocalImage(R.drawable.coin);
        }
    }

    /**
     * Tags the item view with this card under card_id and returns the holder type that bindData
     * requires.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context ctx, String relId) {
        LayoutInflater inflater = LayoutInflater.from(ctx);
        View itemView = inflater.inflate(R.layout.lm_goods_gift_bag_item, viewGroup, false);
        itemView.setTag(R.id.card_id, this);
        return new CardHolder(itemView);
    }

    /**
     * Holds the gift views found by id; unlike the goods tile holder, it sets no click listener
     * and no plain tag.
     */
    public static class CardHolder extends RecyclerView.ViewHolder {
        public FrescoImageWarpper giftImage;
        public TextView numText;
        public TextView nameText;
        public TextView coinText;
        public LMCommonImageView coinIcon;

        public CardHolder(View itemView) {
            super(itemView);
            giftImage = itemView.findViewById(R.id.iv_goods_gift);
            numText = itemView.findViewById(R.id.tv_goods_num);
            nameText = itemView.findViewById(R.id.tv_goods_name);
            coinText = itemView.findViewById(R.id.tv_goods_coin);
            coinIcon = itemView.findViewById(R.id.iv_goods_coin);
        }

        public static FrescoImageWarpper getImageView(CardHolder holder) {
            return holder.giftImage;
        }

        public static TextView getNameView(CardHolder holder) {
            return holder.nameText;
        }

        public static TextView getCountView(CardHolder holder) {
            return holder.numText;
        }

        public static TextView getPriceView(CardHolder holder) {
            return holder.coinText;
        }

        public static LMCommonImageView getIconView(CardHolder holder) {
            return holder.coinIcon;
        }
    }
}
