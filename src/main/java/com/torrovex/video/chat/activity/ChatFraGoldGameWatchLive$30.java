/*
 * Click listener for a vcall apply action. When the account is active, it shows a login guide,
 * resets the call view and returns the call state to IDLE. Otherwise it marks an apply in
 * progress, locks player scrolling, saves the call parameters as pending info and requests the
 * permission group with request code 7.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

import androidx.core.app.ActivityCompat;

import com.app.live.StringDecryptor;
import com.app.livesdk.StringDecoder;
import com.app.user.account.AccountManager2;
import com.app.util.PermissionUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.app.user.login.view.dialog.LoginGuideDialog;

class ChatFraGoldGameWatchLive$30 implements View.OnClickListener {
  final ChatFraGoldGameWatchLive this$0;
  final String val$roomId;
  final String val$hostId;
  final String val$hostNick;
  final String val$hostHeadUrl;
  final int val$index;
  final int val$roomType;
  final int val$hostLevel;

  public ChatFraGoldGameWatchLive$30(ChatFraGoldGameWatchLive live, String roomId, String hostId, String hostNick,
      String hostHeadUrl, int index, int roomType, int hostLevel) {
    this$0 = live;
    val$roomId = roomId;
    val$hostId = hostId;
    val$hostNick = hostNick;
    val$hostHeadUrl = hostHeadUrl;
    val$index = index;
    val$roomType = roomType;
    val$hostLevel = hostLevel;
  }

  @Override
  @SensorsDataInstrumented
  public void onClick(View view) {
    // An active account takes the guide path and never reaches the permission request.
    if (AccountManager2.instance.isActive()) {
      String unused = ChatFraGoldGameWatchLive.TAG;
      LoginGuideDialog.showGuide(this$0.activity, StringDecoder.decode(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")));
      // Resetting the view and setting IDLE together is the same teardown used after a room
      // disconnect.
      this$0.updateVcallView(false, val$roomId, val$hostId, val$hostNick, val$hostHeadUrl);
      this$0.setVCallState(ChatFraGoldGameWatchLive.VCallState.IDLE);
    } else {
      // Set true for an apply; the panel button that makes the same permission request sets it
      // false.
      this$0.isVcallApply = true;
      // Scroll locking is skipped when the player activity or its fragment is null.
      if (this$0.playerActivity != null && this$0.playerActivity.playerFragment != null) {
        this$0.playerActivity.playerFragment.setScrollEnabled(false);
      }
      // Parameters are stored because the permission result arrives later through the activity,
      // not as a return value here.
      this$0.pendingVcallInfo = new ChatFraGoldGameWatchLive.VcallInfo(val$index,
          val$roomId, val$roomType, val$hostLevel, val$hostId, val$hostNick, val$hostHeadUrl);
      // Request code 7 is also used by the panel button's permission request.
      ActivityCompat
          .requestPermissions(this$0.playerActivity, PermissionUtil.permissionGroupK, 7);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(view);
  }
}
