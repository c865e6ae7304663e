/*
 * Caches the views of the interactive game banner card: a game banner, a watch count, a title, a
 * subtitle and a label image. The constructor also fixes the title text size at 16 and sets the
 * root view's height from the shared cover width, then tags the view with the holder. Static
 * getters expose the private views, and setPlaying passes the play state straight to the game
 * banner.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.view.FrescoImageWarpper;
import com.app.view.flash.FlashTextView2;
import com.app.widget.gamebanner.FeatureGameBanner;
import com.component.view.textview.LMTextView;

public class InteractiveGameBannerCard$BannerCardHolder extends RecyclerView.ViewHolder {
   private FeatureGameBanner mGameBanner;
   private FrescoImageWarpper mLabelImgIv;
   private LMTextView mSubTitleTv;
   private FlashTextView2 mTitleTv;
   private LMTextView mWatchNumTv;

   public InteractiveGameBannerCard$BannerCardHolder(View view) {
      super(view);
      this.mGameBanner = (FeatureGameBanner)view.findViewById(R$id.banner);
      this.mWatchNumTv = (LMTextView)view.findViewById(R$id.num_tv);
      this.mTitleTv = (FlashTextView2)view.findViewById(R$id.title_tv);
      this.mTitleTv.setTextSize(16.0F);
      this.mSubTitleTv = (LMTextView)view.findViewById(R$id.subtitle_tv);
      this.mLabelImgIv = (FrescoImageWarpper)view.findViewById(R$id.left_label_img);
      // The root height comes from the cover width kept on the base card, so it is set in code
      // rather than taken from the layout file.
      BaseCard.setViewHeight(BaseCard.coverWidth, view);
      view.setTag(this);
   }

   public static FeatureGameBanner getMGameBanner(InteractiveGameBannerCard$BannerCardHolder holder) {
      return holder.mGameBanner;
   }

   public static FrescoImageWarpper getMLabelImgIv(InteractiveGameBannerCard$BannerCardHolder holder) {
      return holder.mLabelImgIv;
   }

   public static LMTextView getMSubTitleTv(InteractiveGameBannerCard$BannerCardHolder holder) {
      return holder.mSubTitleTv;
   }

   public static FlashTextView2 getMTitleTv(InteractiveGameBannerCard$BannerCardHolder holder) {
      return holder.mTitleTv;
   }

   public static LMTextView getMWatchNumTv(InteractiveGameBannerCard$BannerCardHolder holder) {
      return holder.mWatchNumTv;
   }

   public void setPlaying(boolean playing) {
      this.mGameBanner.setPlaying(playing);
   }
}
