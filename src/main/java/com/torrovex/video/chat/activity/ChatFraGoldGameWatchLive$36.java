/*
 * Click listener that locks player scrolling, clears the apply flag and requests the permission
 * group with request code 7, then records the click.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.app.util.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChatFraGoldGameWatchLive$36 implements View.OnClickListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$36(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    this$0.playerActivity.playerFragment.setScrollEnabled(false);
    // Set false here, whereas the apply listener sets it true before making the same permission
    // request.
    this$0.isVcallApply = false;
    ActivityCompat
        .requestPermissions(this$0.playerActivity, PermissionUtil.permissionGroupK, 7);
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
