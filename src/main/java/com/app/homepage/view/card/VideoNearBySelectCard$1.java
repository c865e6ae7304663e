package com.app.homepage.view.card;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * The first tab of the nearby header is chosen: it is lit, the other is not, and the card's listener
 * hears which tab (0) is shown.
 */
class VideoNearBySelectCard$1 implements View.OnClickListener {
   final VideoNearBySelectCard card;
   final VideoNearBySelectCard$VideoNearBySelectCardHolder holder;

   VideoNearBySelectCard$1(VideoNearBySelectCard card, VideoNearBySelectCard$VideoNearBySelectCardHolder holder) {
      this.card = card;
      this.holder = holder;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View v) {
      VideoNearBySelectCard$VideoNearBySelectCardHolder.getFirstView(holder).setSelected(true);
      VideoNearBySelectCard$VideoNearBySelectCardHolder.getSecondView(holder).setSelected(false);
      if (card.listener != null) {
         card.listener.onCardClick((byte) 0, card.data, VideoNearBySelectCard.position);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
   }
}
