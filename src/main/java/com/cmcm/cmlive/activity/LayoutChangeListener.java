/*
 * Stores the root layout's size as the screen size on its first layout change, then unregisters
 * itself.
 */
package com.cmcm.cmlive.activity;

import android.view.View;

import com.cmcm.live.utils.DimenUtils;

final class LayoutChangeListener implements View.OnLayoutChangeListener {
    final VideoListActivity activity;

    LayoutChangeListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
                                     int oldTop, int oldRight, int oldBottom) {
        // Size comes from the new bounds: bounds 0 to 1080 across give a width of 1080.
        DimenUtils.setScreenHeight(bottom - top);
        DimenUtils.setScreenWidth(right - left);
        // Removing itself makes this one-shot, so later layout changes leave the stored size
        // unchanged.
        activity.rootLayout.removeOnLayoutChangeListener(this);
    }
}
