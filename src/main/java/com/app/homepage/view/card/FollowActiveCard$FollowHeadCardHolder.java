/*
 * ViewHolder for FollowActiveCard's head item. It keeps no views and tags the item view with
 * itself.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FollowActiveCard$FollowHeadCardHolder extends RecyclerView.ViewHolder {
    public FollowActiveCard$FollowHeadCardHolder(View itemView) {
        super(itemView);
        itemView.setTag(this);
    }
}
