/*
 * Click listener that closes the vcall panel, returns the state to IDLE and re-enables player
 * scrolling, reversing the scroll lock set before a permission request, then records the click.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatFraGoldGameWatchLive$37 implements View.OnClickListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$37(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this$0.showVcallPanel(false);
    this$0.setVCallState(ChatFraGoldGameWatchLive.VCallState.IDLE);
    this$0.playerActivity.playerFragment.setScrollEnabled(true);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
