/*
 * Runnable that, when the call view exists, removes its background (resource 0) and makes it
 * clickable.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameWatchLive$38 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$38(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void run() {
    if (this$0.vcallView != null) {
      this$0.vcallView.setBackgroundResource(0);
      this$0.vcallView.setClickable(true);
    }
  }
}
