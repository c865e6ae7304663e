/*
 * Ties the fragment's keyboard-detecting layout listener to the root view's window lifetime. The
 * listener is added when the view is attached and removed when it is detached. On detach this
 * listener also unregisters itself, so a later re-attach of the same root view does not add the
 * layout listener again.
 */
package com.live.lmaimode.view;

import android.view.View;
import android.view.ViewTreeObserver;

class AICustomReplyFragment$6 implements View.OnAttachStateChangeListener {
    final AICustomReplyFragment this$0;

    public AICustomReplyFragment$6(AICustomReplyFragment fragment) {
        this.this$0 = fragment;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(View v) {
        // The observer is read from rootView at each call, because a view's ViewTreeObserver can
        // change when it moves between windows.
        ViewTreeObserver viewTreeObserver = this$0.rootView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.addOnGlobalLayoutListener(this$0.globalLayoutListener);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(View v) {
        ViewTreeObserver viewTreeObserver = this$0.rootView.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this$0.globalLayoutListener);
        }
        // Removing itself ends the pairing after one attach/detach cycle.
        this$0.rootView.removeOnAttachStateChangeListener(this);
    }
}
