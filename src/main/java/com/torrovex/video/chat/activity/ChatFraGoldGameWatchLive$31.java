/*
 * Click listener that cancels the vcall UI. It hides the call view for the captured room and host,
 * sets the call state to IDLE and then records the click.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatFraGoldGameWatchLive$31 implements View.OnClickListener {
  final ChatFraGoldGameWatchLive this$0;
  final String val$roomId;
  final String val$hostId;
  final String val$hostNick;
  final String val$hostHeadUrl;

  public ChatFraGoldGameWatchLive$31(ChatFraGoldGameWatchLive live, String roomId, String hostId, String hostNick,
      String hostHeadUrl) {
    this$0 = live;
    val$roomId = roomId;
    val$hostId = hostId;
    val$hostNick = hostNick;
    val$hostHeadUrl = hostHeadUrl;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    String unused = ChatFraGoldGameWatchLive.TAG;
    // updateVcallView with false followed by IDLE is the same reset used after a room disconnect
    // and in the active-account branch of the apply listener.
    this$0.updateVcallView(false, val$roomId, val$hostId, val$hostNick, val$hostHeadUrl);
    this$0.setVCallState(ChatFraGoldGameWatchLive.VCallState.IDLE);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
