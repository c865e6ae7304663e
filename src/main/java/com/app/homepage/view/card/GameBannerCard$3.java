package com.app.homepage.view.card;

import com.app.live.activity.VideoDataInfo;
import com.app.user.OnPageSelectedListener;

/**
 * The banner's page changed: the list that set the card's page listener hears of the game shown.
 */
class GameBannerCard$3 implements OnPageSelectedListener {
   final GameBannerCard card;

   GameBannerCard$3(GameBannerCard card) {
      this.card = card;
   }

   @Override
   public void onPageSelected(VideoDataInfo videoDataInfo) {
      if (card.dataHelper != null) {
         card.dataHelper.onPageSelected(videoDataInfo);
      }
   }
}
