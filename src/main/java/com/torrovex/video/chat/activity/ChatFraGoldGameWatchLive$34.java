/*
 * Vcall callback bound to one room and host. When local video is ready, it marks the fragment,
 * shows the call view, adjusts the input margin and entry layout, and updates the recommend switch
 * and the seven-seat layout. Host and other-user video readiness report session code 3. Errors are
 * moved to the main handler, and both stop and room disconnect tear the call down. Report events
 * are forwarded to VcallReportUtils.
 */
package com.torrovex.video.chat.activity;

import com.app.vcall.AudienceVcallPlayer;
import com.app.vcall.VCall$IVCallCallback;
import com.app.vcall.VCall$StopReason;
import com.app.vcall.dimensutils.LayoutDimensUtils;
import com.torrovex.video.chat.util.VcallReportUtils;

import mb.StatsReporter;

class ChatFraGoldGameWatchLive$34 implements VCall$IVCallCallback {
  final ChatFraGoldGameWatchLive this$0;
  final String val$roomId;
  final String val$hostId;
  final String val$hostNick;
  final String val$hostHeadUrl;

  public ChatFraGoldGameWatchLive$34(ChatFraGoldGameWatchLive live, String roomId, String hostId, String hostNick,
      String hostHeadUrl) {
    this$0 = live;
    val$roomId = roomId;
    val$hostId = hostId;
    val$hostNick = hostNick;
    val$hostHeadUrl = hostHeadUrl;
  }

  @Override
  public void onVCallLocalVideoReady() {
    // Set before the UI updates; the error path reads it to choose between codes 1005 and 1006.
    this$0.isLocalVideoReady = true;
    this$0.updateVcallView(true, val$roomId, val$hostId, val$hostNick, val$hostHeadUrl);
    this$0.getClass();
    // The input margin comes from LayoutDimensUtils and is applied before the entry layout is
    // refreshed.
    this$0.adjustInputMargin(LayoutDimensUtils.getInputMargin());
    this$0.refreshEntryLayout();
    this$0.getClass();
    if (this$0.recommendPresenter != null) {
      this$0.recommendPresenter.updateSwitchVisibility(true);
    }
    // The seven-seat layout is updated only when that control and its view both exist.
    if (this$0.sevenVcallControl != null && this$0.sevenVcallControl.getVcallView() != null) {
      this$0.sevenVcallControl.updateLayout();
    }
  }

  @Override
  public void onVCallOtherVideoReady(String uid) {
    if (this$0.videoDataInfo != null) {
      // Here the last argument is the negation of isMuted; the host-ready report passes false in
      // that position.
      StatsReporter.reportSession(this$0.videoDataInfo.getVideoId(),
          3, this$0.videoDataInfo.getisTCLine(), !this$0.isAudioOnly,
          !this$0.isMuted);
    }
  }

  @Override
  public void onVCallHostVideoReady(int hostWidth, int hostHeight) {
    if (this$0.videoDataInfo != null) {
      StatsReporter.reportSession(this$0.videoDataInfo.getVideoId(),
          3, this$0.videoDataInfo.getisTCLine(), !this$0.isAudioOnly, false);
    }

    String unused = ChatFraGoldGameWatchLive.TAG;
    // The call view becomes clickable once host video is ready; the bottom bar is then refreshed.
    if (this$0.vcallView != null) {
      this$0.vcallView.setClickable(true);
    }
    this$0.bottomBar.refresh();
  }


  @Override
  public void onVCallError(int errorCode, Exception e) {
    String unused = ChatFraGoldGameWatchLive.TAG;
    // Handling is posted to mainHandler, so the delegate call, stopVcall and reporting run on that
    // handler's thread rather than the caller's.
    this$0.mainHandler.post(new ChatFraGoldGameWatchLive$34$1(this, errorCode, e));
  }


  @Override
  public void onVCallStop(VCall$StopReason stopReason) {
    // The stop reason is passed through unchanged.
    this$0.stopVcall(stopReason);
  }

  @Override
  public void onPlayerPlayingTick(String playerId, String uid, Double time) {
  }

  @Override
  public void onGetHostVideoSei(String sei) {
  }

  @Override
  public void onVcallReport(int token, String playerId, String uid, long type, long uidType, long state) {
    if (this$0.videoDataInfo != null) {
      // The long type, uidType and state are cast to int; for example, 4294967297L becomes 1.
      VcallReportUtils.report((int) type, (int) uidType,
          (int) state, this$0.videoDataInfo.getVtype(), token, playerId, uid);
    }
  }

  @Override
  public void onRemoteAudioVolume(String uid, int totalVolume, int vad) {
  }

  @Override
  public void onRoomDisconnect(int errorCode, String info) {
    // quitVcall is sent only while the activity is alive and the fragment is added; the view reset
    // and the IDLE state happen in every case.
    if (this$0.playerActivity != null && !this$0.playerActivity.isDestroyed() && this$0.isAdded()) {
      this$0.playerActivity.playerFragment.quitVcall(AudienceVcallPlayer.ERROR_GENERIC);
    }
    this$0.updateVcallView(false, val$roomId, val$hostId, val$hostNick, val$hostHeadUrl);
    this$0.setVCallState(ChatFraGoldGameWatchLive.VCallState.IDLE);
    this$0.getClass();
  }
}
