package com.app.security.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.app.common.util.DisplayUtils;

/**
 * Caps the message scroll view of an AlertDialog2 once it is laid out: at most 60% of the screen
 * height less 140dp, as AlertDialog's layout listener does for its own message.
 */
final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final AlertController controller;

    GlobalLayoutListener(AlertController controller) {
        this.controller = controller;
    }

    @Override
    public void onGlobalLayout() {
        if (controller.scrollView == null) {
            return;
        }
        View contentView = controller.scrollView.getChildAt(0);
        if (contentView == null) {
            return;
        }
        int viewHeight = contentView.getHeight();
        int maxHeight = (int) (DisplayUtils.computeScreenHeight() * 0.6f - DisplayUtils.dipToPxRounded(140f));
        if (viewHeight > maxHeight) {
            viewHeight = maxHeight;
        }
        ViewGroup.LayoutParams layoutParams = controller.scrollView.getLayoutParams();
        if (layoutParams != null && layoutParams.height != viewHeight) {
            layoutParams.height = viewHeight;
            controller.scrollView.setLayoutParams(layoutParams);
        }
    }
}
