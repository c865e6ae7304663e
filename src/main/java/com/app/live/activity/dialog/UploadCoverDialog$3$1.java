/*
 * Watches each frame of the rule layout's fade-out and swaps the panels when that fade ends.
 */
package com.app.live.activity.dialog;

import android.animation.ValueAnimator;
import android.view.View;

class UploadCoverDialog$3$1 implements ValueAnimator.AnimatorUpdateListener {
    final UploadCoverDialog$3 parent;

    public UploadCoverDialog$3$1(UploadCoverDialog$3 parent) {
        this.parent = parent;
    }

    public void onAnimationUpdate(ValueAnimator animation) {
        // The exact 0.0f match only fits the fade-out's final frame, which is its end value. So
        // the root panel is hidden and the rule panel and back button are shown while the layout
        // is invisible.
        if (((Float) animation.getAnimatedValue()).floatValue() == 0.0f
                && parent.dialog.rootLayout != null && parent.dialog.ruleLayout != null) {
            parent.dialog.rootLayout.setVisibility(View.GONE);
            parent.dialog.ruleLayout.setVisibility(View.VISIBLE);
            parent.dialog.backButton.setVisibility(View.VISIBLE);
        }
    }
}
