/*
 * Shows a fixed, data-free home-page card that opens a full-screen page for the logged-in user
 * when tapped. createViewHolder inflates the layout and tags the view with this card; bindData
 * only attaches the click listener.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.utils.ObfuscatedStrings;
import com.app.notification.ActivityAct;
import com.app.user.account.AccountManager2;
import com.cmcm.live.R;

/**
 * 排行榜推荐card
 */
public class FeatureRankCard extends BaseCard {

    public static class FeatureRankCardHolder extends RecyclerView.ViewHolder {
        public FeatureRankCardHolder(View v) {
            super(v);
        }
    }

    @Override
    public void bindData(RecyclerView.ViewHolder holder, int position, final Context context,String tabId) {
        // If the holder, view or context is missing, no listener is attached and the card does
        // nothing when tapped.
        if(holder == null || holder.itemView == null || context == null){
            return;
        } else {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The address is built at tap time: the string from getBaseUrl() followed by
                    // the uid of the account signed in at that moment.
                    ActivityAct.startWithFullScreen(context, ObfuscatedStrings.getBaseUrl() + AccountManager2.instance.getInfo().uid, true);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, Context context,String tabId) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view;
        view = layoutInflater.inflate(R.layout.item_feature_rank_constraint, viewGroup, false);
        view.setTag(R.id.card_id, this);
        return new FeatureRankCard.FeatureRankCardHolder(view);
    }
}
