/*
 * One-shot global layout listener: on the first layout pass after it is registered it unregisters
 * itself, then calls the layout's keyBoardListener.get() once and clears that field.
 */
package com.torrovex.video.chat.presenter.nonsignhosttask.view;

import android.view.ViewTreeObserver;

class NonHostDragLayout$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final NonHostDragLayout this$0;

    public NonHostDragLayout$1(NonHostDragLayout this$0) {
        this.this$0 = this$0;
    }

    public void onGlobalLayout() {
        this$0.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this$0.keyBoardListener != null) {
            this$0.keyBoardListener.get();
            this$0.keyBoardListener = null;
        }
    }
}
