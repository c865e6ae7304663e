/*
 * Attach-state listener on the root view that adds the keyboard layout listener on attach and
 * removes it on detach. It also unregisters itself on detach, so it covers a single attach-detach
 * cycle.
 */
package com.torrovex.video.chat.activity;

import android.view.View;

class ChatFraGoldGameWatchLive$4 implements View.OnAttachStateChangeListener {
  final ChatFraGoldGameWatchLive this$0;

  public ChatFraGoldGameWatchLive$4(ChatFraGoldGameWatchLive live) {
    this$0 = live;
  }

  @Override
  public void onViewAttachedToWindow(View v) {
    String unused = ChatFraGoldGameWatchLive.TAG;
    this$0.addKeyboardLayoutListener(this$0.rootView);
  }


  @Override
  public void onViewDetachedFromWindow(View v) {
    String unused = ChatFraGoldGameWatchLive.TAG;
    this$0.removeKeyboardLayoutListener(this$0.rootView);
    // After this, a later reattach does not restore the keyboard listener unless this listener is
    // registered again.
    this$0.rootView.removeOnAttachStateChangeListener(this);
  }
}
