/*
 * Callbacks the gift-guide manager uses on its host screen. They check liveness and whether to
 * show the guide, hide or open gift UI, play the guide gift animation and report events by type.
 */
package com.torrovex.video.chat.guide;

import android.content.Context;

import app.gift.GiftInfo;

public interface NewUserSendGiftGuideManager$IGuideOuterInteractionCallback {
   boolean isActivityAlive();

   void hideGiftFragment();

   Context getContext();

   void hideGiftPanel();

   void report(int type);

   boolean isShowNewUserSendGiftGuide();

   void sendNewUserGiftAnimation(GiftInfo giftInfo, int value);

   void openGiftBoard();

   void reportNewUserGuide(int type);
}
