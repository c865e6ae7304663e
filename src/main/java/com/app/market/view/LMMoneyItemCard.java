/*
 * Binds one day option of a gift bag's price list. Each row shows its day count, the original
 * total, the discounted total and a discount badge, and the row is highlighted when its day
 * matches selectedDay or when it is the only option. The row's position indexes
 * giftInfo.dayOptions, so the price a row shows depends on its day count and on priceType.
 * onDayClick stores the chosen day in the shared CoinsPanel, both in its dialog's
 * giftInfo.selectedDays and in its LMGoodsCoinsAdapter.selectedDay. It then redraws the list and
 * recomputes the buy dialog's totals from the count the user entered.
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

import com.app.homepage.view.card.BaseCard;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import marketcore.ItemSelectListener;

import marketdata.GoodsGiftInfo;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Locale;

import viewutil.ImageLoader;

import base.app.util.context.AppContextHolder;

import marketui.CoinsPanel;

public class LMMoneyItemCard extends BaseCard {

    public GoodsGiftInfo giftInfo;
    public ItemSelectListener selectListener;
    /**
     * The day count that bindData highlights; it is 1 until something sets it otherwise.
     */
    public int selectedDay = 1;

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String imgType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm_goods_money_item, parent, false);
        itemView.setTag(R.id.card_id, this);
        // bindData casts every holder it receives to this holder type.
        MoneyItemCard.CardHolder cardHolder = new MoneyItemCard.CardHolder(this, itemView);
        return cardHolder;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String imgType) {
        if (holder == null || holder.itemView == null || context == null) {
            return;
        }
        if (this.giftInfo == null) {
            return;
        }
        // Without day options nothing is bound.
        if(this.giftInfo.dayOptions == null){
            return;
        }
        // position indexes dayOptions directly, so it must be below dayOptions.size().
        int day = giftInfo.dayOptions.get(position);
        if(giftInfo.discount < 1){
            ((MoneyItemCard.CardHolder)holder).moneyText.setVisibility(View.VISIBLE);
        }else {
            ((MoneyItemCard.CardHolder)holder).moneyText.setVisibility(View.GONE);
        }
        // A priceType of 1 multiplies by the day count, and any other type prices one unit.
        // Example: originalPrice 100 with day 7 gives 700 for type 1 and 100 otherwise.
        int targetDay = giftInfo.priceType ==1? day :1;
        ((MoneyItemCard.CardHolder)holder).moneyText.setText(String.valueOf(giftInfo.originalPrice * targetDay));
        ((MoneyItemCard.CardHolder)holder).dayText.setText(AppContextHolder.getInstance().getString(R.string.market_goods_number_day, day));
        // Example: price 80, day 7 and priceType 1 give 560.0, which the format below prints as
        // 560.
        double showMoney = giftInfo.price*Double.valueOf(targetDay);
        // A fixed locale keeps the grouping and decimal characters the same on every device.
        NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.CHINA);
        numberFormat.setMinimumFractionDigits(0);
        String coinString;
        if (!TextUtils.isEmpty(numberFormat.format(showMoney))) {
            String formatted = numberFormat.format(showMoney);
            byte[] encoded = {-31};
            byte[] key = {-51, -3};
            // XOR-decode an obfuscated string
            for (int index = 0, keyIndex = 0; index < encoded.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
            }
            // replaceAll treats the decoded text as a regular expression and removes every match
            // from the formatted total.
            coinString = formatted.replaceAll(new String(encoded, StandardCharsets.UTF_8), "");
        } else {
            coinString = numberFormat.format(showMoney);
        }
        ((MoneyItemCard.CardHolder)holder).coinText.setText(coinString);
        // BigDecimal.valueOf throws for NaN or infinite discounts. The catch swallows that and
        // leaves the badge text from the previous bind.
        try {
            // Example: a discount of 0.85 gives "85", 0.5 gives "50" and 0.855 gives "85.5".
            String discountValue = BigDecimal.valueOf(giftInfo.discount).movePointRight(2).stripTrailingZeros().toPlainString();
            byte[] encoded = {40};
            byte[] key = {13, -45};
            // XOR-decode an obfuscated string
            for (int index = 0, keyIndex = 0; index < encoded.length; index++, keyIndex++) {
                if (keyIndex >= key.length) {
                    keyIndex = 0;
                }
                encoded[index] ^= key[keyIndex];
            }
            String discount = discountValue + new String(encoded, StandardCharsets.UTF_8);
            ((MoneyItemCard.CardHolder)holder).discountText.setText(AppContextHolder.getInstance().getString(R.string.bag_goods_discount_tip, discount));
        }catch (Exception exception){

        }

        // A single option is always highlighted, whatever selectedDay holds.
        if (day == selectedDay || giftInfo.dayOptions.size() == 1) {
            ((MoneyItemCard.CardHolder)holder).bgImage.setImageRes(R.drawable.bg_goods_coins);
            ((MoneyItemCard.CardHolder)holder).dayText.setBackgroundResource(R.drawable.bg_9d1dff_bottom_radius_8);
            ImageLoader.setTextColorRes(R.color.white, ((MoneyItemCard.CardHolder)holder).dayText);

        }else{
            ((MoneyItemCard.CardHolder)holder).bgImage.setImageRes(R.drawable.bg_goods_coins_un_select);
            ((MoneyItemCard.CardHolder)holder).dayText.setBackgroundResource(R.drawable.bg_171717_bottom_radius_8);
            ((MoneyItemCard.CardHolder)holder).dayText.setBackgroundResource(R.drawable.bg_171717_bottom_radius_8);
            ImageLoader.setTextColorRes(R.color.black99, ((MoneyItemCard.CardHolder)holder).dayText);
        }
        ((MoneyItemCard.CardHolder)holder).discountText.setVisibility(giftInfo.discount < 1?View.VISIBLE:View.GONE);
    }

    /** A tap on the day option at position: selects its day count and refreshes the buy dialog's totals. */
    public final void onDayClick(int position) {
        // The day count comes from dayOptions at the holder's position. Without such an
        // option, 0 gives 1, 1 gives 7, 2 gives 30, and anything else gives 1.
        int day = 1;
        // A position inside dayOptions takes that option's day count; the fixed 1, 7 and 30 apply
        // only when no such option exists.
        if (giftInfo != null && giftInfo.dayOptions != null && position >= 0 && position < giftInfo.dayOptions.size()) {
            day = giftInfo.dayOptions.get(position);
        }else if(position == 0){
            day = 1;
        }else if(position == 1){
            day = 7;
        }else if(position == 2){
            day = 30;
        }
        // With no listener, the day is worked out but nothing changes.
        if (selectListener != null) {
            // selectListener must be a CoinsPanel, because any other ItemSelectListener makes this
            // cast throw.
            CoinsPanel coinsPanel = (CoinsPanel) selectListener;
            coinsPanel.dialog.giftInfo.selectedDays = day;
            LMGoodsCoinsAdapter coinsAdapter = coinsPanel.coinsAdapter;
            coinsAdapter.selectedDay = day;
            coinsAdapter.notifyDataSetChanged();
            coinsPanel.coinsAdapter.notifyDataSetChanged();
            // Refresh the dialog's current and original totals for the entered count
            LMBuyGoodsDialog buyDialog = coinsPanel.dialog;
            TextView priceText = buyDialog.priceText;
            GoodsGiftInfo buyGiftInfo = buyDialog.giftInfo;
            // Example: a unit count of 2 and a price of 50 give 100; a count text of "3" then
            // sends 300 to formatCoins.
            int unitPrice = buyGiftInfo.getUnitCount() * buyGiftInfo.price;
            // countText must hold a plain integer, because Integer.valueOf throws on anything
            // else.
            priceText.setText(buyDialog.formatCoins(Integer.valueOf(coinsPanel.dialog.countText.getText().toString()).intValue() * unitPrice));
            buyDialog = coinsPanel.dialog;
            TextView originalPriceText = buyDialog.originalPriceText;
            buyGiftInfo = buyDialog.giftInfo;
            // The original total is computed in the same way, so with an originalPrice of 60 in
            // the example above it would be 2 × 60 × 3 = 360.
            int unitOriginalPrice = buyGiftInfo.getUnitCount() * buyGiftInfo.originalPrice;
            originalPriceText.setText(buyDialog.formatCoins(Integer.valueOf(coinsPanel.dialog.countText.getText().toString()).intValue() * unitOriginalPrice));
        }
    }

}
