/*
 * Holds the five views of a game banner card, found by id once when the row is created, so binding
 * code reaches them through static getters instead of searching the view tree again.
 */
package com.app.homepage.view.card;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.homepage.R$id;
import com.app.view.FrescoImageWarpper;
import com.app.widget.gamebanner.FeatureGameBanner;
import com.app.widget.gamebanner.GameBannerIndicator;
import com.component.view.textview.LMTextView;

public class GameBannerCard$GameBannerCardHolder extends RecyclerView.ViewHolder {
   private FrescoImageWarpper coverImage;
   private LMTextView titleText;
   private FeatureGameBanner bannerView;
   private GameBannerIndicator dataView;
   private LMTextView nameText;

   public GameBannerCard$GameBannerCardHolder(View view) {
      super(view);
      this.coverImage = (FrescoImageWarpper)view.findViewById(R$id.game_banner_bg);
      this.titleText = (LMTextView)view.findViewById(R$id.game_banner_title);
      this.bannerView = (FeatureGameBanner)view.findViewById(R$id.game_banner);
      this.dataView = (GameBannerIndicator)view.findViewById(R$id.game_indicator);
      this.nameText = (LMTextView)view.findViewById(R$id.game_banner_desc);
      // Storing the holder as the row's tag lets code that has only the row view get this holder
      // back.
      view.setTag(this);
   }

   /**
    * Each static getter takes the holder and returns the view found in the constructor, which is
    * null if the layout lacks that id.
    */
   public static FrescoImageWarpper getCoverImage(GameBannerCard$GameBannerCardHolder holder) {
      return holder.coverImage;
   }

   public static LMTextView getTitleText(GameBannerCard$GameBannerCardHolder holder) {
      return holder.titleText;
   }

   public static FeatureGameBanner getBannerView(GameBannerCard$GameBannerCardHolder holder) {
      return holder.bannerView;
   }

   public static GameBannerIndicator getDataView(GameBannerCard$GameBannerCardHolder holder) {
      return holder.dataView;
   }

   public static LMTextView getNameText(GameBannerCard$GameBannerCardHolder holder) {
      return holder.nameText;
   }

   /**
    * The play state goes straight to the banner view; the holder keeps none of its own.
    */
   public void setPlaying(boolean playing) {
      this.bannerView.setPlaying(playing);
   }
}
