package com.cmcm.homepage.view.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.presenter.bo.CardDataBO;

/**
 * Base of the cards of this package. The home adapters hold them as home-page cards (they read the
 * card from the row's card_id tag as com.app.homepage.view.card.BaseCard, test it against
 * LiveRecCard or FeatureBannerCard and call bindData), so it is one. A card fills the RecyclerView
 * row through createViewHolder/bindViewHolder or through createHolder/bindHolder, and a ListView
 * row through getView or getPlaceholderView; each pair hands on to the next, so the form that a
 * card writes is the one that runs.
 */
public abstract class BaseCard extends com.app.homepage.view.card.BaseCard {
    /** The card data of the row bound last; click handlers read it. */
    public CardDataBO cardData;

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context, String tabKey) {
        return createViewHolder(parent, context);
    }

    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, Context context) {
        return createHolder(parent, context);
    }

    /** A card that shows in no RecyclerView makes no holder. */
    public RecyclerView.ViewHolder createHolder(ViewGroup parent, Context context) {
        return null;
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, Context context, String tabKey) {
        bindViewHolder(holder, position, context, tabKey);
    }

    public void bindViewHolder(RecyclerView.ViewHolder holder, int position, Context context, String tabKey) {
        bindHolder(holder, position, context, tabKey);
    }

    /** A card that binds nothing in a RecyclerView leaves the row as it is. */
    public void bindHolder(RecyclerView.ViewHolder holder, int position, Context context, String tabKey) {
    }

    public View getView(int position, View convertView, String tabKey, Context context) {
        return getPlaceholderView(position, convertView, tabKey, context);
    }

    /** A card with no ListView form keeps the row's view. */
    public View getPlaceholderView(int position, View convertView, String tabKey, Context context) {
        return convertView;
    }
}
