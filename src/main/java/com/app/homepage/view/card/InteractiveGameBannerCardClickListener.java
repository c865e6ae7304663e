/*
 * Relays a tap on a game banner item to the card's feature click callback, passing the height
 * stored on the info bean captured at construction, whichever item was tapped.
 */
package com.app.homepage.view.card;

import android.graphics.Bitmap;
import android.view.View;

import com.app.widget.gamebanner.FeatureGameBanner;

import app.model4.ExtendedInfo;

class InteractiveGameBannerCardClickListener implements FeatureGameBanner.OnItemClickListener {
   final ExtendedInfo bean;
   final InteractiveGameBannerCard interactiveGameBannerCard;

   public InteractiveGameBannerCardClickListener(InteractiveGameBannerCard card, ExtendedInfo bean) {
      this.interactiveGameBannerCard = card;
      this.bean = bean;
   }

   @Override
   public void onClick(View view, int position, Bitmap bitmap) {
      // With no callback set, a tap does nothing.
      if (this.interactiveGameBannerCard.featureClickListener != null) {
         this.interactiveGameBannerCard.featureClickListener.onCLick(this.bean.height);
      }

   }
}
