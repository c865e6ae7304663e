package com.app.market.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.view.card.BaseCard;
import com.app.live.utils.AppHelper;
import com.app.view.LMCommonImageView;
import com.cmcm.live.R;

import text.ResponseMessageBuilder;

import com.app.market.ReportHelper;

import marketdata.GoodsGiftInfo;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import ui.ViewHelper;

import base.app.util.context.AppContextHolder;

import com.cmcm.live.utils.DimenUtils;

/**
 * Card for one gift bag: a horizontal strip of the bag's goods, a total price, an optional
 * struck-through original total and a discount badge. Tapping it opens the purchase dialog.
 * GoodsGiftbagCard.CardHolder keeps the card that built it, so it reads the card's fields at event time.
 */
public class LMGoodsGiftbagCard extends BaseCard {

    public GoodsGiftInfo giftInfo;
    public Context context;
    public int type;
    /** Kept for the card's API; each holder now keeps its own touch-down coordinates. */
    public float downX,downY;

    // Decodes an obfuscated string; the result is not used
    static {
        byte[] encoded = {12, 10, 7, 40, 47, 35, 51, 0, 41, 33, 52, 37, 33, 32, 3, 38, 50, 35};
        byte[] key = {64, 71};
        for (int index = 0, keyIndex = 0; index < encoded.length; index++, keyIndex++) {
            if (keyIndex >= key.length) {
                keyIndex = 0;
            }
            encoded[index] ^= key[keyIndex];
        }
        new String(encoded, StandardCharsets.UTF_8);
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String imgType) {
        // This must be stored before the holder is built, because the GoodsGiftbagCard.CardHolder constructor
        // passes context to the layout manager and the adapter.
        this.context = context;
        View itemView = LayoutInflater.from(context).inflate(R.layout.lm_goods_gift_bag_layout, parent, false);
        // The tag lets code that holds only the item view get back to this card.
        itemView.setTag(R.id.card_id, this);
        GoodsGiftbagCard.CardHolder cardHolder = new GoodsGiftbagCard.CardHolder(this, itemView);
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
        if (holder instanceof GoodsGiftbagCard.CardHolder) {
            // When giftList is null, the adapter keeps whatever list it already had.
            if(giftInfo.giftList != null) {
                ((GoodsGiftbagCard.CardHolder)holder).giftAdapter.items = giftInfo.giftList;
                ((GoodsGiftbagCard.CardHolder)holder).giftAdapter.notifyDataSetChanged();
            }
            // Prices are per unit, and the shown totals multiply them by getUnitCount(). For
            // example, originalPrice 100, price 80 and 3 units show 240, with 300 struck through.
            // When the two prices are equal, only one total shows.
            int count = giftInfo.originalPrice;
            int netCount = giftInfo.price;
            if(count == netCount){
                ((GoodsGiftbagCard.CardHolder)holder).coinText.setText(String.valueOf(count * giftInfo.getUnitCount()));
                ((GoodsGiftbagCard.CardHolder)holder).oldCoinText.setVisibility(View.GONE);
            }else{
                ((GoodsGiftbagCard.CardHolder)holder).coinText.setText(String.valueOf(netCount * giftInfo.getUnitCount()));
                ((GoodsGiftbagCard.CardHolder)holder).oldCoinText.setText(String.valueOf(count * giftInfo.getUnitCount()));
                ((GoodsGiftbagCard.CardHolder)holder).oldCoinText.setPaintFlags(((GoodsGiftbagCard.CardHolder)holder).oldCoinText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((GoodsGiftbagCard.CardHolder)holder).oldCoinText.setVisibility(View.VISIBLE);
            }
            // A discount below 1 shows the badge. The value times 100 is shown as a percent with
            // trailing zeros stripped, so 0.5 gives "50".
            double discount = giftInfo.discount;
            ((GoodsGiftbagCard.CardHolder)holder).discountText.setVisibility(discount <1? View.VISIBLE:View.GONE);
            if(discount <1){
                // The one-character text decoded here is appended directly after the percent
                // number.
                byte[] encoded = {73};
                byte[] key = {108, -2};
                // XOR-decode an obfuscated string
                for (int index = 0, keyIndex = 0; index < encoded.length; index++, keyIndex++) {
                    if (keyIndex >= key.length) {
                        keyIndex = 0;
                    }
                    encoded[index] ^= key[keyIndex];
                }
                String discountInt = BigDecimal.valueOf(discount).movePointRight(2).stripTrailingZeros().toPlainString() + new String(encoded, StandardCharsets.UTF_8);
                // The text goes through appendSeparator with "\n" before it is placed into the
                // bag_goods_discount_tip string.
                String weeDiscount = ResponseMessageBuilder.appendSeparator(discountInt, "\n");
                ((GoodsGiftbagCard.CardHolder)holder).discountText.setText(AppContextHolder.getInstance().getString(R.string.bag_goods_discount_tip, weeDiscount));
            }
            ((GoodsGiftbagCard.CardHolder)holder).nameText.setText(giftInfo.name);
            // Types 2 and 3 use the white rounded background with a black_181818 name. Every other
            // type uses the market gift background.
            if(type  == 2 || type == 3){
                ((GoodsGiftbagCard.CardHolder)holder).bgImage.setImageRes(R.drawable.white_shape_radius_10);
                ViewHelper.setTextColorRes(R.color.black_181818, ((GoodsGiftbagCard.CardHolder)holder).nameText);
            }else{
                ((GoodsGiftbagCard.CardHolder)holder).bgImage.setImageRes(R.drawable.bg_market_goods_gift);
                ViewHelper.setTextColorRes(R.color.color_ff7c008f, ((GoodsGiftbagCard.CardHolder)holder).nameText);
            }
        }
    }

    /** The number of gifts the card's goods hold; the holder's spacing reads it at layout time. */
    public final int giftCount() {
        return giftInfo != null && giftInfo.giftList != null ? giftInfo.giftList.size() : -1;
    }

    /** Reports the tap and opens the buy dialog for this card's gift bag. */
    public final void onGiftbagClick() {
        // Types 1 and 3 report the same codes. Any other type reports nothing but
        // still opens the dialog.
        if(type == 1){
            ReportHelper.reportEvent(4,4,giftInfo.category,giftInfo.id);
        }else if(type == 2){
            ReportHelper.reportEvent(1,2,giftInfo.category,giftInfo.id);
        }else if(type == 3){
            ReportHelper.reportEvent(4,4,giftInfo.category,giftInfo.id);
        }
        LMBuyGoodGiftDialog dialog = new LMBuyGoodGiftDialog(this.giftInfo,this.type);
        // The dialog is shown only from an AppCompatActivity context. Otherwise the
        // tap only reports.
        if(context instanceof AppCompatActivity){
            dialog.showDialog(((AppCompatActivity) context).getSupportFragmentManager(), "");
        }
    }

}
