/*
 * One-shot layout listener that stores the root view's new size as the display override height and
 * width. It then unregisters itself from the root view and, in video call mode, has the call
 * player recompute its crop region.
 */
package com.app.live.activity.classload;

import android.view.View;

import com.app.common.util.DisplayUtils;

class CropOnLayoutChangeListener implements View.OnLayoutChangeListener {
    private final LiveVideoPlayerFragment owner;

    public CropOnLayoutChangeListener(LiveVideoPlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // For example, top 100 and bottom 1900 give a height of 1800.
        int height = bottom - top;
        int width = right - left;
        DisplayUtils.setOverrideHeight(height);
        DisplayUtils.setOverrideWidth(width);
        owner.rootView.removeOnLayoutChangeListener(this);
        if (owner.isVcallMode && owner.vcallPlayer != null) {
            owner.vcallPlayer.updateCropRegion();
        }
    }
}
