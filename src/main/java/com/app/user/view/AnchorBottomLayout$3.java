/*
 * Reads each animated Integer only while the owning layout's updateEnabled flag is true.
 */
package com.app.user.view;

import android.animation.ValueAnimator;

class AnchorBottomLayout$3 implements ValueAnimator.AnimatorUpdateListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$3(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast needs an int-valued animator, because any other value type throws
        // ClassCastException.
        if (this.layout.updateEnabled) {
            ((Integer) valueAnimator.getAnimatedValue()).intValue();
        }
    }
}
