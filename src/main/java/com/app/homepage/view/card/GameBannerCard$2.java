/*
 * Keeps the text under the game banner and its indicator in step with the banner: after a swipe,
 * the name shows the item at the new position and the indicator selects that index.
 */
package com.app.homepage.view.card;

import com.app.live.activity.VideoDataInfo;
import com.app.widget.gamebanner.FeatureGameBanner;

import app.model4.ResultInfo;

/**
 * The banner moved to another game: the name under it follows.
 */
class GameBannerCard$2 implements FeatureGameBanner.OnMoveToChangeNickName {
   final GameBannerCard card;
   final ResultInfo resultInfo;
   final GameBannerCard$GameBannerCardHolder holder;

   GameBannerCard$2(GameBannerCard card, ResultInfo resultInfo, GameBannerCard$GameBannerCardHolder holder) {
      this.card = card;
      this.resultInfo = resultInfo;
      this.holder = holder;
   }

   @Override
   public void onSwipe(int position) {
      // A null items list or an out-of-range position leaves the name and indicator as they were
      // instead of throwing.
      if (resultInfo.items != null && position >= 0 && position < resultInfo.items.size()) {
         GameBannerCard$GameBannerCardHolder.getNameText(holder).setAppText(((VideoDataInfo) resultInfo.items.get(position)).getUname());
         GameBannerCard$GameBannerCardHolder.getDataView(holder).setSelectedIndex(position);
      }
   }
}
