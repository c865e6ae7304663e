/*
 * Runnable that shows the sitting-result dialog for a sitting reward message on the fragment's
 * activity.
 */
package com.torrovex.video.chat.activity;

import com.app.immsg.msg.SittingRewardMsgContent;
import com.app.live.activity.dialog.SittingResultDialog;
import com.app.user.fra.BaseFra;

class ChatFraGoldGameWatchLive$18 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final SittingRewardMsgContent val$sysMsg;

  public ChatFraGoldGameWatchLive$18(ChatFraGoldGameWatchLive live, SittingRewardMsgContent content) {
    this$0 = live;
    val$sysMsg = content;
  }

  @Override
  public void run() {
    BaseFra fra = this$0;
    SittingRewardMsgContent content = val$sysMsg;
    String unused = ChatFraGoldGameWatchLive.TAG;
    // Skips when the hosting activity is no longer alive or the message is null, so a runnable
    // that fires after the screen has closed shows nothing.
    if (fra.isActivityAlive() && content != null) {
      SittingResultDialog dialog = SittingResultDialog.create(fra.activity);
      dialog.msgContent = content;
      dialog.show();
    }
  }
}
