/*
 * Holds one banner card's AdapterViewFlipper with a FlipAdapter created for it in the constructor,
 * so each holder owns its own adapter. The item view is tagged with the holder. setPlaying starts
 * or stops automatic flipping, and static getters give callers the flipper and the adapter.
 */
package com.app.homepage.view.card;

import android.view.View;
import android.widget.AdapterViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import com.app.livesdk.R$id;

public class FeatureLabelSubRankCard$BannerCardHolder extends RecyclerView.ViewHolder {
    private AdapterViewFlipper viewFlipper;
    private FeatureLabelSubRankCard$FlipAdapter flipAdapter;

    public FeatureLabelSubRankCard$BannerCardHolder(View itemView) {
        super(itemView);
        viewFlipper = itemView.findViewById(R$id.view_flipper);
        flipAdapter = new FeatureLabelSubRankCard$FlipAdapter();
        viewFlipper.setAdapter(flipAdapter);

        itemView.setTag(this);
    }

    public static FeatureLabelSubRankCard$FlipAdapter getFlipAdapter(FeatureLabelSubRankCard$BannerCardHolder holder) {
        return holder.flipAdapter;
    }

    public static AdapterViewFlipper getViewFlipper(FeatureLabelSubRankCard$BannerCardHolder holder) {
        return holder.viewFlipper;
    }

    /**
     * true starts cycling through the adapter's pages and false stops it. The holder never calls
     * this itself, so playback depends entirely on the caller.
     */
    public void setPlaying(boolean b) {
        if (b) {
            viewFlipper.startFlipping();
        } else {
            viewFlipper.stopFlipping();
        }
    }
}
