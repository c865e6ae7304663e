/*
 * Callback for the host vcall manager dialog. closeCamera enables the vcall player's video while a
 * call is active and reports a session event with code 16. dismiss clears the fragment's dialog
 * reference, and quit opens the player fragment's hangup dialog. mute and switchCamera do nothing.
 */
package com.torrovex.video.chat.activity;

import com.torrovex.video.chat.vcall.host.VcallNormalManagerDialog$VcallDialogCallBack;
import com.torrovex.video.chat.vcall.host.VcallUserInfo;

import mb.StatsReporter;

class ChatFraGoldGameWatchLive$26 implements VcallNormalManagerDialog$VcallDialogCallBack {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$26(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void closeCamera(boolean closed) {
    String unused = ChatFraGoldGameWatchLive.TAG;
    this$0.getClass();
    if (this$0.isVcalling()) {
      // The player may be absent even during a call, so it is null-checked; the session report
      // still runs.
      if (this$0.getVcallPlayer() != null) {
        this$0.getVcallPlayer().setVideoEnabled(true);
      }
      // The fourth argument is true when the call is not audio-only; the fifth passes the current
      // mute flag.
      StatsReporter.reportSession(this$0.videoDataInfo.getVideoId(), 16,
          this$0.videoDataInfo.getisTCLine(), !this$0.isAudioOnly,
          this$0.isMuted);
    }
  }

  @Override
  public void dismiss() {
    this$0.vcallManagerDialog = null;
  }

  @Override
  public void mute(String uid, boolean mute) {

  }

  @Override
  public void quit(VcallUserInfo vcallUserInfo) {
    this$0.playerActivity.playerFragment.showHangupDialog();
  }


  @Override
  public void switchCamera() {
  }
}
