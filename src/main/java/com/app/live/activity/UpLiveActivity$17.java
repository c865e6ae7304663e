/*
 * One-shot layout listener that stores a view's laid-out width and height as DisplayUtils
 * overrides, then removes itself from that view.
 */
package com.app.live.activity;

import android.view.View;

import com.app.common.util.DisplayUtils;

import java.lang.ref.WeakReference;

class UpLiveActivity$17 implements View.OnLayoutChangeListener {
    final /* synthetic */ UpLiveActivity this$0;
    /**
     * Held weakly so that a listener waiting for a layout pass does not keep the activity alive.
     */
    final /* synthetic */ WeakReference val$act;
    final /* synthetic */ View val$viewGroup;

    public UpLiveActivity$17(UpLiveActivity this$0, WeakReference weakReference, View view) {
        this.this$0 = this$0;
        this.val$act = weakReference;
        this.val$viewGroup = view;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        UpLiveActivity activity = (UpLiveActivity) this.val$act.get();
        // If the activity is gone or finishing, nothing is stored and the listener stays attached,
        // so it runs again on the next layout change.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // Example: top 0 and bottom 1920 give an override height of 1920. left 0 and right
            // 1080 give a width of 1080.
            DisplayUtils.setOverrideHeight(bottom - top);
            DisplayUtils.setOverrideWidth(right - left);
            this.val$viewGroup.removeOnLayoutChangeListener(this);
        }
    }
}
