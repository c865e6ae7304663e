/*
 * Runs once after the container's first layout pass, then posts ChatFraUplive$50$1 on the
 * fragment's UI handler with a 300 ms delay.
 */
package com.torrovex.video.chat.activity;

import android.view.ViewTreeObserver;

class ChatFraUplive$50 implements ViewTreeObserver.OnGlobalLayoutListener {
    final ChatFraUplive outer;

    public ChatFraUplive$50(ChatFraUplive this$0) {
        outer = this$0;
    }

    @Override
    public void onGlobalLayout() {
        // The listener removes itself first, so later layout passes do not post the delayed task
        // again.
        outer.parentContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        outer.uiHandler.postDelayed(new ChatFraUplive$50$1(this), 300);
    }

}
