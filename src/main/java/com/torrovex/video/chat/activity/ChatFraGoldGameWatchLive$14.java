/*
 * Result callback for the fragment whose onResult ignores every result code and payload.
 */
package com.torrovex.video.chat.activity;

import com.app.common.common.ResultCallback;

class ChatFraGoldGameWatchLive$14 implements ResultCallback {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$14(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void onResult(int resultCode, Object data) {
  }
}
