package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R;
import com.app.live.Fragment.banner.RecyclerViewBanner;

/** The view of a banner card: the carousel that shows the banner's items. */
public class BannerCard$BannerCardHolder extends RecyclerView.ViewHolder {
    public final RecyclerViewBanner banner;

    public BannerCard$BannerCardHolder(View itemView) {
        super(itemView);
        this.banner = (RecyclerViewBanner) itemView.findViewById(R.id.banner);
        itemView.setTag(this);
    }
}
