/*
 * Runnable that dismisses the input guide with argument 3 and clears it. When praise mode is
 * nonzero it also restores the praise view and the bottom bar. It then calls runOnBackground and
 * passes 0 to setEmojiInputVisible on the message input, if that input exists.
 */
package com.torrovex.video.chat.activity;

class ChatFraGoldGameWatchLive$3 implements Runnable {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$3(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void run() {
    this$0.inputGuide.dismiss(3);
    this$0.inputGuide = null;
    // Praise mode 0 leaves the praise view and bottom bar as they are.
    if (this$0.praiseMode != 0) {
      if (this$0.praiseView != null) {
        this$0.praiseView.setVisibility(0);
      }
      this$0.bottomBar.setVisible(true);
    }
    this$0.runOnBackground();
    if (this$0.msgInputFragment != null) {
      this$0.msgInputFragment.setEmojiInputVisible(0);
    }
  }
}
