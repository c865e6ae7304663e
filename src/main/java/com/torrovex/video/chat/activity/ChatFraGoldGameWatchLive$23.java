/*
 * Click listener that routes a tap to the fragment's vcall head handler with index 0, then records
 * the click with the Sensors analytics helper.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatFraGoldGameWatchLive$23 implements View.OnClickListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$23(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this$0.onVcallHeadClick(0);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
