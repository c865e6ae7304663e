/*
 * Drives the message area's width from each animated int, in pixels, and keeps its height at 48 dp
 * converted and rounded to pixels.
 */
package com.app.user.view;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

import com.app.common.util.DisplayUtils;

class AnchorBottomLayout$9 implements ValueAnimator.AnimatorUpdateListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$9(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        // Frames are ignored while the message area is null.
        if (this.layout.messageLayout != null) {
            // The params must be LinearLayout params, or the cast throws ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.layout.messageLayout.getLayoutParams();
            layoutParams.width = intValue;
            layoutParams.height = DisplayUtils.dipToPxRounded(48.0f);
            // Reassigning the params triggers a layout request, so each frame's width takes
            // effect.
            this.layout.messageLayout.setLayoutParams(layoutParams);
        }
    }
}
