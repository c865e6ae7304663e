/*
 * Caches the three views of the big slide card: a banner list plus a top and a bottom featured
 * video layout, each found by id once when the holder is created. Static getters give the card's
 * binding code access to these private fields given a holder. Unlike the other holders here, it
 * does not set itself as the view's tag.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.homepage.view.FeatureVideoLayout;
import com.app.live.Fragment.banner.RecyclerViewBanner;

public class HomeBigSlideCard$HomeHotRanKingHolder extends RecyclerView.ViewHolder {
   private FeatureVideoLayout mBottomVideo;
   private RecyclerViewBanner mRecyclerView;
   private FeatureVideoLayout mTopVideo;

   public HomeBigSlideCard$HomeHotRanKingHolder(View view) {
      super(view);
      this.mRecyclerView = (RecyclerViewBanner)view.findViewById(R$id.rv_banner);
      this.mTopVideo = (FeatureVideoLayout)view.findViewById(R$id.video_top_card);
      this.mBottomVideo = (FeatureVideoLayout)view.findViewById(R$id.video_bottom_card);
   }

   public static FeatureVideoLayout getMBottomVideo(HomeBigSlideCard$HomeHotRanKingHolder holder) {
      return holder.mBottomVideo;
   }

   public static RecyclerViewBanner getMRecyclerView(HomeBigSlideCard$HomeHotRanKingHolder holder) {
      return holder.mRecyclerView;
   }

   public static FeatureVideoLayout getMTopVideo(HomeBigSlideCard$HomeHotRanKingHolder holder) {
      return holder.mTopVideo;
   }
}
