/*
 * Listens to an animator and, when it ends, calls setMessageStatus(false), which sets the layout's
 * followed flag to false.
 */
package com.app.user.view;

import android.animation.Animator;

class AnchorBottomLayout$8 implements Animator.AnimatorListener {

    final AnchorBottomLayout layout;

    public AnchorBottomLayout$8(AnchorBottomLayout anchorBottomLayout) {
        this.layout = anchorBottomLayout;
    }

    public void onAnimationStart(Animator animator) {
    }

    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so a cancelled run still clears
        // followed.
        this.layout.setMessageStatus(false);
    }

    public void onAnimationCancel(Animator animator) {
    }

    public void onAnimationRepeat(Animator animator) {
    }
}
