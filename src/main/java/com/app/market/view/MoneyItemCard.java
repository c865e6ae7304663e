/*
 * Builds and binds one purchase option in a goods list, where each entry of goodsData.items is an
 * Integer number for that option. bindData works out a coin amount and a struck-through price,
 * scaling both by that number when goodsData.mode is 1. It shows the discount tag only when ratio
 * is below 1, and highlights the option whose number equals selectedPosition. Each holder sends
 * taps back to its card, which hands the tapped option's number to market.
 */
package com.app.market.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.view.LMCommonImageView;
import com.app.live.StringDecryptor;
import com.app.market.IndexCallback;

import app.model7.GameSettings;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.NumberFormat;
import java.util.Locale;

public final class MoneyItemCard extends BaseCard {
    /**
     * Number of the highlighted option, compared with item values rather than adapter positions;
     * starts at 1.
     */
    public int selectedPosition = 1;
    /**
     * Source of items, ratio, mode, score and total; binding draws nothing while it or its items
     * list is null.
     */
    public GameSettings goodsData;
    /**
     * Receives the tapped option's number; taps are ignored while it is null.
     */
    public IndexCallback market;

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context, String anyPramInfo) {
        View iView = LayoutInflater.from(context).inflate(R.layout.lm_goods_money_item, viewGroup, false);
        // The card goes under the card_id key, apart from the holder that CardHolder sets as the
        // view's plain tag.
        iView.setTag(R.id.card_id, this);
        CardHolder vHolder = new CardHolder(this, iView);
        return vHolder;
    }

    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int pos, Context context, String anyPramInfo) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        if (goodsData == null) {
            return;
        }
        if (goodsData.items == null) {
            return;
        }

        // Items must hold Integers, and pos must fall within the list.
        final int number = (Integer) goodsData.items.get(pos);
        CardHolder vHolder = (CardHolder) holder;
        // The coin amount shows only for a discounted option, ratio below 1; discountText follows
        // the same rule at the end.
        if (goodsData.ratio < 1) {
            vHolder.coinText.setVisibility(View.VISIBLE);
        } else {
            vHolder.coinText.setVisibility(View.GONE);
        }
        // Multiplier for coins and price: the option's number when mode is 1, else 1. Example:
        // score 100, total 30, number 7 and mode 1 give coin text 700 and cost 210.0; any other
        // mode gives 100 and 30.0.
        int mode = 1;
        if (goodsData.mode == 1) {
            mode = number;
        }
        vHolder.coinText.setText(String.valueOf(goodsData.score * mode));
        vHolder.dayText.setText(com.app.common.resource.ResourceManager.getInstance().formatString(R.string.market_goods_number_day, number));
        double goodsCost = (double) goodsData.total * mode;

        TextView priceView = vHolder.moneyText;
        // Locale.CHINA groups digits with commas, and with no minimum fraction digits 210.0 prints
        // as 210 and 1234.5 as 1,234.5; a cipher-derived pattern is then removed from that text.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.CHINA);
        numberFormat.setMinimumFractionDigits(0);
        priceView.setText(!TextUtils.isEmpty(numberFormat.format(goodsCost))
                ? numberFormat.format(goodsCost).replaceAll(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), "")
                : numberFormat.format(goodsCost));

        // Any exception here leaves discountText with whatever text it held before.
        try {
            // Turns the ratio into percent text: 0.85 gives 85, and 0.8 gives 80 once
            // stripTrailingZeros and toPlainString drop the exponent form. Zero is built
            // separately so it prints as 0, and a suffix from the cipher is appended.
            BigDecimal discount = BigDecimal.valueOf(goodsData.ratio).movePointRight(2);
            String discountText = (discount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : discount.stripTrailingZeros()).toPlainString()
                    + FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            vHolder.discountText.setText(com.app.common.resource.ResourceManager.getInstance().formatString(R.string.bag_goods_discount_tip, discountText));
        } catch (Exception e) {
        }
        // A list with a single option always shows it as selected, whatever selectedPosition
        // holds.
        if (number == selectedPosition || goodsData.items.size() == 1) {
            vHolder.bgImage.setImageResource(R.drawable.bg_goods_coins);
            vHolder.dayText.setBackgroundResource(R.drawable.bg_9d1dff_bottom_radius_8);
            vHolder.dayText.setTextColor(com.app.common.resource.ResourceManager.getInstance().getColor(R.color.white));
        } else {
            vHolder.bgImage.setImageResource(R.drawable.bg_goods_coins_un_select);
            vHolder.dayText.setBackgroundResource(R.drawable.bg_171717_bottom_radius_8);
            vHolder.dayText.setBackgroundResource(R.drawable.bg_171717_bottom_radius_8);
            vHolder.dayText.setTextColor(com.app.common.resource.ResourceManager.getInstance().getColor(R.color.black99));
        }
        vHolder.discountText.setVisibility(goodsData.ratio < 1 ? View.VISIBLE : View.GONE);
    }

    /** A tap on the option at position: hands its number (the value selectedPosition is compared with) to the market. */
    public final void onItemClick(int position) {
        if (market != null && goodsData != null && goodsData.items != null && position >= 0 && position < goodsData.items.size()) {
            market.callback((Integer) goodsData.items.get(position));
        }
    }

    /**
     * A day option's views (moved here from the older GoodsGiftInfo day-option card that nothing creates).
     * A tap goes to the card that built it.
     */
    public static class CardHolder extends RecyclerView.ViewHolder{

        /**
         * Card that built this holder; taps reach it only when it is a MoneyItemCard.
         */
        public final BaseCard card;

        public TextView coinText;
        public TextView discountText;
        public TextView moneyText;
        public TextView dayText;
        public LMCommonImageView bgImage;

        public CardHolder(final BaseCard card, View itemView) {
            super(itemView);
            this.card = card;
            coinText = itemView.findViewById(R.id.tv_goods_coin);
            moneyText = itemView.findViewById(R.id.tv_money_really);
            moneyText.getPaint().setAntiAlias(true);
            // The price is always drawn struck through.
            moneyText.setPaintFlags(moneyText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountText = itemView.findViewById(R.id.tv_discount);
            dayText = itemView.findViewById(R.id.tv_goods_day);
            bgImage = itemView.findViewById(R.id.v_money_item_bg);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getPosition gives the adapter position, which onItemClick turns into the
                    // option's number.
                    if (card instanceof MoneyItemCard) {
                        ((MoneyItemCard) card).onItemClick(getPosition());
                    }
                }
            });
            itemView.setTag(this);
        }
    }
}
