/*
 * Dismiss listener for the record share dialog that clears the fragment's reference, so the next
 * recording result creates a fresh RecordShareFragment.
 */
package com.torrovex.video.chat.activity;

import android.content.DialogInterface;

import com.torrovex.video.chat.view.RecordShareFragment;

class ChatFraGoldGameWatchLive$2$1 implements RecordShareFragment.DismissListener {
  final ChatFraGoldGameWatchLive$2 this$1;

  public ChatFraGoldGameWatchLive$2$1(ChatFraGoldGameWatchLive$2 outer) {
    this$1 = outer;
  }

  @Override
  public void onDismisss(DialogInterface dialog) {
    this$1.this$0.recordShareFragment = null;
  }
}
