/*
 * One-shot layout listener: on the call view's first layout change it unregisters itself and
 * stores the view's bounds in the fragment, where the touch handler uses them for hit testing.
 */
package com.torrovex.video.chat.activity;

import android.graphics.Rect;
import android.view.View;

class ChatFraGoldGameWatchLive$21 implements View.OnLayoutChangeListener {
    final ChatFraGoldGameWatchLive this$0;

    public ChatFraGoldGameWatchLive$21(ChatFraGoldGameWatchLive live) {
        this$0 = live;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                               int oldTop, int oldRight, int oldBottom) {
        // Removed first, so later layout passes do not replace the stored bounds.
        this$0.vcallView.removeOnLayoutChangeListener(this);
        // Bounds are taken from the view's left, top, right and bottom, in its parent's
        // coordinates.
        this$0.vcallViewRect = new Rect(this$0.vcallView.getLeft(), this$0.vcallView.getTop(), this$0.vcallView.getRight(),
                this$0.vcallView.getBottom());
    }
}
