/*
 * Listens once for a global layout pass: on the first callback it unregisters itself, then
 * forwards the event to the outer layout's globalLayoutListener when one is set.
 */
package com.torrovex.video.chat.view;

import android.view.ViewTreeObserver;

class LiveMarqueeLayout$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final LiveMarqueeLayout this$0;

    public LiveMarqueeLayout$1(LiveMarqueeLayout this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onGlobalLayout() {
        this.this$0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.this$0.globalLayoutListener != null) {
            this.this$0.globalLayoutListener.onGlobalLayout();
        }
    }
}
