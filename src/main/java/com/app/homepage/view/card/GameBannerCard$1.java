/*
 * Each click looks up the tapped position in resultInfo.items and starts the live player with that
 * room, the card's user helper, the tapped picture, and the card's layout mode and priority. It
 * then reports the click through card.helper with the position, the room and host ids, the label
 * id and text, a status and the live type.
 */
package com.app.homepage.view.card;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.app.homepage.FondStringCipher;
import com.app.live.StringDecryptor;
import com.app.live.activity.VideoDataInfo;
import com.app.live.activity.classload.LiveVideoPlayerFragment;
import com.app.util.ActionReporter;
import com.app.widget.gamebanner.FeatureGameBanner;

import app.model4.ResultInfo;

/**
 * A game of the banner is clicked: its live opens, as the other cards open theirs, and the click is
 * reported.
 */
class GameBannerCard$1 implements FeatureGameBanner.OnItemClickListener {
   final GameBannerCard card;
   final ResultInfo resultInfo;
   final Context context;

   GameBannerCard$1(GameBannerCard card, ResultInfo resultInfo, Context context) {
      this.card = card;
      this.resultInfo = resultInfo;
      this.context = context;
   }

   @Override
   public void onClick(View v, int position, Bitmap bitmap) {
      // A null list, or a position outside it, returns before anything is opened or reported.
      if (resultInfo.items == null || position < 0 || position >= resultInfo.items.size()) {
         return;
      }
      VideoDataInfo data = (VideoDataInfo) resultInfo.items.get(position);
      LiveVideoPlayerFragment.launchVideoPlayerWithBounds(context, data, card.userHelper, bitmap, card.layoutMode, -1, card.priority, card.layoutMode);
      // ActionReporter works out this status byte from the room, and the click report includes it.
      byte fond = ActionReporter.resolveStatus(data, (byte) 0);
      // The list position is narrowed to a short for the report.
      card.helper.reportClick(FondStringCipher.decrypt(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), card.layoutMode, data.getVideoId(),
              data.getUserId(), (short) position, (byte) 3, ActionReporter.parseLabelId(data), ActionReporter.parseLabelText(data), fond, data.getLiveBpType());
   }
}
