/*
 * Click handler for one emotion row. It captures the adapter, the row's EmotionInfo and its bound
 * position. On a click it forwards them to the adapter's emotionListener when one is set, then
 * reports the click to Sensors Data tracking.
 */
package com.app.live.activity.adapter;

import android.view.View;

import com.app.live.activity.EmotionClickListener;
import com.app.live.activity.EmotionInfo;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AudioEmotionAdapter$1 implements View.OnClickListener {
   final EmotionInfo val$model;
   final int val$position;
   final AudioEmotionAdapter this$0;

   public AudioEmotionAdapter$1(AudioEmotionAdapter adapter, EmotionInfo model, int position) {
      this.this$0 = adapter;
      this.val$model = model;
      this.val$position = position;
   }

   @Override
   @SensorsDataInstrumented
   public void onClick(View view) {
      // Read at click time, so a listener set after binding is still used.
      EmotionClickListener emotionListener = this.this$0.emotionListener;
      if (emotionListener != null) {
         emotionListener.onEmotionClick(this.val$model, this.val$position);
      }

      SensorsDataAutoTrackHelper.trackViewOnClick(view);
   }
}
