/*
 * Runnable bound to the fragment; its run does no work beyond reading that reference.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameWatchLive$16 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$16(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void run() {
    this$0.getClass();
  }
}
