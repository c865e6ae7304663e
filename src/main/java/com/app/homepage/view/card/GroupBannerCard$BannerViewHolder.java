/*
 * ViewHolder for one group banner item. It finds the banner image once and tags the item view with
 * itself for later lookup.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.live.uicommon.R$id;
import com.app.view.FrescoImageWarpper;

class GroupBannerCard$BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Package-private, so the banner card can load images into it directly without a getter.
     */
    FrescoImageWarpper bannerImg;

    public GroupBannerCard$BannerViewHolder(View itemView) {
        super(itemView);
        bannerImg = itemView.findViewById(R$id.banner_img);
        itemView.setTag(this);
    }
}
