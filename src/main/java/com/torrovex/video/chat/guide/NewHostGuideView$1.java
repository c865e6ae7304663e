/*
 * Handles clicks on the guide's action button. It asks the guide view's listener, if one is set,
 * to move to the next guide step. It then reports the click to Sensors Data tracking.
 */
package com.torrovex.video.chat.guide;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NewHostGuideView$1 implements View.OnClickListener {
   final NewHostGuideView guideView;

   public NewHostGuideView$1(NewHostGuideView guideView) {
      this.guideView = guideView;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      if (NewHostGuideView.getGuideListener(this.guideView) != null) {
         NewHostGuideView.getGuideListener(this.guideView).nextGuideListener();
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
