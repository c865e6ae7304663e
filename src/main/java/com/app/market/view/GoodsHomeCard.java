/*
 * Inflates the same gift bag layout and CardHolder as GoodsGiftbagCard, with this card as owner.
 * bindData is empty, so the tile keeps the layout's defaults. The holder forwards clicks and reads
 * gift counts only from a GoodsGiftbagCard, so taps on this tile do nothing and the inner list
 * items get only left spacing.
 */
package com.app.market.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.FondStringCipher;
import com.app.homepage.R;
import com.app.homepage.view.card.BaseCard;
import com.app.live.StringDecryptor;

public final class GoodsHomeCard extends BaseCard {
    public static final int ZERO;

    static {
        ZERO = 0;
        FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
    }

    public Context context;
    public float scaleX;
    public float scaleY;


    /**
     * Nothing is bound, so a recycled holder keeps whatever it last showed.
     */
    @Override
    public final void bindData(RecyclerView.ViewHolder holder, int position, Context context, String virtualId) {
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String virtualId) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.lm_goods_gift_bag_layout, parent, false);
        view.setTag(R.id.card_id, this);
        return new GoodsGiftbagCard.CardHolder(this, view);
    }
}
