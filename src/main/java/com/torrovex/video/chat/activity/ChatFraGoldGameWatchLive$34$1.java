/*
 * Runnable posted to the main handler for a vcall error. It forwards the error to the vcall
 * delegate if one is set and stops the call with USER_QUIT. It then reports a stats event with the
 * error code and code 1005 if local video had become ready, or 1006 otherwise.
 */
package com.torrovex.video.chat.activity;

import com.app.user.account.AccountManager2;
import com.app.vcall.VCall$StopReason;

import mb.StatsReporter;

class ChatFraGoldGameWatchLive$34$1 implements Runnable {
  final ChatFraGoldGameWatchLive$34 this$1;
  final int val$errorCode;
  final Exception val$e;

  public ChatFraGoldGameWatchLive$34$1(ChatFraGoldGameWatchLive$34 outer, int errorCode, Exception e) {
    this$1 = outer;
    val$errorCode = errorCode;
    val$e = e;
  }

  @Override
  public void run() {
    if (this$1.this$0.vcallDelegate != null) {
      this$1.this$0.vcallDelegate.onVCallError(val$errorCode, val$e);
    }
    // The stop happens whether or not a delegate exists.
    this$1.this$0.stopVcall(VCall$StopReason.USER_QUIT);
    // Without video data, the stats report is skipped, but the call is still stopped.
    if (this$1.this$0.videoDataInfo != null) {
      StatsReporter.reportEvent(AccountManager2.instance
              .getUserId(), this$1.this$0.videoDataInfo.getVtype(),
          this$1.this$0.videoDataInfo.getisTCLine(),
          this$1.this$0.liveId,
          this$1.this$0.isLocalVideoReady ? 1005 : 1006, val$errorCode);
    }
  }
}
