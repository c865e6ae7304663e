/*
 * Runnable that shows a recharge prize dialog for a received charge-prize message, using the
 * fragment's context.
 */
package com.torrovex.video.chat.activity;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.app.game.card.dialog.RechagePrizeDialog;
import com.app.immsg.msg.ChargePrizeMsgContent;

class ChatFraGoldGameWatchLive$17 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;
  final ChargePrizeMsgContent val$sysMsg;

  public ChatFraGoldGameWatchLive$17(ChatFraGoldGameWatchLive live, ChargePrizeMsgContent content) {
    this$0 = live;
    val$sysMsg = content;
  }

  @Override
  public void run() {
    Fragment fragment = this$0;
    ChargePrizeMsgContent content = val$sysMsg;
    // The context is read when the runnable executes, not when it is created, so it reflects the
    // fragment's attachment at that moment.
    Context context = fragment.getContext();
    RechagePrizeDialog dialog = new RechagePrizeDialog(context);
    // The message is handed to the dialog before show, so the dialog has the prize content when it
    // appears.
    dialog.prize = content;
    dialog.show();
  }
}
