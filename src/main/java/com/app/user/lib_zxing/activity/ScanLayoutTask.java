/*
 * Runnable that CaptureFragment's handler runs to place and reveal the hint under the scan frame,
 * in two stages chosen by mode. Mode 0 aligns viewfinderDescView just below the camera framing
 * rectangle and queues the second stage one second later on the fragment's mainHandler. Any other
 * mode shows the hint and, only when linkUrl is set, the link view.
 */
package com.app.user.lib_zxing.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.util.DisplayUtils;
import com.app.user.lib_zxing.camera.CameraManager2;

public final class ScanLayoutTask implements Runnable {
    public final int mode;
    public final CaptureFragment fragment;

    public ScanLayoutTask(CaptureFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                CaptureFragment fragment = this.fragment;
                // Before the viewfinder is laid out there is nothing to align to, and the task
                // gives up without rescheduling.
                if (fragment.viewfinderView.getHeight() <= 0) {
                    return;
                }
                boolean check = fragment.viewfinderDescView.getLayoutParams() instanceof ConstraintLayout.LayoutParams;
                CameraManager2 cameraManager = fragment.cameraManager;
                // The margin can only be set through ConstraintLayout params and needs a camera
                // manager to supply the frame.
                if (check && cameraManager != null) {
                    Rect rect = cameraManager.getFramingRect();
                    if (rect == null) {
                        return;
                    }
                    ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) fragment.viewfinderDescView.getLayoutParams();
                    // Example: a frame bottom of 800 px and 12 dp at a density of 3 give a top
                    // margin of 836 px.
                    lp.topMargin = rect.bottom + DisplayUtils.dipToPxRounded(12.0F);
                    fragment.viewfinderDescView.requestLayout();
                    fragment.mainHandler.postDelayed(new ScanLayoutTask(fragment, 1), 1000L);
                    return;
                }
                return;
            }
            default: {
                CaptureFragment fragment = this.fragment;
                fragment.viewfinderDescView.setVisibility(View.VISIBLE);
                // The link view stays hidden when linkUrl is null or empty.
                int i = TextUtils.isEmpty(fragment.linkUrl) ? View.GONE : View.VISIBLE;
                fragment.linkView.setVisibility(i);
                return;
            }
        }
    }
}
