/*
 * Binds a fixed rank entry card. createViewHolder inflates its layout and tags it with this
 * binder, and bindData reads no card data: it only attaches a click handler built from this binder
 * and the context.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.R$layout;

public final class FeatureRankCardBinder extends BaseCard {
    @Override // com.app.homepage.view.card.BaseCard
    public final void bindData(RecyclerView.ViewHolder viewHolder, int i, Context context, String str) {
        if (viewHolder != null) {
            View itemView = viewHolder.itemView;
            // With no context, no handler is set, so a recycled view keeps whatever listener it
            // already had.
            if (itemView != null && context != null) {
                itemView.setOnClickListener(new FeatureRankCard$1(this, context));
            }
        }
    }

    @Override // com.app.homepage.view.card.BaseCard
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context ctx, String pageId) {
        View inflate = LayoutInflater.from(ctx).inflate(R$layout.item_feature_rank_constraint, parent, false);
        inflate.setTag(R$id.card_id, this);
        return new FeatureRankCard.FeatureRankCardHolder(inflate);
    }
}
