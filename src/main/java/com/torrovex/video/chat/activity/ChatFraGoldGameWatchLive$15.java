/*
 * Runnable that reports error code 801 to the fragment's onErrorReported, with null as the extra
 * data.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameWatchLive$15 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$15(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void run() {
    this$0.onErrorReported(801, null);
  }
}
