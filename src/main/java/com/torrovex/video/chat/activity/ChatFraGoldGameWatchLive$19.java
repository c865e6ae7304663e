/*
 * Dismiss listener that turns the speaker back on and clears the fragment's active dialog
 * reference when the dialog closes.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

class ChatFraGoldGameWatchLive$19 implements DialogInterface.OnDismissListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$19(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    this$0.setSpeakerOn(true);
    this$0.activeDialog = null;
  }
}
